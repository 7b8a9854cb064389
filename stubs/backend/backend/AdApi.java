// Stands in for the backend's OTC ad endpoints (see Backend): ad lists (general and gift card),
// one ad, publishing, editing, unpublishing and republishing, prices, account thresholds, and
// placing an order on an ad (the seller's crypto is held for it), and the coupons a trade can use.
// Ads live in state.table("ads"), placed orders in state.table("orders"), coupons in
// state.table("coupons") (owner "*" = every user; optional rules min_amount, crypto_currency,
// advertisement_type). The advertisers Ada and Bola are seeded users with OTC balances. Paths with
// an ad id are registered per ad when it is seeded or published.
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AdApi {

    private AdApi() {
    }

    static void install(Backend b) {
        State s = b.state;
        ObjectNode seller = seedUser(s, "Ada"), buyer = seedUser(s, "Bola");
        WalletApi.balance(s, seller.get("id").asText(), "OTC", "BTC").put("available", "1");
        WalletApi.balance(s, seller.get("id").asText(), "OTC", "USDT").put("available", "1000");
        add(b, s, ad("GENERAL", "ONLINE_SELL", "BTC", "USD", "US", "43500.00", "50", "5000", seller));
        add(b, s, ad("GENERAL", "ONLINE_BUY", "BTC", "USD", "US", "43000.00", "20", "2000", buyer));
        add(b, s, ad("GENERAL", "ONLINE_SELL", "USDT", "NGN", "NG", "1520.00", "1000", "500000", seller));
        // A gift card ad buys cards (its payment provider, e.g. AMAZON) for crypto at a discount rate.
        ObjectNode gift = ad("GIFT_CARD", "ONLINE_BUY", "BTC", "USD", null, null, "25", "500", buyer);
        gift.put("discount_rate", "0.85").put("price", giftPrice(s, gift).toPlainString());
        gift.putArray("payment_providers").addObject().put("key", "AMAZON_GIFT_CARD").put("code", "AMAZON_GIFT_CARD").put("name", "Amazon gift card")
                .put("icon_url", State.picture("AMAZON_GIFT_CARD"));
        add(b, s, gift);

        // The crypto currencies the ad lists offer (gift_card: also in gift card scenes), seeded once.
        s.table("crypto_currencies").add(Backend.JSON.createObjectNode().put("code", "BTC").put("gift_card", true));
        s.table("crypto_currencies").add(Backend.JSON.createObjectNode().put("code", "USDT").put("gift_card", false));
        b.on("POST /scene/crypto_currency", (c, st) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            ArrayNode list = data.putArray("crypto_currencies");
            for (ObjectNode r : st.table("crypto_currencies")) {
                if (r.get("gift_card").asBoolean() || !c.param("scene", "").contains("GIFT_CARD")) list.addObject().put("code", r.get("code").asText());
            }
            return data;
        });
        b.on("POST /currency/exchange_rate", (c, st) -> {
            String base = c.param("base_currency", "USD");
            BigDecimal baseRate = st.fiatPerUsd.getOrDefault(base, BigDecimal.ONE);
            ObjectNode data = Backend.JSON.createObjectNode();
            data.put("base_currency", base);
            ArrayNode list = data.putArray("currency_exchange_rates");
            for (Map.Entry<String, BigDecimal> e : st.fiatPerUsd.entrySet()) {
                list.addObject().put("base_currency", base).put("quote_currency", e.getKey())
                        .put("exchange_rate", e.getValue().divide(baseRate, 6, RoundingMode.HALF_UP).toPlainString());
            }
            return data;
        });

        // No side yet (no stored default ad type): the list's default "Buy" tab, i.e. SELL ads.
        b.on("POST /v3/advertisement/list", (c, st) -> page(st, "GENERAL", c.param("type", "").isEmpty() ? "SELL" : c.param("type", ""),
                c.param("crypto_currency", null), c.param("currency", null), c.param("country_code", null),
                c.param("payment_provider", null), c.param("amount", null), c.param("quantity", null),
                Integer.parseInt(c.param("offset", "0")), Integer.parseInt(c.param("limit", "20"))));
        b.on("POST /gift_card/advertisement/list", (c, st) -> {
            JsonNode j = c.json == null ? Backend.JSON.createObjectNode() : c.json;
            return page(st, "GIFT_CARD", j.path("ad_type").asText("SELL"), first(j.get("product_info_id")),
                    j.path("currency").asText(null), null, first(j.get("payment_product_info_id")),
                    j.path("amount").asText(null), null, j.path("offset").asInt(0), j.path("limit").asInt(20));
        });
        b.on("POST /v3/advertisement/publish", (c, st) -> publish(b, c, st, "GENERAL"));
        b.on("POST /v1/gift_card/advertisement/publish", (c, st) -> publish(b, c, st, "GIFT_CARD"));
        b.on("POST /v1/price", (c, st) -> Backend.JSON.createObjectNode()
                .put("crypto_currency", c.param("crypto_currency", "")).put("currency", c.param("currency", ""))
                .put("price", marketPrice(st, c.param("crypto_currency", ""), c.param("currency", "")).toPlainString()));
        // The balance an account needs per crypto and side to publish (general / gift card ads), seeded once.
        for (String kind : new String[]{"general_account_thresholds", "gift_card_account_thresholds"}) {
            for (String[] r : new String[][]{{"BTC", "ONLINE_SELL", "0.001"}, {"BTC", "ONLINE_BUY", "0"},
                    {"USDT", "ONLINE_SELL", "10"}, {"USDT", "ONLINE_BUY", "0"}}) {
                s.table("ad_thresholds").add(Backend.JSON.createObjectNode().put("kind", kind)
                        .put("crypto_currency", r[0]).put("trade_type", r[1]).put("threshold", r[2]));
            }
        }
        b.on("GET /ad/account/thresholds", (c, st) -> {
            ObjectNode t = Backend.JSON.createObjectNode();
            t.putArray("general_account_thresholds");
            t.putArray("gift_card_account_thresholds");
            for (ObjectNode r : st.table("ad_thresholds")) ((ArrayNode) t.get(r.get("kind").asText())).add(r.deepCopy().without("kind"));
            return t;
        });
        // The prices of the active ads a new ad competes with (same side, crypto and currency; general ads:
        // the same country; gift card ads, country "XX": the same gift card), best first.
        b.on("POST /advertisement/price_rank", (c, st) -> {
            String side = c.param("trade_type", "").replace("ONLINE_", "");
            String country = c.param("country_code", "XX");
            String card = c.param("payment_provider", null);
            List<BigDecimal> prices = new ArrayList<>();
            for (ObjectNode ad : st.table("ads")) {
                if (!"ACTIVE".equals(ad.path("status").asText()) || !ad.path("trade_type").asText().equals("ONLINE_" + side)
                        || !ad.path("crypto_currency").asText().equals(c.param("crypto_currency", ""))
                        || !ad.path("currency").asText().equals(c.param("currency", ""))
                        || !ad.path("advertisement_type").asText().equals(card == null ? "GENERAL" : "GIFT_CARD")) continue;
                if (card != null ? !ad.path("payment_providers").toString().contains("\"" + card + "\"")
                        : !country.equals(ad.path("country_code").asText())) continue;
                prices.add(new BigDecimal(ad.path("price").asText()));
            }
            prices.sort("BUY".equals(side) ? java.util.Comparator.reverseOrder() : java.util.Comparator.naturalOrder());
            ObjectNode data = Backend.JSON.createObjectNode();
            ArrayNode list = data.putArray("rank_list");
            for (BigDecimal p : prices) list.add(p.toPlainString());
            return data;
        });
        b.on("POST /v1/trade/create", (c, st) -> createTrade(c, st));
        // The signed-in user's own ads (my ads).
        b.on("POST /advertisement/me", (c, st) -> userAds(st, me(c, st).get("id").asText(), c));

        ObjectNode coupon = s.table("coupons").isEmpty() ? Backend.JSON.createObjectNode() : null;
        if (coupon != null) {
            long now = System.currentTimeMillis();
            coupon.put("id", "1").put("coupon_id", "1").put("owner", "*").put("status", "ACTIVE")
                    .put("coupon_type", "DISCOUNT").put("award_discount", "90").put("award_crypto_currency", "USDT")
                    .put("award_amount", "0").put("validity_begin", now).put("validity_end", now + 30L * 86_400_000L)
                    .put("trade_rule_content", "Any OTC trade").put("user_rule_content", "Every user")
                    .put("target_object_rule_content", "OTC").put("url", "cc://brirolio.com/otc").put("reason", "");
            s.table("coupons").add(coupon);
        }
        // My coupons of one status, paged.
        b.on("POST /coupon/me", (c, st) -> {
            String owner = me(c, st).get("id").asText();
            String status = c.param("status", "ACTIVE");
            List<ObjectNode> mine = new ArrayList<>();
            for (ObjectNode row : st.table("coupons")) {
                String o = row.path("owner").asText();
                if ((o.equals("*") || o.equals(owner)) && status.equals(row.path("status").asText())) mine.add(row);
            }
            int offset = Integer.parseInt(c.param("offset", "0"));
            int limit = Integer.parseInt(c.param("limit", "20"));
            ObjectNode data = Backend.JSON.createObjectNode().put("current_timestamp", System.currentTimeMillis());
            ArrayNode list = data.putArray("coupons");
            for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) list.add(mine.get(i));
            return data;
        });
        // My active coupons for a trade on an ad (ad_id, trade_amount) or on an exchange order (symbol, trade_amount):
        // those the trade allows are offered ACTIVE; the others UNAVAILABLE with the reasons against them.
        Backend.Handler sceneCoupons = (c, st) -> {
            String owner = me(c, st).get("id").asText();
            ObjectNode ad = c.param("ad_id", "").isEmpty() ? null : find(st, c.param("ad_id", ""));
            String crypto = ad != null ? ad.path("crypto_currency").asText() : c.param("symbol", "").split("_")[0];
            String amount = c.param("trade_amount", "");
            long now = System.currentTimeMillis();
            ObjectNode data = Backend.JSON.createObjectNode();
            ArrayNode list = data.putArray("coupons");
            for (ObjectNode row : st.table("coupons")) {
                String o = row.path("owner").asText();
                if (!(o.equals("*") || o.equals(owner)) || !"ACTIVE".equals(row.path("status").asText())) continue;
                ObjectNode offered = row.deepCopy();
                ArrayNode reasons = offered.putArray("reason");
                if (row.path("validity_begin").asLong(0) > now || row.path("validity_end").asLong(Long.MAX_VALUE) < now) reasons.add("The coupon is not valid now");
                if (row.hasNonNull("min_amount") && (amount.isEmpty() || new BigDecimal(amount).compareTo(new BigDecimal(row.get("min_amount").asText())) < 0)) {
                    reasons.add("The trade amount is below " + row.get("min_amount").asText());
                }
                if (row.hasNonNull("crypto_currency") && !row.get("crypto_currency").asText().equals(crypto)) reasons.add("Only for " + row.get("crypto_currency").asText() + " trades");
                if (row.hasNonNull("advertisement_type") && (ad == null || !row.get("advertisement_type").asText().equals(ad.path("advertisement_type").asText()))) {
                    reasons.add("Only for " + row.get("advertisement_type").asText() + " ads");
                }
                if (reasons.size() > 0) offered.put("status", "UNAVAILABLE");
                list.add(offered);
            }
            return data;
        };
        b.on("POST /coupon/otc", sceneCoupons);
        b.on("POST /coupon/exchange", sceneCoupons);
        // Binds a coupon to a trade (IN_USE) or releases it (ACTIVE).
        b.on("POST /coupon/bind", (c, st) -> {
            me(c, st);
            String id = c.param("user_coupon_id", null);
            for (ObjectNode row : st.table("coupons")) {
                if (row.path("id").asText().equals(id)) {
                    boolean bind = !"UNBIND".equalsIgnoreCase(c.param("operation_type", "BIND"));
                    row.put("status", bind ? "IN_USE" : "ACTIVE").put("trade_id", c.param("trade_id", ""));
                }
            }
            return null;
        });
    }

    static ObjectNode user(String id, String name) {
        ObjectNode u = Backend.JSON.createObjectNode().put("id", id).put("name", name).put("avatar", "").put("state", "ONLINE");
        u.putObject("reputation").put("trade_count", "0").put("feedback_score", "100").put("good_feedback_count", "0").put("trusted_count", "0");
        return u;
    }

    /**
     * The user with the OTC trades they completed, the feedback their counterparts left on their orders (feedback_score: the
     * positive share in percent, 100 before any; good_feedback_count: the positive ones) and the number of users who trust them.
     */
    static ObjectNode user(State s, String id, String name) {
        int trades = 0, trusted = 0, rated = 0, good = 0;
        for (ObjectNode o : s.table("orders")) {
            boolean party = id.equals(o.path("buyer").path("id").asText()) || id.equals(o.path("seller").path("id").asText());
            if (party && OrderApi.COMPLETED.contains(o.path("stage").asText())) trades++;
            String got = party ? o.path(id.equals(o.path("seller").path("id").asText()) ? "buyer_feedback" : "seller_feedback").asText("") : "";
            if (!got.isEmpty()) rated++;
            if ("POSITIVE".equals(got)) good++;
        }
        for (ObjectNode m : s.table("marks")) if (id.equals(m.path("to").asText()) && "TRUST".equals(m.path("kind").asText())) trusted++;
        ObjectNode u = user(id, name);
        ((ObjectNode) u.get("reputation")).put("trade_count", String.valueOf(trades)).put("trusted_count", String.valueOf(trusted))
                .put("feedback_score", String.valueOf(rated == 0 ? 100 : Math.round(100.0 * good / rated))).put("good_feedback_count", String.valueOf(good));
        return u;
    }

    /** The ad with its advertiser as the state has them now. */
    private static ObjectNode advertiser(State s, ObjectNode ad) {
        return ad.set("advertiser", user(s, ad.path("advertiser").path("id").asText(), ad.path("advertiser").path("name").asText()));
    }

    /** A seeded user (an advertiser of the seeded ads) with a numeric id; it signs in once given an account and password. */
    private static ObjectNode seedUser(State s, String name) {
        String id = String.valueOf(s.nextUserId++);
        s.table("users").add(Backend.JSON.createObjectNode().put("id", id).put("name", name));
        return user(id, name);
    }

    private static ObjectNode ad(String type, String tradeType, String crypto, String currency, String country,
                                 String price, String min, String max, ObjectNode advertiser) {
        ObjectNode ad = Backend.JSON.createObjectNode();
        ad.put("advertisement_type", type).put("trade_type", tradeType).put("crypto_currency", crypto)
                .put("currency", currency).put("country_code", country).put("price", price)
                .put("min_amount", min).put("max_amount", max).put("status", "ACTIVE")
                .put("payment_window_minutes", 15).put("message", "").put("type", tradeType.replace("ONLINE_", ""));
        ad.set("advertiser", advertiser.deepCopy());
        ad.putArray("payment_providers").addObject().put("key", "BANK_TRANSFER").put("name", "Bank transfer").put("code", "BANK_TRANSFER")
                .put("icon_url", State.picture("BANK_TRANSFER"));
        ad.putArray("tags");
        return ad;
    }

    /**
     * Gives the ad an id, lists it and registers its paths (detail, edit, unpublish, republish) and
     * its advertiser's ad list.
     */
    private static void add(Backend b, State s, ObjectNode ad) {
        String id = String.valueOf(s.nextId++);
        // fee_rate: the platform's fee on the ad's trades.
        ad.put("id", id).put("sn", "AD" + id).put("created", System.currentTimeMillis()).put("fee_rate", "0.002");
        s.table("ads").add(ad);
        String owner = ad.path("advertiser").path("id").asText();
        b.on("POST /v2/user/" + owner + "/advertisements", (c, st) -> userAds(st, owner, c));
        b.on("POST /v2/advertisement/" + id, (c, st) -> Backend.JSON.createObjectNode().set("advertisement", advertiser(st, find(st, id))));
        b.on("POST /advertisement/" + id + "/unpublish", (c, st) -> status(c, st, id, "DISABLED"));
        b.on("POST /advertisement/" + id + "/republish", (c, st) -> status(c, st, id, "ACTIVE"));
        Backend.Handler edit = (c, st) -> {
            ObjectNode found = find(st, id);
            owner(c, st, found);
            fill(found, c, st);
            return Backend.JSON.createObjectNode().put("id", id);
        };
        b.on("POST /v3/advertisement/" + id + "/edit", edit);
        b.on("POST /v1/gift_card/advertisement/" + id + "/edit", edit);
    }

    /** A user's ads of one status ("ACTIVE", or any other for the removed ones) and crypto currency if asked, newest first. */
    private static ObjectNode userAds(State st, String owner, Backend.Call c) {
        boolean active = "ACTIVE".equals(c.param("status", "ACTIVE"));
        String type = c.param("advertisement_type", c.param("type", "ALL"));
        String crypto = c.param("crypto_currency", null);
        List<ObjectNode> hits = new ArrayList<>();
        List<ObjectNode> ads = st.table("ads");
        for (int i = ads.size() - 1; i >= 0; i--) {
            ObjectNode a = ads.get(i);
            if (!owner.equals(a.path("advertiser").path("id").asText())) continue;
            if (active != "ACTIVE".equals(a.path("status").asText())) continue;
            if (!empty(crypto) && !crypto.equals(a.path("crypto_currency").asText())) continue;
            if (!"ALL".equals(type) && !type.equals(a.path("advertisement_type").asText())
                    && !("ONLINE_" + type).equals(a.path("trade_type").asText())) continue;
            hits.add(a);
        }
        int offset = Integer.parseInt(c.param("offset", "0"));
        int limit = Integer.parseInt(c.param("limit", "20"));
        ObjectNode data = Backend.JSON.createObjectNode().put("total", hits.size());
        ArrayNode list = data.putArray("advertisements");
        for (int i = offset; i < Math.min(hits.size(), offset + limit); i++) list.add(hits.get(i));
        return data;
    }

    static ObjectNode find(State s, String id) throws Backend.Failure {
        for (ObjectNode ad : s.table("ads")) if (ad.get("id").asText().equals(id)) return ad;
        throw new Backend.Failure(404, "Advertisement not found");
    }

    /** The signed-in user (Session: 1005 without a token the backend issued). */
    static ObjectNode me(Backend.Call c, State s) throws Backend.Failure {
        ObjectNode u = Session.user(c, s);
        return user(s, u.path("id").asText(), u.path("name").asText());
    }

    private static void owner(Backend.Call c, State s, ObjectNode ad) throws Backend.Failure {
        if (!ad.path("advertiser").path("id").asText().equals(me(c, s).get("id").asText())) {
            throw new Backend.Failure(403, "Not your advertisement");
        }
    }

    private static Object status(Backend.Call c, State s, String id, String status) throws Backend.Failure {
        ObjectNode ad = find(s, id);
        owner(c, s, ad);
        ad.put("status", status);
        return null;
    }

    /** One page of active ads of a type and side, newest first, filtered as the list asks. */
    private static ObjectNode page(State s, String type, String side, String crypto, String currency, String country,
                                   String payment, String amount, String quantity, int offset, int limit) {
        String tradeType = "ONLINE_" + side;
        List<ObjectNode> hits = new ArrayList<>();
        List<ObjectNode> ads = s.table("ads");
        for (int i = ads.size() - 1; i >= 0; i--) {
            ObjectNode ad = ads.get(i);
            if (!"ACTIVE".equals(ad.path("status").asText()) || !type.equals(ad.path("advertisement_type").asText())
                    || !tradeType.equals(ad.path("trade_type").asText())) continue;
            if (!empty(crypto) && !crypto.equals(ad.path("crypto_currency").asText())) continue;
            if (!empty(currency) && !currency.equals(ad.path("currency").asText())) continue;
            if (!empty(country) && !country.equals(ad.path("country_code").asText())) continue;
            if (!empty(payment) && !ad.path("payment_providers").toString().contains("\"" + payment + "\"")) continue;
            if (!empty(amount) && !inLimits(ad, new BigDecimal(amount))) continue;
            if (!empty(quantity) && !inLimits(ad, new BigDecimal(quantity).multiply(new BigDecimal(ad.path("price").asText("0"))))) continue;
            hits.add(advertiser(s, ad));
        }
        ObjectNode data = Backend.JSON.createObjectNode();
        ArrayNode list = data.putArray("advertisements");
        for (int i = offset; i < Math.min(hits.size(), offset + limit); i++) list.add(hits.get(i));
        data.put("total", hits.size());
        return data;
    }

    private static boolean inLimits(JsonNode ad, BigDecimal amount) {
        return amount.compareTo(new BigDecimal(ad.path("min_amount").asText("0"))) >= 0
                && amount.compareTo(new BigDecimal(ad.path("max_amount").asText("0"))) <= 0;
    }

    private static Object publish(Backend b, Backend.Call c, State s, String type) throws Backend.Failure {
        ObjectNode ad = Backend.JSON.createObjectNode().put("advertisement_type", type).put("status", "ACTIVE");
        ad.set("advertiser", me(c, s));
        fill(ad, c, s);
        if (!ad.hasNonNull("trade_type") || !ad.hasNonNull("crypto_currency") || !ad.hasNonNull("currency")) {
            throw new Backend.Failure(400, "trade_type, crypto_currency and currency are required");
        }
        add(b, s, ad);
        return Backend.JSON.createObjectNode().put("id", ad.get("id").asText());
    }

    /** Copies the form (or JSON) fields of a publish/edit request into the ad and prices it. */
    private static void fill(ObjectNode ad, Backend.Call c, State s) {
        String[] fields = {"trade_type", "crypto_currency", "country_code", "min_amount", "max_amount", "margin",
                "min_price", "max_price", "payment_window_minutes", "message", "remark", "discount_rate",
                "require_identification"};
        for (String f : fields) {
            String v = c.param(f, null);
            if (v != null) ad.put(f, v);
        }
        // My-ads rows name the side (SELL / BUY) "type".
        if (ad.has("trade_type")) ad.put("type", ad.get("trade_type").asText().replace("ONLINE_", ""));
        String currency = c.param("currency", c.param("fiat_currency_code", null));
        if (currency != null) ad.put("currency", currency);
        String providers = c.param("payment_providers", c.param("payment_providers[]", c.param("payment_provider", null)));
        if (c.json != null && c.json.has("payment_providers")) providers = c.json.get("payment_providers").toString();
        if (providers != null) {
            ArrayNode list = ad.putArray("payment_providers");
            for (String p : providers.replaceAll("[\\[\\]\" ]", "").split(",")) {
                if (p.isEmpty()) continue;
                String name = p;
                for (ObjectNode t : s.table("payment_types")) if (p.equals(t.path("key").asText())) name = t.path("name").asText();
                list.addObject().put("key", p).put("code", p).put("name", name).put("icon_url", State.picture(p));
            }
        }
        if (c.json != null && c.json.has("exact_amounts")) ad.set("exact_amounts", c.json.get("exact_amounts"));
        // An empty exact_amounts (an edit sends [] for an ad without them) means none, as a publish leaving it out.
        if (ad.path("exact_amounts").isEmpty()) ad.remove("exact_amounts");
        // An ad in exact amounts given no min/max ranges from its smallest to its largest amount (the app reads every ad's range).
        if (c.json != null && !c.json.path("exact_amounts").isEmpty() && c.param("min_amount", null) == null && c.param("max_amount", null) == null) {
            BigDecimal min = new BigDecimal(c.json.get("exact_amounts").get(0).asText()), max = min;
            for (JsonNode a : c.json.get("exact_amounts")) {
                min = min.min(new BigDecimal(a.asText()));
                max = max.max(new BigDecimal(a.asText()));
            }
            ad.put("min_amount", min.toPlainString()).put("max_amount", max.toPlainString());
        }
        if (c.json != null && c.json.has("tags")) ad.set("tags", c.json.get("tags"));
        if (c.json != null && c.json.has("gift_card_tags")) ad.set("tags", c.json.get("gift_card_tags"));
        if ("GIFT_CARD".equals(ad.path("advertisement_type").asText())) {
            ad.put("price", giftPrice(s, ad).toPlainString());
        } else {
            // The market price with the ad's margin; a buy ad pays at most its max_price, a sell ad asks at least its min_price.
            BigDecimal price = marketPrice(s, ad.path("crypto_currency").asText(), ad.path("currency").asText())
                    .multiply(BigDecimal.ONE.add(new BigDecimal(ad.path("margin").asText("0")).movePointLeft(2)));
            boolean buy = "ONLINE_BUY".equals(ad.path("trade_type").asText());
            String limit = ad.path(buy ? "max_price" : "min_price").asText("");
            if (!limit.isEmpty()) price = buy ? price.min(new BigDecimal(limit)) : price.max(new BigDecimal(limit));
            ad.put("price", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
    }

    /** A gift card ad's price: card value per crypto unit, the market price divided by the discount rate (as the app's edit form prices it). */
    static BigDecimal giftPrice(State s, ObjectNode ad) {
        return marketPrice(s, ad.path("crypto_currency").asText(), ad.path("currency").asText())
                .divide(new BigDecimal(ad.path("discount_rate").asText("1")), 2, RoundingMode.HALF_UP);
    }

    /** The crypto's USDT ticker price in the fiat currency (USDT counts as 1 USD). */
    static BigDecimal marketPrice(State s, String crypto, String currency) {
        ObjectNode t = s.tickers.get(crypto + "_USDT");
        BigDecimal usd = t == null ? BigDecimal.ONE : new BigDecimal(t.get("price").asText());
        return usd.multiply(s.fiatPerUsd.getOrDefault(currency, BigDecimal.ONE)).setScale(2, RoundingMode.HALF_UP);
    }

    /** Places an order on an active ad: the amount must lie within the ad's limits. */
    private static Object createTrade(Backend.Call c, State s) throws Backend.Failure {
        ObjectNode me = me(c, s);
        ObjectNode ad = find(s, c.param("advertisement_id", ""));
        if (!"ACTIVE".equals(ad.path("status").asText())) throw new Backend.Failure(3001, "Advertisement is not active");
        if (ad.path("advertiser").path("id").asText().equals(me.get("id").asText())) {
            throw new Backend.Failure(3002, "You cannot trade with your own advertisement");
        }
        BigDecimal amount = new BigDecimal(c.param("amount", "0"));
        if (!inLimits(ad, amount)) throw new Backend.Failure(3003, "Amount is out of the advertisement's limits");
        boolean adSells = "ONLINE_SELL".equals(ad.path("trade_type").asText());
        // The crypto the amount buys at the ad's price (a gift card's face value at its discount rate, at the market price);
        // it is held from the seller's OTC balance until the order is released or closed.
        BigDecimal price = "GIFT_CARD".equals(ad.path("advertisement_type").asText())
                ? marketPrice(s, ad.path("crypto_currency").asText(), ad.path("currency").asText()).divide(new BigDecimal(ad.path("discount_rate").asText("1")), 8, RoundingMode.HALF_UP)
                : new BigDecimal(ad.path("price").asText());
        BigDecimal quantity = amount.divide(price, 8, RoundingMode.DOWN).stripTrailingZeros();
        String sellerId = adSells ? ad.path("advertiser").path("id").asText() : me.get("id").asText();
        ObjectNode held = WalletApi.balance(s, sellerId, "OTC", ad.path("crypto_currency").asText());
        if (WalletApi.num(held, "available").compareTo(quantity) < 0) throw new Backend.Failure(3004, "The seller's balance is insufficient");
        WalletApi.add(held, "available", quantity.negate());
        WalletApi.add(held, "holds", quantity);
        long now = System.currentTimeMillis();
        String id = "T" + (s.table("orders").size() + 1);
        ObjectNode order = Backend.JSON.createObjectNode();
        order.put("id", id).put("chat_id", "chat-" + id).put("advertisement_id", ad.get("id").asText())
                .put("advertiser_id", ad.path("advertiser").path("id").asText())
                .put("advertisement_type", ad.path("advertisement_type").asText())
                .put("crypto_currency", ad.path("crypto_currency").asText()).put("currency", ad.path("currency").asText())
                .put("quantity", quantity.toPlainString()).put("amount", amount.toPlainString())
                .put("price", ad.path("price").asText()).put("message", c.param("message", ""))
                .put("user_coupon_id", c.param("user_coupon_id", null))
                .put("stage", "PLACED_ORDER").put("raw_stage", "PLACED_ORDER")
                .put("created", now).put("updated", now).put("expiration", now + 15 * 60_000L);
        order.set("seller", adSells ? ad.get("advertiser").deepCopy() : me);
        order.set("buyer", adSells ? me : ad.get("advertiser").deepCopy());
        // The order carries the payment methods of the ad it was placed on.
        order.set("payment_providers", ad.get("payment_providers"));
        s.table("orders").add(order);
        for (ObjectNode coupon : s.table("coupons")) {
            if (coupon.path("id").asText().equals(c.param("user_coupon_id", ""))) coupon.put("status", "IN_USE").put("trade_id", id);
        }
        return order;
    }

    private static String first(JsonNode array) {
        return array != null && array.isArray() && array.size() > 0 && !array.get(0).isNull() ? array.get(0).asText() : null;
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
