package app.dao;

import Hc.f_2;

public interface RadarDao {

    /**
     * Returns at most five radar rows ranked around currSpeed and currAva.
     */
    Object findNearest(double currSpeed, double currAva, f_2 $completion);
}
