/*
 * Part of the stand-in backend server (see Server.java): the app's release and its download, its
 * agreement pages (data.json "pages": path -> title and HTML body) and the QR images the app loads.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.LongFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class AppInfo {
    /** The link a share's QR holds, by share id; the share area may point it at its own links. */
    public static LongFunction<String> shareLink = id -> Server.base() + "web/share?code=" + id;

    static void routes() {
        Server.on("GET", "app/version", AppInfo::version);
        Server.open("GET", release().get("downloadPath").getAsString(), AppInfo::download);
        Server.open("GET", "app/android-qr-code", r -> qr(Server.base() + release().get("downloadPath").getAsString()));
        Server.open("GET", "app/share/qr-code", r -> qr(shareLink.apply(r.num("id"))));
        for (Map.Entry<String, JsonElement> page : Server.data().getAsJsonObject("pages").entrySet()) {
            JsonObject p = page.getValue().getAsJsonObject();
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p.get("title").getAsString()
                    + "</title></head><body><h3>" + p.get("title").getAsString() + "</h3>" + p.get("body").getAsString() + "</body></html>";
            Server.open("GET", page.getKey(), r -> Server.Raw.html(html));
        }
    }

    /** The newest release the operators hold (data.json "release"); tests may change it. */
    public static JsonObject release() {
        return Server.data().getAsJsonObject("release");
    }

    /** A PNG QR code holding the text. */
    public static Server.Raw qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Server.Raw(200, "image/png", out.toByteArray());
    }

    private static Object version(Req r) throws Exception {
        JsonObject release = release().deepCopy();
        release.remove("downloadPath");
        release.addProperty("url", Server.base() + release().get("downloadPath").getAsString());
        release.addProperty("latest", !newer(release.get("version").getAsString(), appVersion()));
        return release;
    }

    /** The release's package: here a zip holding the release's description. */
    private static Server.Raw download(Req r) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("release.json"));
            zip.write(release().toString().getBytes(StandardCharsets.UTF_8));
        }
        return new Server.Raw(200, "application/vnd.android.package-archive", bytes.toByteArray());
    }

    /** The version the app was built as (its manifest's versionName). */
    private static String appVersion() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("versionName=\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : "0";
    }

    /** Whether dotted version a is newer than b. */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }
}
