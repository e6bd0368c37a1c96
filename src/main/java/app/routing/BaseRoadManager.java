/*
 * Holds routing helpers shared by subclasses: formatting a point for a request URL and turning a
 * road's detailed geometry into a drawable polyline.
 */
package app.routing;

import org.osmdroid.views.overlay.Polyline;

import java.util.Locale;

import org.osmdroid.bonuspack.routing.Road;
import org.osmdroid.util.GeoPoint;

public abstract class BaseRoadManager {

    public String querySuffix;

    public String formatPoint(GeoPoint geoPoint) {
        // Longitude comes first, and a null Locale means no localization, so a dot is always the
        // decimal separator, e.g. "2.3522000000,48.8566000000".
        return String.format((Locale) null, "%.10f,%.10f", geoPoint.getLongitude(), geoPoint.getLatitude());
    }

    public static Polyline createPolyline(Road road, int color, float width) {
        Polyline polyline = new Polyline();
        polyline.setColor(color);
        polyline.setWidth(width);
        if (road != null) {
            // A null road yields an empty polyline that has only its color and width set.
            polyline.setPoints(road.mRouteHigh);
        }
        return polyline;
    }

    public BaseRoadManager() {
        this.querySuffix = "";
    }
}
