// Stands in for the app backend's data (see Backend): the in-memory state its handlers read and
// change. Jobs keep their own data in `tables` (name -> rows) or add fields here.
package backend;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class State {

    /** Home page config served by w/v1/wrapper/mobile_config (banners, notices, operations...). */
    public final ObjectNode homeConfig = Backend.JSON.createObjectNode();
    /** Splash images and popups served by w/wrapper/splash_and_popup_config. */
    public final ArrayNode splashs = Backend.JSON.createArrayNode();
    public final ArrayNode popups = Backend.JSON.createArrayNode();
    /** Exchange tickers by symbol ("BTC_USDT"); trades move them. */
    public final Map<String, ObjectNode> tickers = new LinkedHashMap<>();
    /** Price history per symbol (time, price), the source of k-line candles. */
    public final Map<String, List<long[]>> trades = new LinkedHashMap<>();
    /** Remote switches served bare by GET asset-info (RemoteConfigBean): quote assets of the tickers... */
    public final ObjectNode remoteConfig = Backend.JSON.createObjectNode();
    /** Each symbol's entry of the remote config's exchangeMarket.symbols: trading precision, margin support... */
    public final Map<String, ObjectNode> symbolSettings = new LinkedHashMap<>();
    public final ArrayNode countries = Backend.JSON.createArrayNode();
    public final ArrayNode liveNews = Backend.JSON.createArrayNode();
    /** Push tokens reported by devices (type -> token) and the language each device set. */
    public final Map<String, String> pushTokens = new LinkedHashMap<>();
    public String language = "en";
    /** Default fiat currency per scene ("WALLET", "OTC"...), changed by scene/fiat_currency/select. */
    public final Map<String, String> fiatCurrency = new LinkedHashMap<>();
    public String ipCountry = "US";
    /** Free rows for other jobs' endpoints (e.g. "ads", "orders"). */
    public final Map<String, List<ObjectNode>> tables = new LinkedHashMap<>();

    // Settings and counters the handlers share (each Backend has its own): the withdraw fee and daily
    // limit, the margin loans' hourly rate, the NFT transfer-out fee (USDT), fiat per USD, the next ad/order id, files under /download/,
    // and when the platform config last changed (with its row count then).
    public BigDecimal withdrawFee = new BigDecimal("0.0005"), dailyLimit = new BigDecimal("100"),
            hourlyRate = new BigDecimal("0.00002"), nftWithdrawFee = new BigDecimal("5");
    public final Map<String, BigDecimal> fiatPerUsd = new TreeMap<>(Map.of("USD", BigDecimal.ONE, "NGN", new BigDecimal("1500")));
    public long nextId = 1, platformUpdatedAt = System.currentTimeMillis();
    /** The id the next seeded or registered user gets (numeric, as the app's login reads it). */
    public long nextUserId = 1001;
    public int platformRows = -1;
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public State() {
        ObjectNode banner = homeConfig.putArray("banners").addObject();
        banner.put("imageUrl", picture(0x2F6FEB)).put("url", "cc://brirolio.com/otc");
        homeConfig.putArray("notices").addObject()
                .put("title", "Stand-in backend: welcome to BriroLio").put("url", "cc://brirolio.com/otc");
        homeConfig.putArray("operations").addObject()
                .put("title", "Buy crypto").put("icon", picture(0xF0A020)).put("url", "cc://brirolio.com/otc")
                .put("label", "Buy crypto").put("imageUrl", picture(0x20A060)).put("eventName", "buy_crypto");
        homeConfig.putArray("quickEntrances").addObject()
                .put("title", "P2P").put("pic", picture(0x8040C0)).put("redirect", "cc://brirolio.com/otc").put("serial_number", "1");
        homeConfig.putArray("hotGiftCard");
        homeConfig.putObject("school").put("title", "Crypto school").put("url", "cc://brirolio.com/helpCenter")
                .put("leftImageUrl", picture(0x20A0C0)).put("leftLinkUrl", "cc://brirolio.com/exchange")
                .put("rightImageUrl", picture(0xE04060)).put("rightLinkUrl", "cc://brirolio.com/otc");
        homeConfig.putObject("contact").putObject("wechat").put("username", "brirolio").put("qrcodeImageUrl", picture(0x303030));
        homeConfig.putObject("translations").put("redPacket", "Invite friends to open red packets");
        remoteConfig.putArray("quoteAssets").add("USDT");
        addCountry("US", "United States", "USD", "1", 0x3C3B6E);
        addCountry("NG", "Nigeria", "NGN", "234", 0x008751);
        addTicker("BTC_USDT", "43250.5");
        addTicker("ETH_USDT", "2280.12");
        addTicker("BNB_USDT", "312.4");
        addTicker("TRX_USDT", "0.1043");
        liveNews.addObject().put("id", 1).put("title", "Markets open").put("content", "Spot trading is live.").put("source", "Brirolio")
                .put("time", System.currentTimeMillis()).put("created", System.currentTimeMillis()).put("url", "");
    }

    public List<ObjectNode> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private void addCountry(String code, String name, String currency, String phoneCode, int flag) {
        countries.addObject().put("code", code).put("countryCode", code).put("name", name).put("countryName", name)
                .put("currency", currency).put("currencyCode", currency).put("phoneCode", phoneCode).put("icon", picture(flag));
    }

    /** A seeded picture: the path of a plain picture of one colour (0xRRGGBB) that the stand-in serves (StartApi),
     *  given as an address on the host each call came to (StartApi.hosted). */
    static String picture(int rgb) {
        return "/static/pic/" + rgb;
    }

    /** A seeded picture of a colour of its own for each name (a payment type's key, a coin). */
    static String picture(String name) {
        return picture((name.hashCode() * 0x9E3779B9) >>> 8);
    }

    private void addTicker(String symbol, String price) {
        ObjectNode t = Backend.JSON.createObjectNode();
        t.put("symbol", symbol).put("open", price);
        tickers.put(symbol, t);
        int decimals = Math.max(2, new BigDecimal(price).scale());
        ObjectNode settings = Backend.JSON.createObjectNode();
        settings.putObject("tradingPrecision").put("limitPrice", decimals).put("limitQty", 4).put("limitAmount", 2)
                .put("marketQty", 4).put("marketAmount", 2);
        settings.putArray("depthPricePrecision").add(decimals).add(decimals - 1);
        symbolSettings.put(symbol, settings);
        trade(symbol, new BigDecimal(price), BigDecimal.ZERO, System.currentTimeMillis() - 3_600_000L);
    }

    /** Records a trade: moves the ticker's price, high/low, volume and 24h change. */
    public void trade(String symbol, BigDecimal price, BigDecimal amount, long time) {
        ObjectNode t = tickers.get(symbol);
        BigDecimal open = new BigDecimal(t.get("open").asText());
        BigDecimal high = t.has("highPrice") ? new BigDecimal(t.get("highPrice").asText()).max(price) : price;
        BigDecimal low = t.has("lowPrice") ? new BigDecimal(t.get("lowPrice").asText()).min(price) : price;
        BigDecimal volume = (t.has("totalVolume") ? new BigDecimal(t.get("totalVolume").asText()) : BigDecimal.ZERO).add(amount);
        BigDecimal change = price.subtract(open);
        t.put("price", price.toPlainString());
        t.putObject("currencyPrice").put("price", "1").put("currency", "USD");
        t.put("highPrice", high.toPlainString()).put("lowPrice", low.toPlainString())
                .put("totalVolume", volume.toPlainString()).put("priceChange", change.toPlainString())
                .put("priceChangePercent", open.signum() == 0 ? 0.0 : change.divide(open, 6, RoundingMode.HALF_UP).doubleValue());
        trades.computeIfAbsent(symbol, k -> new ArrayList<>())
                .add(new long[]{time, price.movePointRight(8).longValue()});
    }
}
