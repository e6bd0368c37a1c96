package app.dao;

import kotlin.coroutines.Continuation;
import java.util.List;
import app.model.LocationFix;

public interface RadarDao {

    /**
     * Returns at most five radar rows ranked around currSpeed and currAva.
     */
    Object findNearest(double currSpeed, double currAva, Continuation<? super List<LocationFix>> $completion);
}
