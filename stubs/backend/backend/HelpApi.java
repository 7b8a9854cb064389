// Stands in for the help desk (see Backend): the help centre's hot issues (w/help-center, by the
// asked language, e.g. "en-US", or its primary language), the identity check after a ticket
// (w/help-center/tickets/verify), the Zendesk requests API under w/zendesk/api/v2 (the requester's
// tickets by status, create with uploaded attachments, comments with their authors, reply, mark
// solved; replies in Zendesk's own JSON, not the app envelope; the requester is the email the app
// sends as Authorization), and sending a red packet (user_red_packet/send, with the sender's payment
// password), the trade help pages (w/mobile/mobile-client-faq-buy, -sell), the help centre's pages
// (hc/<lang>/...: the head lists the sections, a section its articles, an article names its section)
// and the uploaded pictures (attachments/<id>: the bytes uploaded), both linked on the host the app asked.
// Tickets live in state.table("tickets") (with the requester's "email"), uploads in "uploads" (with
// their "content"), red packets in "red_packets".
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.mockwebserver.MockResponse;

final class HelpApi {

    private static final String ZENDESK = "/w/zendesk/api/v2/";
    /** The help desk's agent, the author of its answers. */
    private static final long AGENT_ID = 1;

    private HelpApi() {
    }

    static void install(Backend b) {
        redPackets(b);
        b.state.table("hot_issues").add(hotIssues("en"));
        b.on("POST /w/help-center", (c, s) -> {
            String lang = c.param("lang", "en");
            for (ObjectNode h : s.table("hot_issues")) if (h.get("lang").asText().equalsIgnoreCase(lang)) return hosted(c, h);
            for (ObjectNode h : s.table("hot_issues")) if (h.get("lang").asText().equalsIgnoreCase(lang.split("[-_]")[0])) return hosted(c, h);
            return hosted(c, s.table("hot_issues").get(0));
        });
        for (JsonNode g : b.state.table("hot_issues").get(0).get("home")) {
            b.on("GET " + g.get("url").asText(), (c, s) -> page(s, c.path));
            for (JsonNode a : g.get("articles")) b.on("GET " + a.get("url").asText(), (c, s) -> page(s, c.path));
        }
        b.on("GET /attachments/{id}", (c, s) -> new MockResponse().setHeader("Content-Type", "image/jpeg")
                .setBody(new okio.Buffer().write(s.table("uploads").get(Integer.parseInt(c.path.substring(13)) - 1).get("content").binaryValue())));
        b.on("POST /w/help-center/tickets/verify", (c, s) -> {
            if (c.param("user_id", "").isEmpty()) throw new Backend.Failure(400, "user_id is required");
            return null;
        });
        // Trade help (AppConstants.FAQ_BUY_URL, FAQ_SELL_URL): a plain page of the steps of the side the path names,
        // with the payment methods the P2P ads offer.
        for (String side : new String[]{"buy", "sell"}) b.on("GET /w/mobile/mobile-client-faq-" + side, (c, s) -> faq(s, side.equals("buy")));
        b.on("GET " + ZENDESK + "requests.json", (c, s) -> {
            List<String> status = Arrays.asList(c.param("status", "new,open,pending,hold,solved,closed").split(","));
            int page = Integer.parseInt(c.param("page", "1"));
            int perPage = Integer.parseInt(c.param("per_page", "100"));
            ObjectNode reply = Backend.JSON.createObjectNode();
            ArrayNode requests = reply.putArray("requests");
            List<ObjectNode> tickets = s.table("tickets");
            int matched = 0;
            for (int i = tickets.size() - 1; i >= 0; i--) {
                ObjectNode t = tickets.get(i);
                if (!status.contains(t.path("status").asText()) || !t.path("email").asText().equalsIgnoreCase(requester(c))) continue;
                if (matched++ >= (page - 1) * perPage && requests.size() < perPage) requests.add(ticket(t));
            }
            reply.put("count", matched);
            if (page * perPage < matched) reply.put("next_page", c.raw.getRequestUrl().newBuilder()
                    .setQueryParameter("page", String.valueOf(page + 1)).build().toString());
            else reply.putNull("next_page");
            return zendesk(200, reply);
        });
        b.on("POST " + ZENDESK + "uploads.json", (c, s) -> {
            String token = "upload-" + (s.table("uploads").size() + 1);
            ObjectNode attachment = Backend.JSON.createObjectNode().put("id", s.table("uploads").size() + 1)
                    .put("file_name", c.param("filename", "image.jpg")).put("content_type", "image/jpeg")
                    .put("content_url", on(c, "/attachments/" + (s.table("uploads").size() + 1)))
                    .put("size", c.raw.getBodySize());
            ObjectNode upload = Backend.JSON.createObjectNode().put("token", token);
            upload.set("attachment", attachment);
            s.table("uploads").add(upload.deepCopy().put("content", c.bytes));
            ObjectNode reply = Backend.JSON.createObjectNode();
            reply.set("upload", upload);
            return zendesk(201, reply);
        });
        b.on("POST " + ZENDESK + "requests.json", (c, s) -> {
            JsonNode request = c.json == null ? null : c.json.path("request");
            if (request == null || request.path("subject").asText().isEmpty() || request.path("comment").path("body").asText().isEmpty()) {
                return zendeskError(422, "RecordInvalid", "Subject and description are required");
            }
            String email = request.path("requester").path("email").asText(requester(c));
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return zendeskError(422, "RecordInvalid", "Requester email is invalid");
            }
            long id = s.table("tickets").size() + 1;
            long now = System.currentTimeMillis();
            ObjectNode t = Backend.JSON.createObjectNode().put("id", id).put("subject", request.path("subject").asText())
                    .put("description", request.path("comment").path("body").asText()).put("status", "new")
                    .put("requester_id", requesterId(s, email)).put("email", email).put("created", now).put("updated", now);
            t.putArray("comments");
            s.table("tickets").add(t);
            comment(s, t, requesterId(s, email), request.path("comment"));
            routes(b, t);
            return zendesk(201, reply(t));
        });
    }

    private static MockResponse faq(State s, boolean buy) {
        StringBuilder methods = new StringBuilder();
        for (ObjectNode p : s.table("payment_types")) {
            if (p.path("payment_type").asText().equals("GENERAL")) methods.append(methods.length() == 0 ? "" : ", ").append(p.path("name").asText());
        }
        String[] steps = buy ? new String[]{"Choose an ad to buy from and enter the amount.",
                "Pay the seller within the order's time limit by one of the ad's payment methods (" + methods + ").",
                "Mark the order as paid.", "The seller releases the crypto to your P2P account; if not, file an appeal from the order's help."}
                : new String[]{"Choose an ad to sell to, or publish your own.",
                "Wait for the buyer's payment by one of the ad's payment methods (" + methods + ").",
                "Check that the money has arrived in your own account.", "Release the crypto with your payment password; if nothing arrived, file an appeal from the order's help."};
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Trade help</title></head><body><h1>")
                .append(buy ? "How to buy" : "How to sell").append("</h1><ol>");
        for (String step : steps) html.append("<li>").append(step).append("</li>");
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html.append("</ol></body></html>").toString());
    }

    /** The address of the path on the host the app called (its Host header: the host the app was pointed at). */
    private static String on(Backend.Call c, String path) {
        return c.raw.getRequestUrl().scheme() + "://" + c.raw.getHeader("Host") + path;
    }

    /** The hot issues with their links ("/hc/...") on the host the app called. */
    private static JsonNode hosted(Backend.Call c, ObjectNode h) throws java.io.IOException {
        return Backend.JSON.readTree(h.toString().replace("\"/hc/", "\"" + on(c, "/hc/")));
    }

    /** A help centre page: the head lists the sections, a section its articles, an article names its section. */
    private static MockResponse page(State s, String path) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>");
        for (ObjectNode h : s.table("hot_issues")) for (JsonNode g : h.get("home")) {
            if (g.get("url").asText().equals(path)) {
                html.append("<h1>").append(g.get("title").asText()).append("</h1><ul>");
                for (JsonNode a : g == h.get("home").get(0) ? h.get("home") : g.get("articles")) if (a != g) html.append("<li>").append(link(a)).append("</li>");
                html.append("</ul>");
            }
            for (JsonNode a : g.get("articles")) if (a.get("url").asText().equals(path)) html.append("<h1>").append(a.get("title").asText()).append("</h1><p>").append(link(g)).append("</p>");
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html.append("</body></html>").toString());
    }

    private static String link(JsonNode n) {
        return "<a href=\"" + n.get("url").asText() + "\">" + n.get("title").asText() + "</a>";
    }

    /** The routes of one ticket, for its requester: its comments and its updates (a reply, or solved). */
    private static void routes(Backend b, ObjectNode t) {
        String id = t.get("id").asText();
        b.on("GET " + ZENDESK + "requests/" + id + "/comments.json", (c, s) -> {
            if (!t.path("email").asText().equalsIgnoreCase(requester(c))) return zendeskError(404, "RecordNotFound", "Not found");
            ObjectNode reply = Backend.JSON.createObjectNode();
            reply.set("comments", t.get("comments").deepCopy());
            ArrayNode users = reply.putArray("users");
            users.addObject().put("id", t.path("requester_id").asLong()).put("name", t.path("email").asText("Me")).put("agent", false);
            users.addObject().put("id", AGENT_ID).put("name", "Support").put("agent", true);
            return zendesk(200, reply);
        });
        b.on("PUT " + ZENDESK + "requests/" + id + ".json", (c, s) -> {
            if (!t.path("email").asText().equalsIgnoreCase(requester(c))) return zendeskError(404, "RecordNotFound", "Not found");
            JsonNode request = c.json == null ? Backend.JSON.createObjectNode() : c.json.path("request");
            if (request.path("solved").asBoolean(false) || "solved".equals(request.path("status").asText())) {
                t.put("status", "solved");
            } else if (request.has("comment")) {
                if ("solved".equals(t.path("status").asText()) || "closed".equals(t.path("status").asText())) {
                    return zendeskError(422, "RecordInvalid", "The request is solved");
                }
                comment(s, t, t.path("requester_id").asLong(), request.path("comment"));
                t.put("status", "open");
            }
            t.put("updated", System.currentTimeMillis());
            return zendesk(200, reply(t));
        });
    }

    /** Adds a comment (text and the attachments of its upload tokens) to the ticket. */
    private static void comment(State s, ObjectNode t, long author, JsonNode comment) {
        ArrayNode comments = (ArrayNode) t.get("comments");
        ObjectNode row = comments.addObject().put("id", comments.size()).put("type", "Comment")
                .put("body", comment.path("body").asText()).put("author_id", author).put("public", true)
                .put("created_at", iso(System.currentTimeMillis()));
        ArrayNode attachments = row.putArray("attachments");
        for (JsonNode token : comment.path("uploads")) {
            for (ObjectNode upload : s.table("uploads")) {
                if (upload.path("token").asText().equals(token.asText())) attachments.add(upload.get("attachment").deepCopy());
            }
        }
    }

    /** The requester the app names: the email it sends as the Authorization header (AuthInterceptor). */
    private static String requester(Backend.Call c) {
        return String.valueOf(c.raw.getHeader("Authorization"));
    }

    /** The requester's Zendesk user id: 2 and up, one per email in order of first ticket (1 is the agent). */
    private static long requesterId(State s, String email) {
        ObjectNode r = WalletApi.row(s, "requesters", "email", email.toLowerCase());
        if (!r.has("id")) r.put("id", AGENT_ID + s.table("requesters").size());
        return r.get("id").asLong();
    }

    private static ObjectNode ticket(ObjectNode t) {
        return Backend.JSON.createObjectNode().put("id", t.get("id").asLong()).put("subject", t.path("subject").asText())
                .put("description", t.path("description").asText()).put("status", t.path("status").asText())
                .put("requester_id", t.path("requester_id").asLong())
                .put("created_at", iso(t.path("created").asLong())).put("updated_at", iso(t.path("updated").asLong()));
    }

    private static ObjectNode reply(ObjectNode t) {
        ObjectNode reply = Backend.JSON.createObjectNode();
        reply.set("request", ticket(t));
        return reply;
    }

    private static String iso(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    private static MockResponse zendesk(int code, JsonNode body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    private static MockResponse zendeskError(int code, String error, String description) {
        return zendesk(code, Backend.JSON.createObjectNode().put("error", error).put("description", description));
    }

    /** Hot issues (seeded once in state.table("hot_issues")): the home groups (the first is the "all support" head) and the FAQ articles. */
    private static ObjectNode hotIssues(String lang) {
        String base = "/hc/" + lang + "/";
        ObjectNode data = Backend.JSON.createObjectNode().put("lang", lang).put("zendeskLink", base);
        ArrayNode home = data.putArray("home");
        home.addObject().put("title", "All support topics").put("url", base).putArray("articles");
        ObjectNode otc = home.addObject().put("title", "P2P trading").put("url", base + "sections/p2p");
        otc.putArray("articles").addObject().put("title", "How do I buy crypto from an ad?").put("url", base + "articles/1");
        ObjectNode wallet = home.addObject().put("title", "Wallet").put("url", base + "sections/wallet");
        wallet.putArray("articles").addObject().put("title", "When does my deposit arrive?").put("url", base + "articles/2");
        ArrayNode faq = data.putArray("faq");
        faq.addObject().put("title", "How do I buy crypto from an ad?").put("url", base + "articles/1");
        faq.addObject().put("title", "When does my deposit arrive?").put("url", base + "articles/2");
        return data;
    }

    /** Sends a red packet, paid from the sender's OTC balance (user_red_packet/send). */
    private static void redPackets(Backend b) {
        b.on("POST /user_red_packet/send", (c, s) -> {
            ObjectNode me = AdApi.me(c, s);
            if (c.param("ticket_id", "").isEmpty()) throw new Backend.Failure(1002, "Verification ticket required");
            WalletApi.requirePassword(c, s, "password");
            BigDecimal number = new BigDecimal(c.param("number", "0"));
            int quantity = Integer.parseInt(c.param("quantity", "0"));
            if (number.signum() <= 0 || quantity <= 0) throw new Backend.Failure(4001, "Amount and quantity must be positive");
            // The packet is paid from the sender's OTC balance.
            ObjectNode balance = WalletApi.balance(s, me.get("id").asText(), "OTC", c.param("crypto_currency", ""));
            BigDecimal available = new BigDecimal(balance.path("available").asText("0"));
            if (available.compareTo(number) < 0) throw new Backend.Failure(4002, "Insufficient balance");
            balance.put("available", available.subtract(number).toPlainString());
            String id = "RP" + (s.table("red_packets").size() + 1);
            s.table("red_packets").add(Backend.JSON.createObjectNode().put("id", id).put("sender_id", me.get("id").asText())
                    .put("crypto_currency", c.param("crypto_currency", "")).put("number", number.toPlainString())
                    .put("quantity", quantity).put("name", c.param("name", "")).put("wishes", c.param("wishes", ""))
                    .put("created", System.currentTimeMillis()));
            return Backend.JSON.createObjectNode().put("id", id);
        });
    }
}
