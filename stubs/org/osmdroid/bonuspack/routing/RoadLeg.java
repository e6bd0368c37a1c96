// Stand-in for OSMBonusPack's RoadLeg: the part of a road between two waypoints.
package org.osmdroid.bonuspack.routing;

public class RoadLeg {
    public double mLength;
    public double mDuration;
}
