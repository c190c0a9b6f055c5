/*
 * Stores and reads rows in the daily_steps table of a Room database, each row holding a calendar
 * date plus steps, calories, distance, active time and a step goal. Every write binds the
 * LocalDate as text through one shared LocalDateTypeConverter and runs inside a database
 * transaction on Room's coroutine executor, returning a row id, a changed-row count or Unit. Every
 * read turns cursor rows back into DailyStepsEntity objects in the column order date, steps,
 * calories, distance, time, stepGoal, and single-row reads yield null when nothing matches. The
 * two insertOrUpdate overloads wrap the parent class's own body in one suspending transaction, so
 * whatever that body does commits or rolls back as a unit.
 */
package tech.torravel.fitapps_step_tracker.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;


/**
 * Room DAO over the daily_steps table. Rows are matched by date (ISO text) in every UPDATE and lookup.
 * Writes go through Room's coroutine executors. The paged, flow and period reads have their own
 * lifetime rules.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyStepsDao_Impl extends DailyStepsDao {
  // The database behind every call here: it opens and ends the transactions, runs the cursors, and
  // supplies the executors that CoroutinesRoom and the flow use.
  private final RoomDatabase db;

  // Runs INSERT OR IGNORE, so when a constraint conflict occurs SQLite skips the row instead of
  // failing, and the returned id is -1 for that row.
  private final EntityInsertionAdapter<DailyStepsEntity> __insertionAdapterOfDailyStepsEntity;

  // Runs INSERT OR REPLACE: on a constraint conflict SQLite deletes the clashing row and writes
  // the new one, so every column takes the entity's values.
  private final EntityInsertionAdapter<DailyStepsEntity> __replacementAdapterOfDailyStepsEntity;

  // Writes every column of an entity back to the row that has the same date text.
  private final EntityDeletionOrUpdateAdapter<DailyStepsEntity> __updateAdapterOfDailyStepsEntity;

  // Prepared once and handed out by acquire() and taken back by release(), so repeated calls reuse
  // one compiled statement instead of compiling the SQL each time.
  private final SharedSQLiteStatement __preparedStmtOfIncreaseCaloriesAndTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStepGoal;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseStepsAndDistance;

  // The one converter used in both directions: LocalDate to text before binding, and stored text
  // back to LocalDate when rows are read.
  private final LocalDateTypeConverter __localDateTypeConverter = new LocalDateTypeConverter();

  public DailyStepsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDailyStepsEntity = new EntityInsertionAdapter<DailyStepsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `daily_steps` (`date`,`steps`,`calories`,`distance`,`time`,`stepGoal`) VALUES (?,?,?,?,?,?)";
      }

      // Bind positions 1 to 6 must follow the column list in createQuery exactly; swapping two
      // bindDouble calls would silently store calories as distance.
      @Override
      public void bind(SupportSQLiteStatement stmt, DailyStepsEntity value) {
        final String _tmp = __localDateTypeConverter.fromLocalDate(value.getDate());
        // A date that converts to null is bound as SQL NULL rather than passed to bindString.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getSteps());
        stmt.bindDouble(3, value.getCalories());
        stmt.bindDouble(4, value.getDistance());
        stmt.bindLong(5, value.getTime());
        stmt.bindLong(6, value.getStepGoal());
      }
    };
    this.__replacementAdapterOfDailyStepsEntity = new EntityInsertionAdapter<DailyStepsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `daily_steps` (`date`,`steps`,`calories`,`distance`,`time`,`stepGoal`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyStepsEntity value) {
        // Same binding as the insert adapter; only the conflict clause in the SQL differs.
        final String _tmp = __localDateTypeConverter.fromLocalDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getSteps());
        stmt.bindDouble(3, value.getCalories());
        stmt.bindDouble(4, value.getDistance());
        stmt.bindLong(5, value.getTime());
        stmt.bindLong(6, value.getStepGoal());
      }
    };
    this.__updateAdapterOfDailyStepsEntity = new EntityDeletionOrUpdateAdapter<DailyStepsEntity>(__db) {
      @Override
      public String createQuery() {
        // The date is bound twice, once as the new date value and once in the WHERE clause.
        // The row is found by the entity's own date, so update cannot move a row to another date.
        // An entity whose date has no row changes nothing and raises no error.
        return "UPDATE OR ABORT `daily_steps` SET `date` = ?,`steps` = ?,`calories` = ?,`distance` = ?,`time` = ?,`stepGoal` = ? WHERE `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyStepsEntity value) {
        // Positions 1 to 6 fill the SET list and position 7 fills the WHERE clause, so a seventh
        // parameter is needed even though it carries the same date.
        final String _tmp = __localDateTypeConverter.fromLocalDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getSteps());
        stmt.bindDouble(3, value.getCalories());
        stmt.bindDouble(4, value.getDistance());
        stmt.bindLong(5, value.getTime());
        stmt.bindLong(6, value.getStepGoal());
        // The date is converted a second time for the WHERE parameter; both conversions take the
        // same value, so SET and WHERE always carry the same text.
        final String _tmp_1 = __localDateTypeConverter.fromLocalDate(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfIncreaseCaloriesAndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same rule as increaseStepsAndDistance: the given values replace the stored ones. The
        // returned count is 0 when the day has no row yet.
        final String _query = "UPDATE daily_steps SET calories = ? , time = ? WHERE date(date) = date(?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStepGoal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE daily_steps SET stepGoal = ? WHERE date(date) = date(?)";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseStepsAndDistance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites the stored values, so callers pass totals, not deltas. When no row exists
        // for the date, nothing is created and the returned count is 0.
        final String _query = "UPDATE daily_steps SET steps = ? , distance = ? WHERE date(date) = date(?)";
        return _query;
      }
    };
  }

  // Suspends until the row is written and returns its row id, or -1 when the conflict clause made
  // SQLite skip it.
  @Override
  public Object insert(final DailyStepsEntity dailyStepsEntity,
      final Continuation<? super Long> continuation) {
    // The true flag sends the work to Room's transaction executor; the explicit transaction below
    // then commits only if insertAndReturnId returns without throwing.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDailyStepsEntity.insertAndReturnId(dailyStepsEntity);
          // Marking success before endTransaction is what makes the insert commit; if an exception
          // skips this line, endTransaction rolls the change back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // All rows go in one transaction and the returned ids keep the list's order, one id per entity,
  // with -1 for each row that was ignored.
  @Override
  public Object insert(final List<? extends DailyStepsEntity> dailyStepsEntities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDailyStepsEntity.insertAndReturnIdsList(dailyStepsEntities);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Unlike insert, a conflicting existing row is replaced, so its old values are lost rather than
  // kept.
  @Override
  public Object insertOrReplace(final DailyStepsEntity dailyStepsEntity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final Long _result = __replacementAdapterOfDailyStepsEntity.insertAndReturnId(dailyStepsEntity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Each entity is replaced or inserted in turn inside the same transaction; an exception part way
  // rolls back the earlier rows too.
  @Override
  public Object insertOrReplace(final List<? extends DailyStepsEntity> dailyStepsEntities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          final List<Long> _result = __replacementAdapterOfDailyStepsEntity.insertAndReturnIdsList(dailyStepsEntities);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns Unit rather than a count, so a caller cannot tell from the result whether a matching
  // row existed.
  @Override
  public Object update(final DailyStepsEntity dailyStepsEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // UPDATE OR ABORT: a constraint violation throws, the success mark is skipped, and
          // endTransaction rolls the update back.
          __updateAdapterOfDailyStepsEntity.handle(dailyStepsEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // The whole list is updated in one transaction, so one failing entity undoes the updates already
  // made for the others.
  @Override
  public Object update(final List<? extends DailyStepsEntity> dailyStepsEntities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfDailyStepsEntity.handleMultiple(dailyStepsEntities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the parent class's own insertOrUpdate body inside RoomDatabaseKt.withTransaction, so
  // every database call that body makes shares one transaction and commits or rolls back together.
  @Override
  public Object insertOrUpdate(final DailyStepsEntity dailyStepsEntity,
      final Continuation<? super Unit> completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> super.insertOrUpdate(dailyStepsEntity, __cont), completion);
  }

  // List form of the wrapper above, again calling the parent's body inside a single suspending
  // transaction.
  @Override
  public Object insertOrUpdate(final List<? extends DailyStepsEntity> dailyStepsEntities,
      final Continuation<? super Unit> completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> super.insertOrUpdate(dailyStepsEntities, __cont), completion);
  }

  // Despite the name, the new values replace the stored ones, as the statement's SQL shows; the
  // result is the number of rows changed.
  @Override
  public Object increaseCaloriesAndTime(final LocalDate date, final double newCalories,
      final long newTime, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Parameters are bound before the transaction starts; the acquired statement must be
        // returned with release() in the finally block below so the shared statement can be handed
        // out again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseCaloriesAndTime.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, newCalories);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newTime);
        _argIndex = 3;
        final String _tmp = __localDateTypeConverter.fromLocalDate(date);
        // A null key is bound as SQL NULL. Since date(NULL) matches no row in SQL, the
        // statement then touches no row and returns 0.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // The transaction is opened around the single UPDATE so it commits only once
        // executeUpdateDelete has returned.
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          // Release comes after endTransaction and runs even when the update throws, so a failed
          // call does not leave the shared statement held.
          __preparedStmtOfIncreaseCaloriesAndTime.release(_stmt);
        }
      }
    }, continuation);
  }

  // Changes only the goal of the day given; when that day has no row the call returns 0 and stores
  // nothing, so no goal is kept for it.
  @Override
  public Object updateStepGoal(final LocalDate date, final int newStepGoal,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStepGoal.acquire();
        int _argIndex = 1;
        // Only stepGoal changes. The other columns keep their values, and the result is the
        // number of rows matched, 0 or more.
        _stmt.bindLong(_argIndex, newStepGoal);
        _argIndex = 2;
        // Compared through SQLite's date() on both sides, so the stored text and the bound text
        // match as calendar dates, not only as identical strings.
        final String _tmp = __localDateTypeConverter.fromLocalDate(date);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          __preparedStmtOfUpdateStepGoal.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same shape as increaseCaloriesAndTime: bind steps at 1, distance at 2 and the date at 3, then
  // run the UPDATE in its own transaction and release the statement.
  @Override
  public Object increaseStepsAndDistance(final LocalDate date, final int newSteps,
      final double newDistance, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseStepsAndDistance.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newSteps);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, newDistance);
        _argIndex = 3;
        final String _tmp = __localDateTypeConverter.fromLocalDate(date);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          __preparedStmtOfIncreaseStepsAndDistance.release(_stmt);
        }
      }
    }, continuation);
  }

  // Looks up the row whose stored date text equals the converted key; unlike the UPDATEs this
  // compares raw text, so a stored value in another date format would not match here.
  @Override
  public Object getDailySteps(final LocalDate date,
      final Continuation<? super DailyStepsEntity> continuation) {
    final String _sql = "SELECT * FROM daily_steps where date = ?";
    // The second argument is the parameter count, 1 here for the single date placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __localDateTypeConverter.fromLocalDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The cancellation signal lets a cancelled coroutine abort the running query instead of
    // waiting for it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction on Room's query executor.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DailyStepsEntity>() {
      @Override
      public DailyStepsEntity call() throws Exception {
        // Column indexes are looked up by name, and getColumnIndexOrThrow throws if the table
        // lacks any of them, so a schema change surfaces here as an exception.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfStepsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfStepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "stepGoal");
          final DailyStepsEntity _result;
          // Only the first row is read; when the cursor is empty moveToFirst returns false and the
          // result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfStepsDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfStepsDate);
            }
            final LocalDate _tmpDate_1;
            _tmpDate_1 = __localDateTypeConverter.toLocalDate(_tmpDate);
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final double _tmpCalories;
            _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpStepGoal;
            _tmpStepGoal = _cursor.getInt(_cursorIndexOfStepGoal);
            // Constructor arguments follow the order date, steps, calories, distance, time,
            // stepGoal, matching the fields read above.
            _result = new DailyStepsEntity(_tmpDate_1,_tmpSteps,_tmpCalories,_tmpDistance,_tmpTime,_tmpStepGoal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally frees both even when reading a
          // column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLatestDailySteps(final Continuation<? super DailyStepsEntity> continuation) {
    // LIMIT 0, 1 means skip 0 rows and return 1, so with DESC ordering this is the row with the
    // greatest date text, or null on an empty table.
    final String _sql = "SELECT * FROM daily_steps ORDER BY date DESC LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DailyStepsEntity>() {
      @Override
      public DailyStepsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfStepsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfStepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "stepGoal");
          final DailyStepsEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfStepsDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfStepsDate);
            }
            final LocalDate _tmpDate_1;
            _tmpDate_1 = __localDateTypeConverter.toLocalDate(_tmpDate);
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final double _tmpCalories;
            _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpStepGoal;
            _tmpStepGoal = _cursor.getInt(_cursorIndexOfStepGoal);
            _result = new DailyStepsEntity(_tmpDate_1,_tmpSteps,_tmpCalories,_tmpDistance,_tmpTime,_tmpStepGoal);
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

  // Returns a Flow that reruns this query and emits a fresh entity, or null, each time Room
  // reports a change to daily_steps.
  @Override
  public Flow<DailyStepsEntity> getDailyStepsFlow(final LocalDate date) {
    final String _sql = "SELECT * FROM daily_steps where date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __localDateTypeConverter.fromLocalDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The table array names what to observe; any write to daily_steps through this database
    // triggers a new emission, even one for another date.
    return CoroutinesRoom.createFlow(db, false, new String[]{"daily_steps"}, new Callable<DailyStepsEntity>() {
      @Override
      public DailyStepsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfStepsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfStepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "stepGoal");
          final DailyStepsEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfStepsDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfStepsDate);
            }
            final LocalDate _tmpDate_1;
            _tmpDate_1 = __localDateTypeConverter.toLocalDate(_tmpDate);
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final double _tmpCalories;
            _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpStepGoal;
            _tmpStepGoal = _cursor.getInt(_cursorIndexOfStepGoal);
            _result = new DailyStepsEntity(_tmpDate_1,_tmpSteps,_tmpCalories,_tmpDistance,_tmpTime,_tmpStepGoal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object stays bound because the
          // flow runs it again on every change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this Callable is garbage-collected, since the flow
        // may need it until then.
        _statement.release();
      }
    });
  }

  @Override
  public Object getOldestStepTrackerEntity(final Continuation<? super DailyStepsEntity> continuation) {
    // The row with the lowest stored date. The result is null on an empty table.
    final String _sql = "select * from daily_steps where date = (SELECT min(date) FROM daily_steps)";
    // No parameters: the subquery picks the smallest date text, and the outer query returns the
    // row holding it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DailyStepsEntity>() {
      @Override
      public DailyStepsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfStepsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfStepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "stepGoal");
          final DailyStepsEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfStepsDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfStepsDate);
            }
            final LocalDate _tmpDate_1;
            _tmpDate_1 = __localDateTypeConverter.toLocalDate(_tmpDate);
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final double _tmpCalories;
            _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpStepGoal;
            _tmpStepGoal = _cursor.getInt(_cursorIndexOfStepGoal);
            _result = new DailyStepsEntity(_tmpDate_1,_tmpSteps,_tmpCalories,_tmpDistance,_tmpTime,_tmpStepGoal);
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

  // Each DataSource that the factory creates loads pages of rows in ascending date order, using
  // LIMIT and OFFSET on the query below.
  @Override
  public DataSource.Factory<Integer, DailyStepsEntity> getDailyStepsPaged() {
    final String _sql = "SELECT * FROM daily_steps order by date";
    // One query object is acquired here and shared by every DataSource this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DailyStepsEntity>() {
      @Override
      public LimitOffsetDataSource<DailyStepsEntity> create() {
        // The false flag reads pages outside a transaction; the true flag registers the table
        // observer at once, so a write to daily_steps invalidates the source and the pager builds
        // a new one through create().
        return new LimitOffsetDataSource<DailyStepsEntity>(db, _statement, false, true, "daily_steps") {
          @Override
          protected List<DailyStepsEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfStepsDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(cursor, "steps");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfStepGoal = CursorUtil.getColumnIndexOrThrow(cursor, "stepGoal");
            // The list is sized to the page's row count; moveToNext starts before the first row,
            // so an empty page returns an empty list.
            final List<DailyStepsEntity> _result = new ArrayList<DailyStepsEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DailyStepsEntity _item;
              final String _tmpDate;
              if (cursor.isNull(_cursorIndexOfStepsDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = cursor.getString(_cursorIndexOfStepsDate);
              }
              final LocalDate _tmpDate_1;
              _tmpDate_1 = __localDateTypeConverter.toLocalDate(_tmpDate);
              final int _tmpSteps;
              _tmpSteps = cursor.getInt(_cursorIndexOfSteps);
              final double _tmpCalories;
              _tmpCalories = cursor.getDouble(_cursorIndexOfCalories);
              final double _tmpDistance;
              _tmpDistance = cursor.getDouble(_cursorIndexOfDistance);
              final long _tmpTime;
              _tmpTime = cursor.getLong(_cursorIndexOfTime);
              final int _tmpStepGoal;
              _tmpStepGoal = cursor.getInt(_cursorIndexOfStepGoal);
              _item = new DailyStepsEntity(_tmpDate_1,_tmpSteps,_tmpCalories,_tmpDistance,_tmpTime,_tmpStepGoal);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object getPreviousDayStepTrackerEntity(
      final Continuation<? super DailyStepsEntity> continuation) {
    // The row of the calendar day before today (SQLite's date('now', 'localtime')), or null when
    // that day has no row.
    final String _sql = "select * from daily_steps where date = (SELECT date(date('now', 'localtime'), '-1 day'))";
    // The previous day is worked out by SQLite from the device's local clock at query time, so the
    // same call can return different rows on different days.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DailyStepsEntity>() {
      @Override
      public DailyStepsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfStepsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfStepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "stepGoal");
          final DailyStepsEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfStepsDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfStepsDate);
            }
            final LocalDate _tmpDate_1;
            _tmpDate_1 = __localDateTypeConverter.toLocalDate(_tmpDate);
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final double _tmpCalories;
            _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpStepGoal;
            _tmpStepGoal = _cursor.getInt(_cursorIndexOfStepGoal);
            _result = new DailyStepsEntity(_tmpDate_1,_tmpSteps,_tmpCalories,_tmpDistance,_tmpTime,_tmpStepGoal);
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

  // Runs on the calling thread and blocks it until all rows are read, unlike the suspending reads
  // above.
  @Override
  public List<DailyStepsEntity> getDailyStepsFromPeriod(final LocalDate startDate,
      final LocalDate endDate) {
    // BETWEEN includes both ends. A start later than the end returns an empty list, not an error.
    // Results come oldest first.
    final String _sql = "SELECT * FROM daily_steps WHERE date(date) BETWEEN date(?) AND date(?) ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Converted start and end go to positions 1 and 2; a null date makes date(NULL) in BETWEEN
    // yield NULL, so no row matches and the list is empty.
    final String _tmp = __localDateTypeConverter.fromLocalDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __localDateTypeConverter.fromLocalDate(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Room's check that this blocking read is not made from inside a suspending transaction; it
    // throws there instead of reading.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfStepsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStepGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "stepGoal");
      final List<DailyStepsEntity> _result = new ArrayList<DailyStepsEntity>(_cursor.getCount());
      // Rows keep the query's date order in the returned list.
      while(_cursor.moveToNext()) {
        final DailyStepsEntity _item;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfStepsDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfStepsDate);
        }
        final LocalDate _tmpDate_1;
        _tmpDate_1 = __localDateTypeConverter.toLocalDate(_tmpDate);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final double _tmpCalories;
        _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpStepGoal;
        _tmpStepGoal = _cursor.getInt(_cursorIndexOfStepGoal);
        _item = new DailyStepsEntity(_tmpDate_1,_tmpSteps,_tmpCalories,_tmpDistance,_tmpTime,_tmpStepGoal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the converter is created directly in the field above, so none
  // has to be supplied to this DAO from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
