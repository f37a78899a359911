/*
 * Loads the file for a URL, either from a stored record or by downloading it, and hands the
 * outcome to callers as a stream of FileBoxResult values. loadDirectory keeps one BehaviorSubject
 * per URL in activeRequests. A first call looks up the record through recorder, decides between
 * reuse and download, maps each DownloadState through resultMapper and pushes it into that subject
 * on the io scheduler. observeResult exposes the subject, so repeated calls for the same URL share
 * one load unless its latest result was a failure. Completed downloads are written back through
 * recorder in startDownload, and all subscriptions collect in disposables.
 */
package app.filebox

import android.annotation.SuppressLint
import android.content.Context

import com.elvalia.filebox.core.DirectoryType
import com.elvalia.filebox.core.sync.SyncController
import download.DownloaderConfig
import download.DownloadContext
import download.DownloadRequest
import download.DownloadState

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.io.File
import java.io.FileNotFoundException
import java.net.UnknownHostException
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.concurrent.TimeUnit

import mapper.FileBoxResultMapper
import storage.AppCacheDirectory
import storage.ExternalStorageDirectory
import recorder.mapper.RecordMapper
import libraries.ErrorReporter
import resolver.UrlResolver
import storage.FileStorage

class FileBoxClient(context: Context, fileBoxConfig: FileBoxConfig) : FileBoxSource {

    val appContext: Context = context.applicationContext

    /**
     * Decides in loadDirectory whether a stored record is still fresh, using the configured cache
     * duration in milliseconds.
     */
    private val recordStorage = RecordExpiration(fileBoxConfig.cacheDurationMillis)
    private val urlResolver = UrlResolver()

    /**
     * Created on first use through HolderInvoker, and used to find, insert and touch records keyed
     * by URL.
     */
    private val recorder by lazy(HolderInvoker(this))
    private val recordMapper = RecordMapper()
    /**
     * Both durations given to DownloaderConfig are 60 s, converted to 60000 ms each.
     */
    private val downloader = DownloadContext.create(
        DownloaderConfig(TimeUnit.SECONDS.toMillis(60L), TimeUnit.SECONDS.toMillis(60L))
    )

    private val fileStorage = FileStorage.create(appContext, fileBoxConfig)

    init {
        // root provider of the cache directory; the value is not used further
        val rootFileProvider = when (DirectoryType.CACHE) {
            DirectoryType.EXTERNAL -> ExternalStorageDirectory(appContext)
            DirectoryType.CACHE -> AppCacheDirectory(appContext)
        }
    }

    /**
     * Resolved lazily on the first load, and its cancel is called at the start of every
     * loadDirectory call.
     */
    private val cancelerProvider by lazy { SyncController.getInstance(appContext) }
    private val resultMapper = FileBoxResultMapper()
    /**
     * Holds one subject per request URL. A BehaviorSubject replays its latest result, so a late
     * subscriber sees the current state at once. An entry is removed only when a new load finds
     * its last result was a Failure.
     */
    private val activeRequests = hashMapOf<String, BehaviorSubject<FileBoxResult>>()

    /**
     * This is a var because loadDirectory replaces it once disposed. A disposed
     * CompositeDisposable disposes anything added to it right away, so new work would never run.
     */
    private var disposables = CompositeDisposable()

    /**
     * Synchronized on the client, so the lookup, removal and insertion in activeRequests are not
     * interleaved between concurrent loadDirectory calls.
     */
    @SuppressLint("CheckResult")
    @Synchronized
    @Throws(FileNotFoundException::class, NoSuchAlgorithmException::class)
    override fun loadDirectory(fileBoxRequest: FileBoxRequest): Flowable<FileBoxResult> {

        // Runs before every other check, even for an empty URL.
        cancelerProvider.cancel()

        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }

        // an empty url can not be downloaded
        if (fileBoxRequest.url.isEmpty()) {
            // The failure is returned directly and nothing is stored in activeRequests, so a later
            // call with an empty URL takes this path again.
            val fileBoxResult = FileBoxResult.Failure(
                record = emptyRecord(""),
                throwable = IllegalArgumentException("Can not handle empty url")
            )
            return Flowable.just(fileBoxResult)
        }

        // a known request is observed again, a failed one is closed and started anew
        if (fileBoxRequest.url in activeRequests) {
            // The entry exists here, so the !! holds. value is the latest item the subject
            // emitted, or null if it has emitted nothing yet.
            val state = activeRequests[fileBoxRequest.url]!!.value
            when (state) {
                is FileBoxResult.Idle -> {
                    return observeResult(fileBoxRequest)
                }
                is FileBoxResult.Loading -> {
                    return observeResult(fileBoxRequest)
                }
                is FileBoxResult.Downloaded -> {
                    return observeResult(fileBoxRequest)
                }
                is FileBoxResult.Failure -> {
                    // Completing the old subject ends the streams of earlier subscribers before a
                    // fresh subject replaces it below.
                    activeRequests[fileBoxRequest.url]?.onComplete()
                    activeRequests.remove(fileBoxRequest.url)
                }
                null -> {
                    // Null means the load was registered but has not emitted yet, so the caller
                    // joins it.
                    return observeResult(fileBoxRequest)
                }
            }
        }

