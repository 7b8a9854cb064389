// Stands in for the upload host of the document/face capture SDK (com.ixsafen.api.client.UploadApi,
// under the SDK token's URL or the app's API base; see Backend): multipart uploads of documents,
// document media, live photos and videos are kept in state.table("capture_uploads") (applicant_id,
// kind, type, side, size, and the user whose capture token signed it) and answered bare with their
// new id; the video challenge and the SDK configuration are computed per call. Uploads signed with
// no capture token that KycApi issued answer 401.
package backend;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;

final class CaptureApi {
    private static final Pattern PART = Pattern.compile("name=\"(\\w+)\"(?:; filename=\"[^\"]*\")?\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", Pattern.DOTALL);

    private CaptureApi() {
    }

    static void install(Backend b) {
        for (String kind : new String[]{"documents", "documents/media", "live_photos", "live_videos", "document_video_media"}) {
            b.on("POST /" + kind, (c, s) -> {
                String user = null;
                for (ObjectNode t : s.table("capture_tokens")) if (t.path("token").asText().equals(c.token())) user = t.path("user").asText();
                if (user == null) return new MockResponse().setResponseCode(401);
                ObjectNode upload = Backend.JSON.createObjectNode().put("id", "cap" + s.nextId++).put("kind", kind).put("user", user);
                for (Matcher m = PART.matcher(c.body); m.find(); ) {
                    upload.put(m.group(1), m.group(1).equals("file") ? String.valueOf(m.group(2).length()) : m.group(2));
                }
                s.table("capture_uploads").add(upload);
                ObjectNode reply = Backend.JSON.createObjectNode().put(kind.equals("documents/media") ? "media_id" : "id", upload.get("id").asText());
                if (kind.equals("documents")) reply.put("type", upload.path("type").asText(null)).put("side", upload.path("side").asText(null));
                return Backend.raw(reply);
            });
        }
        b.on("POST /live_video_challenge", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode().put("id", "chl" + s.nextId++);
            Random random = new Random();
            data.putArray("challenge").addObject().put("type", "recite").putArray("query")
                    .add(random.nextInt(10)).add(random.nextInt(10)).add(random.nextInt(10));
            data.withArray("challenge").addObject().put("type", "movement").put("query", random.nextBoolean() ? "turnLeft" : "turnRight");
            return Backend.raw(Backend.JSON.createObjectNode().set("data", data));
        });
        b.on("POST /sdk/configurations", (c, s) -> Backend.raw(Backend.JSON.createObjectNode()));
    }
}
