package app.dao;

import Hc.f_2;

import app.model.HistoryRecord;

/**
 * Every method takes a trailing completion argument and returns Object rather than a typed result.
 */
public interface HistoryDao {

    Object getById(long id, f_2 $completion);

    Object delete(HistoryRecord entity, f_2 $completion);

    Object update(HistoryRecord entity, f_2 $completion);

    Object insert(HistoryRecord entity, f_2 $completion);

    Object getLatest(f_2 $completion);

    Object getPage(int limit, int offset, f_2 $completion);
}
