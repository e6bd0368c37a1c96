/*
 * Static delegate to the RadarDbModule object: provide wraps the given DAO in a new
 * RadarPointRepository on every call, and the private constructor prevents instances.
 */
package radardb.di;

import radardb.dao.RadarPointDao;
import radardb.repository.RadarPointRepository;

/**
 * Provider of RadarPointRepository from RadarDbModule.provideRadarPointRepository.
 */
public final class RadarPointRepositoryFactory {
    private RadarPointRepositoryFactory() {
    }

    public static RadarPointRepository provide(RadarPointDao dao) {
        return RadarDbModule.INSTANCE.provideRadarPointRepository(dao);
    }
}
