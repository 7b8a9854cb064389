/*
 * Room database for OTC conversations and their messages, kept as one lazily built instance bound
 * to one user. initForUser must first run with a non-empty user id so a UserContext exists; the
 * database getter then builds conversation.db from that context with the migration chain up to
 * version 6, and throws until that has happened. close releases the instance and clears the user
 * so a later initForUser can bind another one. All three shared fields are read and written under
 * the companion's lock.
 */
package com.jalnevik.brirolio.model.db.otc

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.sdk.CrashReporter

/**
 * An installed database at any version from 1 to 5 is upgraded by running the migrations below in
 * sequence up to this version.
 */
@Database(entities = [OtcConversation::class, OtcMessage::class], version = 6)
@TypeConverters(OtcTypeConverters::class)
abstract class ConversationDatabase : RoomDatabase() {
    companion object {
        /**
         * Null until the first access to database after initForUser, and again after close.
         */
        @Volatile
        private var instance: ConversationDatabase? = null
        /**
         * Context the database is built from; set only by initForUser when none is held.
         */
        @Volatile
        private var userContext: UserContext? = null
        /**
         * User the current userContext was created for, compared to skip repeat initialization.
         */
        @Volatile
        private var currentUserId: String? = null

        fun initForUser(userId: String?) {
            synchronized(this) {
                // A null or empty id leaves any existing state unchanged.
                if (userId.isNullOrEmpty()) {
                    return
                }
                if (currentUserId == userId) {
                    return
                }

                // A different user is ignored while a context is still held, so close must run
                // before switching users or the database stays bound to the first one.
                if (userContext == null) {
                    currentUserId = userId
                    userContext =
                        UserContext(ColaApplication.context, userId)
                }
            }
        }


        /**
         * Clears the instance and the user binding, so the next initForUser rebinds and the next
         * database access reopens.
         */
        fun close() {
            synchronized(this) {
                // If instance.close throws, the exception is logged and the fields below keep
                // their values.
                try {
                    instance?.close()

                    instance = null
                    userContext = null
                    currentUserId = null
                } catch (e: Throwable) {
                    CrashReporter.logException(e)
                }
            }
        }

        /**
         * Version 1 to 2: adds nullable stage_content to conversations and message_id to messages,
         * with existing rows getting 0 because the column is NOT NULL.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE otc_conversation ADD COLUMN stage_content TEXT"
                )
                database.execSQL(
                    "ALTER TABLE otc_message ADD COLUMN message_id INTEGER default 0 NOT NULL"
                )
            }
        }

        /**
         * Version 2 to 3: adds group_id to conversations, then rebuilds otc_message, since SQLite
         * ALTER TABLE cannot change a primary key: rows go to a temporary table, the table is
         * recreated with role_type and extra and a composite key of id and message_id, and rows
         * are restored with the new columns null.
         */
        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE otc_conversation ADD COLUMN group_id TEXT")

                // 备份数据到临时表
                database.execSQL(
                    "CREATE TEMPORARY TABLE msg_backup(id TEXT, " +
                            "message_id INTEGER, conversation_id TEXT, direction INTEGER, " +
                            "type TEXT, content_type TEXT, content TEXT, read INTEGER, created_at INTEGER, " +
                            "sent_time INTEGER, received_time INTEGER, send_state INTEGER)"
                )
                // The INSERT names no target columns, so this SELECT must list columns in
                // msg_backup's declared order.
                database.execSQL(
                    "INSERT INTO msg_backup SELECT id, message_id, conversation_id, direction, type, " +
                            "content_type, content, read, created_at, sent_time, received_time, send_state " +
                            "FROM otc_message"
                )
                database.execSQL("DROP TABLE otc_message")
                // 重新创建表
                database.execSQL(
                    "CREATE TABLE `otc_message` (`id` TEXT NOT NULL, `message_id` INTEGER NOT NULL, " +
                            "`conversation_id` TEXT, `direction` INTEGER NOT NULL, `type` TEXT, " +
                            "`role_type` TEXT, `content_type` TEXT, `content` TEXT, `extra` TEXT, " +
                            "`read` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, " +
                            "`sent_time` INTEGER NOT NULL, `received_time` INTEGER NOT NULL, `send_state` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`, `message_id`), " +
                            "FOREIGN KEY(`conversation_id`) REFERENCES `otc_conversation`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                )
                // This unique index keeps each id to one row even though the primary key spans
                // both id and message_id.
                database.execSQL(
                    "CREATE UNIQUE INDEX `index_otc_message_id` ON `otc_message` (`id`)"
                )
                database.execSQL(
                    "CREATE  INDEX `index_otc_message_conversation_id` ON `otc_message` (`conversation_id`)"
                )
                // 还原数据到新增表
                database.execSQL(
                    "INSERT INTO otc_message(id, message_id, conversation_id, direction, type, " +
                            "content_type, content, read, created_at, sent_time, received_time, send_state) " +
                            "SELECT id, message_id, conversation_id, direction, type, " +
                            "content_type, content, read, created_at, sent_time, received_time, send_state " +
                            "FROM msg_backup"
                )
                database.execSQL("DROP TABLE msg_backup")
            }
        }

