/*
 * Abstract search-history store: insert returning a long, and a read capped by limit.
 */
package app.places2;

import entity.SearchHistoryEntity;

import java.util.List;

public abstract class SearchHistoryDao {

    public abstract long insert(SearchHistoryEntity history);

    public abstract List<SearchHistoryEntity> getRecentHistory(int limit);
}
