/*
 * Part of the stand-in for the app's backend (api.example, app-server.example, meeting.example),
 * which can't be had here. One request as the stand-in received it: method, host, path, headers,
 * the fields read from the query string and the body (form, JSON object or multipart), and whether
 * it came over TLS.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Request {
    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    public final String method;
    /** Host (with port, if one was given) from the absolute URI or the Host header. */
    public final String host;
    /** Path without the leading '/' (and without a leading space). */
    public final String path;
    /** Header names are matched without regard to case. */
    public final Map<String, List<String>> headers;
    /** Field values as JSON: text, or an array of file names for a repeated file part. */
    public final JsonObject values;
    /** The same fields as text (arrays and objects as their JSON text). */
    public final Map<String, String> fields;
    /** Whether it came over TLS. */
    public final boolean secure;

    Request(String method, String host, String path, Map<String, List<String>> headers, JsonObject values,
            boolean secure) {
        this.method = method;
        this.secure = secure;
        this.host = host;
        this.path = path;
        TreeMap<String, List<String>> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        h.putAll(headers);
        this.headers = Collections.unmodifiableMap(h);
        this.values = values;
        Map<String, String> f = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            f.put(e.getKey(), text(e.getValue()));
        }
        this.fields = Collections.unmodifiableMap(f);
    }

    public String header(String name) {
        List<String> v = headers.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public String field(String name) {
        return fields.get(name);
    }

    @Override
    public String toString() {
        return method + " " + host + "/" + path + " " + fields;
    }

    /** Text of a JSON value: "" for null, the plain text of a primitive, else its JSON text. */
    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Fields from the query string and the body, by the body's content type. */
    static JsonObject parseFields(String rawQuery, String contentType, byte[] body) {
        JsonObject out = new JsonObject();
        form(rawQuery, out);
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("multipart/form-data")) {
            multipart(contentType, body, out);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), out);
        } else if (body.length > 0) {
            try {
                JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        out.add(e.getKey(), e.getValue());
                    }
                }
            } catch (RuntimeException notJson) {
                // a body that is neither form, multipart nor a JSON object carries no fields
            }
        }
        return out;
    }

    private static void form(String text, JsonObject out) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.addProperty(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Text parts become fields; a file part becomes a field holding the file name. */
    private static void multipart(String contentType, byte[] body, JsonObject out) {
        int at = contentType.toLowerCase().indexOf("boundary=");
        if (at < 0) return;
        String boundary = contentType.substring(at + 9).split(";")[0].trim().replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            if (part.startsWith("--")) break;
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            String value = part.substring(end + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = group(NAME, head);
            if (name == null) continue;
            String fileName = group(FILE_NAME, head);
            if (fileName == null) {
                out.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                continue;
            }
            JsonElement prior = out.get(name);
            if (prior == null) {
                out.addProperty(name, fileName);
            } else {
                JsonArray names;
                if (prior.isJsonArray()) {
                    names = prior.getAsJsonArray();
                } else {
                    names = new JsonArray();
                    names.add(prior);
                }
                names.add(new JsonPrimitive(fileName));
                out.add(name, names);
            }
        }
    }

    private static String group(Pattern p, String s) {
        Matcher m = p.matcher(s);
        return m.find() ? m.group(1) : null;
    }
}