        /**
         * Version 3 to 4: replaces the unique index on id with a non-unique index on message_id,
         * so one id may then appear with several message_id values.
         */
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP INDEX `index_otc_message_id`")
                database.execSQL(
                    "CREATE INDEX `index_otc_message_message_id` ON `otc_message` (`message_id`)"
                )
            }
        }

        /**
         * Version 4 to 5: adds ad_id to conversations and rebuilds otc_message again, dropping
         * message_id, giving rows an autoincrement integer id and moving the old text id into a
         * new uid column.
         */
        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE otc_conversation ADD COLUMN ad_id TEXT")

                // 备份数据到临时表
                database.execSQL(
                    "CREATE TEMPORARY TABLE msg_backup(id TEXT, " +
                            "conversation_id TEXT, direction INTEGER, type TEXT, role_type TEXT, content_type TEXT, content TEXT, extra TEXT," +
                            " read INTEGER, created_at INTEGER, sent_time INTEGER, received_time INTEGER, send_state INTEGER)"
                )
                // message_id is not copied, so its values are lost with the old table.
                database.execSQL(
                    "INSERT INTO msg_backup SELECT id, conversation_id, direction, type, role_type, " +
                            "content_type, content, extra, read, created_at, sent_time, received_time, send_state " +
                            "FROM otc_message"
                )
                database.execSQL("DROP TABLE otc_message")
                // 重新创建表
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `otc_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `conversation_id` TEXT, " +
                            "`direction` INTEGER NOT NULL, `type` TEXT, `role_type` TEXT, `content_type` TEXT, `content` TEXT, `extra` TEXT, " +
                            "`read` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `sent_time` INTEGER NOT NULL, `received_time` INTEGER NOT NULL, " +
                            "`send_state` INTEGER NOT NULL, FOREIGN KEY(`conversation_id`) REFERENCES `otc_conversation`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                )
                database.execSQL("CREATE  INDEX `index_otc_message_conversation_id` ON `otc_message` (`conversation_id`)")
                database.execSQL("CREATE  INDEX `index_otc_message_id` ON `otc_message` (`id`)")
                // With uid unique, the INSERT OR REPLACE restore keeps only one row for any old id
                // stored with several message_id values, and each restored row gets a fresh
                // autoincrement id.
                database.execSQL("CREATE UNIQUE INDEX `index_otc_message_uid` ON `otc_message` (`uid`)")
                // 还原数据到新增表
                database.execSQL(
                    "INSERT OR REPLACE INTO otc_message(uid, conversation_id, direction, type, " +
                            "role_type, content_type, content, extra, read, created_at, sent_time, received_time, send_state) " +
                            "SELECT id, conversation_id, direction, type, role_type, content_type, content, extra, read, " +
                            "created_at, sent_time, received_time, send_state FROM msg_backup"
                )
                database.execSQL("DROP TABLE msg_backup")
            }
        }

        /**
         * Version 5 to 6: adds nullable advertisement_type to conversations.
         */
        private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE otc_conversation ADD COLUMN advertisement_type TEXT")
            }
        }

        /**
         * Builds the database on first access under the companion lock, so concurrent callers
         * share one instance; throws RuntimeException when no context has been set by initForUser,
         * including after close.
         */
        val database: ConversationDatabase
            get() = synchronized(this) {
                instance
                    ?: run {
                        val context = userContext
                        if (context != null) {
                            instance = Room.databaseBuilder(
                                context,
                                ConversationDatabase::class.java,
                                "conversation.db"
                            )
                                .addMigrations(
                                    MIGRATION_1_2
                                )
                                .addMigrations(
                                    MIGRATION_2_3
                                )
                                .addMigrations(
                                    MIGRATION_3_4
                                )
                                .addMigrations(MIGRATION_4_5)
                                .addMigrations(MIGRATION_5_6)
                                .build()

                            instance!!
                        } else {
                            throw RuntimeException("Must init first")
                        }
                    }
            }

    }

    /**
     * Room generates this; callers reach it through
     * ConversationDatabase.database.conversationDao().
     */
    abstract fun conversationDao(): ConversationDao
}
