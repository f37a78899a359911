/*
 * Loads the feed category list through a Japper fetcher built over a JsonDataSource. The
 * constructor creates an external-storage file box and wraps it, together with a Gson instance, in
 * the data source. It also prepares one reusable request that names the asset JSON file, a remote
 * path, the FeedCategoryDataMapper that combines asset and remote results, and the response class.
 * loadFeedCategories passes that request to Japper and returns Japper's Observable of FetchResult.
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

public final class FeedCategoryDataLoader {

    private final Japper japper;

    private final FileBoxSource japperFileBox;

    private final JapperRequest<FeedCategoriesResponse, FeedCategoriesResponse> japperFeedCategoryRequest;

    private final Gson gson;

    public static final Companion Companion = new Companion(null);
    private static final String REMOTE_PATH = "";
    /**
     * The request in the constructor passes this same file name as a literal, so editing the
     * constant alone does not change what is loaded.
     */
    private static final String ASSET_PATH = "asset_feed_categories_v1.json";


    public FeedCategoryDataLoader(Context context) {
        DirectoryType directoryType = DirectoryType.EXTERNAL;
        gson = new GsonBuilder().create();
        TimeUnit timeUnit = TimeUnit.DAYS;
        timeUnit.toMillis(7L);
        // One day in milliseconds, 86,400,000, becomes the first FileBoxConfig value for the file
        // box that the data source uses.
        long toMillis = timeUnit.toMillis(1L);

        DirectoryType directoryType2 = directoryType;
        japperFileBox = FileBoxFactory.create(context,
            new FileBoxConfig(toMillis, directoryType2, "file_box"));

        Context applicationContext = context.getApplicationContext();
        timeUnit.toMillis(7L);
        FileBoxFactory.create(applicationContext,
            new FileBoxConfig(timeUnit.toMillis(7L), directoryType2, "file_box"));

        new Gson();

        // The data source gets the application context, but its file box was created from the
        // caller's context.
        JsonDataSource dataSource = new JsonDataSource(applicationContext, japperFileBox, gson);

        Japper japperInstance = new Japper(dataSource);
        japper = japperInstance;
        // The mapper's combine step receives the asset and remote responses and returns the merged
        // FeedCategoriesResponse.
        japperFeedCategoryRequest = new JapperRequest<>("asset_feed_categories_v1.json", "", new FeedCategoryDataMapper(), FeedCategoriesResponse.class);
    }

    /* companion */
    public static final class Companion {

        /*
         * private constructor
         */
        private Companion() {
            // private constructor
        }

        /**
         * Only forwards to the private constructor. The marker is ignored, which lets the static
         * Companion field be built with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /*
     * get feed categories from asset and remote
     */
    public Observable<FetchResult<FeedCategoriesResponse>> loadFeedCategories() {
        // Delegates entirely to Japper, using the single request prepared in the constructor.
        return japper.fetch(japperFeedCategoryRequest);
    }

}
