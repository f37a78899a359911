/*
 * Declares a Room database whose one accessor returns the detected-photo DAO.
 */
package com.elvalia.artisan.cartoon.photo.editor.data;

import androidx.room.RoomDatabase;

import photocache.DetectedPhotoDao;

public abstract class CartoonDatabase extends RoomDatabase {

    public abstract DetectedPhotoDao detectedPhotoDao();

}
