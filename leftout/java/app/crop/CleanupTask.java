/*
 * Runs one of two actions chosen by kind. Kind 0 treats target as a CropFragment and clears the
 * key listener on its crop view. Any other kind passes target to qv2.b.
 */
package app.crop;

import yads.qv2;

public final class CleanupTask implements Runnable {
    public final int kind;
    public final Object target;

    public CleanupTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CropFragment.Companion.getClass();
                ((CropFragment) obj).getBinding().cropView.setOnKeyListener(null);
                return;
            default:
                qv2.b((qv2) obj);
                return;
        }
    }
}
