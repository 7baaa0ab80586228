/*
 * Stand-in for the app's backend server, which can't be had. Plain Java (JDK HttpServer + Gson),
 * in-memory state, on 127.0.0.1 only. It answers in the envelope CustomGsonResponseBodyConverter
 * reads: {"code":0,"data":...} or {"code":N,"message":"..."}; code 401 when the token is missing
 * or unknown. What the operators would hold is read from data.json beside this file.
 * Each job area lives in its own file and is registered in areas() with one line.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

public final class Server {

    /** The job areas: one line each. */
    private static void areas() {
        Accounts.routes();
        Security.routes();
        Mine.routes();
        ObjectStore.routes();
        AppInfo.routes();
        Warehouse.routes();
        Formulas.routes();
        FormulaManage.routes();
        Points.routes();
        Calculation.routes();
        Sharing.routes();
        Production.routes();
        Home.routes();
        Messages.routes();
        Wallet.routes();
        Recharge.routes();
        Laboratories.routes();
        Market.routes();
        Video.routes();
    }

    /** Answers a request: returns the envelope's data, or a Raw for a page, an image or a file. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A reply sent as it is, outside the envelope. */
    public static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        public Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Thrown by a handler: answered as {"code":code,"message":message}. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final Gson GSON = new Gson();
    private static final Object LOCK = new Object();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Set<String> OPEN = new HashSet<>();
    private static Handler otherwise;
    private static HttpServer http;
    private static String base;
    private static JsonObject data;

    // State, emptied by reset()
    static final Map<String, User> USERS = new HashMap<>();   // by mobile
    static final Map<String, User> TOKENS = new HashMap<>();  // access token -> user
    private static final Map<Class<?>, Object> GLOBALS = new HashMap<>();
    private static long ids;

    private Server() {
    }

    /** Starts the server on a free port of 127.0.0.1 (once) and returns its base URL. */
    public static String start() throws Exception {
        synchronized (LOCK) {
            if (http != null) {
                return base;
            }
            reset();
            ROUTES.clear();
            OPEN.clear();
            areas();
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", Server::exchange);
            http.start();
            base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            System.out.println("[server] listening on " + base);
            return base;
        }
    }

    public static void stop() {
        synchronized (LOCK) {
            if (http != null) {
                http.stop(0);
                http = null;
            }
        }
    }

    /** Forgets every account and everything stored, and reads data.json afresh. */
    public static void reset() {
        synchronized (LOCK) {
            try {
                data = JsonParser.parseString(new String(Files.readAllBytes(
                        Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("stubs/server/data.json", e);
            }
            USERS.clear();
            TOKENS.clear();
            GLOBALS.clear();
            ids = 0;
        }
    }

    /** The base URL the app is to use, e.g. http://127.0.0.1:PORT/ */
    public static String base() {
        return base;
    }

    /** The operators' data (data.json). */
    public static JsonObject data() {
        return data;
    }

    /** A route that needs a signed-in user (r.user). Path without leading slash. */
    public static void on(String method, String path, Handler h) {
        ROUTES.put(method + " " + path, h);
    }

    /** A route that any caller may use, signed in or not. */
    public static void open(String method, String path, Handler h) {
        on(method, path, h);
        OPEN.add(method + " " + path);
    }

    /** Answers what no route matches (the object store). */
    static void otherwise(Handler h) {
        otherwise = h;
    }

    /** A new id, unique among everything stored since the last reset. */
    public static long nextId() {
        synchronized (LOCK) {
            return ++ids;
        }
    }

    /** State shared by all accounts, one object per class, made on first use. */
    @SuppressWarnings("unchecked")
    public static <T> T global(Class<T> type, Supplier<T> make) {
        synchronized (LOCK) {
            return (T) GLOBALS.computeIfAbsent(type, k -> make.get());
        }
    }

    /** All accounts, for areas that look across them. */
    public static Iterable<User> users() {
        return USERS.values();
    }

    /** Requests under way, and when the last one came or went. */
    private static final AtomicInteger BUSY = new AtomicInteger();
    private static volatile long lastSeen;

    /** True when no request is under way and none came or went for millis (tests wait for it). */
    public static boolean quiet(long millis) {
        return BUSY.get() == 0 && System.currentTimeMillis() - lastSeen > millis;
    }

    private static void exchange(HttpExchange ex) {
        BUSY.incrementAndGet();
        lastSeen = System.currentTimeMillis();
        try {
            Object reply;
            int code = 0;
            String message = "";
            Req r = new Req(ex);
            synchronized (LOCK) {
                Handler h = ROUTES.get(r.method + " " + r.path);
                String token = ex.getRequestHeaders().getFirst("Authorization");
                r.user = token == null ? null : TOKENS.get(token.replaceFirst("^Bearer ", ""));
                try {
                    if (h == null) {
                        reply = otherwise == null ? new Raw(404, "text/plain", new byte[0]) : otherwise.handle(r);
                    } else if (r.user == null && !OPEN.contains(r.method + " " + r.path)) {
                        throw new Fail(401, "账号未登录");
                    } else {
                        reply = h.handle(r);
                    }
                } catch (Fail f) {
                    reply = null;
                    code = f.code;
                    message = f.getMessage();
                } catch (Exception e) {
                    e.printStackTrace();
                    reply = null;
                    code = 500;
                    message = "服务器异常：" + e;
                }
            }
            System.out.println("[server] " + r.method + " /" + r.path + " -> " + (reply instanceof Raw ? ((Raw) reply).status : code));
            if (!(reply instanceof Raw)) {
                JsonObject envelope = new JsonObject();
                envelope.addProperty("code", code);
                envelope.add("data", reply == null ? JsonNull.INSTANCE : GSON.toJsonTree(reply));
                envelope.addProperty("message", message);
                reply = new Raw(200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            }
            Raw raw = (Raw) reply;
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(raw.body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
                // the reply was already under way
            }
        } finally {
            ex.close();
            lastSeen = System.currentTimeMillis();
            BUSY.decrementAndGet();
        }
    }
}
