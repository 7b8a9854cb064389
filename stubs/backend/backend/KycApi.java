// Stands in for the backend's KYC level-1 endpoints (see Backend): the document types each country
// takes, the capture token of the document/face capture SDK (CaptureApi takes uploads made with it),
// then the signed-in user's review task on its row ("kyc1_task": status, country, the document's
// country and type, profile, face tries), moved on by each step: the document (uploaded, or reported after the SDK's upload) to
// "kyc1_document", the profile to the task's user_profile, the occupation answers to "kyc1_info",
// and the face step, which puts level 1 under review ("kyc1": PENDING) until a reviewer sets it.
package backend;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class KycApi {
    /** The document types of each issuing country (key, name). */
    private static final Map<String, String[]> CERT_TYPES = Map.of(
            "US", new String[]{"PASSPORT", "Passport", "DRIVERS_LICENSE", "Driving licence"},
            "NG", new String[]{"PASSPORT", "Passport", "IDENTITY_CARD", "National ID card", "DRIVERS_LICENSE", "Driving licence"});
    private static final List<String> PROFILE = Arrays.asList("issuing_country", "nationality", "cert_type", "sub_cert_type",
            "cert_number", "issued_date", "expiry_date", "first_name", "last_name", "gender", "birth_date");
    private static final int FACE_TRIES = 3;

    private KycApi() {
    }

    static void install(Backend b) {
        b.on("POST /kyc/review_task/query", (c, s) -> task(AccountApi.row(c, s)));
        b.on("POST /kyc/cert_type", (c, s) -> {
            String country = c.param("country_code", "");
            ObjectNode data = Backend.JSON.createObjectNode().put("country_code", country);
            ArrayNode types = data.putArray("cert_types");
            String[] t = CERT_TYPES.getOrDefault(country, new String[]{"PASSPORT", "Passport"});
            for (int i = 0; i < t.length; i += 2) types.addObject().put("key", t[i]).put("value", t[i + 1]);
            return data;
        });
        b.on("POST /kyc/cert_style/required", (c, s) -> {
            String country = c.param("country_code", ""), type = c.param("cert_type", "");
            if (!certType(country, type)) throw new Backend.Failure(400, "This document is not accepted for the country");
            return Backend.JSON.createObjectNode().put("country_code", country).put("cert_type", type)
                    .put("sub_cert_type", c.param("sub_cert_type", null));
        });
        b.on("POST /kyc/liveness/type", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            data.putArray("types").add("PHOTO").add("MOTION");
            return data;
        });
        // The SDK's uploads are signed with this token (CaptureApi); it names the user they are for.
        b.on("POST /kyc/capture/token", (c, s) -> {
            String token = UUID.randomUUID().toString();
            s.table("capture_tokens").add(Backend.JSON.createObjectNode().put("token", token).put("user", AccountApi.row(c, s).path("id").asText()));
            return Backend.JSON.createObjectNode().put("token", token);
        });
        b.on("POST /kyc/document/upload", (c, s) -> {
            ObjectNode u = AccountApi.row(c, s);
            String country = ChatApi.part(c, "country_code"), type = ChatApi.part(c, "cert_type");
            if (!certType(country, type)) throw new Backend.Failure(400, "This document is not accepted for the country");
            int front = fileSize(c.bytes, "front");
            if (front <= 0) throw new Backend.Failure(400, "Add a picture of the document");
            ObjectNode doc = u.putObject("kyc1_document").put("country_code", country).put("cert_type", type)
                    .put("upload_method", ChatApi.part(c, "upload_method")).put("front", front);
            if (fileSize(c.bytes, "back") > 0) doc.put("back", fileSize(c.bytes, "back"));
            return documentDone(u, country, type, ChatApi.part(c, "sub_cert_type"));
        });
        // After the SDK uploaded the sides: its ids must be this user's uploads.
        b.on("POST /kyc/document/report", (c, s) -> {
            ObjectNode u = AccountApi.row(c, s);
            String country = c.param("country_code", ""), type = c.param("cert_type", "");
            if (!certType(country, type)) throw new Backend.Failure(400, "This document is not accepted for the country");
            ObjectNode doc = u.putObject("kyc1_document").put("country_code", country).put("cert_type", type)
                    .put("verify_result", c.param("verify_result", ""));
            for (String side : new String[]{"front_id", "back_id"}) {
                String id = c.param(side, null);
                if (id == null) continue;
                ObjectNode upload = null;
                for (ObjectNode up : s.table("capture_uploads")) if (id.equals(up.path("id").asText())) upload = up;
                if (upload == null || !upload.path("user").asText().equals(u.path("id").asText())) {
                    throw new Backend.Failure(400, "The document image was not uploaded");
                }
                doc.put(side, id);
            }
            if (!doc.has("front_id")) throw new Backend.Failure(400, "Add a picture of the document");
            documentDone(u, country, type, c.param("sub_cert_type", null));
            return Backend.JSON.createObjectNode().put("document_id", doc.path("front_id").asText());
        });
        b.on("POST /v1/kyc/user_profile/submit", (c, s) -> {
            ObjectNode u = AccountApi.row(c, s), task = task(u);
            if (!u.has("kyc1_document")) throw new Backend.Failure(400, "Upload your document first");
            for (String f : new String[]{"first_name", "last_name", "cert_number", "birth_date", "gender"}) {
                if (c.param(f, "").trim().isEmpty()) throw new Backend.Failure(400, "Fill in " + f.replace('_', ' '));
            }
            ObjectNode profile = task.putObject("user_profile");
            for (String f : PROFILE) profile.put(f, c.param(f, null));
            profile.put("full_name", c.param("first_name", "") + " " + c.param("last_name", ""));
            return step(task, "USER_PROFILE_SUBMITTED");
        });
        b.on("POST /kyc/additional/submit", (c, s) -> {
            ObjectNode u = AccountApi.row(c, s), task = task(u);
            if (!task.has("user_profile")) throw new Backend.Failure(400, "Submit your profile first");
            ObjectNode info = u.putObject("kyc1_info");
            for (String f : new String[]{"pep", "industry", "occupation", "employ_status", "source_of_funds", "birth_country", "residence_country"}) {
                info.put(f, ChatApi.part(c, f));
            }
            return step(task, "ADDITIONAL_SUBMITTED");
        });
        // The face step's result: the capture's success code 1000 puts level 1 under review, any other
        // counts a failed try (level 1 denied until the face step passes).
        b.on("POST /kyc/liveness", (c, s) -> {
            ObjectNode u = AccountApi.row(c, s), task = task(u);
            if (!u.has("kyc1_info")) throw new Backend.Failure(400, "Complete the previous steps first");
            ObjectNode tries = (ObjectNode) task.path("face_verify_result");
            u.putObject("kyc1_face").put("live_type", ChatApi.part(c, "live_type")).put("live_data_id", ChatApi.part(c, "live_data_id"));
            if ("1000".equals(ChatApi.part(c, "liveness_verify_result"))) {
                step(task, "LIVENESS_VERIFY_SUCCEED");
                u.put("kyc1", "PENDING");
            } else {
                tries.put("fail_times", tries.path("fail_times").asInt() + 1);
                step(task, "LIVENESS_VERIFY_FAILED");
                u.put("kyc1", "DENIED");
            }
            return Backend.JSON.createObjectNode().put("status", u.path("kyc1").asText());
        });
    }

    /** The user's level-1 review task, made on first use. */
    private static ObjectNode task(ObjectNode u) {
        if (!u.has("kyc1_task")) {
            ObjectNode task = u.putObject("kyc1_task").put("task_status", "NONE");
            task.putObject("face_verify_result").put("fail_times", 0).put("fail_threshold", FACE_TRIES);
        }
        return (ObjectNode) u.get("kyc1_task");
    }

    private static ObjectNode step(ObjectNode task, String status) {
        return task.put("task_status", status);
    }

    /** A new document starts the task again from its profile; cert_data is what is known of the document. */
    private static ObjectNode documentDone(ObjectNode u, String country, String type, String subType) {
        ObjectNode task = task(u).put("country_code", country);
        task.putObject("cert_data").put("country_code", country).put("cert_type", type)
                .put("sub_cert_type", subType == null || subType.isEmpty() ? null : subType);
        task.remove("user_profile");
        u.remove("kyc1_info");
        return step(task, "DOCUMENT_UPLOADED");
    }

    private static boolean certType(String country, String type) {
        String[] t = CERT_TYPES.getOrDefault(country, new String[]{"PASSPORT", "Passport"});
        for (int i = 0; i < t.length; i += 2) if (t[i].equals(type)) return true;
        return false;
    }

    /** The size of the file part of this name in a multipart body, or 0. */
    private static int fileSize(byte[] body, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int at = text.indexOf("name=\"" + name + "\"; filename=");
        if (at < 0) return 0;
        int start = text.indexOf("\r\n\r\n", at);
        String boundary = text.substring(0, text.indexOf("\r\n"));
        int end = text.indexOf("\r\n" + boundary, start);
        return start < 0 || end < 0 ? 0 : end - start - 4;
    }
}
