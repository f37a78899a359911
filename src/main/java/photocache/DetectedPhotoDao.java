package photocache;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvalia.artisan.cartoon.photo.editor.data.facedetection.cache.DetectedPhotoCacheItem;

@Dao
public interface DetectedPhotoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DetectedPhotoCacheItem item);

    @Query("SELECT * FROM detected_photos WHERE photo_path = ?")
    DetectedPhotoCacheItem getByPath(String photoPath);
}
