// Stands in for the backend endpoints of the app's background work (see Backend): the version check
// (w/android/version, from the versions published in state.table("app_versions")), the APK those
// versions point at (GET /download/<file>, see publishVersion), the config directory and files the config worker unzips
// (conf/universal/file_directory.zip naming conf/universal/platform_global.zip, built from
// state.table("platform_config") with the time it last changed as its updated_at), and the diagnostic log upload (w/upload/log_file, kept in
// state.table("log_uploads")). Push ids (push/report), the IP country and asset-info are StartApi's.
package backend;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public final class ServiceApi {

    private ServiceApi() {
    }

    static void install(Backend b) {
        b.on("POST /w/android/version", (c, s) -> {
            int current = Integer.parseInt(c.param("version_code", "0"));
            ObjectNode newest = null;
            for (ObjectNode v : s.table("app_versions")) {
                if (v.path("version_code").asInt() > current
                        && (newest == null || v.path("version_code").asInt() > newest.path("version_code").asInt())) {
                    newest = v;
                }
            }
            ObjectNode data = Backend.JSON.createObjectNode();
            if (newest != null) {
                byte[] apk = s.files.get(newest.path("file").asText());
                // the app's VersionBean: version, url, message, button_message, title, forced, hash
                ObjectNode apkNode = newest.deepCopy();
                apkNode.remove("version_code");
                apkNode.remove("file");
                apkNode.put("url", "http://" + c.raw.getRequestUrl().host() + ":" + c.raw.getRequestUrl().port()
                        + "/download/" + newest.path("file").asText());
                if (apk != null) apkNode.put("hash", md5(apk));
                data.set("apk", apkNode);
            }
            return data;
        });
        b.on("GET /conf/universal/file_directory.zip", (c, s) -> {
            List<ObjectNode> rows = s.table("platform_config");
            if (rows.size() != s.platformRows) {
                s.platformRows = rows.size();
                s.platformUpdatedAt = System.currentTimeMillis();
            }
            ObjectNode item = Backend.JSON.createObjectNode();
            item.put("updated_at", s.platformUpdatedAt)
                    .put("download_url", "http://" + c.raw.getRequestUrl().host() + ":" + c.raw.getRequestUrl().port()
                            + "/conf/universal/platform_global.zip")
                    .put("md5", md5(platformJson(s)));
            ObjectNode directory = Backend.JSON.createObjectNode();
            directory.putObject("global").set("platform_global", item);
            return zip("config_list.json", directory.toString().getBytes(StandardCharsets.UTF_8));
        });
        b.on("GET /conf/universal/platform_global.zip", (c, s) -> zip("platform_global.json", platformJson(s)));
        b.on("POST /w/upload/log_file", (c, s) -> {
            // multipart form: uuid, username, date and the log_file part
            ObjectNode upload = Backend.JSON.createObjectNode();
            Matcher m = Pattern.compile("name=\"(\\w+)\"(?:; filename=\"([^\"]*)\")?\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--",
                    Pattern.DOTALL).matcher(c.body);
            while (m.find()) {
                if (m.group(2) != null) {
                    upload.put("file_name", m.group(2)).put("file_size", m.group(3).length());
                } else {
                    upload.put(m.group(1), m.group(3));
                }
            }
            if (!upload.has("file_name")) throw new Backend.Failure(400, "log_file is required");
            s.table("log_uploads").add(upload);
            return null;
        });
    }

    /** Publishes a version: the check offers it to older apps and GET /download/<file> serves its APK. */
    public static void publishVersion(Backend b, String version, int versionCode, boolean forced, byte[] apk) {
        String file = "brirolio-" + version + ".apk";
        b.state.files.put(file, apk);
        b.on("GET /download/" + file, (c, s) -> new MockResponse()
                .setHeader("Content-Type", "application/vnd.android.package-archive")
                .setBody(new Buffer().write(s.files.get(file))));
        State s = b.state;
        ObjectNode v = Backend.JSON.createObjectNode();
        v.put("version", version).put("version_code", versionCode).put("forced", forced).put("file", file)
                .put("title", "").put("message", "Version " + version + " is available.").put("button_message", "");
        synchronized (s) {
            s.table("app_versions").add(v);
        }
    }

    private static byte[] platformJson(State s) {
        ObjectNode config = Backend.JSON.createObjectNode();
        for (ObjectNode row : s.table("platform_config")) config.setAll(row);
        return config.put("updated_at", s.platformUpdatedAt).toString().getBytes(StandardCharsets.UTF_8);
    }

    private static MockResponse zip(String entry, byte[] content) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(content);
            zip.closeEntry();
        }
        return new MockResponse().setHeader("Content-Type", "application/zip").setBody(new Buffer().write(out.toByteArray()));
    }

    static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", x));
        return hex.toString();
    }
}
