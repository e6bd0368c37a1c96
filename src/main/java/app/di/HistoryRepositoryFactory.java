/*
 * Builds a HistoryRepository from a HistoryDao through RadarModule.INSTANCE, so here the
 * repository needs only that DAO.
 */
package app.di;

import app.dao.HistoryDao;
import app.model.HistoryRepository;

/** Generated-style factory for {@link RadarModule#provideHistoryRepository}. */
public final class HistoryRepositoryFactory {
    public static HistoryRepository provide(HistoryDao historyDao) {
        return RadarModule.INSTANCE.provideHistoryRepository(historyDao);
    }
}
