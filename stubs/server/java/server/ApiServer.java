// Stands in for the app's backend, which can't be had here: a small API server on the JDK's HTTP server. It loads its
// starting data from stubs/server/data.json, keeps what the app sends in memory, answers each endpoint that an area
// class (Courses, ...) registers with on(path, endpoint), from that data, and serves the files the areas keep (files).
// Start it with main(port) or, in tests, with new ApiServer().start(0) on a free port of 127.0.0.1.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    /** Answers one endpoint: the fields it returns go into the reply, beside status 0 and message "". */
    public interface Endpoint {
        JsonObject answer(Request request);
    }

    /** Thrown by an endpoint to answer with a non-zero status and its message, under HTTP status http (200). */
    public static class Failure extends RuntimeException {
        final int status;
        final int http;

        public Failure(int status, String message) {
            this(status, message, 200);
        }

        public Failure(int status, String message, int http) {
            super(message);
            this.status = status;
            this.http = http;
        }
    }

    /** What the app sent: its path, its query, form and multipart fields, and its files (a file field's value is the file's name). */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        Request(String path) {
            this.path = path;
        }

        /** The field's value, or "" when it wasn't sent. */
        public String get(String name) {
            return params.getOrDefault(name, "");
        }
    }

    /** The data file, as loaded. */
    public final JsonObject data;
    /** Every request, in the order it came. */
    public final List<Request> received = new CopyOnWriteArrayList<>();
    /** Files served as they are at their path (uploads, pictures), e.g. "/uploads/1.mp4". */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;

    public ApiServer() throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json"))).getAsJsonObject();
        Courses courses = new Courses(this);
        new Corners(this);
        new Faces(this);
        new Scans(this);
        new Accounts(this, courses, new Messages(this), new Papers(this));
        new Home(this, courses);
        new Apps(this);
        new Ads(this);
        new Study(this);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts on the given port of 127.0.0.1; port 0 takes a free one. */
    public ApiServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("API server at " + new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    // One exchange at a time (the HTTP server's single thread), so the areas need no locks.
    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestURI().getPath());
        form(request.params, exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form(request.params, new String(body, UTF_8));
        } else if (type != null && type.startsWith("multipart/form-data")) {
            multipart(request, new String(body, ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
        }
        received.add(request);
        if (files.containsKey(request.path)) {
            String fileType = URLConnection.guessContentTypeFromName(request.path);
            reply(exchange, 200, fileType == null ? "application/octet-stream" : fileType, files.get(request.path));
            return;
        }
        Endpoint endpoint = endpoints.get(request.path);
        int code = 200;
        JsonObject reply;
        try {
            if (endpoint == null) {
                throw new Failure(404, "no endpoint " + request.path, 404);
            }
            reply = endpoint.answer(request);
            reply.addProperty("status", 0);
            if (!reply.has("message")) {
                reply.addProperty("message", "");
            }
        } catch (Failure failure) {
            code = failure.http;
            reply = new JsonObject();
            reply.addProperty("status", failure.status);
            reply.addProperty("message", failure.getMessage());
        }
        reply(exchange, code, "application/json; charset=utf-8", reply.toString().getBytes(UTF_8));
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void form(Map<String, String> params, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("; name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");

    // The body is read one char a byte, so a file's bytes come back unchanged.
    private static void multipart(Request request, String body, String boundary) {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(part);
            if (start < 0 || !name.find() || name.start() > start) {
                continue;
            }
            byte[] value = part.substring(start + 4, part.length() - 2).getBytes(ISO_8859_1);
            if (name.group(3) == null) {
                request.params.put(name.group(1), new String(value, UTF_8));
            } else {
                request.params.put(name.group(1), name.group(3));
                request.files.put(name.group(1), value);
            }
        }
    }
}
