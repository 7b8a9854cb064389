// Stands in for the web pages (w/...) the app opens in its WebView (see Backend), as plain pages from the
// state: about us (w/acts/about-us: the spot markets, P2P payment methods and countries served), the
// announcements (w/acts/announcements: the home config's notices), the community (w/join-community: the
// home config's contacts), the red packet invitation (w/acts/invite-red-packet: the home config's red
// packet text and the platform config's red_packet limits) and a shared red packet (w/red-packet/<id>,
// from its row in state.table("red_packets"): sender, total, coin, count, and the count less its
// "opened" list; the route is added when the packet is sent, so an unknown id is an unknown address).
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import okhttp3.mockwebserver.MockResponse;

final class WebPageApi {

    private WebPageApi() {
    }

    static void install(Backend b) {
        b.on("GET /w/acts/about-us", (c, s) -> {
            StringBuilder methods = new StringBuilder(), countries = new StringBuilder();
            for (ObjectNode p : s.table("payment_types")) {
                if (p.path("payment_type").asText().equals("GENERAL")) methods.append(methods.length() == 0 ? "" : ", ").append(p.path("name").asText());
            }
            for (JsonNode country : s.countries) countries.append(countries.length() == 0 ? "" : ", ").append(country.path("name").asText());
            return page("About us", "<p>Spot markets: " + String.join(", ", s.tickers.keySet()) + "</p><p>P2P payment methods: " + methods
                    + "</p><p>Countries: " + countries + "</p>");
        });
        b.on("GET /w/acts/announcements", (c, s) -> {
            StringBuilder list = new StringBuilder("<ul>");
            for (JsonNode n : s.homeConfig.path("notices")) {
                list.append("<li><a href=\"").append(esc(n.path("url").asText())).append("\">").append(esc(n.path("title").asText())).append("</a></li>");
            }
            return page("Announcements", list.append("</ul>").toString());
        });
        b.on("GET /w/join-community", (c, s) -> {
            StringBuilder list = new StringBuilder("<ul>");
            s.homeConfig.path("contact").fields().forEachRemaining(e -> list.append("<li>").append(esc(e.getKey())).append(": ")
                    .append(esc(e.getValue().path("username").asText())).append("</li>"));
            return page("Join the community", list.append("</ul>").toString());
        });
        b.on("GET /w/acts/invite-red-packet", (c, s) -> {
            ObjectNode config = Backend.JSON.createObjectNode();
            for (ObjectNode row : s.table("platform_config")) config.setAll(row);
            JsonNode limits = config.path("red_packet");
            StringBuilder list = new StringBuilder("<ul>");
            limits.path("max_limit").fieldNames().forEachRemaining(fiat -> list.append("<li>").append(fiat).append(": ")
                    .append(limits.path("min_limit").path(fiat).asText()).append(" to ").append(limits.path("max_limit").path(fiat).asText())
                    .append(" in all, at most ").append(limits.path("single_max_limit").path(fiat).asText()).append(" a packet</li>"));
            return page(esc(s.homeConfig.path("translations").path("redPacket").asText()), list.append("</ul>").toString());
        });
        Backend.Handler send = b.handler("POST /user_red_packet/send");
        b.on("POST /user_red_packet/send", (c, s) -> {
            ObjectNode sent = (ObjectNode) send.handle(c, s);
            String id = sent.get("id").asText();
            b.on("GET /w/red-packet/" + id, (c2, s2) -> redPacket(s2, id));
            return sent;
        });
    }

    /** A shared red packet's page: who sent it, what it holds, and how many of its packets are left. */
    private static MockResponse redPacket(State s, String id) {
        ObjectNode packet = null;
        for (ObjectNode p : s.table("red_packets")) if (p.path("id").asText().equals(id)) packet = p;
        String sender = packet.path("name").asText();
        for (ObjectNode u : s.table("users")) if (sender.isEmpty() && u.path("id").asText().equals(packet.path("sender_id").asText())) sender = u.path("name").asText();
        int count = packet.path("quantity").asInt();
        return page("A red packet from " + esc(sender), "<p>" + packet.path("number").asText() + " " + packet.path("crypto_currency").asText()
                + " in " + count + " packets, " + (count - packet.path("opened").size()) + " left</p><p>" + esc(packet.path("wishes").asText()) + "</p>");
    }

    private static MockResponse page(String title, String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
    }

    /** Text as HTML (the users' own words: names, wishes). */
    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
