/*
 * Stand-in for the app's backend (hosts api.example, app-server.example, meeting.example), which
 * can't be had here. A small HTTP server on 127.0.0.1 that keeps records in memory, loaded from a
 * JSON seed, and maps each endpoint path (routes.json) to one operation on a named collection:
 * list, detail, create, update, delete or login. Replies use the envelopes the app reads:
 * HttpResult {code,msg,data} or HttpResponse {resultType,result,message,data}. It answers
 * proxy-form requests for any host (set http.proxyHost/http.proxyPort to it) and origin-form ones.
 * For https URLs it tunnels CONNECT requests (set https.proxyHost/https.proxyPort to tunnelPort())
 * to a TLS listener whose certificate, made at start for those hosts, is the one in trustStore().
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {
    public static final String DEFAULT_ROUTES = "/stubs/server/routes.json";
    public static final String DEFAULT_SEED = "/stubs/server/seed.json";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final JsonObject routes = new JsonObject();
    private final Map<String, List<JsonObject>> store = new LinkedHashMap<>();
    private final List<Request> log = new ArrayList<>();
    private HttpServer http;
    private HttpsServer https;
    private ServerSocket tunnel;
    private File trustStore;

    /** Default routes and seed. */
    public BackendServer() {
        this(null);
    }

    /** seed: a file path, a class-path resource or JSON text; null for the default seed. */
    public BackendServer(String seed) {
        for (Map.Entry<String, JsonElement> e : parse(read(DEFAULT_ROUTES)).entrySet()) {
            if (e.getValue().isJsonObject()) routes.add(normalise(e.getKey()), e.getValue());
        }
        reset(seed);
    }

    /** Starts on a free port. */
    public BackendServer start() {
        return start(0);
    }

    public synchronized BackendServer start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
        try {
            trustStore = File.createTempFile("backend", ".p12");
            trustStore.delete();
            trustStore.deleteOnExit();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                    "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                    "-dname", "CN=api.example", "-ext", "SAN=dns:api.example,dns:app-server.example,dns:meeting.example",
                    "-storetype", "PKCS12", "-keystore", trustStore.getPath(), "-storepass", "changeit")
                    .redirectErrorStream(true).start();
            readAll(keytool.getInputStream());
            if (keytool.waitFor() != 0) throw new IOException("keytool failed");
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(trustStore)) {
                keys.load(in, "changeit".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, "changeit".toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            https.createContext("/", this::handle);
            https.start();
            tunnel = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException | InterruptedException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        Thread accept = new Thread(this::acceptTunnels, "backend-tunnel");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            https.stop(0);
            close(tunnel);
            http = null;
        }
    }

    /** Port of the CONNECT tunnel to the TLS listener. */
    public synchronized int tunnelPort() {
        return tunnel.getLocalPort();
    }

    /** PKCS12 store (password "changeit") holding the TLS listener's certificate. */
    public synchronized String trustStore() {
        return trustStore.getPath();
    }

    /** Answers each CONNECT with 200 and then pipes the connection to the TLS listener. */
    private void acceptTunnels() {
        while (true) {
            final Socket client;
            try {
                client = tunnel.accept();
            } catch (IOException closed) {
                return;
            }
            Thread t = new Thread(() -> {
                try {
                    InputStream in = client.getInputStream();
                    // the CONNECT request ends with an empty line
                    int last = 0;
                    while (last != 0x0d0a0d0a) {
                        int c = in.read();
                        if (c < 0) throw new IOException("closed");
                        last = (last << 8) | c;
                    }
                    Socket server = new Socket("127.0.0.1", https.getAddress().getPort());
                    client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n"
                            .getBytes(StandardCharsets.US_ASCII));
                    Thread back = new Thread(() -> pipe(server, client), "backend-tunnel-back");
                    back.setDaemon(true);
                    back.start();
                    pipe(client, server);
                } catch (IOException e) {
                    close(client);
                }
            }, "backend-tunnel-pipe");
            t.setDaemon(true);
            t.start();
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // one side closed
        }
        close(from);
        close(to);
    }

    private static void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    public synchronized int port() {
        return http.getAddress().getPort();
    }

    /** Replaces all records with a seed ({"collection": [records]}); null for the default seed. */
    public synchronized void reset(String seed) {
        store.clear();
        for (Map.Entry<String, JsonElement> e : parse(read(seed == null ? DEFAULT_SEED : seed)).entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = rows(e.getKey());
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                rows.add(r.getAsJsonObject());
            }
        }
    }

    /** Adds one record to a collection. */
    public synchronized void seed(String collection, Map<String, ?> record) {
        rows(collection).add(GSON.toJsonTree(record).getAsJsonObject());
    }

    public synchronized void clear(String collection) {
        rows(collection).clear();
    }

    public synchronized List<JsonObject> records(String collection) {
        return new ArrayList<>(rows(collection));
    }

    /** The first record of the collection whose field has this text, or null. */
    public synchronized JsonObject find(String collection, String field, String value) {
        for (JsonObject r : rows(collection)) {
            if (Request.text(r.get(field)).equals(value)) return r;
        }
        return null;
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(log);
    }

    /** The last request received on this path (leading '/' optional), or null. */
    public synchronized Request lastRequest(String path) {
        String p = normalise(path);
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).path.equals(p)) return log.get(i);
        }
        return null;
    }

    public synchronized void clearRequests() {
        log.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null
                    ? uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "")
                    : ex.getRequestHeaders().getFirst("Host");
            byte[] body = readAll(ex.getRequestBody());
            JsonObject values = Request.parseFields(uri.getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), body);
            Request req = new Request(ex.getRequestMethod(), host, normalise(uri.getPath()),
                    ex.getRequestHeaders(), values, ex instanceof HttpsExchange);
            JsonElement reply;
            synchronized (this) {
                log.add(req);
                JsonElement route = routes.get(req.path);
                reply = route == null ? null : answer(route.getAsJsonObject(), values);
            }
            if (reply == null) {
                send(ex, 404, "text/plain; charset=UTF-8", "no route for " + req.path);
            } else {
                send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(reply));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(e));
        }
    }

    private JsonElement answer(JsonObject route, JsonObject fields) {
        boolean response = "HttpResponse".equals(opt(route, "envelope", "HttpResult"));
        List<JsonObject> rows = rows(opt(route, "collection", ""));
        String key = opt(route, "key", "id");
        String idField = opt(route, "idField", "id");
        String id = Request.text(fields.get(idField));
        String op = opt(route, "op", "");
        JsonObject record;
        switch (op) {
            case "list":
                return ok(response, list(route, rows, fields));
            case "login":
                String userKey = opt(route, "userKey", "userName");
                String user = Request.text(fields.get("userName"));
                String password = Request.text(fields.get("password"));
                for (JsonObject r : rows) {
                    if (!user.isEmpty() && user.equals(Request.text(r.get(userKey)))
                            && password.equals(Request.text(r.get("password")))) {
                        JsonObject copy = r.deepCopy();
                        copy.remove("password");
                        return ok(response, copy);
                    }
                }
                return error(response, 401, "用户名或密码错误");
            case "create":
                record = new JsonObject();
                long next = 1;
                for (JsonObject r : rows) {
                    try {
                        next = Math.max(next, Long.parseLong(Request.text(r.get(key))) + 1);
                    } catch (NumberFormatException notNumber) {
                        // ids that are not numbers do not count
                    }
                }
                set(route, record, fields, null);
                record.addProperty(key, next);
                rows.add(record);
                return ok(response, data(route, record));
            case "detail":
            case "update":
            case "delete":
                record = null;
                for (JsonObject r : rows) {
                    if (!id.isEmpty() && id.equals(Request.text(r.get(key)))) {
                        record = r;
                        break;
                    }
                }
                if (record == null) return error(response, 404, "记录不存在: " + id);
                if ("update".equals(op)) set(route, record, fields, idField);
                if ("delete".equals(op)) rows.remove(record);
                return ok(response, data(route, record));
            default:
                throw new IllegalStateException("unknown op " + op);
        }
    }

    /** Records filtered by the request fields the collection's records carry, then paged. */
    private static JsonElement list(JsonObject route, List<JsonObject> rows, JsonObject fields) {
        String pageField = opt(route, "page", "pageNo");
        String sizeField = opt(route, "size", "pageSize");
        Set<String> skip = new HashSet<>();
        skip.add(pageField);
        skip.add(sizeField);
        if (route.has("ignore")) {
            for (JsonElement e : route.getAsJsonArray("ignore")) skip.add(e.getAsString());
        }
        List<JsonObject> hits = new ArrayList<>(rows);
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            String want = Request.text(f.getValue());
            // the route's "any" value of a field (e.g. type 0: all types) asks for no filter on it
            if (route.has("any") && want.equals(opt(route.getAsJsonObject("any"), f.getKey(), null))) continue;
            if (skip.contains(f.getKey()) || want.isEmpty() || !carried(rows, f.getKey())) continue;
            for (int i = hits.size() - 1; i >= 0; i--) {
                if (!matches(Request.text(hits.get(i).get(f.getKey())), want)) hits.remove(i);
            }
        }
        if (route.has("first") && route.get("first").getAsBoolean()) {
            return hits.isEmpty() ? JsonNull.INSTANCE : hits.get(0);
        }
        int total = hits.size();
        int page = number(fields.get(pageField));
        int size = number(fields.get(sizeField));
        if (page > 0 && size > 0) {
            hits = hits.subList(Math.min((page - 1) * size, total), Math.min(page * size, total));
        }
        JsonArray array = new JsonArray();
        for (JsonObject r : hits) array.add(r);
        if (!route.has("wrap")) return array;
        JsonObject wrapped = new JsonObject();
        wrapped.add(opt(route, "wrap", "items"), array);
        wrapped.addProperty(opt(route, "total", "totalCount"), total);
        return wrapped;
    }

    private static boolean carried(List<JsonObject> rows, String field) {
        for (JsonObject r : rows) {
            if (r.has(field)) return true;
        }
        return false;
    }

    /** Equal, or equal to one of the comma-separated values asked for. */
    private static boolean matches(String have, String want) {
        if (have.equals(want)) return true;
        for (String w : want.split(",")) {
            if (have.equals(w.trim())) return true;
        }
        return false;
    }

    /** Sets the submitted fields (but the one naming the id) and the route's "map" copies. */
    private static void set(JsonObject route, JsonObject record, JsonObject fields, String idField) {
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            if (!f.getKey().equals(idField)) record.add(f.getKey(), f.getValue());
        }
        if (route.has("map")) {
            for (Map.Entry<String, JsonElement> m : route.getAsJsonObject("map").entrySet()) {
                JsonElement v = fields.get(m.getValue().getAsString());
                if (v != null) record.add(m.getKey(), v);
            }
        }
    }

    /** The record, or only its field named by the route's "data" option ("none": no data). */
    private static JsonElement data(JsonObject route, JsonObject record) {
        if (!route.has("data")) return record;
        String field = route.get("data").getAsString();
        JsonElement v = "none".equals(field) ? null : record.get(field);
        return v == null ? JsonNull.INSTANCE : v;
    }

    private static JsonObject ok(boolean response, JsonElement data) {
        JsonObject o = new JsonObject();
        if (response) {
            o.addProperty("resultType", 1);
            o.addProperty("result", "success");
            o.addProperty("message", "success");
        } else {
            o.addProperty("code", 200);
            o.addProperty("msg", "success");
        }
        o.add("data", data);
        return o;
    }

    private static JsonObject error(boolean response, int code, String message) {
        JsonObject o = new JsonObject();
        if (response) {
            o.addProperty("resultType", 0);
            o.addProperty("result", "fail");
            o.addProperty("message", message);
        } else {
            o.addProperty("code", code);
            o.addProperty("msg", message);
        }
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    private List<JsonObject> rows(String collection) {
        List<JsonObject> rows = store.get(collection);
        if (rows == null) {
            rows = new ArrayList<>();
            store.put(collection, rows);
        }
        return rows;
    }

    private static String opt(JsonObject route, String name, String fallback) {
        JsonElement v = route.get(name);
        return v == null || v.isJsonNull() ? fallback : v.getAsString();
    }

    private static int number(JsonElement e) {
        try {
            return Integer.parseInt(Request.text(e).trim());
        } catch (NumberFormatException notNumber) {
            return 0;
        }
    }

    /** Path without leading '/' or spaces (some paths in the app's interfaces start with them). */
    static String normalise(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/") || p.startsWith(" ")) p = p.substring(1);
        return p.trim();
    }

    private static JsonObject parse(String json) {
        return new JsonParser().parse(json).getAsJsonObject();
    }

    /** JSON text as given, or read from a file, or from the class path. */
    static String read(String source) {
        String s = source.trim();
        if (s.startsWith("{")) return s;
        try {
            for (String name : new String[]{s, s.startsWith("/") ? s.substring(1) : s}) {
                if (new File(name).isFile()) {
                    try (InputStream in = new FileInputStream(name)) {
                        return new String(readAll(in), StandardCharsets.UTF_8);
                    }
                }
            }
            try (InputStream in = BackendServer.class.getResourceAsStream(s.startsWith("/") ? s : "/" + s)) {
                if (in != null) return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalArgumentException("no such seed or routes: " + source);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** java server.BackendServer [port] [seed] */
    public static void main(String[] args) {
        BackendServer server = new BackendServer(args.length > 1 ? args[1] : null)
                .start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on 127.0.0.1:" + server.port());
    }
}
