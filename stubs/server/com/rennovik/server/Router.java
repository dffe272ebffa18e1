package com.rennovik.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes "METHOD /path/{var}" patterns to handlers. A literal segment wins over a variable at the
 * same place, so /user/token/refresh is found before /user/token/{provider}. A path whose first
 * segment is a host name (/static-files.example/main/x.json) is also tried without it.
 */
final class Router implements HttpHandler {
    interface Handler {
        /** Returns a JsonElement (sent as JSON), a Raw, or null (an empty 200). */
        Object handle(Req q) throws Exception;
    }

    /** A non-JSON answer: a page, an image, a redirect. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;
        final String location;

        Raw(int status, String type, byte[] bytes, String location) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
            this.location = location;
        }

        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        }

        static Raw redirect(String location) {
            return new Raw(303, "text/plain", new byte[0], location);
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final String rank;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            StringBuilder rank = new StringBuilder();
            for (String p : parts) rank.append(p.startsWith("{") ? '1' : '0');
            this.rank = rank.toString();
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    static boolean verbose = Boolean.getBoolean("stub.verbose");

    Router(Store store) {
        this.store = store;
    }

    void get(String pattern, Handler h) {
        add("GET", pattern, h);
    }

    void post(String pattern, Handler h) {
        add("POST", pattern, h);
    }

    void put(String pattern, Handler h) {
        add("PUT", pattern, h);
    }

    void delete(String pattern, Handler h) {
        add("DELETE", pattern, h);
    }

    void patch(String pattern, Handler h) {
        add("PATCH", pattern, h);
    }

    void add(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h));
        routes.sort(Comparator.comparing((Route r) -> r.rank));
    }

    static String[] split(String path) {
        return java.util.Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    private Route find(String method, String[] parts, Map<String, String> vars) {
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != parts.length) continue;
            vars.clear();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (r.parts[i].startsWith("{")) vars.put(r.parts[i].substring(1, r.parts[i].length() - 1), parts[i]);
                else match = r.parts[i].equals(parts[i]);
            }
            if (match) return r;
        }
        return null;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod().toUpperCase();
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String[] parts = split(path);
            Map<String, String> vars = new HashMap<>();
            Route route = find(method, parts, vars);
            if (route == null && parts.length > 1 && parts[0].contains(".")) {
                parts = java.util.Arrays.copyOfRange(parts, 1, parts.length);
                route = find(method, parts, vars);
            }
            if (route == null) throw new ApiError(404, "NOT_FOUND", "no route for " + method + " " + path);
            Req q = new Req(ex, "/" + String.join("/", parts), vars, store);
            Object result;
            synchronized (store) {
                result = route.handler.handle(q);
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                if (raw.location != null) ex.getResponseHeaders().set("Location", raw.location);
                status = raw.status;
                type = raw.type;
                out = raw.bytes;
            } else {
                status = q.status;
                out = result == null ? new byte[0] : Json.GSON.toJson((JsonElement) Json.tree(result)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            if (status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
            out = Json.GSON.toJson(Json.error(status, e.code, e.getMessage(), e.fieldErrors)).getBytes(StandardCharsets.UTF_8);
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            status = 400;
            out = Json.GSON.toJson(Json.error(400, "BAD_REQUEST", String.valueOf(e.getMessage()), null)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Json.GSON.toJson(Json.error(500, "SERVER_ERROR", String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
        }
        if (verbose || status == 404 || status >= 500) System.err.println("stub-server: " + method + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
