// Stands in for the backend's margin websocket (see Backend): exchange/websocket/token gives a
// signed-in user a token (state.table("ws_tokens")); the socket wsUrl/margin?token=... takes
// {"action": "SUBSCRIBE" | "UNSUBSCRIBE", "channel": "margin_index", "symbol"} and {"action",
// "channel": "margin_account", "symbols": [...]} and answers each subscription at once in the app's
// envelope {success, code, message, data}: the symbol's index/mark price (its ticker price; pushed
// again on each trade), or the token's user's margin accounts (WalletApi) of the symbols. Sessions on
// a token the stand-in did not issue are closed.
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.UUID;

final class MarginSocketApi {

    private MarginSocketApi() {
    }

    static void install(Backend b) {
        b.on("POST /exchange/websocket/token", (c, s) -> {
            String token = UUID.randomUUID().toString();
            s.table("ws_tokens").add(Backend.JSON.createObjectNode().put("token", token).put("user", AdApi.me(c, s).path("id").asText()));
            return Backend.JSON.createObjectNode().put("token", token);
        });
        b.onSocket("/ws/margin", (socket, m, s) -> {
            String user = null;
            for (ObjectNode t : s.table("ws_tokens")) if (t.path("token").asText().equals(socket.query("token"))) user = t.path("user").asText();
            if (user == null) throw new Backend.Failure(1005, "Invalid token");
            boolean index = "margin_index".equals(m.path("channel").asText());
            String topic = index ? "margin_index:" + m.path("symbol").asText() : "margin_account:" + m.path("symbols");
            if ("UNSUBSCRIBE".equalsIgnoreCase(m.path("action").asText())) {
                socket.topics.remove(topic);
                return;
            }
            socket.topics.add(topic);
            if (index) {
                socket.send(indexFrame(StartApi.ticker(s, m.path("symbol").asText())));
                return;
            }
            ObjectNode frame = Backend.JSON.createObjectNode().put("success", true).put("code", 0).put("message", "");
            ArrayNode data = frame.putArray("data");
            for (JsonNode a : WalletApi.marginAccounts(s, user).path("accounts")) {
                for (JsonNode symbol : m.path("symbols")) if (symbol.asText().equals(a.path("symbol").asText())) data.add(a);
            }
            socket.send(frame);
        });
    }

    /** The margin_index frame of a ticker: its price is the index and the mark price. */
    static ObjectNode indexFrame(ObjectNode ticker) {
        ObjectNode frame = Backend.JSON.createObjectNode().put("success", true).put("code", 0).put("message", "");
        frame.putObject("data").put("symbol", ticker.path("symbol").asText()).put("index_price", ticker.path("price").asText())
                .put("mark_price", ticker.path("price").asText());
        return frame;
    }
}
