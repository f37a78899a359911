/*
 * Supplies a RecordDataSource on demand: each invoke asks RecordRepositoryProvider for the
 * repository of the client's app context, so the lookup happens at call time.
 */
package app.filebox;

import kotlin.jvm.functions.Function0;

import recorder.data.RecordRepositoryProvider;
import recorder.source.RecordDataSource;

public final class HolderInvoker implements Function0<RecordDataSource> {
    public final FileBoxClient holder;

    public HolderInvoker(FileBoxClient fileBoxClient) {
        this.holder = fileBoxClient;
    }

    @Override
    public final RecordDataSource invoke() {
        return RecordRepositoryProvider.INSTANCE.getRepository(this.holder.getAppContext());
    }
}