        // create new request
        val resultSubject = BehaviorSubject.create<FileBoxResult>()
        // Registered before the work starts, so a later load for the same URL joins this one
        // instead of starting another.
        activeRequests[fileBoxRequest.url] = resultSubject

        // resolve the target file
        val resolvedUrlData = urlResolver.resolve(fileBoxRequest.url)
        // The three components become fileName, encodedFileName and fileExtension of the new
        // record below.
        val (filePath, name, extension) = resolvedUrlData
        val filePathFull = fileStorage.getFile(resolvedUrlData)

        // findRecord gives one record for the URL, and flatMapPublisher turns it into a stream of
        // DownloadState values.
        disposables.add(
            recorder.findRecord(fileBoxRequest.url).map(recordMapper::toDownloadRecord)
                .flatMapPublisher {
                    // a stored file that has not expired is served again
                    if (!recordStorage.isRecordExpired(it) && File(it.originalFilePath).exists()) {
                        // The stored copy is reused with no download. The last read time is
                        // updated first, then a single Completed state carries the stored record
                        // and its etag.
                        recorder.updateLastRead(Date().time, fileBoxRequest.url)
                            .andThen(Flowable.just<DownloadState>(DownloadState.Completed(it, it.etag)))
                    } else if (it.url.isEmpty()) {
                        // When the mapped record has an empty url, a new record is built from the
                        // resolved path, name and extension, with an empty etag and zero length.
                        val downloadRecord = DownloadRecord(
                            url = fileBoxRequest.url,
                            originalFilePath = filePathFull.absolutePath,
                            fileName = filePath,
                            encodedFileName = name,
                            fileExtension = extension.extensionText,
                            timestamp = Date().time,
                            lastModified = Date().time,
                            etag = "",
                            contentLength = 0L
                        )
                        startDownload(downloadRecord)
                    } else {
                        // An expired record, or one whose file is gone, is downloaded again using
                        // its stored values, including its etag.
                        startDownload(it)
                    }
                }
                .map { downloadState -> resultMapper.map(downloadState) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { fileBoxResult -> resultSubject.onNext(fileBoxResult) },
                    { throwable ->
                        if (throwable !is UnknownHostException) {
                            // Every error except UnknownHostException is reported, and all errors
                            // still reach subscribers as a Failure below.
                            ErrorReporter.report(throwable)
                        }
                        // The Failure is sent with onNext, not onError, so the subject stays open
                        // and the next loadDirectory for this URL finds the Failure and restarts.
                        resultSubject.onNext(
                            FileBoxResult.Failure(
                                record = emptyRecord(fileBoxRequest.url),
                                throwable = throwable
                            )
                        )
                    })
        )

        // The first caller gets the subject through observeResult, so it shares the same stream as
        // later callers.
        return observeResult(fileBoxRequest)
    }

    fun observeResult(fileBoxRequest: FileBoxRequest): Flowable<FileBoxResult> {

        // A URL with no active entry gets the same empty-URL failure as loadDirectory, and no load
        // is started.
        val requestResult = activeRequests[fileBoxRequest.url]
            ?: return Flowable.just(
                FileBoxResult.Failure(
                    record = emptyRecord(""),
                    throwable = IllegalArgumentException("Can not handle empty url")
                )
            )

        // With LATEST, a subscriber that falls behind drops older results and receives the most
        // recent one.
        return requestResult.toFlowable(BackpressureStrategy.LATEST)
    }

    /** The record a failure carries when no download record exists for [url]. */
    private fun emptyRecord(url: String) = DownloadRecord(
        url = url,
        originalFilePath = "",
        fileName = "",
        encodedFileName = "",
        fileExtension = "",
        timestamp = 0,
        lastModified = 0,
        etag = "",
        contentLength = 0
    )

    private fun startDownload(record: DownloadRecord): Flowable<DownloadState> {

        val downloadRequest = DownloadRequest(record)

        // Each state passes through unchanged. doOnNext only adds the side effect of saving
        // Completed records.
        return downloader.download(downloadRequest)
            .doOnNext { downloadState ->
                when (downloadState) {
                    is DownloadState.Completed -> {
                        // The record saved is the one the Completed state carries. Its
                        // subscription joins disposables, and a failed insert is reported but does
                        // not affect the download stream.
                        disposables.add(recorder.insertRecord(recordMapper.toRecorderRecord(downloadState.record))
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { },
                                { throwable ->
                                    if (throwable !is UnknownHostException) {
                                        ErrorReporter.report(
                                            throwable
                                        )
                                    }
                                })
                        )
                    }
                    else -> {
                    }
                }
            }
    }

}
