/*
 * Room data access for stored subscription purchases in the subscription_purchased table. It
 * offers four operations: bulk insert with replace on conflict, delete of every row, a read of
 * every row back into SubscriptionPurchasedItem objects, and replaceAll. replaceAll runs the
 * superclass's replaceAll inside one transaction, so its writes commit or roll back together. Each
 * write begins and ends a transaction on the shared RoomDatabase. The delete statement is a pooled
 * SharedSQLiteStatement that must be acquired before use and released afterwards.
 */
package com.elvalia.billinglib.datasource.purchased.subscriptions.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptionPurchasedDao_Impl extends SubscriptionPurchasedDao {
  private final RoomDatabase __db;

  // Builds the insert statement once and binds each item into it.
  private final EntityInsertionAdapter<SubscriptionPurchasedItem> __insertionAdapterOfSubscriptionPurchasedItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubscriptionPurchasedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionPurchasedItem = new EntityInsertionAdapter<SubscriptionPurchasedItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an item whose orderId (the primary key) already has a row overwrites
        // that row instead of failing. This is what lets setAcknowledged re-insert a changed copy.
        return "INSERT OR REPLACE INTO `subscription_purchased` (`orderId`,`productId`,`purchasedToken`,`isAcknowledged`,`purchaseTime`,`purchaseState`,`autoRenewing`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionPurchasedItem value) {
        // Indexes 1 to 7 follow the column list in the statement; the token property goes into the
        // column named purchasedToken.
        stmt.bindString(1, value.getOrderId());
        stmt.bindString(2, value.getProductId());
        stmt.bindString(3, value.getPurchaseToken());
        // Booleans are stored as 1 or 0 and turned back into booleans by the != 0 checks in
        // getAll.
        stmt.bindLong(4, value.getAcknowledged() ? 1 : 0);
        stmt.bindLong(5, value.getPurchaseTime());
        stmt.bindLong(6, value.getPurchaseState());
        stmt.bindLong(7, value.getAutoRenewing() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM subscription_purchased";
      }
    };
  }

  @Override
  public void insertAll(final List<SubscriptionPurchasedItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscriptionPurchasedItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, as when insert throws, ending the transaction
      // rolls back every row of this call.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // It is released only after the transaction ends, so the next deleteAll can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<SubscriptionPurchasedItem> items) {
    __db.beginTransaction();
    try {
      super.replaceAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubscriptionPurchasedItem> getAll() {
    final String _sql = "SELECT * FROM subscription_purchased";
    // The query has no bind arguments, hence 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedToken");
      final int _cursorIndexOfAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledged");
      final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
      final int _cursorIndexOfPurchaseState = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseState");
      final int _cursorIndexOfAutoRenewing = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRenewing");
      // The list is sized from the row count; an empty table gives an empty list.
      final List<SubscriptionPurchasedItem> _result = new ArrayList<SubscriptionPurchasedItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A stored integer of 0 reads as false, and any non-zero value reads as true.
        _result.add(new SubscriptionPurchasedItem(
            _cursor.getString(_cursorIndexOfOrderId),
            _cursor.getString(_cursorIndexOfProductId),
            _cursor.getString(_cursorIndexOfPurchaseToken),
            _cursor.getInt(_cursorIndexOfAcknowledged) != 0,
            _cursor.getLong(_cursorIndexOfPurchaseTime),
            _cursor.getInt(_cursorIndexOfPurchaseState),
            _cursor.getInt(_cursorIndexOfAutoRenewing) != 0));
      }
      return _result;
    } finally {
      // Closing and releasing in finally means a failure while reading does not leak the cursor or
      // the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
