/*
 * Implements InAppPurchasedDao on a RoomDatabase. Inserts go through an EntityInsertionAdapter
 * that binds each item's six fields to an INSERT OR REPLACE statement, with the whole list in one
 * transaction. Reads run the select and map each cursor row back to an InAppPurchasedItem. The
 * cursor and statement are released even if reading fails.
 */
package com.elvalia.billinglib.datasource.purchased.inapps.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InAppPurchasedDao_Impl implements InAppPurchasedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InAppPurchasedItem> __insertionAdapterOfInAppPurchasedItem;

  public InAppPurchasedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInAppPurchasedItem = new EntityInsertionAdapter<InAppPurchasedItem>(__db) {
      @Override
      public String createQuery() {
        // The column order must match bind indexes 1 to 6 below. The token column is named
        // purchasedToken, while the property is purchaseToken.
        return "INSERT OR REPLACE INTO `in_app_purchased` (`orderId`,`productId`,`purchasedToken`,`isAcknowledged`,`purchaseTime`,`purchaseState`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppPurchasedItem value) {
        stmt.bindString(1, value.getOrderId());
        stmt.bindString(2, value.getProductId());
        stmt.bindString(3, value.getPurchaseToken());
        // SQLite has no boolean type, so acknowledged is stored as 1 or 0 and read back as true
        // for any nonzero value.
        stmt.bindLong(4, value.getAcknowledged() ? 1 : 0);
        stmt.bindLong(5, value.getPurchaseTime());
        stmt.bindLong(6, value.getPurchaseState());
      }
    };
  }

  @Override
  public void insertAll(final List<InAppPurchasedItem> items) {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction. If any row fails, endTransaction runs without
    // setTransactionSuccessful and rolls back the entire batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInAppPurchasedItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<InAppPurchasedItem> getAll() {
    final String _sql = "SELECT * FROM in_app_purchased";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy; null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the loop does not depend on the table's
      // column order; a missing column throws.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedToken");
      final int _cursorIndexOfAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledged");
      final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
      final int _cursorIndexOfPurchaseState = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseState");
      final List<InAppPurchasedItem> _result = new ArrayList<InAppPurchasedItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new InAppPurchasedItem(
            _cursor.getString(_cursorIndexOfOrderId),
            _cursor.getString(_cursorIndexOfProductId),
            _cursor.getString(_cursorIndexOfPurchaseToken),
            _cursor.getInt(_cursorIndexOfAcknowledged) != 0,
            _cursor.getLong(_cursorIndexOfPurchaseTime),
            _cursor.getInt(_cursorIndexOfPurchaseState)));
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the query object to Room's shared pool, so it must not be used after this
      // point.
      _statement.release();
    }
  }
}
