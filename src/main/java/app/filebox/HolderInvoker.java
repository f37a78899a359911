package app.filebox;

import functions.FeatureSetState;

import recorder.data.RecordRepositoryProvider;

public final class HolderInvoker implements FeatureSetState {
    public final FileBoxClient holder;

    public HolderInvoker(FileBoxClient fileBoxClient) {
        this.holder = fileBoxClient;
    }

    /**
     * Looks up the repository for the client's application context on every call.
     */
    @Override
    public final Object invoke() {
        return RecordRepositoryProvider.getRepository(this.holder.appContext);
    }
}
