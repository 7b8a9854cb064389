// Stands in for the backend's spot and margin trading endpoints (exchange/order/*,
// exchange/margin/order/*, exchange/market/depth, exchange/market/latest_trade). Orders live in the
// State and pay from WalletApi's ledger: a limit order holds its funds and rests in
// the book until an opposite order crosses it; a market order fills against the book, then at the
// ticker price. Fills move both sides' balances, record the trade (the ticker moves) and push the
// symbol's depth, trades and candles to market-socket subscribers: frames {"channel": "depth" |
// "trades" | "kline", "symbol", ["interval",] "data"} for the subscriptions {"action", "channel",
// "symbol", ["interval" | "price_precision"]}; other channels go to the socket's earlier handler.
// The order book's levels are merged to the price precision asked (decimals: asks up, bids down).
package backend;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class ExchangeApi {
    static final List<String> OPEN = List.of("PENDING", "PARTIALLY_FILLED_MATCHING");

    static final String[] INTERVALS = {"1m", "5m", "15m", "30m", "1h", "4h", "6h", "12h", "1d", "1w", "1M"};

    static void install(Backend b) {
        Backend.SocketHandler previous = b.socketHandler("/ws");
        b.onSocket("/ws", (socket, m, s) -> {
            String channel = m.path("channel").asText("");
            if (!channel.equals("depth") && !channel.equals("trades") && !channel.equals("kline")) {
                if (previous != null) previous.onMessage(socket, m, s);
                return;
            }
            String symbol = m.path("symbol").asText("");
            StartApi.ticker(s, symbol);
            String interval = m.path("interval").asText("");
            int precision = m.path("price_precision").asInt(-1);
            String topic = channel + ":" + symbol + (channel.equals("kline") ? ":" + interval : channel.equals("depth") ? ":" + precision : "");
            if ("unsubscribe".equalsIgnoreCase(m.path("action").asText())) {
                socket.topics.remove(topic);
                return;
            }
            socket.topics.add(topic);
            socket.send(channel.equals("depth") ? depthFrame(s, symbol, precision) : channel.equals("trades") ? tradesFrame(s, symbol)
                    : klineFrame(s, symbol, interval));
        });
        for (String prefix : new String[]{"/exchange", "/exchange/margin"}) {
            boolean margin = prefix.endsWith("margin");
            b.on("POST " + prefix + "/order/create", (c, s) -> create(b, c, s, margin));
            b.on("POST " + prefix + "/order/list", (c, s) -> list(c, s, margin));
            b.on("POST " + prefix + "/order/details", (c, s) -> order(c, s, c.param("id", "")));
            b.on("POST " + prefix + "/order/cancel", (c, s) -> {
                ObjectNode o = order(c, s, c.param("id", ""));
                if (!OPEN.contains(o.get("status").asText())) throw new Backend.Failure(400, "Order is not open");
                cancel(s, o);
                publishDepth(b, s, o.get("symbol").asText());
                return null;
            });
            b.on("POST " + prefix + "/order/cancel_all", (c, s) -> {
                String symbol = c.param("symbol", null), user = AdApi.me(c, s).get("id").asText();
                for (ObjectNode o : new ArrayList<>(s.table("exchange_orders"))) {
                    if (o.get("user").asText().equals(user) && o.get("margin").asBoolean() == margin
                            && OPEN.contains(o.get("status").asText())
                            && (symbol == null || symbol.isEmpty() || symbol.equals(o.get("symbol").asText()))) {
                        cancel(s, o);
                        publishDepth(b, s, o.get("symbol").asText());
                    }
                }
                return null;
            });
        }
        b.on("POST /exchange/market/depth", (c, s) -> {
            StartApi.ticker(s, c.param("symbol", ""));
            return depth(s, c.param("symbol", ""), Integer.parseInt(c.param("levels", "20")), Integer.parseInt(c.param("price_precision", "-1")));
        });
        b.on("POST /exchange/market/latest_trade", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            ArrayNode trades = data.putArray("trades");
            for (ObjectNode t : recentTrades(s, c.param("symbol", ""), Integer.parseInt(c.param("limit", "20")))) trades.add(t);
            return data;
        });
    }

    /** The user's balance row in WalletApi's ledger: the exchange account, or the symbol's margin account. */
    static ObjectNode balance(State s, String user, boolean margin, String symbol, String currency) {
        return margin ? WalletApi.margin(s, user, symbol, currency) : WalletApi.balance(s, user, "EXCHANGE", currency);
    }

    /** Adds to a balance's available and holds amounts (either may be negative). */
    static void move(State s, ObjectNode o, String currency, BigDecimal available, BigDecimal holds) {
        ObjectNode a = balance(s, o.get("user").asText(), o.get("margin").asBoolean(), o.get("symbol").asText(), currency);
        WalletApi.add(a, "available", available);
        WalletApi.add(a, "holds", holds);
    }

    static Object create(Backend b, Backend.Call c, State s, boolean margin) throws Backend.Failure {
        String symbol = c.param("symbol", "");
        StartApi.ticker(s, symbol);
        String side = c.param("side", "");
        String type = c.param("type", "");
        if (!side.equals("BUY") && !side.equals("SELL")) throw new Backend.Failure(400, "Invalid side");
        if (!type.equals("LIMIT") && !type.equals("MARKET")) throw new Backend.Failure(400, "Invalid type");
        BigDecimal price = number(c.param("price", null));
        BigDecimal quantity = number(c.param("quantity", null));
        BigDecimal amount = number(c.param("amount", null));
        boolean marketBuy = type.equals("MARKET") && side.equals("BUY");
        if (type.equals("LIMIT") && (price == null || price.signum() <= 0)) throw new Backend.Failure(400, "Invalid price");
        if (marketBuy ? amount == null || amount.signum() <= 0 : quantity == null || quantity.signum() <= 0) {
            throw new Backend.Failure(400, "Invalid quantity");
        }
        String[] pair = symbol.split("_");
        String user = AdApi.me(c, s).get("id").asText();
        String payCurrency = side.equals("BUY") ? pair[1] : pair[0];
        BigDecimal cost = side.equals("SELL") ? quantity : marketBuy ? amount : price.multiply(quantity);
        if (margin && !WalletApi.marginSymbols(s).contains(symbol)) throw new Backend.Failure(400, "Not a margin symbol: " + symbol);
        if (WalletApi.num(balance(s, user, margin, symbol, payCurrency), "available").compareTo(cost) < 0) {
            throw new Backend.Failure(400, "Insufficient balance");
        }
        ObjectNode o = Backend.JSON.createObjectNode();
        o.put("id", String.valueOf(s.nextId++)).put("symbol", symbol).put("side", side).put("type", type)
                .put("price", price == null ? "0" : price.toPlainString())
                .put("quantity", quantity == null ? "0" : quantity.toPlainString())
                .put("amount", amount == null ? "0" : amount.toPlainString())
                .put("executed_quantity", "0").put("executed_amount", "0").put("average_price", "0").put("total_fee", "0")
                .put("status", "PENDING").put("created", System.currentTimeMillis())
                .put("user", user).put("margin", margin).put("held", cost.toPlainString());
        move(s, o, payCurrency, cost.negate(), cost);
        s.table("exchange_orders").add(o);
        match(b, s, o);
        publishDepth(b, s, symbol);
        return o;
    }

    /** Fills the order against resting opposite orders at their prices; a market order's rest at the ticker. */
    static void match(Backend b, State s, ObjectNode o) {
        String symbol = o.get("symbol").asText();
        boolean buy = o.get("side").asText().equals("BUY");
        boolean market = o.get("type").asText().equals("MARKET");
        List<ObjectNode> book = new ArrayList<>();
        for (ObjectNode r : s.table("exchange_orders")) {
            if (r != o && r.get("symbol").asText().equals(symbol) && OPEN.contains(r.get("status").asText())
                    && !r.get("side").asText().equals(o.get("side").asText())) book.add(r);
        }
        book.sort(Comparator.comparing((ObjectNode r) -> new BigDecimal(r.get("price").asText()),
                buy ? Comparator.naturalOrder() : Comparator.reverseOrder()));
        for (ObjectNode r : book) {
            BigDecimal price = new BigDecimal(r.get("price").asText());
            if (!market) {
                BigDecimal limit = new BigDecimal(o.get("price").asText());
                if (buy ? price.compareTo(limit) > 0 : price.compareTo(limit) < 0) break;
            }
            BigDecimal qty = remaining(o, price).min(remaining(r, price));
            if (qty.signum() <= 0) break;
            fill(b, s, o, price, qty);
            fill(b, s, r, price, qty);
            record(b, s, o, price, qty);
        }
        if (market && OPEN.contains(o.get("status").asText())) {
            BigDecimal price = new BigDecimal(s.tickers.get(symbol).get("price").asText());
            BigDecimal qty = remaining(o, price);
            if (qty.signum() > 0) {
                fill(b, s, o, price, qty);
                record(b, s, o, price, qty);
            }
            release(s, o);
            o.put("status", "FILLED");
        }
    }

    /** The quantity still to fill; for a market buy, what the unspent amount buys at this price. */
    static BigDecimal remaining(ObjectNode o, BigDecimal price) {
        if (o.get("type").asText().equals("MARKET") && o.get("side").asText().equals("BUY")) {
            BigDecimal left = new BigDecimal(o.get("amount").asText()).subtract(new BigDecimal(o.get("executed_amount").asText()));
            return left.divide(price, 8, RoundingMode.DOWN);
        }
        return new BigDecimal(o.get("quantity").asText()).subtract(new BigDecimal(o.get("executed_quantity").asText()));
    }

    /** One fill of qty at price: the held funds pay, the bought currency becomes available. */
    static void fill(Backend b, State s, ObjectNode o, BigDecimal price, BigDecimal qty) {
        String symbol = o.get("symbol").asText();
        String[] pair = symbol.split("_");
        BigDecimal value = price.multiply(qty);
        boolean buy = o.get("side").asText().equals("BUY");
        BigDecimal paid = buy ? value : qty;
        move(s, o, buy ? pair[1] : pair[0], BigDecimal.ZERO, paid.negate());
        move(s, o, buy ? pair[0] : pair[1], buy ? qty : value, BigDecimal.ZERO);
        o.put("held", new BigDecimal(o.get("held").asText()).subtract(paid).toPlainString());
        BigDecimal executed = new BigDecimal(o.get("executed_quantity").asText()).add(qty);
        BigDecimal executedAmount = new BigDecimal(o.get("executed_amount").asText()).add(value);
        o.put("executed_quantity", executed.toPlainString()).put("executed_amount", executedAmount.toPlainString())
                .put("average_price", executedAmount.divide(executed, 8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        boolean done = remaining(o, price).signum() <= 0;
        if (done) release(s, o);
        o.put("status", done ? "FILLED" : "PARTIALLY_FILLED_MATCHING");
    }

    /** Records a trade of the taker's side: the ticker moves and subscribers get the recent trades. */
    static void record(Backend b, State s, ObjectNode taker, BigDecimal price, BigDecimal qty) {
        String symbol = taker.get("symbol").asText();
        List<ObjectNode> trades = s.table("exchange_trades:" + symbol);
        trades.add(Backend.JSON.createObjectNode().put("id", String.valueOf(trades.size() + 1)).put("symbol", symbol)
                .put("price", price.toPlainString()).put("quantity", qty.stripTrailingZeros().toPlainString())
                .put("side", taker.get("side").asText()).put("created", System.currentTimeMillis()));
        b.trade(symbol, price, qty);
        b.publish("trades:" + symbol, tradesFrame(s, symbol));
        for (String interval : INTERVALS) b.publish("kline:" + symbol + ":" + interval, klineFrame(s, symbol, interval));
    }

    static ObjectNode frame(String channel, String symbol, Object data) {
        ObjectNode f = Backend.JSON.createObjectNode().put("channel", channel).put("symbol", symbol);
        f.set("data", Backend.JSON.valueToTree(data));
        return f;
    }

    static ObjectNode depthFrame(State s, String symbol, int precision) {
        return frame("depth", symbol, depth(s, symbol, 20, precision));
    }

    /** Sends the symbol's depth to each socket subscribed to it, merged to the precision it asked. */
    static void publishDepth(Backend b, State s, String symbol) {
        for (Backend.Socket socket : b.sockets()) {
            for (String topic : new ArrayList<>(socket.topics)) {
                if (topic.startsWith("depth:" + symbol + ":")) socket.send(depthFrame(s, symbol, Integer.parseInt(topic.substring(topic.lastIndexOf(':') + 1))));
            }
        }
    }

    static ObjectNode tradesFrame(State s, String symbol) {
        return frame("trades", symbol, recentTrades(s, symbol, 20));
    }

    static ObjectNode klineFrame(State s, String symbol, String interval) {
        return frame("kline", symbol, StartApi.candles(s.trades.get(symbol), interval, 100))
                .put("interval", interval);
    }

    /** Gives back what a finished or cancelled order still holds. */
    static void release(State s, ObjectNode o) {
        BigDecimal held = new BigDecimal(o.get("held").asText());
        if (held.signum() != 0) {
            String[] pair = o.get("symbol").asText().split("_");
            String currency = o.get("side").asText().equals("BUY") ? pair[1] : pair[0];
            move(s, o, currency, held, held.negate());
            o.put("held", "0");
        }
    }

    static void cancel(State s, ObjectNode o) {
        release(s, o);
        o.put("status", "CANCELLED");
    }

    static ObjectNode order(Backend.Call c, State s, String id) throws Backend.Failure {
        String user = AdApi.me(c, s).get("id").asText();
        for (ObjectNode o : s.table("exchange_orders")) {
            if (o.get("id").asText().equals(id) && o.get("user").asText().equals(user)) return o;
        }
        throw new Backend.Failure(404, "Order not found");
    }

    /** status TRADING: open orders; any other status: finished ones. Newest first, paged by offset/limit. */
    static ObjectNode list(Backend.Call c, State s, boolean margin) throws Backend.Failure {
        String symbol = c.param("symbol", null), user = AdApi.me(c, s).get("id").asText();
        boolean open = "TRADING".equals(c.param("status", "TRADING"));
        int offset = Integer.parseInt(c.param("offset", c.param("pageIndex", "0")));
        int limit = Integer.parseInt(c.param("limit", c.param("pageSize", "20")));
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode o : s.table("exchange_orders")) {
            if (o.get("user").asText().equals(user) && o.get("margin").asBoolean() == margin
                    && OPEN.contains(o.get("status").asText()) == open
                    && (symbol == null || symbol.isEmpty() || symbol.equals(o.get("symbol").asText()))) found.add(0, o);
        }
        ObjectNode data = Backend.JSON.createObjectNode().put("total", found.size());
        ArrayNode orders = data.putArray("orders");
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) orders.add(found.get(i));
        return data;
    }

    /**
     * Open limit orders summed by price: asks lowest first, bids highest first, as [price, quantity];
     * with a precision (decimals, 0 or more) the prices merge to it, asks rounded up and bids down.
     */
    static ObjectNode depth(State s, String symbol, int levels, int precision) {
        Map<BigDecimal, BigDecimal> asks = new TreeMap<>();
        Map<BigDecimal, BigDecimal> bids = new TreeMap<>(Comparator.reverseOrder());
        for (ObjectNode o : s.table("exchange_orders")) {
            if (!o.get("symbol").asText().equals(symbol) || !OPEN.contains(o.get("status").asText())) continue;
            BigDecimal price = new BigDecimal(o.get("price").asText());
            boolean bid = o.get("side").asText().equals("BUY");
            BigDecimal level = precision < 0 ? price : price.setScale(precision, bid ? RoundingMode.FLOOR : RoundingMode.CEILING).stripTrailingZeros();
            (bid ? bids : asks).merge(level, remaining(o, price), BigDecimal::add);
        }
        ObjectNode data = Backend.JSON.createObjectNode().put("symbol", symbol);
        for (String side : new String[]{"asks", "bids"}) {
            ArrayNode list = data.putArray(side);
            int n = 0;
            for (Map.Entry<BigDecimal, BigDecimal> e : (side.equals("asks") ? asks : bids).entrySet()) {
                if (n++ >= levels) break;
                list.addArray().add(e.getKey().toPlainString()).add(e.getValue().stripTrailingZeros().toPlainString());
            }
        }
        return data;
    }

    static List<ObjectNode> recentTrades(State s, String symbol, int limit) {
        List<ObjectNode> trades = s.table("exchange_trades:" + symbol);
        List<ObjectNode> out = new ArrayList<>();
        for (int i = trades.size() - 1; i >= 0 && out.size() < limit; i--) out.add(trades.get(i));
        return out;
    }

    private static BigDecimal number(String value) {
        try {
            return value == null || value.isEmpty() ? null : new BigDecimal(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
