/*
 * Builds a RadarRepository from a RadarDao by delegating to RadarModule.INSTANCE, keeping no
 * state.
 */
package app.di;

import app.dao.RadarDao;
import app.model.RadarRepository;

/** Generated-style factory for {@link RadarModule#provideRadarRepository}. */
public final class RadarRepositoryFactory {
    public static RadarRepository provide(RadarDao radarDao) {
        return RadarModule.INSTANCE.provideRadarRepository(radarDao);
    }
}
