/*
 * Stores chat conversations and their messages in two SQLite tables through Room, and offers each
 * operation as a suspending call that takes a Kotlin Continuation. The constructor builds reusable
 * binders and shared statements once. Writes bind arguments and run inside an explicit transaction
 * through CoroutinesRoom.execute. Reads acquire a pooled query, bind its arguments on the calling
 * thread, and map cursor rows onto OtcMessage or OtcConversation objects in a background callable.
 * Conversation stage, raw stage, stage content and payment providers pass through
 * OtcTypeConverters, and the insert columns and the read lookups share one field-to-column
 * pairing.
 */
package com.jalnevik.brirolio.model.db.otc;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ConversationDao; each method returns Object because it is a Kotlin suspending
 * function seen from Java, so the value is either the result or a marker that the result will
 * arrive through the continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OtcDaoImpl implements ConversationDao {
  // Shared by every adapter and statement below; all transactions and queries in this class go
  // through this one database.
  private final RoomDatabase database;

  // Writes whole conversation rows with INSERT OR REPLACE, so a row whose id already exists is
  // replaced rather than rejected.
  private final EntityInsertionAdapter<OtcConversation> conversationInsertionAdapter;

  // Writes message rows; used only by insertMessages, which needs the resulting row ids back.
  private final EntityInsertionAdapter<OtcMessage> messageInsertionAdapter;

  // Deletes conversations by primary key alone; no other field of the entity is read.
  private final EntityDeletionOrUpdateAdapter<OtcConversation> conversationDeletionAdapter;

  // Deletes messages by their numeric id alone.
  private final EntityDeletionOrUpdateAdapter<OtcMessage> messageDeletionAdapter;

  // Used by updateMessageSendState through acquire and release; its three placeholders are uid,
  // send_state and id, in that order.
  private final SharedSQLiteStatement updateMessageStateStatement;

  // Used by deleteMessagesByConversation; removes every otc_message row whose conversation_id
  // matches the bound value.
  private final SharedSQLiteStatement deleteMessagesByConversationStatement;

  // Builds every adapter and statement up front, so each DAO method only binds arguments and runs
  // them.
  public OtcDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.conversationInsertionAdapter = new EntityInsertionAdapter<OtcConversation>(__db) {
      // Binds the 22 placeholders of createQuery by position; each nullable String goes in as NULL
      // or as text, so a null field is stored as SQL NULL rather than as any string.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OtcConversation entity) {
        // Position 1 is the primary key; a null id is stored as NULL, and a later delete by that
        // id cannot match it because `id = NULL` is never true in SQL.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        // Position i pairs with the i-th column named in createQuery, so oppositeImId lands in
        // `ad_id` and oppositeUserId in `order_id`; getAllConversations reads with the same
        // pairing, so both places must change together.
        if (entity.oppositeImId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.oppositeImId);
        }
        if (entity.oppositeUserId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.oppositeUserId);
        }
        if (entity.oppositeNickname == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.oppositeNickname);
        }
        if (entity.oppositeAvatar == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.oppositeAvatar);
        }
        if (entity.orderId == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.orderId);
        }
        if (entity.orderStatus == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.orderStatus);
        }
        if (entity.lastMessage == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.lastMessage);
        }
        if (entity.extra == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.extra);
        }
        // type is read through its getter while the neighbouring fields are read directly; either
        // way a null becomes NULL.
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getType());
        }
        if (entity.title == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.title);
        }
        // stage, rawStage and stageContent are turned into text by OtcTypeConverters first;
        // whenever the converter returns null, the column is stored as NULL.
        final String _tmp = OtcTypeConverters.fromStage(entity.stage);
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        final String _tmp_1 = OtcTypeConverters.fromRawStage(entity.rawStage);
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        final String _tmp_2 = OtcTypeConverters.fromStageContent(entity.stageContent);
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        if (entity.orderNo == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.orderNo);
        }
        if (entity.paymentMethod == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.paymentMethod);
        }
        if (entity.currency == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.currency);
        }
        if (entity.amount == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.amount);
        }
        // The payment providers value is stored as the single text produced by the converter, at
        // position 19, the `payment_providers` column.
        final String _tmp_3 = OtcTypeConverters.fromPaymentProviders(entity.paymentProviders);
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_3);
        }
        // createdAt and updatedAt are primitives bound as integers, so these two columns are never
        // written as NULL.
        statement.bindLong(20, entity.createdAt);
        statement.bindLong(21, entity.updatedAt);
        if (entity.remark == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.remark);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // REPLACE removes any existing row with a conflicting key before inserting, so
        // re-inserting a conversation rewrites all 22 columns, including those the entity now
        // holds as null.
        return "INSERT OR REPLACE INTO `otc_conversation` (`id`,`ad_id`,`order_id`,`ad_user_id`,`opposite_im_id`,`opposite_user_id`,`opposite_nickname`,`opposite_avatar`,`group_id`,`type`,`crypto_currency`,`stage`,`raw_stage`,`stage_content`,`quantity`,`amount`,`price`,`currency`,`payment_providers`,`created_at`,`updated_at`,`advertisement_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.messageInsertionAdapter = new EntityInsertionAdapter<OtcMessage>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OtcMessage entity) {
        // The primitive id fills the nullif placeholder, e.g. id 0 inserts a new row with a fresh
        // id while id 42 replaces row 42.
        statement.bindLong(1, entity.getId());
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConversationId());
        }
        // direction is an int bound straight to an integer column with no converter.
        statement.bindLong(4, entity.getDirection());
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        if (entity.getRoleType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRoleType());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getContentType());
        }
        if (entity.getContent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getContent());
        }
        if (entity.getExtra() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getExtra());
        }
        // SQLite has no boolean type, so read is stored as 1 or 0.
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // Timestamps and send state are primitives bound as integers and never written as NULL.
        statement.bindLong(11, entity.getCreatedAt());
        statement.bindLong(12, entity.getSentTime());
        statement.bindLong(13, entity.getReceivedTime());
        statement.bindLong(14, entity.getSendState());
      }

      @Override
      @NonNull
      public String createQuery() {
        // an id of 0 is stored as NULL so SQLite assigns a new row id
        return "INSERT OR REPLACE INTO `otc_message` (`id`,`uid`,`conversation_id`,`direction`,`type`,`role_type`,`content_type`,`content`,`extra`,`read`,`created_at`,`sent_time`,`received_time`,`send_state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletes the row whose id equals position 1; an entity with no matching row is skipped
    // without error.
    this.conversationDeletionAdapter = new EntityDeletionOrUpdateAdapter<OtcConversation>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OtcConversation entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `otc_conversation` WHERE `id` = ?";
      }
    };
    // Binds the primitive id, the same value the insert path uses as the key.
    this.messageDeletionAdapter = new EntityDeletionOrUpdateAdapter<OtcMessage>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OtcMessage entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `otc_message` WHERE `id` = ?";
      }
    };
    // The update touches only uid and send_state; every other column of the row keeps its value.
    this.updateMessageStateStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update otc_message set uid = ?, send_state = ? where id = ?";
        return _query;
      }
    };
    // The delete filters on conversation_id alone and does not touch otc_conversation.
    this.deleteMessagesByConversationStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from otc_message where conversation_id = ?";
        return _query;
      }
    };
  }

  // OtcTypeConverters is called here through static methods, so the list of converter classes is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts every conversation in one transaction: if any row fails, endTransaction runs without
  // setTransactionSuccessful and the whole batch is rolled back.
  @Override
  public Object insertConversations(final OtcConversation[] conversations,
      final Continuation<? super Unit> continuation) {
    // The true flag marks the callable as a transaction for Room, which runs it off the caller's
    // thread and resumes the continuation with its result.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          conversationInsertionAdapter.insert(conversations);
          // setTransactionSuccessful must follow the last write and precede endTransaction; an
          // exception skips it, so the finally block rolls the work back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns one row id per message in input order; for an id of 0 it is the newly assigned id, for
  // a nonzero id it is that same id after replacement.
  @Override
  public Object insertMessages(final OtcMessage[] messages, final Continuation<? super long[]> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        database.beginTransaction();
        try {
          // If any message fails, the exception leaves the transaction unmarked and no ids are
          // returned; none of the batch stays stored.
          final long[] _result = messageInsertionAdapter.insertAndReturnIdsArray(messages);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the given conversations by id in one transaction, all or none.
  @Override
  public Object deleteConversations(final OtcConversation[] conversations,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handleMultiple runs the delete once per entity and returns the number of rows
          // affected, which is dropped here.
          conversationDeletionAdapter.handleMultiple(conversations);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the given messages by id in one transaction; ids with no row are ignored.
  @Override
  public Object deleteMessages(final OtcMessage[] messages, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          messageDeletionAdapter.handleMultiple(messages);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Arguments are bound before the transaction opens; the shared statement is returned with
  // release in the finally block, after endTransaction, so the next caller can reuse it.
  @Override
  public Object updateMessageSendState(final long id, final String uid, final int sendState,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, so binding and release must stay paired
        // within this call.
        final SupportSQLiteStatement _stmt = updateMessageStateStatement.acquire();
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sendState);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
          // If no row has this id, the update changes nothing and raises no error; the
          // affected-row count is discarded.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          updateMessageStateStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Marks every message of the listed conversations as read in one UPDATE; the SQL is built per
  // call because the IN list needs one placeholder per id, e.g. two ids give `in (?,?)` bound at
  // positions 1 and 2.
  @Override
  public Object markMessagesRead(final String[] conversationIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("update otc_message set read = 1 where conversation_id in (");
        StringUtil.appendPlaceholders(_sb, conversationIds.length);
        _sb.append(")");
        final String _sql = _sb.toString();
        // Compiled fresh rather than taken from a shared statement, since the text changes with
        // the array length.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : conversationIds) {
          // A null id binds NULL, which no conversation_id equals under IN, so that entry marks
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes all messages of one conversation in a transaction; a null conversationId binds NULL
  // and matches no rows.
  @Override
  public Object deleteMessagesByConversation(final String conversationId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteMessagesByConversationStatement.acquire();
        int _argIndex = 1;
        if (conversationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, conversationId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteMessagesByConversationStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Pages newest first: rows sort by created_at descending, limit caps the page size and offset
  // skips rows, e.g. limit 20 with offset 40 returns the 41st to 60th newest messages.
  @Override
  public Object getMessagePage(final String conversationId, final int limit, final int offset,
      final Continuation<? super List<? extends OtcMessage>> continuation) {
    final String _sql = "select * from otc_message where conversation_id = ? order by created_at desc Limit? Offset?";
    // The pooled query holds 3 arguments and is bound here on the calling thread; the finally
    // block releases it back to the pool, so it must not be used after this call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // The read runs without a transaction (false) and with a cancellation signal, so cancelling
    // the coroutine can abort the pending query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<? extends OtcMessage>>() {
      @Override
      @NonNull
      public List<? extends OtcMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of `select *` does not matter, but a
          // missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "role_type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_time");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "send_state");
          // Sized to the row count so the list does not grow while filling; an empty page returns
          // an empty list, not null.
          final List<OtcMessage> _result = new ArrayList<OtcMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OtcMessage _item;
            _item = new OtcMessage();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUid;
            // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java
            // null.
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            _item.setConversationId(_tmpConversationId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpRoleType;
            if (_cursor.isNull(_cursorIndexOfRoleType)) {
              _tmpRoleType = null;
            } else {
              _tmpRoleType = _cursor.getString(_cursorIndexOfRoleType);
            }
            _item.setRoleType(_tmpRoleType);
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            _item.setContentType(_tmpContentType);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _item.setExtra(_tmpExtra);
            final boolean _tmpRead;
            final int _tmp;
            // Converted back by comparing with 0, so any nonzero stored value reads as true,
            // matching the 1 or 0 the insertion adapter writes.
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            _item.setRead(_tmpRead);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final long _tmpSentTime;
            _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
            _item.setSentTime(_tmpSentTime);
            final long _tmpReceivedTime;
            _tmpReceivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
            _item.setReceivedTime(_tmpReceivedTime);
            final int _tmpSendState;
            _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
            _item.setSendState(_tmpSendState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and then the query released, on success or on exception, so each
          // call gives its pooled query back once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts messages of one conversation whose read flag is 0, e.g. five messages with two marked
  // read give 3.
  @Override
  public Object countUnreadMessages(final String conversationId,
      final Continuation<? super Integer> continuation) {
    final String _sql = "select count(id) from otc_message where conversation_id = ? and read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // A count query yields one row, but the guard still returns null if no row or a NULL
          // value comes back, so callers receive a nullable Integer.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts messages carrying this uid, e.g. 0 when none is stored; a null uid binds NULL, which
  // `uid = ?` never matches, so the result is 0.
  @Override
  public Object countMessagesByUid(final String uid, final Continuation<? super Integer> continuation) {
    final String _sql = "select count(id) from otc_message where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads every conversation with no filter and no ORDER BY, so row order is whatever SQLite
  // returns; an empty table yields an empty list.
  @Override
  public Object getAllConversations(final Continuation<? super List<? extends OtcConversation>> continuation) {
    final String _sql = "select * from otc_conversation";
    // Zero arguments are declared because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<? extends OtcConversation>>() {
      @Override
      @NonNull
      public List<? extends OtcConversation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Uses the same field-to-column pairing as the insertion adapter, e.g. oppositeImId from
          // `ad_id` and remark from `advertisement_type`, so a row written by insertConversations
          // reads back into the same fields.
          final int _cursorIndexOfOppositeImId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
          final int _cursorIndexOfOppositeUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOppositeNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_user_id");
          final int _cursorIndexOfOppositeAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "opposite_im_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "opposite_user_id");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "opposite_nickname");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "opposite_avatar");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "crypto_currency");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfRawStage = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_stage");
          final int _cursorIndexOfStageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_content");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfPaymentProviders = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_providers");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement_type");
          final List<OtcConversation> _result = new ArrayList<OtcConversation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OtcConversation _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // The id goes through the constructor; the remaining fields are then assigned directly
            // or, for type, through setType.
            _item = new OtcConversation(_tmpId);
            if (_cursor.isNull(_cursorIndexOfOppositeImId)) {
              _item.oppositeImId = null;
            } else {
              _item.oppositeImId = _cursor.getString(_cursorIndexOfOppositeImId);
            }
            if (_cursor.isNull(_cursorIndexOfOppositeUserId)) {
              _item.oppositeUserId = null;
            } else {
              _item.oppositeUserId = _cursor.getString(_cursorIndexOfOppositeUserId);
            }
            if (_cursor.isNull(_cursorIndexOfOppositeNickname)) {
              _item.oppositeNickname = null;
            } else {
              _item.oppositeNickname = _cursor.getString(_cursorIndexOfOppositeNickname);
            }
            if (_cursor.isNull(_cursorIndexOfOppositeAvatar)) {
              _item.oppositeAvatar = null;
            } else {
              _item.oppositeAvatar = _cursor.getString(_cursorIndexOfOppositeAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _item.orderId = null;
            } else {
              _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _item.orderStatus = null;
            } else {
              _item.orderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            }
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _item.lastMessage = null;
            } else {
              _item.lastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _item.extra = null;
            } else {
              _item.extra = _cursor.getString(_cursorIndexOfExtra);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStage);
            }
            // Stored text goes back through the OtcTypeConverters to* method paired with the from*
            // method used when binding; a NULL column passes null to the converter.
            _item.stage = OtcTypeConverters.toStage(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRawStage)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRawStage);
            }
            _item.rawStage = OtcTypeConverters.toRawStage(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStageContent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStageContent);
            }
            _item.stageContent = OtcTypeConverters.toStageContent(_tmp_2);
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _item.orderNo = null;
            } else {
              _item.orderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _item.paymentMethod = null;
            } else {
              _item.paymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _item.currency = null;
            } else {
              _item.currency = _cursor.getString(_cursorIndexOfCurrency);
            }
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _item.amount = null;
            } else {
              _item.amount = _cursor.getString(_cursorIndexOfAmount);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPaymentProviders)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPaymentProviders);
            }
            // The payment providers text is rebuilt into its field type by the converter, null in
            // and whatever the converter returns out.
            _item.paymentProviders = OtcTypeConverters.toPaymentProviders(_tmp_3);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            // Timestamps are read as long with no null check, matching the primitives bound on
            // insert.
            _item.createdAt = _tmpCreatedAt;
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item.updatedAt = _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _item.remark = null;
            } else {
              _item.remark = _cursor.getString(_cursorIndexOfRemark);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor is closed, giving the zero-argument query back to Room's
          // pool.
          _statement.release();
        }
      }
    }, continuation);
  }
}
