package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the program's API server, which can't be had. It serves, on 127.0.0.1, the routes
 * that the program's jobs call (api/ApiService), answers media queries from its data file
 * (stubs/server/data.json, or the file named by the system property "api.data") and keeps what the
 * program sends (accounts, tokens and the like) in memory while it runs. Routes run one at a
 * time, so they need no locks of their own.
 */
public final class ApiServer {

    /** A route's handler: gets the request, returns the JSON answer (or null for 404). */
    public interface Handler {
        Object handle(Request request) throws IOException;
    }

    /** One request: path parameters, query and form fields, headers and the raw body. */
    public static final class Request {
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public byte[] body = new byte[0];
        /** The path below the base URL, as asked. */
        public String uri = "";

        public String get(String name) {
            return path.containsKey(name) ? path.get(name) : params.get(name);
        }

        /** The account that the request's bearer token belongs to, or null. */
        public JsonObject account(ApiServer server) {
            String auth = headers.get("authorization");
            if (auth == null || !auth.startsWith("Bearer ")) {
                return null;
            }
            return server.tokens.get(auth.substring(7));
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{([^}]+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]*)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    public static final Gson GSON = new Gson();

    public final JsonObject data;
    /** Accounts by email, and the account that each issued token belongs to. */
    public final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    public final Map<String, JsonObject> tokens = new HashMap<>();
    /** What the program has sent: password reset codes by email, comments, reports, favourites
     * (by account id and kind), resume positions (by account id and title), avatars (by account id). */
    public final Map<String, String> resetCodes = new HashMap<>();
    public final List<JsonObject> comments = new ArrayList<>();
    public final List<JsonObject> reports = new ArrayList<>();
    public final Map<String, Set<String>> favorites = new HashMap<>();
    public final Map<String, JsonObject> resumes = new LinkedHashMap<>();
    public final Map<String, byte[]> avatars = new HashMap<>();
    /** The media, episodes and lists that the data file describes, in the models' shapes. */
    public final Catalog catalog;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ApiServer(String data, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // "${host}" in the data file stands for this server's own base URL.
        this.data = JsonParser.parseString(data.replace("${host}", baseUrl())).getAsJsonObject();
        for (JsonElement account : array("accounts")) {
            accounts.put(account.getAsJsonObject().get("email").getAsString(), account.getAsJsonObject());
        }
        catalog = new Catalog(this);
        Routes.register(this);
        AccountRoutes.register(this);
        FileRoutes.register(this);
        http.createContext("/api/", this::serve);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts the server on the given port (0 picks a free one) with the shipped data file. */
    public static ApiServer start(int port) throws IOException {
        String file = System.getProperty("api.data", "stubs/server/data.json");
        return new ApiServer(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8), port);
    }

    /** The base URL that the program's AppConstants.hostApiUrl takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    /** The data file's array under this name (empty if absent). */
    public JsonArray array(String name) {
        JsonElement e = data.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            Request request = new Request();
            request.uri = path;
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            String type = request.headers.getOrDefault("content-type", "");
            request.body = readAll(exchange.getRequestBody());
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(request.body, StandardCharsets.UTF_8), request.params);
            }
            // HEAD asks what GET would answer, without the body.
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            String method = head ? "GET" : exchange.getRequestMethod();
            Object answer = null;
            boolean found = false;
            synchronized (this) {
                for (Route route : routes) {
                    Matcher m = route.pattern.matcher(path);
                    if (route.method.equals(method) && m.matches()) {
                        for (int i = 0; i < route.names.size(); i++) {
                            request.path.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                        }
                        answer = route.handler.handle(request);
                        found = true;
                        break;
                    }
                }
            }
            if (answer instanceof Bytes) {
                // A file may be asked for at a rate (?rate=N KiB a second), as a slow host sends it.
                int rate = request.params.containsKey("rate") ? Integer.parseInt(request.params.get("rate")) : 0;
                sendBytes(exchange, (Bytes) answer, request.headers.get("range"), head, rate);
                return;
            }
            int status = answer instanceof Status ? ((Status) answer).code : found && answer != null ? 200 : 404;
            Object json = answer instanceof Status ? ((Status) answer).body : answer;
            byte[] out = (json == null ? "{}" : json instanceof JsonElement ? json.toString() : GSON.toJson(json))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            if (path.startsWith("movies/resume/")) {
                // A resume position is the account's own and changes as it watches: no shared or
                // unchecked copy of it may be kept.
                exchange.getResponseHeaders().set("Cache-Control", "private");
            }
            send(exchange, status, out, head);
        } catch (RuntimeException e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /** A file's bytes (media, subtitles, images, pages), served with ranges. */
    public static final class Bytes {
        final String type;
        final byte[] data;

        public Bytes(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /** Sends a file, or the part of it that a "Range: bytes=N-M" header asks for. */
    private static void sendBytes(HttpExchange exchange, Bytes file, String range, boolean head, int rate) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", file.type);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        if (m == null || !m.matches() || m.group(1).isEmpty()) {
            send(exchange, 200, file.data, head, rate);
            return;
        }
        int from = Integer.parseInt(m.group(1));
        int to = m.group(2).isEmpty() ? file.data.length - 1 : Math.min(Integer.parseInt(m.group(2)), file.data.length - 1);
        if (from >= file.data.length || from > to) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + file.data.length);
            send(exchange, 416, new byte[0], head);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + file.data.length);
        send(exchange, 206, java.util.Arrays.copyOfRange(file.data, from, to + 1), head, rate);
    }

    /** Sends at rate KiB a second, a KiB at a time with a pause after each; at 0, at once. */
    private static void send(HttpExchange exchange, int status, byte[] out, boolean head, int rate) throws IOException {
        if (head || rate <= 0 || out.length == 0) {
            send(exchange, status, out, head);
            return;
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            for (int at = 0; at < out.length; at += 1024) {
                os.write(out, at, Math.min(1024, out.length - at));
                os.flush();
                Thread.sleep(1000 / rate);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] out, boolean head) throws IOException {
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** An answer with another HTTP status than 200. */
    public static final class Status {
        final int code;
        final Object body;

        public Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
