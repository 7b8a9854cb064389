// Stands in for the backend's config and popup files and a few account look-ups (see Backend): the
// country list (conf/universal/country_list.csv.zip, from state.countries) and the dynamic platform
// config (conf/dynamic/config.json.zip, from state.table("platform_config"), which holds the OTC fee
// rate per coin) as zips built in memory;
// the popups assigned to a business event (w/wrapper/assign_popup_config, from state.popups); the
// referral info and summary (invitees are users who registered with the code, their commission a
// share of their exchange fees); and the host root
// that DomainManager's speed probe times (GET /); the AppsFlyer id bound to a user (appsflyer/bind).
package backend;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class ConfigApi {
    /** Share of an invitee's exchange fees paid to the inviter. */
    static final BigDecimal COMMISSION_RATE = new BigDecimal("0.2");

    private ConfigApi() {
    }

    static void install(Backend b) {
        // The platform config: every section of the app's built-in one (PlatformDynamicConfigStore), with the OTC fee rate
        // (percent) per coin in otc.GENERAL.charge_rate: the 0.002 fee_rate of the stand-in's ads.
        try {
            b.state.table("platform_config").add((ObjectNode) Backend.JSON.readTree("{\"otc\":{\"GENERAL\":{\"charge_rate\":{\"BTC\":\"0.2\",\"ETH\":\"0.2\",\"USDT\":\"0.2\",\"EOS\":\"0.2\",\"XRP\":\"0.2\",\"GUSD\":\"0.2\",\"BCH\":\"0.2\",\"LTC\":\"0.2\"},\"balance_least_buy\":{\"BTC\":\"0.02\",\"ETH\":\"0.6\",\"USDT\":\"120\",\"EOS\":\"5\",\"XRP\":\"70\",\"GUSD\":\"120\",\"BCH\":\"0.2\",\"LTC\":\"1.0\"},\"balance_least_sell\":{\"BTC\":\"0.005\",\"ETH\":\"0.2\",\"USDT\":\"30\",\"EOS\":\"5\",\"XRP\":\"70\",\"GUSD\":\"30\",\"BCH\":\"0.1\",\"LTC\":\"1.0\"},\"payment_deadline\":{\"min\":5,\"max\":20}},\"CNY\":{\"payment_deadline\":{\"min\":5,\"max\":15}}},\"wallet\":{\"GENERAL\":{\"withdraw_fee\":{\"BTC\":\"0.0004\",\"ETH\":\"0.007\",\"USDT\":\"40\",\"USDT_ERC20\":\"10\",\"USDT-ERC20\":\"10\",\"USDT-OMNI\":\"40\",\"USDT_OMNI\":\"40\",\"USDT-TRC20\":\"1\",\"USDT_TRC20\":\"1\",\"EOS\":\"0.1\",\"XRP\":\"0.25\",\"BCH\":\"0.0005\",\"LTC\":\"0.009\",\"GUSD\":\"10\",\"SOL\":\"0.01\",\"DOGE\":\"4\",\"TRUMP\":\"0.07\"},\"withdraw_least\":{\"BTC\":\"0.0003\",\"ETH\":\"0.01\",\"USDT\":\"10\",\"USDT_ERC20\":\"10\",\"USDT-ERC20\":\"10\",\"USDT-OMNI\":\"10\",\"USDT_OMNI\":\"10\",\"USDT-TRC20\":\"10\",\"USDT_TRC20\":\"10\",\"EOS\":\"1\",\"XRP\":\"20\",\"BCH\":\"0.0015\",\"LTC\":\"0.01\",\"GUSD\":\"10\",\"SOL\":\"0.01\",\"DOGE\":\"14\",\"TRUMP\":\" 0.06\"},\"deposit_least\":{\"BTC\":\"0.0001\",\"ETH\":\"0.001\",\"USDT\":\"10\",\"USDT_ERC20\":\"1\",\"USDT-ERC20\":\"1\",\"USDT_OMNI\":\"10\",\"USDT-OMNI\":\"10\",\"USDT-TRC20\":\"1\",\"USDT_TRC20\":\"1\",\"EOS\":\"0.1\",\"XRP\":\"0.1\",\"GUSD\":\"10\",\"BCH\":\"0.0025\",\"LTC\":\"0.01\",\"SOL\":\"0.005\",\"DOGE\":\"0.008\",\"TRUMP\":\"0.00001\"}}},\"exchange\":{\"currencies\":[\"USDT\",\"BTC\"],\"scale\":{\"BTC\":{\"quote_currency\":6,\"base_currency\":4,\"currency_market_buy\":8,\"currency_deal_amount\":8,\"depth_min\":3,\"depth_max\":6},\"USDT\":{\"quote_currency\":2,\"base_currency\":6,\"currency_market_buy\":8,\"currency_deal_amount\":8,\"depth_min\":0,\"depth_max\":2},\"XRP_USDT\":{\"quote_currency\":4,\"base_currency\":2,\"currency_market_buy\":8,\"currency_deal_amount\":8,\"depth_min\":2,\"depth_max\":4},\"EOS_USDT\":{\"quote_currency\":4,\"base_currency\":4,\"currency_market_buy\":8,\"currency_deal_amount\":8,\"depth_min\":2,\"depth_max\":4},\"XRP_BTC\":{\"quote_currency\":8,\"base_currency\":1,\"currency_market_buy\":8,\"currency_deal_amount\":8,\"depth_min\":3,\"depth_max\":8},\"EOS_BTC\":{\"quote_currency\":7,\"base_currency\":4,\"currency_market_buy\":8,\"currency_deal_amount\":8,\"depth_min\":3,\"depth_max\":7},\"BTC_USDT\":{\"quote_currency\":2,\"base_currency\":8,\"currency_market_buy\":8,\"currency_deal_amount\":8,\"depth_min\":0,\"depth_max\":2},\"SOL_USDT\":{\"quote_currency\":2,\"base_currency\":3,\"currency_market_buy\":3,\"currency_deal_amount\":8,\"depth_min\":0,\"depth_max\":2},\"DOGE_USDT\":{\"quote_currency\":5,\"base_currency\":2,\"currency_market_buy\":4,\"currency_deal_amount\":8,\"depth_min\":0,\"depth_max\":5},\"TRUMP_USDT\":{\"quote_currency\":2,\"base_currency\":6,\"currency_market_buy\":6,\"currency_deal_amount\":2,\"depth_min\":0,\"depth_max\":2}},\"home_symbols_new\":[\"BTC_USDT\",\"TRUMP_USDT\",\"DOGE_USDT\",\"ETH_USDT\",\"LTC_USDT\",\"XRP_USDT\"]},\"red_packet\":{\"min_limit\":{\"CNY\":10,\"USD\":1.5},\"max_limit\":{\"CNY\":5000,\"USD\":728},\"single_max_limit\":{\"CNY\":200,\"USD\":30}},\"maintenance\":{\"enabled\":false,\"start\":1579190400000,\"end\":1579708800000,\"mainland_url\":\"https://static.example/html/maintenance.html?t=2020-02-01\",\"oversea_url\":\"https://cdn.example/static/html/maintenance.html?t=2020-02-01\"},\"gift_card\":{\"GENERAL\":{\"payment_deadline\":{\"min\":5,\"max\":20}},\"CNY\":{\"payment_deadline\":{\"min\":5,\"max\":15}}}}"));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        b.on("GET /", (c, s) -> Backend.raw(Backend.JSON.createObjectNode().put("timestamp", System.currentTimeMillis())));
        b.on("GET /conf/universal/country_list.csv.zip", (c, s) -> {
            Set<String> columns = new LinkedHashSet<>();
            s.countries.forEach(country -> country.fieldNames().forEachRemaining(columns::add));
            StringBuilder csv = new StringBuilder(String.join(",", columns)).append('\n');
            s.countries.forEach(country -> {
                StringBuilder line = new StringBuilder();
                for (String column : columns) {
                    line.append(line.length() == 0 ? "" : ",").append('"')
                            .append(country.path(column).asText("").replace("\"", "\"\"")).append('"');
                }
                csv.append(line).append('\n');
            });
            return zip("country_list.csv", StartApi.hosted(c, csv.toString()));
        });
        b.on("GET /conf/dynamic/config.json.zip", (c, s) -> {
            if (s.table("platform_config").size() != s.platformRows) {
                s.platformRows = s.table("platform_config").size();
                s.platformUpdatedAt = System.currentTimeMillis();
            }
            ObjectNode config = Backend.JSON.createObjectNode();
            for (ObjectNode row : s.table("platform_config")) config.setAll(row);
            return zip("config.json", config.put("updated_at", s.platformUpdatedAt).toString());
        });
        b.on("GET /w/wrapper/assign_popup_config", (c, s) -> {
            ArrayNode list = Backend.JSON.createArrayNode();
            long now = System.currentTimeMillis();
            s.popups.forEach(p -> {
                if (p.path("type").asText().equals(c.param("business_type", "")) && p.path("enable").asBoolean(true)
                        && p.path("begin").asLong(0) <= now && p.path("end").asLong(Long.MAX_VALUE) >= now) list.add(p);
            });
            return list;
        });
        // Registering with a referral code ("ref") records who invited the new user.
        Backend.Handler register = b.handler("POST /v2/user/register");
        if (register != null) b.on("POST /v2/user/register", (c, s) -> {
            Object data = register.handle(c, s);
            String ref = c.param("ref", "");
            if (!ref.isEmpty()) s.table("users").get(s.table("users").size() - 1).put("ref", ref);
            return data;
        });
        b.on("POST /user/referral/info", (c, s) -> {
            ObjectNode summary = summary(c, s);
            String code = "R" + AdApi.me(c, s).path("id").asText();
            return summary.put("title", "Invite friends to BriroLio").put("description", "Share your code " + code)
                    .put("url", "http://" + c.raw.getRequestUrl().host() + ":" + c.raw.getRequestUrl().port()
                            + "/register?invite_code=" + code)
                    .put("trading_commission", summary.get("trading_commission").asText());
        });
        b.on("POST /user/referral/summary", ConfigApi::summary);
        // Binds the device's AppsFlyer id to the signed-in user (the last binding wins).
        b.on("POST /appsflyer/bind", (c, s) -> {
            String user = AdApi.me(c, s).path("id").asText(), id = c.param("appsflyer_id", "");
            s.table("appsflyer").removeIf(r -> r.path("appsflyer_id").asText().equals(id));
            s.table("appsflyer").add(Backend.JSON.createObjectNode().put("appsflyer_id", id).put("user", user));
            return Backend.JSON.createObjectNode().put("bound", true).put("customer_user_id", user);
        });
    }

    /** Users who registered with the caller's code, and the commission on their exchange fees. */
    static ObjectNode summary(Backend.Call c, State s) throws Backend.Failure {
        String code = "R" + AdApi.me(c, s).path("id").asText();
        Set<String> invitees = new LinkedHashSet<>();
        for (ObjectNode u : s.table("users")) if (code.equals(u.path("ref").asText())) invitees.add(u.path("id").asText());
        BigDecimal fees = BigDecimal.ZERO;
        for (ObjectNode o : s.table("exchange_orders")) {
            if (invitees.contains(o.path("user").asText())) fees = fees.add(new BigDecimal(o.path("total_fee").asText("0")));
        }
        return Backend.JSON.createObjectNode().put("user_count", invitees.size())
                .put("trading_commission", fees.multiply(COMMISSION_RATE).stripTrailingZeros().toPlainString());
    }

    static MockResponse zip(String entry, String content) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(content.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new MockResponse().setHeader("Content-Type", "application/zip").setBody(new Buffer().write(out.toByteArray()));
    }
}
