package app.dao;

import kotlin.coroutines.Continuation;
import java.util.List;
import app.model.LocationFix;

public interface RadarDao {

    /**
     * Returns at most five radar rows ranked around longitude and latitude.
     */
    Object findNearest(double longitude, double latitude, Continuation<? super List<LocationFix>> $completion);
}
