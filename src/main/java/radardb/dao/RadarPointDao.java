package radardb.dao;

import java.util.List;

import trip.TripLocation;

/**
 * Speed cameras of the radar table (RadarDatabase); RadarPointDaoImpl supplies the SQL.
 */
public abstract class RadarPointDao {

    /** The cameras nearest to the point (by latitude and longitude difference), at most limit. */
    public abstract List<TripLocation> findNearby(double latitude, double longitude, int limit);
}
