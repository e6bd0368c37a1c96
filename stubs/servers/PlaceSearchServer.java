// Replacement for the place-search server the app asks for places near a point (a Photon-style
// "reverse" endpoint answering GeoJSON). Started by tests on 127.0.0.1; the places come from
// data/places.csv. A request /reverse?osm_tag=key:value&osm_tag=key&limit=N&lat=..&lon=..&radius=km
// answers the places within radius km of the point whose tags match one of the osm_tag filters
// (all places when none is given), nearest first, at most limit of them.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class PlaceSearchServer {
    private final List<String[]> places = new ArrayList<>();
    private HttpServer server;

    public PlaceSearchServer(File placesFile) throws IOException {
        List<String> lines = Files.readAllLines(placesFile.toPath(), StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {
            if (!line.trim().isEmpty()) places.add(line.split(";", -1));
        }
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Base address the "reverse?" query goes after, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        if (!exchange.getRequestURI().getPath().endsWith("/reverse")) {
            status = 404;
            body = "{\"message\":\"unknown endpoint\"}";
        } else {
            List<String> tags = new ArrayList<>();
            double lat = Double.NaN, lon = Double.NaN, radius = 1, limit = 15;
            String query = exchange.getRequestURI().getRawQuery();
            try {
                for (String param : query == null ? new String[0] : query.split("&")) {
                    int eq = param.indexOf('=');
                    if (eq < 0) continue;
                    String key = param.substring(0, eq);
                    String value = URLDecoder.decode(param.substring(eq + 1), "UTF-8");
                    switch (key) {
                        case "osm_tag": tags.add(value); break;
                        case "limit": limit = Double.parseDouble(value); break;
                        case "lat": lat = Double.parseDouble(value); break;
                        case "lon": lon = Double.parseDouble(value); break;
                        case "radius": radius = Double.parseDouble(value); break;
                        default: break;
                    }
                }
            } catch (NumberFormatException e) {
                lat = Double.NaN;
            }
            if (Double.isNaN(lat) || Double.isNaN(lon)) {
                status = 400;
                body = "{\"message\":\"lat and lon are required\"}";
            } else {
                body = search(tags, lat, lon, radius, (int) limit);
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String search(List<String> tags, double lat, double lon, double radiusKm, int limit) {
        List<String[]> found = new ArrayList<>();
        for (String[] place : places) {
            if (!tags.isEmpty() && tags.stream().noneMatch(tag -> matches(tag, place[1], place[2]))) continue;
            if (distanceKm(lat, lon, Double.parseDouble(place[3]), Double.parseDouble(place[4])) <= radiusKm) {
                found.add(place);
            }
        }
        found.sort(Comparator.comparingDouble(p -> distanceKm(lat, lon, Double.parseDouble(p[3]), Double.parseDouble(p[4]))));
        StringBuilder features = new StringBuilder();
        for (int i = 0; i < Math.min(limit, found.size()); i++) {
            String[] p = found.get(i);
            if (i > 0) features.append(',');
            // osm_id is the place's 1-based row number in the file, osm_type is always "N" and
            // type is always "house", while the real place-search service reports each place's own
            // OpenStreetMap id, element type and kind of place.
            features.append(String.format(Locale.US,
                    "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[%s,%s]},"
                            + "\"properties\":{\"osm_id\":%d,\"osm_type\":\"N\",\"osm_key\":\"%s\",\"osm_value\":\"%s\","
                            + "\"type\":\"house\",\"name\":\"%s\",\"street\":\"%s\",\"district\":\"%s\",\"city\":\"%s\","
                            + "\"state\":\"%s\",\"country\":\"%s\",\"postcode\":\"%s\"}}",
                    p[4], p[3], places.indexOf(p) + 1, p[1], p[2], p[0], p[5], p[6], p[7], p[8], p[9], p[10]));
        }
        return "{\"type\":\"FeatureCollection\",\"features\":[" + features + "]}";
    }

    /** "key:value" matches that tag, "key" any value of it; a leading "!" excludes instead. */
    private static boolean matches(String tag, String key, String value) {
        boolean negate = tag.startsWith("!");
        String t = negate ? tag.substring(1) : tag;
        int colon = t.indexOf(':');
        boolean hit = colon < 0 ? t.equals(key)
                : (colon == 0 || t.substring(0, colon).equals(key)) && t.substring(colon + 1).equals(value);
        return negate != hit;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371.0088 * Math.asin(Math.sqrt(h));
    }

    public static void main(String[] args) throws Exception {
        PlaceSearchServer search = new PlaceSearchServer(new File(args.length > 0 ? args[0] : "stubs/servers/data/places.csv"));
        search.start();
        System.out.println(search.baseUrl());
    }
}
