/*
 * Room implementation of the purchased database, which creates, drops and validates two tables,
 * in_app_purchased and subscription_purchased; these differ only by the autoRenewing column on
 * subscriptions. createOpenHelper wraps a RoomOpenHelper delegate at schema version 2 in a SQLite
 * open helper built from the supplied configuration. The delegate's hooks run as the file is
 * created, opened or migrated, and each forwards the event to any registered callbacks. The
 * invalidation tracker watches both tables, and clearAllTables empties them. Each DAO getter
 * creates its implementation once, lazily, and shares it afterwards.
 */
package com.elvalia.billinglib.datasource.purchased;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedDao;
import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedDao_Impl;
import com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedDao;
import com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedDao_Impl;

import androidx.room.InvalidationTracker;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchasedDatabase_Impl extends PurchasedDatabase {
  // Cached DAO, volatile so the unlocked null check in getInAppPurchasedDao sees an instance fully
  // published by another thread.
  public volatile InAppPurchasedDao _inAppPurchasedDao;

  // Cached subscription DAO, published the same way through getSubscriptionPurchasedDao.
  public volatile SubscriptionPurchasedDao _subscriptionPurchasedDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for version 2. The two strings passed after it are the identity hash,
    // the same value stored in createAllTables, and a legacy hash; Room compares these with the
    // master table when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables are keyed by orderId, so each table holds at most one row per order. Flags
        // and times are stored as INTEGER, and every column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `in_app_purchased` (`orderId` TEXT NOT NULL, `productId` TEXT NOT NULL, `purchasedToken` TEXT NOT NULL, `isAcknowledged` INTEGER NOT NULL, `purchaseTime` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_purchased` (`orderId` TEXT NOT NULL, `productId` TEXT NOT NULL, `purchasedToken` TEXT NOT NULL, `isAcknowledged` INTEGER NOT NULL, `purchaseTime` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, `autoRenewing` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
        // Room's bookkeeping table: the row with id 42 records the schema identity hash, and
        // INSERT OR REPLACE overwrites that row if it already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c22353a8a0a10ca25c26edf3acad077')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped and room_master_table is kept; registered
        // callbacks are then told that the migration was destructive.
        _db.execSQL("DROP TABLE IF EXISTS `in_app_purchased`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription_purchased`");
        // mCallbacks may be null when no callbacks were registered, so every hook checks it before
        // looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored before the tracker is initialised and before callbacks
        // run, so both can already use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
         DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected columns for each table and compares them with TableInfo.read of the
      // live table. The first mismatch returns a failed result whose message prints both versions.
      // The result is valid only when both tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsInAppPurchased = new HashMap<String, TableInfo.Column>(6);
        // Column arguments start with name, SQL type, not-null flag and primary key position;
        // orderId gets 1 as the sole key, and every other column gets 0.
        _columnsInAppPurchased.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        _columnsInAppPurchased.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
        _columnsInAppPurchased.put("purchasedToken", new TableInfo.Column("purchasedToken", "TEXT", true, 0, null, 1));
        _columnsInAppPurchased.put("isAcknowledged", new TableInfo.Column("isAcknowledged", "INTEGER", true, 0, null, 1));
        _columnsInAppPurchased.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", true, 0, null, 1));
        _columnsInAppPurchased.put("purchaseState", new TableInfo.Column("purchaseState", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInAppPurchased = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInAppPurchased = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInAppPurchased = new TableInfo("in_app_purchased", _columnsInAppPurchased, _foreignKeysInAppPurchased, _indicesInAppPurchased);
        final TableInfo _existingInAppPurchased = TableInfo.read(_db, "in_app_purchased");
        if (! _infoInAppPurchased.equals(_existingInAppPurchased)) {
          return new RoomOpenHelper.ValidationResult(false, "in_app_purchased(com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedItem).\n"
                  + " Expected:\n" + _infoInAppPurchased + "\n"
                  + " Found:\n" + _existingInAppPurchased);
        }
        // The subscription check repeats the same steps with seven columns, the extra one being
        // autoRenewing.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionPurchased = new HashMap<String, TableInfo.Column>(7);
        _columnsSubscriptionPurchased.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        _columnsSubscriptionPurchased.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
        _columnsSubscriptionPurchased.put("purchasedToken", new TableInfo.Column("purchasedToken", "TEXT", true, 0, null, 1));
        _columnsSubscriptionPurchased.put("isAcknowledged", new TableInfo.Column("isAcknowledged", "INTEGER", true, 0, null, 1));
        _columnsSubscriptionPurchased.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", true, 0, null, 1));
        _columnsSubscriptionPurchased.put("purchaseState", new TableInfo.Column("purchaseState", "INTEGER", true, 0, null, 1));
        _columnsSubscriptionPurchased.put("autoRenewing", new TableInfo.Column("autoRenewing", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionPurchased = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionPurchased = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionPurchased = new TableInfo("subscription_purchased", _columnsSubscriptionPurchased, _foreignKeysSubscriptionPurchased, _indicesSubscriptionPurchased);
        final TableInfo _existingSubscriptionPurchased = TableInfo.read(_db, "subscription_purchased");
        if (! _infoSubscriptionPurchased.equals(_existingSubscriptionPurchased)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription_purchased(com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedItem).\n"
                  + " Expected:\n" + _infoSubscriptionPurchased + "\n"
                  + " Found:\n" + _existingSubscriptionPurchased);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8c22353a8a0a10ca25c26edf3acad077", "d9108194a2c0acae0913f43804d743a6");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Only the context is checked here; a null name is passed through unchanged.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The helper comes from the factory in the configuration, so whoever built the configuration
    // chooses the SQLite implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views are declared, so both maps are empty and only the two entity
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "in_app_purchased","subscription_purchased");
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows of both tables through Room's performClear; the tables themselves stay in
    // place.
    performClear(false, "in_app_purchased", "subscription_purchased");
  }

  @Override
  public InAppPurchasedDao getInAppPurchasedDao() {
    // Double-checked locking on this: the fast path skips the lock once the DAO exists, and the
    // second check inside the lock stops two racing threads from each creating one.
    if (_inAppPurchasedDao != null) {
      return _inAppPurchasedDao;
    } else {
      synchronized(this) {
        if(_inAppPurchasedDao == null) {
          _inAppPurchasedDao = new InAppPurchasedDao_Impl(this);
        }
        return _inAppPurchasedDao;
      }
    }
  }

  @Override
  public SubscriptionPurchasedDao getSubscriptionPurchasedDao() {
    // Same lazy, once-only creation as the in-app DAO, locking on the same object.
    if (_subscriptionPurchasedDao != null) {
      return _subscriptionPurchasedDao;
    } else {
      synchronized(this) {
        if(_subscriptionPurchasedDao == null) {
          _subscriptionPurchasedDao = new SubscriptionPurchasedDao_Impl(this);
        }
        return _subscriptionPurchasedDao;
      }
    }
  }
}
