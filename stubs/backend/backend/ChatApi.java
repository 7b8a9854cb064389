// Stands in for the backend's OTC chat and appeal endpoints (see Backend) and for the RongCloud IM server
// behind them: the IM token and user info, messages published through the server (kept in
// state.table("messages") and handed to the connected app by RongIMClient.deliver when it is their
// receiver), the message history, the stage notices of an order (SYSTEM messages, kept there for both
// parties and handed to each when connected), frequent sentences,
// complaint reasons, and per order an appeal (complain) and a restart of its timer (holding the
// seller's crypto again).
package backend;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.rong.imlib.RongIMClient;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

final class ChatApi {

    private static final String TOKEN_PREFIX = "im-";

    /** The IM user the app is connected as (RongIMClient is one per process), or null. */
    private static volatile String connected;

    private ChatApi() {
    }

    static void install(Backend b) {
        Backend.Handler create = b.handler("POST /v1/trade/create");
        if (create != null) {
            b.on("POST /v1/trade/create", (c, s) -> {
                Object order = create.handle(c, s);
                if (order instanceof ObjectNode) {
                    routes(b, (ObjectNode) order);
                    system(s, (ObjectNode) order, "PLACED_ORDER");
                }
                return order;
            });
        }
        // The IM server side of RongIMClient: a token from user/im_token connects as its user, who is then handed the
        // stage notices kept for them while they were away (once the client is connected).
        RongIMClient.setTransport(token -> {
            String user = token.startsWith(TOKEN_PREFIX) ? token.substring(TOKEN_PREFIX.length()) : null;
            connected = user;
            if (user != null) new Handler(Looper.getMainLooper()).post(() -> {
                synchronized (b.state) {
                    for (ObjectNode m : b.state.table("messages")) {
                        if ("SYSTEM".equals(m.path("targetType").asText()) && user.equals(m.path("targetId").asText()) && !m.path("delivered").asBoolean()) notice(m);
                    }
                }
            });
            return user;
        });
        b.on("POST /user/im_token", (c, s) -> TOKEN_PREFIX + AdApi.me(c, s).get("id").asText());
        b.on("POST /rongcloud/user_info/query", (c, s) -> {
            String id = c.param("id", "");
            for (ObjectNode u : s.table("users")) {
                if (id.equals(u.path("id").asText())) return AdApi.user(id, u.path("name").asText());
            }
            return AdApi.user(id, id);
        });
        b.on("POST /rongcloud/message/private/publish", (c, s) -> publish(c, s, Conversation.ConversationType.PRIVATE, c.param("toUserId", "")));
        b.on("POST /rongcloud/message/group/publish", (c, s) -> publish(c, s, Conversation.ConversationType.GROUP, c.param("toGroupId", "")));
        b.on("POST /rongcloud/messages/history", (c, s) -> {
            String me = AdApi.me(c, s).get("id").asText();
            long since = Long.parseLong(c.param("since", "0"));
            int offset = Integer.parseInt(c.param("offset", "0"));
            int limit = Integer.parseInt(c.param("limit", "50"));
            ObjectNode data = Backend.JSON.createObjectNode();
            ArrayNode messages = data.putArray("messages");
            int seen = 0;
            for (ObjectNode m : s.table("messages")) {
                if (m.path("sent").asLong() <= since || !receiver(s, m, me) && !me.equals(m.path("fromUserId").asText())) continue;
                if (seen++ >= offset && messages.size() < limit) messages.add(m);
            }
            return data;
        });
        b.on("POST /v1/frequent_sentence/get", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            ObjectNode buyer = sentences(s, AdApi.me(c, s).get("id").asText(), "BUYER");
            ObjectNode seller = sentences(s, AdApi.me(c, s).get("id").asText(), "SELLER");
            data.set("buyer", buyer);
            data.set("seller", seller);
            data.set("data", "SELLER".equals(c.param("role_type", "BUYER")) ? seller : buyer);
            return data;
        });
        b.on("POST /v1/frequent_sentence/modify", (c, s) -> {
            ObjectNode mine = sentences(s, AdApi.me(c, s).get("id").asText(), c.param("role_type", "BUYER"));
            for (int i = 1; i <= 4; i++) {
                String v = c.param("sentence" + i, null);
                if (v != null) mine.put("sentence" + i, v);
            }
            return null;
        });
        // Chat pictures and videos: the file part is kept and served back at the returned address (a video as .mp4).
        b.on("POST /w/upload/image/chat", (c, s) -> {
            byte[] image = filePart(c.bytes);
            if (image == null) throw new Backend.Failure(400, "No image");
            boolean video = Pattern.compile("filename=\"[^\"]*\\.mp4\"").matcher(c.body).find();
            String path = "/static/chat/" + (s.table("uploads").size() + 1) + (video ? ".mp4" : ".jpg");
            s.table("uploads").add(Backend.JSON.createObjectNode().put("path", path).put("size", image.length));
            b.on("GET " + path, (c2, s2) -> new MockResponse().setHeader("Content-Type", video ? "video/mp4" : "image/jpeg").setBody(new Buffer().write(image)));
            HttpUrl url = c.raw.getRequestUrl();
            return url.scheme() + "://" + url.host() + ":" + url.port() + path;
        });
        b.on("GET /trade/complain-reason", (c, s) -> {
            ArrayNode reasons = Backend.JSON.createArrayNode();
            boolean buyer = !"SELLER".equalsIgnoreCase(c.param("role", "BUYER"));
            String[][] list = buyer
                    ? new String[][]{{"SELLER_NOT_RELEASE", "I paid but the seller did not release"}, {"SELLER_NO_RESPONSE", "The seller does not answer"}, {"OTHER", "Other"}}
                    : new String[][]{{"BUYER_NOT_PAID", "The buyer marked paid but I received nothing"}, {"AMOUNT_WRONG", "The amount received is wrong"}, {"OTHER", "Other"}};
            for (String[] r : list) reasons.addObject().put("code", r[0]).put("display", r[1]);
            return reasons;
        });
    }

    /** The routes of one order: its appeal and the restart of its timer. */
    static void routes(Backend b, ObjectNode order) {
        String id = order.get("id").asText();
        b.on("POST /v1/trade/" + id + "/complain", (c, s) -> {
            String me = AdApi.me(c, s).get("id").asText();
            boolean buyer = me.equals(order.path("buyer").path("id").asText());
            if (!buyer && !me.equals(order.path("seller").path("id").asText())) throw new Backend.Failure(403, "Not your order");
            if (!"BUYER_PAID".equals(order.path("raw_stage").asText())) {
                throw new Backend.Failure(3011, "The order is " + order.path("raw_stage").asText());
            }
            String stage = buyer ? "IDLE_SELLER_COMPLAINING" : "NOT_PAID_COMPLAINING";
            ObjectNode complaint = Backend.JSON.createObjectNode().put("trade_id", id).put("complainant", me)
                    .put("reason", part(c, "reason")).put("content", part(c, "comment").isEmpty() ? part(c, "content") : part(c, "comment"))
                    .put("photos", count(c.body, "filename=\""));
            s.table("complaints").add(complaint);
            // An appealed order stays paid (stage BUYER_PAID); its raw stage tells who appealed, as the app reads it.
            order.put("raw_stage", stage).put("updated", System.currentTimeMillis());
            system(s, order, stage);
            return Backend.JSON.createObjectNode().put("chat_id", order.path("chat_id").asText());
        });
        b.on("POST /trade/" + id + "/restart", (c, s) -> {
            String me = AdApi.me(c, s).get("id").asText();
            if (!me.equals(order.path("seller").path("id").asText())) throw new Backend.Failure(403, "Only the seller can do this");
            if (!"EXPIRED".equals(order.path("stage").asText())) throw new Backend.Failure(3011, "The order is " + order.path("stage").asText());
            // The crypto is held from the seller again.
            ObjectNode held = WalletApi.balance(s, me, "OTC", order.path("crypto_currency").asText());
            java.math.BigDecimal quantity = new java.math.BigDecimal(order.path("quantity").asText("0"));
            if (WalletApi.num(held, "available").compareTo(quantity) < 0) throw new Backend.Failure(3004, "The seller's balance is insufficient");
            WalletApi.add(held, "available", quantity.negate());
            WalletApi.add(held, "holds", quantity);
            long now = System.currentTimeMillis();
            order.put("stage", "PLACED_ORDER").put("raw_stage", "PLACED_ORDER").put("updated", now).put("expiration", now + 15 * 60_000L);
            system(s, order, "TRADE_RESTARTED");
            return order;
        });
    }

    /**
     * Tells both parties of the order that it reached a stage: a SYSTEM text message whose text is the
     * StageContent name, as ImContext reads it, kept for each with the messages; the party connected now
     * is handed it at once, the other when they connect.
     */
    static void system(State s, ObjectNode order, String stageContent) {
        for (String side : new String[]{"buyer", "seller"}) {
            boolean buyer = side.equals("buyer");
            String user = order.path(side).path("id").asText();
            String extra = Backend.JSON.createObjectNode().put("type", buyer ? "BUY" : "SELL")
                    .put("chat_id", order.path("chat_id").asText())
                    .put("sender_name", (buyer ? order.path("seller") : order.path("buyer")).path("name").asText())
                    .put("crypto_currency", order.path("crypto_currency").asText())
                    .put("stage", order.path("stage").asText()).put("raw_stage", order.path("raw_stage").asText()).toString();
            String id = "M" + (s.table("messages").size() + 1);
            ObjectNode row = Backend.JSON.createObjectNode().put("message_id", id).put("msgUID", id)
                    .put("fromUserId", "system").put("targetId", user).put("targetType", "SYSTEM").put("objectName", "RC:TxtMsg")
                    .put("content", Backend.JSON.createObjectNode().put("content", stageContent).put("extra", extra).toString())
                    .put("sent", System.currentTimeMillis());
            s.table("messages").add(row);
            if (user.equals(connected)) notice(row);
        }
    }

    /** Hands a kept stage notice to the connected app; once taken it counts as delivered. */
    private static void notice(ObjectNode row) {
        JsonNode content;
        try {
            content = Backend.JSON.readTree(row.get("content").asText());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        TextMessage text = TextMessage.obtain(content.path("content").asText());
        text.setExtra(content.path("extra").asText());
        Message m = Message.obtain(row.get("targetId").asText(), Conversation.ConversationType.SYSTEM, text);
        m.setObjectName("RC:TxtMsg");
        m.setSenderUserId("system");
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSentTime(row.get("sent").asLong());
        if (RongIMClient.deliver(m)) row.put("delivered", true);
    }

    /**
     * A message published through the server (RongCloud's publish form: objectName and the content as
     * JSON): kept, then handed to the connected app when it is the receiver.
     */
    private static Object publish(Backend.Call c, State s, Conversation.ConversationType type, String target) throws Exception {
        ObjectNode from = AdApi.me(c, s);
        if (target.isEmpty()) throw new Backend.Failure(400, "No receiver");
        String id = "M" + (s.table("messages").size() + 1);
        ObjectNode row = Backend.JSON.createObjectNode().put("message_id", id).put("msgUID", id)
                .put("fromUserId", from.get("id").asText()).put("targetId", target).put("targetType", type.name())
                .put("objectName", c.param("objectName", "RC:TxtMsg")).put("content", c.param("content", "{}"))
                .put("sent", System.currentTimeMillis());
        s.table("messages").add(row);
        String me = connected;
        if (me != null && !me.equals(from.get("id").asText()) && receiver(s, row, me)) {
            JsonNode content = Backend.JSON.readTree(row.get("content").asText());
            MessageContent body;
            if ("RC:ImgMsg".equals(row.get("objectName").asText())) {
                ImageMessage image = ImageMessage.obtain(Uri.parse(content.path("thumbUri").asText(content.path("imageUri").asText())),
                        Uri.parse(content.path("imageUri").asText()));
                image.setRemoteUri(Uri.parse(content.path("imageUri").asText()));
                image.setExtra(content.path("extra").asText(null));
                body = image;
            } else if ("RC:FileMsg".equals(row.get("objectName").asText())) {
                FileMessage file = new FileMessage();
                file.setName(content.path("name").asText());
                file.setSize(content.path("size").asLong());
                file.setType(content.path("type").asText());
                file.setFileUrl(Uri.parse(content.path("fileUrl").asText()));
                file.setExtra(content.path("extra").asText(null));
                body = file;
            } else {
                TextMessage text = TextMessage.obtain(content.path("content").asText());
                text.setExtra(content.path("extra").asText(null));
                body = text;
            }
            body.setUserInfo(new UserInfo(from.get("id").asText(), from.path("name").asText(), null));
            Message m = Message.obtain(type == Conversation.ConversationType.PRIVATE ? from.get("id").asText() : target, type, body);
            m.setUId(id);
            m.setObjectName(row.get("objectName").asText());
            m.setSenderUserId(from.get("id").asText());
            m.setMessageDirection(Message.MessageDirection.RECEIVE);
            m.setSentTime(row.get("sent").asLong());
            RongIMClient.deliver(m);
        }
        return Backend.JSON.createObjectNode().put("message_id", id);
    }

    /** Whether the user receives the message: its private target, or a party of the order whose chat is the group. */
    private static boolean receiver(State s, ObjectNode m, String user) {
        String target = m.path("targetId").asText();
        if (!"GROUP".equals(m.path("targetType").asText())) return user.equals(target);
        for (ObjectNode o : s.table("orders")) {
            if (target.equals(o.path("chat_id").asText())) {
                return user.equals(o.path("buyer").path("id").asText()) || user.equals(o.path("seller").path("id").asText());
            }
        }
        return false;
    }

    private static ObjectNode sentences(State s, String user, String role) {
        for (ObjectNode row : s.table("frequent_sentences")) {
            if (user.equals(row.path("user").asText()) && role.equals(row.path("role").asText())) return (ObjectNode) row.get("sentences");
        }
        ObjectNode row = Backend.JSON.createObjectNode().put("user", user).put("role", role);
        ObjectNode sentences = row.putObject("sentences");
        if ("SELLER".equals(role)) {
            sentences.put("sentence1", "Please pay within the time limit.").put("sentence2", "Payment received, releasing now.");
        } else {
            sentences.put("sentence1", "I have paid, please check.").put("sentence2", "Please release the coins.");
        }
        s.table("frequent_sentences").add(row);
        return sentences;
    }

    /** A text part of a multipart body (or a form/query field of that name). */
    static String part(Backend.Call c, String name) {
        Matcher m = Pattern.compile("name=\"" + Pattern.quote(name) + "\"[^\\r\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r]*)\\r?\\n--")
                .matcher(c.body);
        return m.find() ? m.group(1) : c.param(name, "");
    }

    /** The bytes of the first file part of a multipart body, or null. */
    static byte[] filePart(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int name = text.indexOf("filename=\"");
        if (name < 0) return null;
        int start = text.indexOf("\r\n\r\n", name);
        String boundary = text.substring(0, text.indexOf("\r\n"));
        int end = text.indexOf("\r\n" + boundary, start);
        if (start < 0 || end < 0) return null;
        return text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static int count(String text, String token) {
        int n = 0;
        for (int i = text.indexOf(token); i >= 0; i = text.indexOf(token, i + 1)) n++;
        return n;
    }
}
