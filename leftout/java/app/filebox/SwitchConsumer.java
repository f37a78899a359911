/*
 * Routes each accepted value to the stored callback, choosing its cast by kind. A kind of 0 treats
 * the callback as an ErrorReportAction; any other kind treats it as a FileDownloadAction.
 */
package app.filebox;

import callbacks.ConsumerCallback;

import download.FileDownloadAction;

import functions.BuilderModifier;

public final class SwitchConsumer implements ConsumerCallback {

    public final int kind;
    public final BuilderModifier callback;

    public SwitchConsumer(BuilderModifier callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ((ErrorReportAction) callback).invoke(obj);
                return;
            default:
                ((FileDownloadAction) callback).invoke(obj);
                return;
        }
    }
}
