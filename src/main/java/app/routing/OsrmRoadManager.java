/*
 * Fetches driving routes from an OSRM routing service and turns the JSON reply into bonuspack Road
 * objects. getRoads builds the request URL from the waypoints, downloads it, then walks routes,
 * legs and steps, making each step a RoadNode with a maneuver code and an instruction string. Two
 * static tables drive this: turnTypes maps maneuver keys to numeric codes, and directionIcons maps
 * codes to string resources used as instruction templates. A failed download, an error code or a
 * parse failure yields one placeholder road built from the waypoints.
 */
package app.routing;

import app.resources.RouteIcons;
import org.osmdroid.bonuspack.utils.PolylineEncoder;
import org.osmdroid.bonuspack.utils.BonusPackHelper;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.bonuspack.routing.Road;
import org.osmdroid.bonuspack.routing.RoadLeg;
import org.osmdroid.bonuspack.routing.RoadNode;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;

public class OsrmRoadManager extends BaseRoadManager {

    /**
     * Keys are the lookup strings built in getRoads, such as "turn-left" or "roundabout-3"; any
     * key missing here becomes code 0.
     */
    public static final HashMap turnTypes;
    public final Context context;
    /**
     * Codes without an entry, among them 0 and the merge codes 20 to 22, get a null instruction.
     */
    public static final HashMap directionIcons;
    /**
     * The URL is baseUrl, then servicePath, then the coordinates, joined with no separator, so
     * each part must carry its own trailing slash.
     */
    public String baseUrl;
    public String userAgent;
    public String servicePath;

    public String buildInstruction(int maneuverType, String roadName) {
        Integer resourceId = (Integer)directionIcons.get(maneuverType);
        if (resourceId == null) {
            return null;
        } else {
            String instruction = this.context.getString((int)resourceId);
            // With an empty road name the first bracketed part is cut out; otherwise brackets
            // become spaces and the name fills the format slot, so a template such as "Turn left[
            // onto %s]" with "Main St" gives "Turn left  onto Main St ".
            return roadName.equals("") ? instruction.replaceFirst("\\[[^\\]]*\\]", "") : String.format(instruction.replace('[', ' ').replace(']', ' '), roadName);
        }
    }

    /**
     * Wrapping the placeholder in a one-element array keeps index 0 valid for callers such as
     * getRoad.
     */
    public Road[] createEmptyRoads(ArrayList waypoints) {
        Road road = new Road(waypoints);
        return new Road[]{road};
    }

    public int getManeuverCode(String type) {
        Object id = turnTypes.get(type);
        // Any key not in turnTypes yields 0, and 0 has no instruction template.
        return id != null ? ((Number)id).intValue() : 0;
    }

    public Road getRoad(ArrayList waypoints) {
        // Requests no alternatives and returns the first road, which is the placeholder on any
        // failure.
        return this.getRoads(waypoints, false)[0];
    }

