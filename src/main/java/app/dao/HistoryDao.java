/*
 * Declares suspending operations on stored history records. Each method takes a Continuation that
 * receives its result, which is a record, a list, a Long row id or Unit, and the method returns
 * Object.
 */
package app.dao;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.List;

import app.model.HistoryRecord;

public interface HistoryDao {

    Object getById(long id, Continuation<? super HistoryRecord> $completion);

    Object delete(HistoryRecord entity, Continuation<? super Unit> $completion);

    Object update(HistoryRecord entity, Continuation<? super Unit> $completion);

    Object insert(HistoryRecord entity, Continuation<? super Long> $completion);

    Object getLatest(Continuation<? super HistoryRecord> $completion);

    Object getPage(int limit, int offset, Continuation<? super List<HistoryRecord>> $completion);
}
