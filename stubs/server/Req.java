/*
 * Part of the stand-in backend server (see Server.java): one request, with its query, form and
 * JSON-body parameters, and the signed-in account.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    public final String method;
    /** Path without the leading slash, e.g. "member/person-info/get". */
    public final String path;
    public final HttpExchange exchange;
    public final byte[] body;
    /** The signed-in account, or null on an open route. */
    public User user;
    private final Map<String, List<String>> params = new HashMap<>();
    private JsonElement json;

    Req(HttpExchange ex) throws IOException {
        exchange = ex;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getRawPath().substring(1);
        body = ex.getRequestBody().readAllBytes();
        addPairs(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addPairs(text);
        } else if (text.startsWith("{") || text.startsWith("[")) {
            json = JsonParser.parseString(text);
        }
    }

    /** The JSON body as an object (empty when there is none). */
    public JsonObject json() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The JSON body as it came (object, array or null). */
    public JsonElement jsonBody() {
        return json;
    }

    /** A query, form or top-level JSON-body parameter, or null. */
    public String str(String name) {
        List<String> values = params.get(name);
        if (values != null && !values.isEmpty()) {
            return values.get(0);
        }
        JsonElement e = json().get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The parameter as a number; fails with code 400 when it is missing or not a number. */
    public long num(String name) {
        String v = str(name);
        try {
            return (long) Double.parseDouble(v);
        } catch (RuntimeException e) {
            throw new Server.Fail(400, "参数错误：" + name);
        }
    }

    /** The parameter as a number, or def when it is missing. */
    public long num(String name, long def) {
        return str(name) == null || str(name).isEmpty() ? def : num(name);
    }

    /** A repeated parameter (name=a&name=b) or a JSON-body array, as strings. */
    public List<String> list(String name) {
        if (params.containsKey(name)) {
            return params.get(name);
        }
        JsonElement e = json().get(name);
        if (e == null || !e.isJsonArray()) {
            return Collections.emptyList();
        }
        List<String> out = new ArrayList<>();
        for (JsonElement item : e.getAsJsonArray()) {
            out.add(item.isJsonPrimitive() ? item.getAsString() : item.toString());
        }
        return out;
    }

    /** Fails with code 400 and the message when the check does not hold. */
    public static void check(boolean ok, String message) {
        if (!ok) {
            throw new Server.Fail(400, message);
        }
    }

    private void addPairs(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