    public Road[] getRoads(ArrayList waypoints, boolean alternateRoutes) {
        String requestUrl = buildRequestUrl(waypoints, alternateRoutes);
        String response = BonusPackHelper.requestStringFromUrl(requestUrl, this.userAgent);
        // A null response means the download failed.
        if (response == null) {
            Log.e("BONUSPACK", "OSRMRoadManager::getRoad: request failed.");
            return createEmptyRoads(waypoints);
        } else {
            Road[] result;
            try {
                JSONObject jsonResponse = new JSONObject(response);
                String code = jsonResponse.getString("code");
                // Any code other than "Ok" yields the placeholder; only "NoRoute" also sets its
                // status to -1, which separates it from other errors.
                if (!"Ok".equals(code)) {
                    Log.e("BONUSPACK", "OSRMRoadManager::getRoad: error code=" + code);
                    result = createEmptyRoads(waypoints);
                    if ("NoRoute".equals(code)) {
                        result[0].mStatus = -1;
                    }

                    return result;
                }
                JSONArray routes = jsonResponse.getJSONArray("routes");

                result = new Road[routes.length()];

                for(int routeIndex = 0; routeIndex < routes.length(); ++routeIndex) {
                    Road road = new Road();
                    result[routeIndex] = road;
                    road.mStatus = 0;
                    JSONObject jsonRoute = routes.getJSONObject(routeIndex);
                    // Decodes the full geometry requested by overview=full; the bounding box is
                    // derived from those points.
                    road.mRouteHigh = PolylineEncoder.decode(jsonRoute.getString("geometry"), 10, false);
                    road.mBoundingBox = BoundingBox.fromGeoPoints(road.mRouteHigh);
                    // Distances are divided by 1000, e.g. 2500 becomes 2.5, while durations are
                    // copied unchanged; legs and steps follow the same rule.
                    road.mLength = jsonRoute.getDouble("distance") / 1000.0;
                    road.mDuration = jsonRoute.getDouble("duration");
                    JSONArray legs = jsonRoute.getJSONArray("legs");

                    for(int legIndex = 0; legIndex < legs.length(); ++legIndex) {
                        JSONObject jsonLeg = legs.getJSONObject(legIndex);
                        RoadLeg leg = new RoadLeg();
                        road.mLegs.add(leg);
                        leg.mLength = jsonLeg.getDouble("distance") / 1000.0;
                        leg.mDuration = jsonLeg.getDouble("duration");
                        JSONArray steps = jsonLeg.getJSONArray("steps");
                        // Both are reset for each leg, so folding never joins steps across a leg
                        // boundary.
                        String prevRoadName = "";
                        RoadNode prevRoadNode = null;

                        RoadNode roadNode;
                        for(int stepIndex = 0; stepIndex < steps.length(); ++stepIndex) {
                            JSONObject jsonStep = steps.getJSONObject(stepIndex);
                            roadNode = new RoadNode();
                            roadNode.mLength = jsonStep.getDouble("distance") / 1000.0;
                            roadNode.mDuration = jsonStep.getDouble("duration");
                            JSONObject maneuver = jsonStep.getJSONObject("maneuver");
                            JSONArray location = maneuver.getJSONArray("location");
                            // The location array lists longitude first, so index 1 is the latitude
                            // that GeoPoint takes first.
                            roadNode.mLocation = new GeoPoint(location.getDouble(1), location.getDouble(0));
                            String maneuverType = maneuver.getString("type");
                            // Builds the lookup key: turn, ramp and merge append the modifier, so
                            // "turn" with "slight right" gives "turn-slight right"; roundabout and
                            // rotary both become "roundabout-" plus the exit, so exit 3 gives
                            // "roundabout-3". Exits above 8 map to 0, and a missing modifier or
                            // exit throws JSONException, which discards the whole reply.
                            if (!maneuverType.equals("turn") && !maneuverType.equals("ramp") && !maneuverType.equals("merge")) {
                                if (maneuverType.equals("roundabout")) {
                                    maneuverType = maneuverType + "-" + maneuver.getInt("exit");
                                } else if (maneuverType.equals("rotary")) {
                                    maneuverType = "roundabout-" + maneuver.getInt("exit");
                                }
                            } else {
                                maneuverType = maneuverType + "-" + maneuver.getString("modifier");
                            }

                            roadNode.mManeuverType = this.getManeuverCode(maneuverType);
                            String roadName = jsonStep.optString("name", "");
                            roadNode.mInstructions = this.buildInstruction(roadNode.mManeuverType, roadName);
                            // A "new name" step on the same road is folded into the previous node
                            if (prevRoadNode != null && roadNode.mManeuverType == 2 && prevRoadName.equals(roadName)) {
                                prevRoadNode.mDuration += roadNode.mDuration;
                                prevRoadNode.mLength += roadNode.mLength;
                            } else {
                                road.mNodes.add(roadNode);
                                prevRoadName = roadName;
                                prevRoadNode = roadNode;
                            }
                        }
                    }
                }

                return result;
            } catch (JSONException exception) {
                exception.printStackTrace();
                return createEmptyRoads(waypoints);
            }
        }
    }


    /**
     * Waypoints must be GeoPoint values, joined by ';'; two points give servicePath followed by
     * "lon,lat;lon,lat?alternatives=false&overview=full&steps=true" and then querySuffix.
     */
    public String buildRequestUrl(ArrayList waypoints, boolean alternateRoutes) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(this.baseUrl);
        urlBuilder.append(this.servicePath);

        for (int i = 0; i < waypoints.size(); i++) {
            GeoPoint geoPoint = (GeoPoint) waypoints.get(i);
            if (i > 0) {
                urlBuilder.append(';');
            }
            urlBuilder.append(formatPoint(geoPoint));
        }

