// Stand-in for OSMBonusPack's RoadNode: one maneuver of a road.
package org.osmdroid.bonuspack.routing;

import org.osmdroid.util.GeoPoint;

public class RoadNode {
    public int mManeuverType;
    public String mInstructions;
    /** Length in kilometers of the step that starts here. */
    public double mLength;
    public double mDuration;
    public GeoPoint mLocation;
}
