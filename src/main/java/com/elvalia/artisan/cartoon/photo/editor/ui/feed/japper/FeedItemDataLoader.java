/*
 * Loads feed items through a Japper fetcher whose JsonDataSource reads through an external-storage
 * file box and parses with Gson. The constructor must finish before loadFeedItems is used, because
 * it assigns the Japper instance and the one request that every call reuses. That request pairs
 * the asset file name and a remote path with FeedItemDataMapper, which merges both item lists, and
 * with FeedItemsResponse as the target class.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper;

import android.content.Context;

import common.JsonDataSource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elvalia.filebox.core.DirectoryType;

import java.util.concurrent.TimeUnit;

import app.filebox.FileBoxConfig;
import app.filebox.FileBoxFactory;
import app.filebox.FileBoxSource;

import japper.Japper;
import japper.JapperRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.Observable;

import result.FetchResult;

public final class FeedItemDataLoader {

    private final Japper japper;

    private final FileBoxSource japperFileBox;
    private final Gson gson;

    private final JapperRequest<FeedItemsResponse, FeedItemsResponse> japperFeedItemRequest;

    public static final Companion Companion = new Companion(null);
    private static final String REMOTE_PATH = "";
    /**
     * The request in the constructor repeats this name as a literal, so the constant alone does
     * not control the asset read.
     */
    private static final String ASSET_PATH = "asset_feed_items_v1.json";

    public FeedItemDataLoader(Context context) {

        DirectoryType directoryType = DirectoryType.EXTERNAL;

        // init gson
        gson = new GsonBuilder().create();

        // init japper file box
        TimeUnit timeUnit = TimeUnit.DAYS;
        timeUnit.toMillis(7L);
        // 86,400,000 ms (one day) configures the file box that the data source is given.
        long toMillis = timeUnit.toMillis(1L);

        DirectoryType directoryType2 = directoryType;

        japperFileBox = FileBoxFactory.create(context, new FileBoxConfig(toMillis, directoryType2, "file_box"));

        Context applicationContext = context.getApplicationContext();
        timeUnit.toMillis(7L);
        FileBoxFactory.create(applicationContext,
            new FileBoxConfig(timeUnit.toMillis(7L), directoryType2, "file_box"));
        new Gson();

        // Application context for the source, caller's context for its file box.
        JsonDataSource dataSource = new JsonDataSource(applicationContext, japperFileBox, gson);

        japper = new Japper(dataSource);
        // Built once here and reused by every loadFeedItems call.
        japperFeedItemRequest = new JapperRequest<>("asset_feed_items_v1.json", "", new FeedItemDataMapper(), FeedItemsResponse.class);
    }

    public Observable<FetchResult<FeedItemsResponse>> loadFeedItems() {
        // Returns Japper's Observable directly, so subscribers receive FetchResult values wrapping
        // the mapper's merged response.
        return japper.fetch(japperFeedItemRequest);
    }

    /* companion */
    public static final class Companion {

        /*
         * private constructor
         */
        private Companion() {
        }

        /**
         * Ignores its marker and calls the private constructor, which allows the null argument
         * used for the static field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
