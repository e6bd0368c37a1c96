// Replacement for the routing server the app asks for routes (an OSRM-style route service).
// Started by tests on 127.0.0.1; it computes each answer from the request: every pair of
// waypoints is joined by a two-segment path (first along the meridian, then along the parallel),
// with depart / turn / arrive steps, distances on the sphere and durations from the profile speed
// in data/routing-profiles.txt. alternatives=true adds the path that takes the parallel first.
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class RoutingServer {
    private final Map<String, double[]> profiles = new HashMap<>();
    private HttpServer server;

    public RoutingServer(File profilesFile) throws IOException {
        for (String line : Files.readAllLines(profilesFile.toPath(), StandardCharsets.UTF_8)) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length < 3 || parts[0].startsWith("#")) continue;
            profiles.put(parts[0], new double[]{Double.parseDouble(parts[1]), Double.parseDouble(parts[2])});
        }
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Base address to put in front of a service path, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        int status = 200;
        String body;
        // /<service>/route/v1/<profile>/<lon,lat;lon,lat...>
        String[] parts = path.substring(1).split("/");
        double[] profile = parts.length == 5 ? profiles.get(parts[0]) : null;
        if (profile == null || !"route".equals(parts[1])) {
            status = 400;
            body = "{\"code\":\"InvalidUrl\",\"message\":\"unknown service\"}";
        } else {
            List<double[]> points = parsePoints(URLDecoder.decode(parts[4], "UTF-8"));
            if (points == null || points.size() < 2) {
                status = 400;
                body = "{\"code\":\"InvalidQuery\",\"message\":\"need two or more coordinates\"}";
            } else {
                // Only the literal text alternatives=true adds the second route, and then exactly
                // one alternative always comes back, where the real route service may find none;
                // the stub also ignores the steps, geometries and overview options, so steps are
                // always included even though the real service leaves them out by default.
                boolean alternatives = query != null && query.contains("alternatives=true");
                body = routes(points, profile, alternatives);
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Points as {lat, lon}; null when one is not a valid coordinate. */
    private static List<double[]> parsePoints(String text) {
        List<double[]> points = new ArrayList<>();
        for (String pair : text.split(";")) {
            String[] ll = pair.split(",");
            if (ll.length != 2) return null;
            try {
                double lon = Double.parseDouble(ll[0]);
                double lat = Double.parseDouble(ll[1]);
                if (Math.abs(lat) > 90 || Math.abs(lon) > 180) return null;
                points.add(new double[]{lat, lon});
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return points;
    }

    private static String routes(List<double[]> points, double[] profile, boolean alternatives) {
        double speed = profile[0];
        double longestKm = profile[1];
        StringBuilder routes = new StringBuilder();
        for (int variant = 0; variant < (alternatives ? 2 : 1); variant++) {
            List<double[]> line = new ArrayList<>();
            StringBuilder legs = new StringBuilder();
            double total = 0;
            for (int i = 1; i < points.size(); i++) {
                double[] from = points.get(i - 1);
                double[] to = points.get(i);
                double[] corner = variant == 0 ? new double[]{to[0], from[1]} : new double[]{from[0], to[1]};
                double first = distance(from, corner);
                double second = distance(corner, to);
                total += first + second;
                if (line.isEmpty()) line.add(from);
                StringBuilder steps = new StringBuilder();
                steps.append(step(first, speed, from, "depart", null, "Leg " + i + " start"));
                if (first > 0 && second > 0) {
                    steps.append(',').append(step(second, speed, corner, "turn", turn(from, corner, to), "Leg " + i + " cross"));
                    line.add(corner);
                }
                steps.append(',').append(step(0, speed, to, "arrive", null, "Leg " + i + " end"));
                line.add(to);
                if (legs.length() > 0) legs.append(',');
                legs.append(String.format(Locale.US,
                        "{\"distance\":%.1f,\"duration\":%.1f,\"summary\":\"\",\"steps\":[%s]}",
                        first + second, (first + second) / speed, steps));
            }
            if (total / 1000.0 > longestKm) {
                return "{\"code\":\"NoRoute\",\"message\":\"No route found\"}";
            }
            if (routes.length() > 0) routes.append(',');
            routes.append(String.format(Locale.US,
                    "{\"geometry\":\"%s\",\"distance\":%.1f,\"duration\":%.1f,\"legs\":[%s]}",
                    encode(line), total, total / speed, legs));
        }
        // The answer has no waypoints array and no weight or weight_name fields, all of which the
        // real route service returns.
        return "{\"code\":\"Ok\",\"routes\":[" + routes + "]}";
    }

    private static String step(double meters, double speed, double[] at, String type, String modifier, String name) {
        String maneuver = String.format(Locale.US, "\"location\":[%.6f,%.6f],\"type\":\"%s\"", at[1], at[0], type)
                + (modifier != null ? ",\"modifier\":\"" + modifier + "\"" : "");
        return String.format(Locale.US, "{\"distance\":%.1f,\"duration\":%.1f,\"name\":\"%s\",\"maneuver\":{%s}}",
                meters, meters / speed, name, maneuver);
    }

    /** "left" or "right" by the sign of the cross product of the two segments (x east, y north). */
    private static String turn(double[] a, double[] b, double[] c) {
        // Only "left" or "right" can come out here, while the real service also reports modifiers
        // such as straight, slight or sharp turns and u-turns, and its steps carry bearings and a
        // geometry, which these steps lack.
        double x1 = b[1] - a[1], y1 = b[0] - a[0];
        double x2 = c[1] - b[1], y2 = c[0] - b[0];
        return x1 * y2 - y1 * x2 > 0 ? "left" : "right";
    }

    private static double distance(double[] a, double[] b) {
        double r = 6371008.8;
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    /** Encoded polyline with 1e-5 degree units. */
    private static String encode(List<double[]> line) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLon = 0;
        for (double[] p : line) {
            long lat = Math.round(p[0] * 1e5);
            long lon = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lon - lastLon, out);
            lastLat = lat;
            lastLon = lon;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    public static void main(String[] args) throws Exception {
        RoutingServer routing = new RoutingServer(new File(args.length > 0 ? args[0] : "stubs/servers/data/routing-profiles.txt"));
        routing.start();
        System.out.println(routing.baseUrl());
    }
}
