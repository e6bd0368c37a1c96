// Stand-in for OSMBonusPack's PolylineEncoder: decodes an encoded polyline (the Google/OSRM
// format). precision 10 reads 1e-5 degree units, precision 1 reads 1e-6.
package org.osmdroid.bonuspack.utils;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

public class PolylineEncoder {

    public static ArrayList<GeoPoint> decode(String encodedPath, int precision, boolean hasAltitude) {
        ArrayList<GeoPoint> path = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        int alt = 0;
        while (index < encodedPath.length()) {
            int[] next = {index};
            lat += nextValue(encodedPath, next);
            lng += nextValue(encodedPath, next);
            if (hasAltitude) {
                alt += nextValue(encodedPath, next);
            }
            index = next[0];
            GeoPoint point = new GeoPoint(lat * precision / 1E6, lng * precision / 1E6);
            if (hasAltitude) {
                point.setAltitude(alt / 100.0);
            }
            path.add(point);
        }
        return path;
    }

    private static int nextValue(String encoded, int[] index) {
        int result = 0;
        int shift = 0;
        int b;
        do {
            b = encoded.charAt(index[0]++) - 63;
            result |= (b & 0x1f) << shift;
            shift += 5;
        } while (b >= 0x20);
        return (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
    }
}
