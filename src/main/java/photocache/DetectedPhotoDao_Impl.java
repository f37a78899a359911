package photocache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvalia.artisan.cartoon.photo.editor.data.facedetection.cache.DetectedPhotoCacheItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DetectedPhotoDao_Impl implements DetectedPhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DetectedPhotoCacheItem> __insertionAdapterOfDetectedPhotoCacheItem;

  public DetectedPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDetectedPhotoCacheItem = new EntityInsertionAdapter<DetectedPhotoCacheItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `detected_photos` (`photo_path`,`image_id`,`face_count`,`pro_style_request_allowed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DetectedPhotoCacheItem value) {
        stmt.bindString(1, value.getPhotoPath());
        stmt.bindLong(2, value.getImageId());
        stmt.bindLong(3, value.getFaceCount());
        stmt.bindLong(4, value.getProStyleRequestAllowed() ? 1 : 0);
      }
    };
  }

  @Override
  public void insert(final DetectedPhotoCacheItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDetectedPhotoCacheItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DetectedPhotoCacheItem getByPath(final String photoPath) {
    final String _sql = "SELECT * FROM detected_photos WHERE photo_path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, photoPath);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfFaceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "face_count");
      final int _cursorIndexOfProStyleRequestAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_style_request_allowed");
      if (!_cursor.moveToFirst()) {
        return null;
      }
      return new DetectedPhotoCacheItem(
          _cursor.getString(_cursorIndexOfPhotoPath),
          _cursor.getLong(_cursorIndexOfImageId),
          _cursor.getInt(_cursorIndexOfFaceCount),
          _cursor.getInt(_cursorIndexOfProStyleRequestAllowed) != 0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
