/*
 * Concrete Room database behind the abstract CartoonDatabase, holding a single table,
 * detected_photos. Room calls createOpenHelper when the database is built, and its delegate
 * creates, drops, opens and validates the schema at version 3. The invalidation tracker watches
 * the same table for change notifications. The DAO is created lazily on first request and then
 * shared. No auto-migrations, auto-migration specs or type converters are declared.
 */
package com.elvalia.artisan.cartoon.photo.editor.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import photocache.DetectedPhotoDao;
import photocache.DetectedPhotoDao_Impl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class CartoonDatabase_Impl extends CartoonDatabase {
    /**
     * volatile makes the double-checked locking in detectedPhotoDao publish a fully constructed
     * DAO to other threads.
     */
    public volatile DetectedPhotoDao detectedPhotoDaoInstance;

    @Override // com.elvalia.artisan.cartoon.photo.editor.data.CartoonDatabase
    public DetectedPhotoDao detectedPhotoDao() {
        DetectedPhotoDao dao;
        // Fast path without locking; the null check is repeated under the lock so two first
        // callers racing here still get a single instance.
        if (this.detectedPhotoDaoInstance != null) {
            return this.detectedPhotoDaoInstance;
        }
        synchronized (this) {
            if (this.detectedPhotoDaoInstance == null) {
                this.detectedPhotoDaoInstance = new DetectedPhotoDao_Impl(this);
            }
            dao = this.detectedPhotoDaoInstance;
        }
        return dao;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Tracks the one table, with no shadow-table or view mappings.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "detected_photos");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 3. The two hash strings passed with the delegate are the identity hash
        // written to room_master_table and a legacy hash, which Room compares on open to detect a
        // schema change made without a version bump.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // photo_path is the primary key, so there is one row per path; the other three
                // columns are non-null integers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `detected_photos` (`photo_path` TEXT NOT NULL, `image_id` INTEGER NOT NULL, `face_count` INTEGER NOT NULL, `pro_style_request_allowed` INTEGER NOT NULL, PRIMARY KEY(`photo_path`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2de9f1cba1da512e88107125449050cc')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // After dropping the table, each registered callback is told about the destructive
                // migration.
                db.execSQL("DROP TABLE IF EXISTS `detected_photos`");
                if (CartoonDatabase_Impl.this.mCallbacks != null) {
                    int size = CartoonDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        CartoonDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                if (CartoonDatabase_Impl.this.mCallbacks != null) {
                    int size = CartoonDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks are only null-checked here; none of their methods is invoked
                        // on creation.
                        Objects.requireNonNull(CartoonDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored and invalidation tracking started before user
                // callbacks run, so their onOpen sees a ready database.
                CartoonDatabase_Impl.this.mDatabase = db;
                CartoonDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (CartoonDatabase_Impl.this.mCallbacks != null) {
                    int size = CartoonDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        CartoonDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {}

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any FTS sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(4);
                // Column arguments are name, SQL type, not-null, primary-key position (1 for
                // photo_path, 0 for non-key columns), default value and origin.
                hashMap.put("photo_path", new TableInfo.Column("photo_path", "TEXT", true, 1, null, 1));
                hashMap.put("image_id", new TableInfo.Column("image_id", "INTEGER", true, 0, null, 1));
                hashMap.put("face_count", new TableInfo.Column("face_count", "INTEGER", true, 0, null, 1));
                hashMap.put("pro_style_request_allowed", new TableInfo.Column("pro_style_request_allowed", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo = new TableInfo("detected_photos", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existingInfo = TableInfo.read(db, "detected_photos");
                // The expected table, with no foreign keys or indices, must equal what is on disk;
                // otherwise the result carries both descriptions and Room fails the open with that
                // message.
                if (tableInfo.equals(existingInfo)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "detected_photos(com.elvalia.artisan.cartoon.photo.editor.data.facedetection.cache.DetectedPhotoCacheItem).\n Expected:\n" + tableInfo + "\n Found:\n" + existingInfo);
            }
        }, "2de9f1cba1da512e88107125449050cc", "7e439a5057157c8b0ee97cca3c1d49bd");
        Context context = configuration.context;
        String name = configuration.name;
        // Fails fast without a context, before the helper factory is called.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false flags turn off the no-backup directory and data loss on recovery; a null
        // name gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // false tells performClear there are no foreign keys to handle while it deletes all rows.
        performClear(false, "detected_photos");
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(DetectedPhotoDao.class, Collections.emptyList());
        return hashMap;
    }
}
