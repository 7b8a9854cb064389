// Stands in for the backend endpoints the app calls while starting (see Backend): home config,
// splash/popups, IP country, countries, tickers, k-lines ({candles}, newest first, from the trade
// history; "1M" is a calendar month), server time, push token, live news, the OTC payment types per
// scene (state.table("payment_types")) and gift-card tags (state.table("gift_card_tags")), and the
// hybrid modules (state.table("hybrid_modules"): {modules} naming each module's zip, built in memory
// with its manifest.json and index.html at the root, served under /download/), and the pictures the
// home config, countries, payment types and coins name (GET /static/pic/<0xRRGGBB as a number>: a plain PNG of that colour).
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
        seed(b.state);
        b.on("GET /w/v1/wrapper/mobile_config", (c, s) -> s.homeConfig);
        // The seeded pictures (State.picture): a small PNG of the one colour its path names.
        b.on("GET /static/pic/{id}", (c, s) -> new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new okio.Buffer().write(png(Integer.parseInt(c.path.substring(c.path.lastIndexOf('/') + 1))))));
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
            List<ObjectNode> candles = candles(s.trades.get(c.param("symbol", "")), c.param("interval", "1h"), Integer.parseInt(c.param("limit", "24")));
            java.util.Collections.reverse(candles);
            ObjectNode data = Backend.JSON.createObjectNode();
            data.putArray("candles").addAll(candles);
            return data;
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
        // The payment types of a scene (OTC_GENERAL, OTC_GIFT_CARD; none named: all).
        b.on("POST /otc/payment_type", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            ArrayNode list = data.putArray("payment_providers");
            for (ObjectNode p : s.table("payment_types")) {
                if (c.param("scene", "").isEmpty() || c.param("scene", "").equals("OTC_" + p.path("payment_type").asText())) list.add(p);
            }
            return data;
        });
        b.on("POST /gift_card_tag/list", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            data.putArray("tags").addAll(s.table("gift_card_tags"));
            return data;
        });
        b.on("GET /w/hybrid/resource", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            ArrayNode list = data.putArray("modules");
            for (ObjectNode m : s.table("hybrid_modules")) {
                String file = m.path("id").asText() + "-" + m.path("version_code").asInt() + ".zip";
                if (!s.files.containsKey(file)) {
                    s.files.put(file, module(m));
                    b.on("GET /download/" + file, (c2, s2) -> new MockResponse().setHeader("Content-Type", "application/zip")
                            .setBody(new okio.Buffer().write(s2.files.get(file))));
                }
                list.add(m.deepCopy().put("build_patch", "http://" + c.raw.getRequestUrl().host() + ":" + c.raw.getRequestUrl().port() + "/download/" + file)
                        .put("patch_hash", ServiceApi.md5(s.files.get(file))));
            }
            return data;
        });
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

    /** The text with the seeded pictures' paths ("/static/...) as addresses on the host the call came to (every JSON answer, Backend). */
    static String hosted(Backend.Call c, String text) {
        okhttp3.HttpUrl url = c.raw.getRequestUrl();
        return text.replace("\"/static/", "\"" + url.scheme() + "://" + url.host() + ":" + url.port() + "/static/");
    }

    /** A 256x256 PNG of one colour (0xRRGGBB). */
    static byte[] png(int rgb) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(256, 256, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 256; x++) for (int y = 0; y < 256; y++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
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

    /** The payment types, gift-card tags and hybrid module the stand-in offers. */
    private static void seed(State s) {
        String[][] types = {{"GENERAL", "BANK_TRANSFER", "Bank transfer", "BANK", "true"}, {"GENERAL", "CASH_DEPOSIT", "Cash deposit", "CASH", "true"},
                {"GENERAL", "NATIONAL_BANK", "National bank", "BANK", "false"}, {"GENERAL", "PAYPAL", "PayPal", "E_WALLET", "false"},
                {"GENERAL", "WESTERN_UNION", "Western Union", "CASH", "false"}, {"GENERAL", "OTHER", "Other", "OTHER", "false"},
                {"GIFT_CARD", "AMAZON_GIFT_CARD", "Amazon gift card", "GIFT_CARD", "true"}, {"GIFT_CARD", "ITUNES_GIFT_CARD", "iTunes gift card", "GIFT_CARD", "false"},
                {"GIFT_CARD", "GOOGLE_PLAY_GIFT_CARD", "Google Play gift card", "GIFT_CARD", "false"}, {"GIFT_CARD", "STEAM_WALLET_GIFT_CARD", "Steam gift card", "GIFT_CARD", "false"}};
        for (String[] t : types) {
            s.table("payment_types").add(Backend.JSON.createObjectNode().put("payment_type", t[0]).put("key", t[1]).put("code", t[1]).put("name", t[2])
                    .put("abbreviated_name", t[2].replace(" gift card", "")).put("channel", t[3]).put("is_popular", Boolean.parseBoolean(t[4])).put("icon_url", State.picture(t[1])));
        }
        String[][] tags = {{"PHYSICAL_CARD", "Physical card"}, {"E_CODES", "E-code"}, {"RECEIPT_REQUIRED", "Receipt required"},
                {"RECEIPT_OPTIONAL", "Receipt optional"}, {"CASH_ONLY", "Cash receipt only"}};
        for (String[] t : tags) s.table("gift_card_tags").add(Backend.JSON.createObjectNode().put("key", t[0]).put("name", t[1]));
        s.table("hybrid_modules").add(Backend.JSON.createObjectNode().put("id", "hybrid").put("version_code", 2).put("priority", 1)
                .put("build_time", System.currentTimeMillis()));
    }

    /** A module's zip as HybridModuleManager reads it: manifest.json (its id and version_code) and index.html at the root. */
    private static byte[] module(ObjectNode m) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            String[][] entries = {{"manifest.json", Backend.JSON.createObjectNode().put("id", m.path("id").asText())
                    .put("version_code", m.path("version_code").asInt()).toString()},
                    {"index.html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>BriroLio</title></head>"
                            + "<body><h1>" + m.path("id").asText() + " " + m.path("version_code").asInt() + "</h1>"
                            + "<section id=\"/red-packet/mine\"><h1>My red packets</h1></section></body></html>"}};
            for (String[] e : entries) {
                java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry(e[0]);
                entry.setTime(m.path("build_time").asLong());
                zip.putNextEntry(entry);
                zip.write(e[1].getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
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

    /** The start times of the last `limit` candles of the interval, oldest first ("1M": calendar months, UTC). */
    static List<Long> starts(String interval, int limit) {
        List<Long> starts = new ArrayList<>();
        if (interval.endsWith("M")) {
            int months = interval.length() > 1 ? Integer.parseInt(interval.substring(0, interval.length() - 1)) : 1;
            java.time.YearMonth now = java.time.YearMonth.now(java.time.ZoneOffset.UTC);
            now = now.minusMonths((now.getYear() * 12L + now.getMonthValue() - 1) % months);
            for (int i = limit - 1; i >= 0; i--) {
                starts.add(now.minusMonths((long) i * months).atDay(1).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli());
            }
        } else {
            long step = intervalMillis(interval), end = System.currentTimeMillis() / step * step;
            for (int i = limit - 1; i >= 0; i--) starts.add(end - i * step);
        }
        return starts;
    }

    /** The last `limit` candles (time, open, high, low, close) of the interval, oldest first, built from the trade history. */
    static List<ObjectNode> candles(List<long[]> trades, String interval, int limit) {
        List<ObjectNode> out = new ArrayList<>();
        List<Long> starts = starts(interval, limit);
        long last = trades.get(0)[1];
        int k = 0;
        for (int i = 0; i < starts.size(); i++) {
            long start = starts.get(i), next = i + 1 < starts.size() ? starts.get(i + 1) : Long.MAX_VALUE;
            long open = last, high = last, low = last;
            for (; k < trades.size() && trades.get(k)[0] < next; k++) {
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
