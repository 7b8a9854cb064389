// Stands in for the backend's KYC level-1 endpoints (see Backend): the document types each country
// takes, the capture token of the document/face capture SDK (CaptureApi takes uploads made with it),
// then the signed-in user's review task on its row ("kyc1_task": status, country, the document's
// country and type, profile, face tries), moved on by each step: the document (uploaded, or reported after the SDK's upload) to
// "kyc1_document", the profile to the task's user_profile, the occupation answers to "kyc1_info",
// and the face step, which puts level 1 under review ("kyc1": PENDING) until a reviewer sets it.
// The older KYC chain (foreign document and photos, mainland name and ID number, face check, face
// video) keeps its own verification on the row ("kyc_verification": country, document and face
// stages, face tries left): see installOlder.
package backend;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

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
        installOlder(b);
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
        // The face check's ways; a mainland document (the older chain asks with its country) is
        // checked on a recorded video (SILENT).
        b.on("POST /kyc/liveness/type", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            if ("CN".equals(c.param("country_code", ""))) data.putArray("types").add("SILENT");
            else data.putArray("types").add("PHOTO").add("MOTION");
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

    /**
     * The older chain: the document (kyc/document/verify; its holder's name whole, or as given name
     * and surname, which both need) goes under review (PENDING); a face check
     * whose liveness code is the capture's success 1000 verifies the face, any other uses up a try
     * and answers 1024 with the stages, as does a check with no tries left. A mainland check takes
     * the name and an ID number of 17 digits and a digit or X, which verifies the document; the
     * named check needs that document verified, the foreign one an uploaded document. A face video
     * puts the face under review by hand (PENDING). A face call refused answers the stages as its
     * data too, as the result screen reads them from any refusal.
     */
    private static void installOlder(Backend b) {
        b.on("POST /kyc/document/verify", (c, s) -> {
            ObjectNode v = verification(AccountApi.row(c, s));
            String country = ChatApi.part(c, "country_code"), type = ChatApi.part(c, "cert_type");
            if (!certType(country, type)) throw new Backend.Failure(400, "This document is not accepted for the country");
            String given = ChatApi.part(c, "given_name").trim(), surname = ChatApi.part(c, "surname").trim();
            String name = given.isEmpty() && surname.isEmpty() ? ChatApi.part(c, "full_name").trim()
                    : given.isEmpty() || surname.isEmpty() ? "" : given + " " + surname;
            if (name.isEmpty() || ChatApi.part(c, "cert_number").trim().isEmpty()) {
                throw new Backend.Failure(400, "Fill in the name and number of the document");
            }
            if (fileSize(c.bytes, "front") <= 0 || fileSize(c.bytes, "back") <= 0) throw new Backend.Failure(400, "Add both photos");
            v.put("country_code", country).put("full_name", name).put("cert_number", ChatApi.part(c, "cert_number"));
            ((ObjectNode) v.get("document")).put("type", type).put("verification_stage", "PENDING");
            return null;
        });
        b.on("POST /kyc/face/verify", (c, s) -> {
            ObjectNode v = verification(AccountApi.row(c, s));
            String name = ChatApi.part(c, "name").trim(), number = ChatApi.part(c, "idnumber").trim();
            if (name.isEmpty() || !number.matches("\\d{17}[\\dXx]")) return refused(400, "Enter your name and 18-character ID number", v);
            v.put("country_code", ChatApi.part(c, "country_code")).put("full_name", name).put("cert_number", number);
            ((ObjectNode) v.get("document")).put("type", "IDENTITY_CARD").put("verification_stage", "VERIFIED");
            return face(c, v);
        });
        b.on("POST /kyc/face/verify_named", (c, s) -> {
            ObjectNode v = verification(AccountApi.row(c, s));
            if (!"VERIFIED".equals(v.path("document").path("verification_stage").asText())) return refused(400, "Verify your name first", v);
            return face(c, v);
        });
        b.on("POST /kyc/face/verify_foreign", (c, s) -> {
            ObjectNode v = verification(AccountApi.row(c, s));
            if ("NONE".equals(v.path("document").path("verification_stage").asText())) return refused(400, "Upload your document first", v);
            return face(c, v);
        });
        b.on("POST /kyc/face/verify_video", (c, s) -> {
            ObjectNode v = verification(AccountApi.row(c, s));
            if (fileSize(c.bytes, "video") <= 0) return refused(400, "Record a video first", v);
            if (!ChatApi.part(c, "cert_number").isEmpty()) {
                v.put("country_code", ChatApi.part(c, "country_code")).put("full_name", ChatApi.part(c, "real_name")).put("cert_number", ChatApi.part(c, "cert_number"));
                ((ObjectNode) v.get("document")).put("type", ChatApi.part(c, "cert_type")).put("verification_stage", "PENDING");
            }
            ((ObjectNode) v.get("face")).put("verification_stage", "PENDING");
            return stages(v);
        });
        // The limits of a verified face per country; other countries read UNKNOWN.
        b.on("POST /v2/user/kyc_level_threshold/get", (c, s) -> {
            ArrayNode list = Backend.JSON.createArrayNode();
            list.addObject().put("country_code", "CN").put("currency", "CNY").put("user", "50000").put("face", "unlimited");
            list.addObject().put("country_code", "UNKNOWN").put("currency", "USD").put("user", "2000").put("face", "50000");
            return list;
        });
    }

    /** The user's verification of the older chain, made on first use. */
    private static ObjectNode verification(ObjectNode u) {
        if (!u.has("kyc_verification")) {
            ObjectNode v = u.putObject("kyc_verification");
            v.putObject("document").put("verification_stage", "NONE");
            v.putObject("face").put("verification_stage", "NONE").put("limit_times", FACE_TRIES);
        }
        return (ObjectNode) u.get("kyc_verification");
    }

    /** A face check's liveness result against the tries left. */
    private static Object face(Backend.Call c, ObjectNode v) {
        ObjectNode face = (ObjectNode) v.get("face");
        if (face.path("limit_times").asInt() <= 0) return refused(1024, "No tries are left", v);
        if ("1000".equals(ChatApi.part(c, "liveness_result_code"))) {
            face.put("verification_stage", "VERIFIED");
            return stages(v);
        }
        face.put("verification_stage", "DENIED").put("limit_times", face.path("limit_times").asInt() - 1);
        return refused(1024, "Your face could not be verified", v);
    }

    private static ObjectNode stages(ObjectNode v) {
        ObjectNode data = Backend.JSON.createObjectNode();
        data.set("document", v.get("document").deepCopy());
        data.set("face", v.get("face").deepCopy());
        return data;
    }

    /** The app's error envelope that still carries the stages as its data. */
    private static MockResponse refused(int code, String message, ObjectNode v) {
        ObjectNode envelope = Backend.JSON.createObjectNode().put("success", false).put("code", code).put("message", message);
        envelope.set("data", stages(v));
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(envelope.toString());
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
