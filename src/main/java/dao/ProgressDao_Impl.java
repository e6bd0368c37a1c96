package dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.example.quizmodule.progressdb.QuizProgressItem;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ProgressDao_Impl implements ProgressDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<QuizProgressItem> __insertAdapterOfQuizProgressItem;

  public ProgressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfQuizProgressItem = new EntityInsertAdapter<QuizProgressItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `quiz_progress_table` (`index`,`progress`,`icon`,`title`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuizProgressItem entity) {
        statement.bindLong(1, entity.getIndex());
        statement.bindDouble(2, entity.getProgress());
        statement.bindText(3, entity.getIcon());
        statement.bindText(4, entity.getTitle());
      }
    };
  }

  @Override
  public Object insert(final QuizProgressItem item, final Continuation<? super Unit> $completion) {
    if (item == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfQuizProgressItem.insert(_connection, item);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow<List<QuizProgressItem>> getAll() {
    final String _sql = "SELECT * FROM quiz_progress_table ORDER BY `index` ASC";
    return FlowUtil.createFlow(__db, false, new String[] {"quiz_progress_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<QuizProgressItem> _result = new ArrayList<QuizProgressItem>();
        while (_stmt.step()) {
          _result.add(__entityOf(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object addProgress(final int index, final float step,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE quiz_progress_table SET progress = MIN(100, progress + ?) WHERE `index` = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, step);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, index);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM quiz_progress_table";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  private static QuizProgressItem __entityOf(@NonNull final SQLiteStatement _stmt) {
    final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
    final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
    final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
    final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
    return new QuizProgressItem((int) (_stmt.getLong(_columnIndexOfIndex)),
        (float) (_stmt.getDouble(_columnIndexOfProgress)), _stmt.getText(_columnIndexOfIcon),
        _stmt.getText(_columnIndexOfTitle));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
