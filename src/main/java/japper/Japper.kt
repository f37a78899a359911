package japper

import com.elvalia.artisan.cartoon.photo.editor.data.Status
import common.JsonDataSource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import result.FetchResult

class Japper(private val dataSource: JsonDataSource) {

    /**
     * Emits LOADING, then the combined asset and remote data. A failed remote read still gives
     * the asset data, with status ERROR; a failed asset read gives ERROR without data.
     */
    fun <T, R> fetch(request: JapperRequest<T, R>): Observable<FetchResult<R>> {
        return Observable.fromCallable { load(request) }
            .onErrorReturn { FetchResult.error(null, it) }
            .startWith(FetchResult.loading<R>())
            .subscribeOn(Schedulers.io())
    }

    private fun <T, R> load(request: JapperRequest<T, R>): FetchResult<R> {
        val asset = dataSource.readAsset(request.assetPath, request.responseClass)
        if (request.remotePath.isEmpty()) {
            return FetchResult.success(request.combiner.combine(asset, null, Status.SUCCESS))
        }
        return try {
            val remote = dataSource.readRemote(request.remotePath, request.responseClass)
            FetchResult.success(request.combiner.combine(asset, remote, Status.SUCCESS))
        } catch (exception: Exception) {
            FetchResult.error(request.combiner.combine(asset, null, Status.ERROR), exception)
        }
    }
}
