/*
 * Part of the stand-in backend server (see Server.java): stands in for Aliyun OSS. app/oss/token
 * hands out temporary keys; the app's OSS SDK, pointed at this server, puts objects path-style
 * (PUT /bucket/key) with those keys, and anyone gets them back by GET /bucket/key.
 */
package server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class ObjectStore {

    /** Stored objects by "bucket/key", and the access keys handed out. */
    static final class Store {
        final Map<String, Server.Raw> objects = new HashMap<>();
        final HashSet<String> keys = new HashSet<>();
    }

    static void routes() {
        Server.on("GET", "app/oss/token", ObjectStore::token);
        Server.otherwise(ObjectStore::object);
    }

    /** The object stored under "bucket/key", or null (for tests and other areas). */
    public static byte[] get(String path) {
        Server.Raw raw = Server.global(Store.class, Store::new).objects.get(path);
        return raw == null ? null : raw.body;
    }

    private static Object token(Req r) {
        String keyId = "STS." + UUID.randomUUID().toString().replace("-", "");
        Server.global(Store.class, Store::new).keys.add(keyId);
        Map<String, Object> credentials = new LinkedHashMap<>();
        credentials.put("accessKeyId", keyId);
        credentials.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        credentials.put("securityToken", UUID.randomUUID().toString().replace("-", ""));
        return credentials;
    }

    private static Object object(Req r) throws Exception {
        Store store = Server.global(Store.class, Store::new);
        if (r.method.equals("PUT") && r.path.contains("/")) {
            String auth = r.exchange.getRequestHeaders().getFirst("Authorization");
            String keyId = auth == null ? "" : auth.replaceFirst("^OSS ", "").replaceFirst(":.*", "");
            if (!store.keys.contains(keyId)) {
                return error(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist.");
            }
            String type = r.exchange.getRequestHeaders().getFirst("Content-Type");
            store.objects.put(r.path, new Server.Raw(200, type == null ? "application/octet-stream" : type, r.body));
            String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(r.body)));
            r.exchange.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            r.exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            return new Server.Raw(200, "text/plain", new byte[0]);
        }
        Server.Raw found = r.method.equals("GET") ? store.objects.get(r.path) : null;
        return found != null ? found : error(404, "NoSuchKey", "The specified key does not exist.");
    }

    private static Server.Raw error(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>"
                + message + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        return new Server.Raw(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }
}
