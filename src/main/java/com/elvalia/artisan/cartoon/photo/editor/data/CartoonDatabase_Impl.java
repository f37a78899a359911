package com.elvalia.artisan.cartoon.photo.editor.data;

import android.content.Context;

import androidx.room.e_2;

import invalidation.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import migration.Migration;
import migration.MigrationSpec;

import photocache.DetectedPhotoDao;
import photocache.DetectedPhotoDao_Impl;

import schema.SchemaUtils;
import schema.TableInfo;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

public final class CartoonDatabase_Impl extends CartoonDatabase {
    public volatile DetectedPhotoDao detectedPhotoDaoInstance;

    @Override // com.elvalia.artisan.cartoon.photo.editor.data.CartoonDatabase
    public DetectedPhotoDao detectedPhotoDao() {
        DetectedPhotoDao dao;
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
    public InvalidationTracker d() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "detected_photos");
    }

    @Override // androidx.room.RoomDatabase
    public SqlOpenHelper e(androidx.room.a_2 configuration) {
        e_2 openHelper = new e_2(configuration, new e_2.a_2(3) {

            @Override // androidx.room.e_2.a_2
            public void a(SqlDatabase db) {
                db.execute("CREATE TABLE IF NOT EXISTS `detected_photos` (`photo_path` TEXT NOT NULL, `image_id` INTEGER NOT NULL, `face_count` INTEGER NOT NULL, `pro_style_request_allowed` INTEGER NOT NULL, PRIMARY KEY(`photo_path`))");
                db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2de9f1cba1da512e88107125449050cc')");
            }

            @Override // androidx.room.e_2.a_2
            public void b(SqlDatabase db) {
                db.execute("DROP TABLE IF EXISTS `detected_photos`");
                if (CartoonDatabase_Impl.this.g != null) {
                    int size = CartoonDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        CartoonDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override // androidx.room.e_2.a_2
            public void c(SqlDatabase db) {
                if (CartoonDatabase_Impl.this.g != null) {
                    int size = CartoonDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(CartoonDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override // androidx.room.e_2.a_2
            public void d(SqlDatabase db) {
                CartoonDatabase_Impl.this.a = db;
                CartoonDatabase_Impl.this.l(db);
                if (CartoonDatabase_Impl.this.g != null) {
                    int size = CartoonDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        CartoonDatabase_Impl.this.g.get(i).b(db);
                    }
                }
            }

            @Override // androidx.room.e_2.a_2
            public void e(SqlDatabase db) {}

            @Override // androidx.room.e_2.a_2
            public void f(SqlDatabase db) {
                SchemaUtils.prepareMigration(db);
            }

            @Override // androidx.room.e_2.a_2
            public e_2.b_2 g(SqlDatabase db) {
                HashMap hashMap = new HashMap(4);
                hashMap.put("photo_path", new TableInfo.Column("photo_path", "TEXT", true, 1, null, 1));
                hashMap.put("image_id", new TableInfo.Column("image_id", "INTEGER", true, 0, null, 1));
                hashMap.put("face_count", new TableInfo.Column("face_count", "INTEGER", true, 0, null, 1));
                hashMap.put("pro_style_request_allowed", new TableInfo.Column("pro_style_request_allowed", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo = new TableInfo("detected_photos", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existingInfo = TableInfo.read(db, "detected_photos");
                if (tableInfo.equals(existingInfo)) {
                    return new e_2.b_2(true, null);
                }
                return new e_2.b_2(false, "detected_photos(com.elvalia.artisan.cartoon.photo.editor.data.facedetection.cache.DetectedPhotoCacheItem).\n Expected:\n" + tableInfo + "\n Found:\n" + existingInfo);
            }
        }, "2de9f1cba1da512e88107125449050cc", "7e439a5057157c8b0ee97cca3c1d49bd");
        Context context = configuration.b;
        String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SqlOpenHelper.Configuration helperConfiguration = new SqlOpenHelper.Configuration(context, name, openHelper, false);
        return configuration.a.a(helperConfiguration);
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> f(Map<Class<? extends MigrationSpec>, MigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends MigrationSpec>> g() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> h() {
        HashMap hashMap = new HashMap();
        hashMap.put(DetectedPhotoDao.class, Collections.emptyList());
        return hashMap;
    }
}
