// Stand-in for OSMBonusPack's Road (the library is not served by Maven Central here): only the
// fields and constructors this app's OsrmRoadManager and overlays use.
package org.osmdroid.bonuspack.routing;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

public class Road {
    public static final int STATUS_INVALID = -1;
    public static final int STATUS_OK = 0;
    public static final int STATUS_TECHNICAL_ISSUE = 1;

    public int mStatus;
    /** Length in kilometers. */
    public double mLength;
    /** Duration in seconds. */
    public double mDuration;
    public ArrayList<RoadNode> mNodes;
    public ArrayList<RoadLeg> mLegs;
    public ArrayList<GeoPoint> mRouteHigh;
    public BoundingBox mBoundingBox;

    public Road() {
        mStatus = STATUS_TECHNICAL_ISSUE;
        mNodes = new ArrayList<>();
        mLegs = new ArrayList<>();
        mRouteHigh = new ArrayList<>();
    }

    /** A straight road through the waypoints, used when no route could be fetched. */
    public Road(ArrayList<GeoPoint> waypoints) {
        this();
        mRouteHigh = new ArrayList<>(waypoints);
        if (waypoints.size() > 1) {
            mBoundingBox = BoundingBox.fromGeoPoints(waypoints);
            for (int i = 1; i < waypoints.size(); i++) {
                mLength += waypoints.get(i - 1).distanceToAsDouble(waypoints.get(i)) / 1000.0;
            }
        }
    }
}
