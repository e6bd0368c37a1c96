/*
 * Static delegate to the RadarDbModule object: provide returns the given database's radarDao()
 * result, and the private constructor prevents instances.
 */
package radardb.di;

import lib.module.radardbmodule.local.RadarDatabase;
import radardb.dao.RadarPointDao;

/**
 * Provider of RadarPointDao from RadarDbModule.provideRadarPointDao.
 */
public final class RadarPointDaoFactory {
    private RadarPointDaoFactory() {
    }

    public static RadarPointDao provide(RadarDatabase database) {
        return RadarDbModule.INSTANCE.provideRadarPointDao(database);
    }
}
