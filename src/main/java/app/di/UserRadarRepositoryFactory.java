/*
 * Builds a UserRadarRepository from a UserRadarDao through RadarModule.INSTANCE, and the factory
 * itself holds no state and does no checks.
 */
package app.di;

import app.dao.UserRadarDao;
import app.model.UserRadarRepository;

/** Generated-style factory for {@link RadarModule#provideUserRadarRepository}. */
public final class UserRadarRepositoryFactory {
    public static UserRadarRepository provide(UserRadarDao userRadarDao) {
        return RadarModule.INSTANCE.provideUserRadarRepository(userRadarDao);
    }
}
