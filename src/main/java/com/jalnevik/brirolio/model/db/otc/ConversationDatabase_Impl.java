/*
 * Provides the Room database implementation for the OTC conversation store. createOpenHelper wires
 * a RoomOpenHelper delegate that creates the schema on a fresh file, drops it, and turns on
 * foreign keys each time the file is opened. The identity hash is checked against the value stored
 * in the file. createInvalidationTracker watches both tables. conversationDao lazily creates one
 * OtcDaoImpl shared by all callers.
 */
package com.jalnevik.brirolio.model.db.otc;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The database class Room.databaseBuilder looks up by name (ConversationDatabase + "_Impl"). It creates the
 * version 6 schema that the migrations end in and the columns OtcDaoImpl writes and reads, and hands out
 * OtcDaoImpl as the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDatabase_Impl extends ConversationDatabase {
  // Written to room_master_table on creation and compared with the stored value on open; a
  // mismatch stops the open.
  private static final String IDENTITY_HASH = "otc_conversation_6";

  private volatile ConversationDao conversationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 6 is the schema version. createAllTables runs only on a new file; older
    // files rely on migrations.
    final RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // id is the text primary key; created_at and updated_at must be non-null integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `otc_conversation` (`id` TEXT NOT NULL, `ad_id` TEXT, `order_id` TEXT, "
            + "`ad_user_id` TEXT, `opposite_im_id` TEXT, `opposite_user_id` TEXT, `opposite_nickname` TEXT, "
            + "`opposite_avatar` TEXT, `group_id` TEXT, `type` TEXT, `crypto_currency` TEXT, `stage` TEXT, "
            + "`raw_stage` TEXT, `stage_content` TEXT, `quantity` TEXT, `amount` TEXT, `price` TEXT, `currency` TEXT, "
            + "`payment_providers` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, "
            + "`advertisement_type` TEXT, PRIMARY KEY(`id`))");
        // The unique index duplicates the primary key's uniqueness; the second index serves
        // lookups by the other party's IM and user ids.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_otc_conversation_id` ON `otc_conversation` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_otc_conversation_opposite_im_id_opposite_user_id` "
            + "ON `otc_conversation` (`opposite_im_id`, `opposite_user_id`)");
        // With foreign_keys on and NO ACTION on delete, a conversation that still has messages
        // cannot be deleted. Its messages must go first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `otc_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, "
            + "`conversation_id` TEXT, `direction` INTEGER NOT NULL, `type` TEXT, `role_type` TEXT, `content_type` TEXT, "
            + "`content` TEXT, `extra` TEXT, `read` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, "
            + "`sent_time` INTEGER NOT NULL, `received_time` INTEGER NOT NULL, `send_state` INTEGER NOT NULL, "
            + "FOREIGN KEY(`conversation_id`) REFERENCES `otc_conversation`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_otc_message_conversation_id` ON `otc_message` (`conversation_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_otc_message_id` ON `otc_message` (`id`)");
        // In SQLite NULLs do not collide, so many rows may have a null uid while any non-null uid
        // appears once.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_otc_message_uid` ON `otc_message` (`uid`)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores the identity hash that later opens compare against.
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Messages are dropped before conversations because of the foreign key.
        db.execSQL("DROP TABLE IF EXISTS `otc_message`");
        db.execSQL("DROP TABLE IF EXISTS `otc_conversation`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
        .builder(configuration.context).name(configuration.name).callback(callback).build());
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Observes both tables so queries watching them are invalidated after writes; there are no
    // shadow tables or views.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "otc_conversation", "otc_message");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Messages are deleted first so the conversation deletes do not violate the foreign key.
      db.execSQL("DELETE FROM `otc_message`");
      db.execSQL("DELETE FROM `otc_conversation`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the deleted rows leave the write-ahead
      // log.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if the caller holds one open.
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
    // Lists the type converters that OtcDaoImpl needs, keyed by its DAO interface.
    converters.put(ConversationDao.class, OtcDaoImpl.getRequiredConverters());
    return converters;
  }

  @Override
  public ConversationDao conversationDao() {
    // Double-checked locking on the volatile field builds the DAO at most once, even under
    // concurrent first calls.
    if (conversationDao == null) {
      synchronized (this) {
        if (conversationDao == null) {
          conversationDao = new OtcDaoImpl(this);
        }
      }
    }
    return conversationDao;
  }
}
