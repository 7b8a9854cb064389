// Stands in for the backend's OTC order endpoints (see Backend): my orders by stage, one order (by
// id or by its chat), and the stage moves the order screen makes: buyer marks paid, seller confirms
// with its payment password (releases: the crypto held from the seller goes to the buyer), buyer
// cancels with a reason or the order expires (the crypto goes back to the seller), either side
// leaves feedback; a report on the other side
// (user/complain) is kept in state.table("complaints"); the reasons offered for a cancel are
// "cancel_reasons" (ChatApi offers the complaint reasons). Orders are the rows AdApi's
// v1/trade/create puts in state.table("orders"); each one's routes are registered as it is created.
package backend;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Arrays;
import java.util.List;

final class OrderApi {
    /** The stages of a completed (released) order. */
    static final List<String> COMPLETED = Arrays.asList("SELLER_CONFIRMED", "BUYER_COMMENTED", "SELLER_COMMENTED", "FINISHED");

    private OrderApi() {
    }

    static void install(Backend b) {
        Backend.Handler create = b.handler("POST /v1/trade/create");
        if (create != null) {
            b.on("POST /v1/trade/create", (c, s) -> {
                Object order = create.handle(c, s);
                if (order instanceof ObjectNode) routes(b, (ObjectNode) order);
                return order;
            });
        }
        // The reasons offered for cancelling an order, seeded once.
        b.state.table("cancel_reasons").add(Backend.JSON.createObjectNode().put("code", "OTHER").put("name", "Other"));
        b.on("GET /trade/cancel-reason", (c, s) -> s.table("cancel_reasons"));
        b.on("POST /user/complain", (c, s) -> {
            ObjectNode report = Backend.JSON.createObjectNode().put("reporter_id", AdApi.me(c, s).get("id").asText());
            for (String field : new String[]{"advertisement_sn", "chat_id", "trade_id", "defendant_id", "subject", "content"}) {
                report.put(field, c.param(field, ""));
            }
            s.table("complaints").add(report);
            return null;
        });
        b.on("POST /v1/trade/list", (c, s) -> {
            String me = AdApi.me(c, s).get("id").asText();
            String crypto = c.param("crypto_currency", "");
            String stages = c.param("stage", "");
            List<String> wanted = stages.isEmpty() ? null : Arrays.asList(stages.split(","));
            int offset = Integer.parseInt(c.param("offset", "0"));
            int limit = Integer.parseInt(c.param("limit", "20"));
            ObjectNode data = Backend.JSON.createObjectNode();
            ArrayNode trades = data.putArray("trades");
            List<ObjectNode> orders = s.table("orders");
            int seen = 0;
            for (int i = orders.size() - 1; i >= 0; i--) {
                ObjectNode o = expire(s, orders.get(i));
                boolean mine = me.equals(o.path("buyer").path("id").asText()) || me.equals(o.path("seller").path("id").asText());
                if (!mine || (!crypto.isEmpty() && !crypto.equals(o.path("crypto_currency").asText()))) continue;
                if (wanted != null && !wanted.contains(o.path("stage").asText())) continue;
                if (seen++ >= offset && trades.size() < limit) trades.add(o);
            }
            return data;
        });
    }

    /** The routes of one order: its detail, its chat's info and the stage moves. */
    static void routes(Backend b, ObjectNode order) {
        String id = order.get("id").asText();
        b.on("POST /trade/" + id, (c, s) -> expire(s, order));
        b.on("POST /chat/" + order.get("chat_id").asText() + "/info", (c, s) -> {
            ObjectNode info = Backend.JSON.createObjectNode().put("type", "TRADE");
            info.set("trade", expire(s, order));
            return info;
        });
        b.on("POST /trade/" + id + "/paid", (c, s) -> {
            side(c, s, order, "buyer");
            stage(expire(s, order), "PLACED_ORDER");
            return move(s, order, "BUYER_PAID");
        });
        b.on("POST /v2/trade/" + id + "/confirm", (c, s) -> {
            side(c, s, order, "seller");
            stage(order, "BUYER_PAID");
            WalletApi.requirePassword(c, s, "password");
            release(s, order, "buyer");
            ObjectNode data = Backend.JSON.createObjectNode();
            data.set("trade", move(s, order, "SELLER_CONFIRMED"));
            return data;
        });
        b.on("POST /v1/trade/" + id + "/cancel", (c, s) -> {
            side(c, s, order, "buyer");
            stage(expire(s, order), "PLACED_ORDER");
            release(s, order, "seller");
            order.put("cancel_reason", c.param("reason", ""));
            return move(s, order, "CLOSED");
        });
        b.on("POST /trade/" + id + "/leave_feedback", (c, s) -> {
            String me = AdApi.me(c, s).get("id").asText();
            boolean buyer = me.equals(order.path("buyer").path("id").asText());
            if (!buyer) side(c, s, order, "seller");
            String stage = order.path("stage").asText();
            if (!COMPLETED.contains(stage)) {
                throw new Backend.Failure(3010, "The order is not completed");
            }
            order.put(buyer ? "buyer_feedback" : "seller_feedback", c.param("feedback", ""))
                    .put(buyer ? "buyer_trust" : "seller_trust", Boolean.parseBoolean(c.param("trust", "false")));
            boolean both = order.has("buyer_feedback") && order.has("seller_feedback");
            return move(s, order, both ? "FINISHED" : buyer ? "BUYER_COMMENTED" : "SELLER_COMMENTED");
        });
    }

    /** An unpaid order past its expiration is expired (the held crypto goes back to the seller). */
    static ObjectNode expire(State s, ObjectNode order) {
        if ("PLACED_ORDER".equals(order.path("stage").asText()) && System.currentTimeMillis() > order.path("expiration").asLong()) {
            release(s, order, "seller");
            move(s, order, "EXPIRED");
        }
        return order;
    }

    /** The crypto held from the seller for the order goes to this side's OTC balance (the buyer's, or back to the seller's). */
    static void release(State s, ObjectNode order, String to) {
        java.math.BigDecimal quantity = new java.math.BigDecimal(order.path("quantity").asText("0"));
        String coin = order.path("crypto_currency").asText();
        WalletApi.add(WalletApi.balance(s, order.path("seller").path("id").asText(), "OTC", coin), "holds", quantity.negate());
        WalletApi.add(WalletApi.balance(s, order.path(to).path("id").asText(), "OTC", coin), "available", quantity);
    }

    private static ObjectNode move(State s, ObjectNode order, String stage) {
        order.put("stage", stage).put("raw_stage", stage).put("updated", System.currentTimeMillis());
        ChatApi.system(s, order, stage);
        return order;
    }

    private static void stage(ObjectNode order, String expected) throws Backend.Failure {
        if (!expected.equals(order.path("stage").asText())) {
            throw new Backend.Failure(3011, "The order is " + order.path("stage").asText());
        }
    }

    /** Only the order's buyer (or seller) may make this move. */
    private static void side(Backend.Call c, State s, ObjectNode order, String side) throws Backend.Failure {
        if (!AdApi.me(c, s).get("id").asText().equals(order.path(side).path("id").asText())) {
            throw new Backend.Failure(403, "Only the " + side + " can do this");
        }
    }
}