        urlBuilder.append("?alternatives=" + (alternateRoutes ? "true" : "false"));
        urlBuilder.append("&overview=full&steps=true");
        // querySuffix is appended as it is and is empty by default, so any extra parameter needs
        // its own leading '&'.
        urlBuilder.append(this.querySuffix);

        return urlBuilder.toString();
    }

    /**
     * The defaults target a car routing path; setServicePath replaces only the path, not baseUrl.
     */
    public OsrmRoadManager(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
        this.baseUrl = "https://routing.openstreetmap.de/";
        this.servicePath = "routed-car/route/v1/driving/";
    }

    public void setServicePath(String servicePath) {
        this.servicePath = servicePath;
    }

    static {
        // Several keys share a code: all left merges give 20 and right merges 21, left and right
        // ramps give 17 and 18, and "depart" and "arrive" both give 24.
        turnTypes = new HashMap();
        turnTypes.put("new name", 2);
        turnTypes.put("turn-straight", 1);
        turnTypes.put("turn-slight right", 6);
        turnTypes.put("turn-right", 7);
        turnTypes.put("turn-sharp right", 8);
        turnTypes.put("turn-uturn", 12);
        turnTypes.put("turn-sharp left", 5);
        turnTypes.put("turn-left", 4);
        turnTypes.put("turn-slight left", 3);
        turnTypes.put("depart", 24);
        turnTypes.put("arrive", 24);
        turnTypes.put("roundabout-1", 27);
        turnTypes.put("roundabout-2", 28);
        turnTypes.put("roundabout-3", 29);
        turnTypes.put("roundabout-4", 30);
        turnTypes.put("roundabout-5", 31);
        turnTypes.put("roundabout-6", 32);
        turnTypes.put("roundabout-7", 33);
        turnTypes.put("roundabout-8", 34);
        turnTypes.put("merge-left", 20);
        turnTypes.put("merge-sharp left", 20);
        turnTypes.put("merge-slight left", 20);
        turnTypes.put("merge-right", 21);
        turnTypes.put("merge-sharp right", 21);
        turnTypes.put("merge-slight right", 21);
        turnTypes.put("merge-straight", 22);
        turnTypes.put("ramp-left", 17);
        turnTypes.put("ramp-sharp left", 17);
        turnTypes.put("ramp-slight left", 17);
        turnTypes.put("ramp-right", 18);
        turnTypes.put("ramp-sharp right", 18);
        turnTypes.put("ramp-slight right", 18);
        turnTypes.put("ramp-straight", 19);
        // Code 2 has a template, so a node that absorbed "new name" steps keeps the instruction
        // from its own first step.
        directionIcons = new HashMap();
        directionIcons.put(1, RouteIcons.osmbonuspack_directions_1);
        directionIcons.put(2, RouteIcons.osmbonuspack_directions_2);
        directionIcons.put(3, RouteIcons.osmbonuspack_directions_3);
        directionIcons.put(4, RouteIcons.osmbonuspack_directions_4);
        directionIcons.put(5, RouteIcons.osmbonuspack_directions_5);
        directionIcons.put(6, RouteIcons.osmbonuspack_directions_6);
        directionIcons.put(7, RouteIcons.osmbonuspack_directions_7);
        directionIcons.put(8, RouteIcons.osmbonuspack_directions_8);
        directionIcons.put(12, RouteIcons.osmbonuspack_directions_12);
        directionIcons.put(17, RouteIcons.osmbonuspack_directions_17);
        directionIcons.put(18, RouteIcons.osmbonuspack_directions_18);
        directionIcons.put(19, RouteIcons.osmbonuspack_directions_19);
        directionIcons.put(24, RouteIcons.osmbonuspack_directions_24);
        directionIcons.put(27, RouteIcons.osmbonuspack_directions_27);
        directionIcons.put(28, RouteIcons.osmbonuspack_directions_28);
        directionIcons.put(29, RouteIcons.osmbonuspack_directions_29);
        directionIcons.put(30, RouteIcons.osmbonuspack_directions_30);
        directionIcons.put(31, RouteIcons.osmbonuspack_directions_31);
        directionIcons.put(32, RouteIcons.osmbonuspack_directions_32);
        directionIcons.put(33, RouteIcons.osmbonuspack_directions_33);
        directionIcons.put(34, RouteIcons.osmbonuspack_directions_34);
    }
}
