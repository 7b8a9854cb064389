// Stands in for the backend's exchange favourites (see Backend): the signed-in user's favourite
// symbols (state.table("favorites"): user, symbol) and the recommended ones (the three tickers that
// traded most), and the home categories (favourites, then one per quote currency with its
// tickers), each ticker as the app's SimpleTicker from state.tickers.
package backend;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class FavoriteApi {

    private FavoriteApi() {
    }

    static void install(Backend b) {
        b.on("GET /exchange/favorite/list", (c, s) -> {
            String user = AdApi.me(c, s).path("id").asText();
            ArrayNode list = Backend.JSON.createArrayNode();
            for (ObjectNode f : s.table("favorites")) if (f.path("user").asText().equals(user)) list.add(simple(s, f.path("symbol").asText()));
            return list;
        });
        b.on("POST /exchange/favorite/add", (c, s) -> add(s, AdApi.me(c, s).path("id").asText(), c.param("symbol", "")));
        // symbols=A&symbols=B: every value of the repeated field.
        b.on("POST /exchange/favorite/add_all", (c, s) -> {
            String user = AdApi.me(c, s).path("id").asText();
            for (String pair : c.body.split("&")) {
                if (pair.startsWith("symbols=")) add(s, user, URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8));
            }
            return null;
        });
        b.on("POST /exchange/favorite/delete", (c, s) -> {
            String user = AdApi.me(c, s).path("id").asText();
            s.table("favorites").removeIf(f -> f.path("user").asText().equals(user) && f.path("symbol").asText().equals(c.param("symbol", "")));
            return null;
        });
        b.on("GET /exchange/favorite/recommend", (c, s) -> {
            List<ObjectNode> tickers = new ArrayList<>(s.tickers.values());
            tickers.sort(Comparator.comparing((ObjectNode t) -> new BigDecimal(t.path("totalVolume").asText("0"))).reversed());
            ArrayNode list = Backend.JSON.createArrayNode();
            for (ObjectNode t : tickers.subList(0, Math.min(3, tickers.size()))) list.add(simple(s, t.get("symbol").asText()));
            return list;
        });
        // The only handler of the home categories: favourites first (empty, the app fills them), then each quote's tickers.
        b.on("GET /exchange/home/category", (c, s) -> {
            ArrayNode list = Backend.JSON.createArrayNode();
            list.addObject().put("name", "Favorites").put("isFavorite", true).putArray("tickers");
            for (String symbol : s.tickers.keySet()) {
                String quote = symbol.substring(symbol.indexOf('_') + 1);
                ObjectNode category = null;
                for (int i = 1; i < list.size(); i++) if (list.get(i).path("name").asText().equals(quote)) category = (ObjectNode) list.get(i);
                if (category == null) (category = list.addObject().put("name", quote).put("isFavorite", false)).putArray("tickers");
                category.withArray("tickers").add(simple(s, symbol));
            }
            return list;
        });
    }

    private static Object add(State s, String user, String symbol) throws Backend.Failure {
        StartApi.ticker(s, symbol);
        for (ObjectNode f : s.table("favorites")) if (f.path("user").asText().equals(user) && f.path("symbol").asText().equals(symbol)) return null;
        s.table("favorites").add(Backend.JSON.createObjectNode().put("user", user).put("symbol", symbol));
        return null;
    }

    private static ObjectNode simple(State s, String symbol) {
        ObjectNode t = s.tickers.get(symbol), simple = Backend.JSON.createObjectNode().put("symbol", symbol);
        if (t != null) {
            simple.put("price", t.path("price").asText()).put("priceChange", t.path("priceChange").asText())
                    .put("priceChangePercent", t.path("priceChangePercent").asText());
            simple.set("currencyPrice", t.get("currencyPrice"));
        }
        return simple;
    }
}
