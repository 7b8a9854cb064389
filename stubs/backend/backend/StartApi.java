// Stands in for the backend endpoints the app calls while starting (see Backend): home config,
// splash/popups, IP country, countries, tickers, k-lines, server time, push token, live news,
// payment types and hybrid modules (state.table("hybrid_modules")).
package backend;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

final class StartApi {

    private StartApi() {
    }

    static void install(Backend b) {
        b.on("GET /w/v1/wrapper/mobile_config", (c, s) -> s.homeConfig);
        b.on("GET /asset-info", (c, s) -> {
            // The spot market (RemoteConfigBean.exchangeMarket) follows the tickers: quotes, their symbols, each symbol's entry.
            ObjectNode config = s.remoteConfig.deepCopy(), market = config.putObject("exchangeMarket");
            ArrayNode quotes = market.putArray("quotes");
            ObjectNode quoteSymbols = market.putObject("quoteSymbols"), symbols = market.putObject("symbols");
            for (String symbol : s.tickers.keySet()) {
                String quote = symbol.substring(symbol.indexOf('_') + 1);
                if (!quoteSymbols.has(quote)) quotes.add(quote);
                (quoteSymbols.has(quote) ? (ArrayNode) quoteSymbols.get(quote) : quoteSymbols.putArray(quote)).add(symbol);
                symbols.set(symbol, s.symbolSettings.getOrDefault(symbol, Backend.JSON.createObjectNode()));
            }
            return Backend.raw(config);
        });
        b.on("GET /w/wrapper/splash_and_popup_config", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            data.putObject("splashs").set("items", s.splashs);
            data.putObject("popups").set("items", s.popups);
            return data;
        });
        // Of the popups the app asks about (popups_ids), those the backend still offers.
        b.on("POST /popups/available", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            ArrayNode list = data.putArray("available_popups");
            List<String> ids = new ArrayList<>();
            if (c.json != null) c.json.path("popups_ids").forEach(id -> ids.add(id.asText()));
            s.popups.forEach(p -> {
                if (ids.contains(p.path("id").asText()) && p.path("enable").asBoolean(true)) {
                    list.addObject().put("popups_id", p.path("id").asText()).put("available", true);
                }
            });
            return data;
        });
        b.on("POST /v2/ip_country_code/get", (c, s) -> s.ipCountry);
        b.on("POST /scene/country_code", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            data.set("country_codes", s.countries);
            return data;
        });
        b.on("POST /exchange/market/ticker/list", (c, s) -> {
            String quote = c.param("quote_currency", null);
            ArrayNode list = Backend.JSON.createArrayNode();
            for (ObjectNode t : s.tickers.values()) {
                if (quote == null || t.get("symbol").asText().endsWith("_" + quote)) list.add(t);
            }
            return list;
        });
        b.on("POST /exchange/market/ticker", (c, s) -> ticker(s, c.param("symbol", "")));
        b.on("POST /exchange/market/currency/price", (c, s) -> {
            // Each crypto's price in the asked fiat (quote_currency), from its USDT ticker.
            ObjectNode prices = Backend.JSON.createObjectNode();
            java.math.BigDecimal rate = s.fiatPerUsd.getOrDefault(c.param("quote_currency", "USD"), java.math.BigDecimal.ONE);
            for (ObjectNode t : s.tickers.values()) {
                prices.put(t.get("symbol").asText().split("_")[0], new java.math.BigDecimal(t.get("price").asText()).multiply(rate).toPlainString());
            }
            prices.put("USDT", rate.toPlainString());
            return Backend.JSON.createObjectNode().set("prices", prices);
        });
        b.on("POST /exchange/market/kline", (c, s) -> {
            ticker(s, c.param("symbol", ""));
            return candles(s.trades.get(c.param("symbol", "")), intervalMillis(c.param("interval", "1hour")),
                    Integer.parseInt(c.param("limit", "24")));
        });
        b.on("GET /server_time", (c, s) -> new MockResponse()
                .setHeader("Content-Type", "application/json")
                .setHeader("x-server-time", String.valueOf(System.currentTimeMillis()))
                .setHeader("x-cdn-nonce", Long.toHexString(System.nanoTime()))
                .setBody("{\"success\":true,\"code\":0,\"message\":\"\",\"data\":null}"));
        b.on("POST /push/report", (c, s) -> {
            s.pushTokens.put(c.param("channel", ""), c.param("token_id", ""));
            return null;
        });
        b.on("POST /language/set", (c, s) -> {
            s.language = c.param("language", s.language);
            return null;
        });
        // A page of news, newest first: up to `limit` items older than news `id` (0: the newest).
        b.on("POST /lives/list", (c, s) -> {
            int from = Integer.parseInt(c.param("id", "0")), limit = Integer.parseInt(c.param("limit", "20"));
            ArrayNode page = Backend.JSON.createArrayNode();
            for (com.fasterxml.jackson.databind.JsonNode n : s.liveNews) {
                if ((from == 0 || n.path("id").asInt() < from) && page.size() < limit) page.add(n);
            }
            return Backend.JSON.createObjectNode().set("lives", page);
        });
        b.on("POST /otc/payment_type", (c, s) -> s.table("payment_type:" + c.param("scene", "")));
        b.on("POST /gift_card_tag/list", (c, s) -> s.table("gift_card_tag"));
        b.on("GET /w/hybrid/resource", (c, s) -> Backend.JSON.createArrayNode().addAll(s.table("hybrid_modules")));
        // Market socket: {"action":"subscribe"|"unsubscribe", "symbol"| "quoteCurrency": ...}; a
        // subscription gets the current ticker (or the quote's ticker list) at once, framed {"channel": "ticker" |
        // "tickers", "symbol" | "quote_currency", "data"}.
        b.onSocket("/ws", (socket, m, s) -> {
            String symbol = m.path("symbol").asText(null);
            String quote = m.has("quoteCurrency") ? m.get("quoteCurrency").asText() : m.path("quote_currency").asText(null);
            String topic = symbol != null ? "ticker:" + symbol : "tickers:" + quote;
            if ("unsubscribe".equalsIgnoreCase(m.path("action").asText())) {
                socket.topics.remove(topic);
                return;
            }
            socket.topics.add(topic);
            if (symbol != null) {
                socket.send(ExchangeApi.frame("ticker", symbol, ticker(s, symbol)));
            } else {
                List<ObjectNode> list = new ArrayList<>();
                for (ObjectNode t : s.tickers.values()) if (t.get("symbol").asText().endsWith("_" + quote)) list.add(t);
                socket.send(tickersFrame(quote, list));
            }
        });
    }

    /** The frame of a quote's tickers, as the app's socket reader (MarketMessages) reads it. */
    static ObjectNode tickersFrame(String quote, Object tickers) {
        ObjectNode f = Backend.JSON.createObjectNode().put("channel", "tickers").put("quote_currency", quote);
        f.set("data", Backend.JSON.valueToTree(tickers));
        return f;
    }

    static ObjectNode ticker(State s, String symbol) throws Backend.Failure {
        ObjectNode t = s.tickers.get(symbol);
        if (t == null) throw new Backend.Failure(400, "Unknown symbol: " + symbol);
        return t;
    }

    /** "1min", "15min", "1hour", "1day", "1week" (or "1m", "1h", "1d") to milliseconds. */
    static long intervalMillis(String interval) {
        String v = interval.toLowerCase(Locale.ROOT);
        int i = 0;
        while (i < v.length() && Character.isDigit(v.charAt(i))) i++;
        long n = i == 0 ? 1 : Long.parseLong(v.substring(0, i));
        String unit = v.substring(i);
        long ms = unit.startsWith("mi") || unit.equals("m") ? 60_000L : unit.startsWith("h") ? 3_600_000L
                : unit.startsWith("d") ? 86_400_000L : unit.startsWith("w") ? 604_800_000L : 3_600_000L;
        return n * ms;
    }

    /** The last `limit` candles (time, open, high, low, close) built from the trade history. */
    static List<ObjectNode> candles(List<long[]> trades, long interval, int limit) {
        List<ObjectNode> out = new ArrayList<>();
        long end = System.currentTimeMillis() / interval * interval;
        long last = trades.get(0)[1];
        int k = 0;
        for (long start = end - (limit - 1) * interval; start <= end; start += interval) {
            long open = last, high = last, low = last;
            for (; k < trades.size() && trades.get(k)[0] < start + interval; k++) {
                last = trades.get(k)[1];
                high = Math.max(high, last);
                low = Math.min(low, last);
            }
            ObjectNode candle = Backend.JSON.createObjectNode();
            candle.put("time", start).put("open", price(open)).put("high", price(high))
                    .put("low", price(low)).put("close", price(last)).put("volume", "0");
            out.add(candle);
        }
        return out;
    }

    private static String price(long scaled) {
        return BigDecimal.valueOf(scaled, 8).stripTrailingZeros().toPlainString();
    }
}
