// Stands in for the backend's wallet endpoints (see Backend): balances of the OTC, exchange and
// margin accounts with their fiat totals, deposit addresses and incoming records, withdraw fee,
// limit, ticket and outgoing records (with cancel), transfers between accounts, the transaction
// and transfer histories, the withdraw address book, and margin borrow/repay with loan history.
// Everything lives in State.tables; a transfer moves balances, a withdrawal shows in the records.
package backend;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

final class WalletApi {
    static final String[] ACCOUNTS = {"OTC", "EXCHANGE"};
    static final String MARGIN_SYMBOL = "BTC_USDT";

    private WalletApi() {
    }

    static void install(Backend b) {
        seed(b.state);
        b.on("POST /otc/account/list", (c, s) -> accounts(s, "OTC"));
        b.on("POST /exchange/account/list", (c, s) -> accounts(s, "EXCHANGE"));
        b.on("POST /exchange/margin/account/list", (c, s) -> marginAccounts(s));
        b.on("GET /account/asset/list", (c, s) -> total(s, c.param("fiat", "USD")));
        b.on("POST /account/asset/total", (c, s) -> total(s, c.param("currency", "USD")));
        b.on("POST /scene/default/fiat_currency", (c, s) -> Backend.JSON.createObjectNode()
                .put("currency", row(s, "fiat", "scene", c.param("scene", "WALLET")).path("currency").asText("USD")));
        b.on("POST /scene/fiat_currency", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            ArrayNode list = data.putArray("currencies");
            s.fiatPerUsd.keySet().forEach(list::add);
            return data;
        });
        b.on("POST /scene/fiat_currency/select", (c, s) -> {
            row(s, "fiat", "scene", c.param("scene", "WALLET")).put("currency", c.param("currency", "USD"));
            return null;
        });
        // Deposit: one address per account and coin; incoming records.
        b.on("POST /v1/wallet/deposit_addresses", (c, s) -> depositAddress(s, user(s, c) + ":OTC", c.param("crypto_currency", "")));
        b.on("POST /exchange/wallet/deposit_addresses", (c, s) -> depositAddress(s, user(s, c) + ":EXCHANGE", c.param("currency", "")));
        b.on("POST /v1/transaction/incoming", (c, s) -> records(s, "OTC", c.param("crypto_currency", ""), "EXTERNAL_DEPOSIT", c));
        b.on("POST /exchange/transaction/incoming", (c, s) -> records(s, "EXCHANGE", c.param("currency", ""), "EXTERNAL_DEPOSIT", c));
        // Withdraw.
        b.on("POST /ticket/id", (c, s) -> Backend.JSON.createObjectNode().put("ticket_id", Long.toHexString(System.nanoTime())));
        b.on("POST /v1/wallet/withdraw/fee", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            data.putArray("withdraw_fee_infos").add(fee(s, c.param("crypto_currency", "")));
            return data;
        });
        b.on("POST /exchange/wallet/withdraw/fee", (c, s) -> fee(s, c.param("currency", c.param("crypto_currency", ""))));
        b.on("POST /otc/wallet/withdraw/fee", (c, s) -> fee(s, c.param("crypto_currency", "")));
        b.on("POST /wallet/withdraw/limit/info", (c, s) -> limit(s, "OTC", c.param("crypto_currency", "")));
        b.on("POST /exchange/wallet/withdraw/limit/info", (c, s) -> limit(s, "EXCHANGE", c.param("crypto_currency", c.param("currency", ""))));
        b.on("POST /wallet/withdraw/available", (c, s) -> available(s, c.param("type", "OTC"), c.param("crypto_currency", "")));
        b.on("POST /v3/wallet/withdraw", (c, s) -> withdraw(s, "OTC", c));
        b.on("POST /v1/exchange/wallet/withdraw", (c, s) -> withdraw(s, "EXCHANGE", c));
        b.on("POST /v1/transaction/outgoing", (c, s) -> records(s, "OTC", c.param("crypto_currency", ""), "EXTERNAL_WITHDRAW", c));
        b.on("POST /exchange/transaction/outgoing", (c, s) -> records(s, "EXCHANGE", c.param("currency", ""), "EXTERNAL_WITHDRAW", c));
        b.on("POST /v1/transaction/outgoing/cancel", (c, s) -> cancel(s, "OTC", c.param("id", "")));
        b.on("POST /exchange/transaction/outgoing/cancel", (c, s) -> cancel(s, "EXCHANGE", c.param("transfer_id", "")));
        // Transfer between accounts.
        b.on("POST /account/asset/transfer", (c, s) -> transfer(s, c));
        b.on("POST /exchange/margin/account/available", (c, s) -> Backend.JSON.createObjectNode()
                .put("crypto_currency", c.param("crypto_currency", "")).put("symbol", c.param("symbol", ""))
                .put("available", plain(margin(s, c.param("symbol", ""), c.param("crypto_currency", "")), "available")));
        // Histories.
        b.on("POST /v2/transaction/list", (c, s) -> transactions(s, "OTC", c));
        b.on("POST /v1/exchange/account/asset/list", (c, s) -> transactions(s, "EXCHANGE", c));
        b.on("POST /exchange/margin/asset/list", (c, s) -> transactions(s, "MARGIN", c));
        b.on("POST /v1/transfer/history", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            data.putArray("transfers").addAll(page(filter(s, c.param("type", "OTC"), c.param("crypto_currency", null), null), c));
            return data;
        });
        // Address book.
        b.on("POST /v1/wallet/withdraw_addresses", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            ArrayNode list = data.putArray("addresses");
            for (ObjectNode a : s.table("withdraw_addresses")) {
                if (a.get("crypto_currency").asText().equals(c.param("crypto_currency", ""))) list.add(a);
            }
            return data;
        });
        b.on("POST /v2/withdraw_address/create", (c, s) -> {
            requirePassword(c, "payment_password");
            if (c.param("address", "").trim().isEmpty()) throw new Backend.Failure(400, "Address is empty");
            ObjectNode a = Backend.JSON.createObjectNode();
            for (String f : new String[]{"address", "token_type", "tag", "memo", "crypto_currency", "remark"}) {
                a.put(f, c.param(f, null));
            }
            s.table("withdraw_addresses").add(a);
            return null;
        });
        b.on("POST /v1/withdraw_address/delete", (c, s) -> {
            requirePassword(c, "payment_password");
            s.table("withdraw_addresses").removeIf(a -> a.get("address").asText().equals(c.param("address", ""))
                    && a.get("crypto_currency").asText().equals(c.param("crypto_currency", "")));
            return null;
        });
        // Margin borrow / repay.
        b.on("POST /exchange/margin/borrow/detail", (c, s) -> {
            ObjectNode m = margin(s, c.param("symbol", ""), c.param("crypto_currency", ""));
            return Backend.JSON.createObjectNode().put("crypto_currency", c.param("crypto_currency", ""))
                    .put("symbol", c.param("symbol", "")).put("max_borrowable", maxBorrowable(s, c.param("symbol", ""), c.param("crypto_currency", "")).toPlainString())
                    .put("interest_rate", s.hourlyRate.toPlainString()).put("borrowed", plain(m, "borrowed"));
        });
        b.on("POST /exchange/margin/crypto_currency/borrow", (c, s) -> borrow(s, c));
        b.on("POST /exchange/margin/repay/detail", (c, s) -> {
            ObjectNode m = margin(s, c.param("symbol", ""), c.param("crypto_currency", ""));
            return Backend.JSON.createObjectNode().put("crypto_currency", c.param("crypto_currency", ""))
                    .put("symbol", c.param("symbol", "")).put("borrowed", plain(m, "borrowed"))
                    .put("interest", plain(m, "interest")).put("available", plain(m, "available"));
        });
        b.on("POST /exchange/margin/crypto_currency/repay", (c, s) -> repay(s, c));
        b.on("POST /exchange/margin/loan/list", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            List<ObjectNode> loans = new ArrayList<>();
            for (ObjectNode l : s.table("loans")) {
                if (!l.get("status").asText().equals(c.param("status", "LENDING"))) continue;
                // Hours the loan has borne interest, the hour begun counting (a repaid loan stops at its repayment).
                if (l.get("status").asText().equals("LENDING")) l.put("interest_time", (System.currentTimeMillis() - l.get("created").asLong()) / 3_600_000L + 1);
                loans.add(l);
            }
            data.putArray("loans").addAll(page(loans, c));
            return data;
        });
    }

    /** The stand-in user starts with some coins in each account and an empty margin account. */
    static void seed(State s) {
        balance(s, "OTC", "USDT").put("available", "1000");
        balance(s, "OTC", "BTC").put("available", "0.5");
        balance(s, "EXCHANGE", "USDT").put("available", "500");
        balance(s, "EXCHANGE", "BTC").put("available", "0.1");
        balance(s, "EXCHANGE", "ETH").put("available", "2");
        s.symbolSettings.get(MARGIN_SYMBOL).put("marginSupport", true).put("leverage", 5);
        margin(s, MARGIN_SYMBOL, "BTC");
        margin(s, MARGIN_SYMBOL, "USDT");
    }

    static ObjectNode row(State s, String table, String key, String value) {
        for (ObjectNode r : s.table(table)) if (r.path(key).asText().equals(value)) return r;
        ObjectNode r = Backend.JSON.createObjectNode().put(key, value);
        s.table(table).add(r);
        return r;
    }

    static ObjectNode balance(State s, String account, String coin) {
        for (ObjectNode r : s.table("wallet")) {
            if (r.get("account").asText().equals(account) && r.get("crypto_currency").asText().equals(coin)) return r;
        }
        ObjectNode r = Backend.JSON.createObjectNode().put("account", account).put("crypto_currency", coin)
                .put("available", "0").put("holds", "0");
        s.table("wallet").add(r);
        return r;
    }

    static ObjectNode margin(State s, String symbol, String coin) {
        for (ObjectNode r : s.table("margin")) {
            if (r.get("symbol").asText().equals(symbol) && r.get("crypto_currency").asText().equals(coin)) return r;
        }
        ObjectNode r = Backend.JSON.createObjectNode().put("symbol", symbol).put("crypto_currency", coin)
                .put("available", "0").put("holds", "0").put("borrowed", "0").put("interest", "0");
        s.table("margin").add(r);
        return r;
    }

    static BigDecimal num(ObjectNode r, String field) {
        return new BigDecimal(r.path(field).asText("0"));
    }

    static String plain(ObjectNode r, String field) {
        return num(r, field).stripTrailingZeros().toPlainString();
    }

    static void add(ObjectNode r, String field, BigDecimal delta) {
        r.put(field, num(r, field).add(delta).stripTrailingZeros().toPlainString());
    }

    static ObjectNode asset(ObjectNode r) {
        BigDecimal total = num(r, "available").add(num(r, "holds"));
        String coin = r.get("crypto_currency").asText();
        ObjectNode a = Backend.JSON.createObjectNode().put("crypto_currency", coin).put("currency", coin)
                .put("available", plain(r, "available")).put("holds", plain(r, "holds"))
                .put("total", total.stripTrailingZeros().toPlainString()).put("icon_url", "");
        if (r.has("borrowed")) a.put("borrowed", plain(r, "borrowed")).put("interest", plain(r, "interest"));
        return a;
    }

    static ObjectNode accounts(State s, String account) {
        ObjectNode data = Backend.JSON.createObjectNode();
        ArrayNode list = data.putArray("accounts");
        for (ObjectNode r : s.table("wallet")) if (r.get("account").asText().equals(account)) list.add(asset(r));
        return data;
    }

    static ObjectNode marginAccounts(State s) {
        ObjectNode data = Backend.JSON.createObjectNode();
        ArrayNode list = data.putArray("accounts");
        String[] coins = MARGIN_SYMBOL.split("_");
        ObjectNode m = list.addObject().put("symbol", MARGIN_SYMBOL).put("status", "NORMAL");
        m.set("base", asset(margin(s, MARGIN_SYMBOL, coins[0])));
        m.set("quote", asset(margin(s, MARGIN_SYMBOL, coins[1])));
        BigDecimal debt = usd(s, coins[0], num(margin(s, MARGIN_SYMBOL, coins[0]), "borrowed"))
                .add(usd(s, coins[1], num(margin(s, MARGIN_SYMBOL, coins[1]), "borrowed")));
        BigDecimal assets = usd(s, coins[0], num(margin(s, MARGIN_SYMBOL, coins[0]), "available"))
                .add(usd(s, coins[1], num(margin(s, MARGIN_SYMBOL, coins[1]), "available")));
        m.put("margin_ratio", debt.signum() == 0 ? "" : assets.divide(debt, 4, RoundingMode.DOWN).toPlainString());
        return data;
    }

    /** USD value of an amount of a coin at the last exchange price against USDT. */
    static BigDecimal usd(State s, String coin, BigDecimal amount) {
        if ("USDT".equals(coin) || "USD".equals(coin)) return amount;
        ObjectNode t = s.tickers.get(coin + "_USDT");
        return t == null ? BigDecimal.ZERO : amount.multiply(new BigDecimal(t.get("price").asText()));
    }

    static ObjectNode total(State s, String fiat) throws Backend.Failure {
        BigDecimal rate = s.fiatPerUsd.get(fiat);
        if (rate == null) throw new Backend.Failure(400, "Unknown fiat currency: " + fiat);
        ObjectNode data = Backend.JSON.createObjectNode().put("fiat", fiat);
        ObjectNode details = data.putObject("accountDetails");
        BigDecimal usdTotal = BigDecimal.ZERO;
        for (String account : new String[]{"OTC", "EXCHANGE", "MARGIN"}) {
            ObjectNode byCoin = details.putObject(account.toLowerCase());
            List<ObjectNode> rows = account.equals("MARGIN") ? s.table("margin") : s.table("wallet");
            for (ObjectNode r : rows) {
                if (!account.equals("MARGIN") && !r.get("account").asText().equals(account)) continue;
                String key = account.equals("MARGIN") ? r.get("symbol").asText() : r.get("crypto_currency").asText();
                BigDecimal value = usd(s, r.get("crypto_currency").asText(), num(r, "available").add(num(r, "holds")));
                usdTotal = usdTotal.add(value);
                ObjectNode prev = (ObjectNode) byCoin.get(key);
                BigDecimal before = prev == null ? BigDecimal.ZERO : new BigDecimal(prev.get("usdBalance").asText());
                byCoin.putObject(key).put("usdBalance", money(before.add(value)))
                        .put("fiatBalance", money(before.add(value).multiply(rate)));
            }
        }
        return data.put("usdTotal", money(usdTotal)).put("total", money(usdTotal.multiply(rate)));
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The id of the user whose token the call carries, or "" when it carries none. */
    static String user(State s, Backend.Call c) {
        for (ObjectNode u : s.table("users")) if (c.token() != null && c.token().equals(u.path("token").asText())) return u.path("id").asText();
        return "";
    }

    /** One address per user, account and coin ([account] is "user:ACCOUNT"). */
    static ObjectNode depositAddress(State s, String account, String coin) {
        ObjectNode a = row(s, "deposit_addresses", "key", account + ":" + coin);
        if (!a.has("address")) a.put("address", coin.toLowerCase() + "1standin" + Integer.toHexString((account + coin).hashCode()));
        ObjectNode data = Backend.JSON.createObjectNode();
        data.putArray("addresses").addObject().put("address", a.get("address").asText()).putNull("tag").putNull("memo");
        return data;
    }

    /** A deposit arrives on an account's address (the stand-in's way to fund a wallet). */
    static void deposit(State s, String account, String coin, BigDecimal quantity) {
        add(balance(s, account, coin), "available", quantity);
        record(s, account, coin, quantity, "EXTERNAL_DEPOSIT", "SUCCEEDED").put("txid", Long.toHexString(System.nanoTime()));
    }

    static ObjectNode record(State s, String account, String coin, BigDecimal quantity, String transferType, String status) {
        ObjectNode r = Backend.JSON.createObjectNode().put("id", String.valueOf(s.table("transfers").size() + 1))
                .put("account", account).put("crypto_currency", coin).put("token_type", "NONE").put("quantity", quantity.toPlainString())
                .put("transfer_type", transferType).put("type", transferType).put("status", status)
                .put("created", System.currentTimeMillis()).put("updated", System.currentTimeMillis())
                .put("change_quantity", (transferType.endsWith("WITHDRAW") ? quantity.negate() : quantity).toPlainString());
        s.table("transfers").add(0, r);
        return r;
    }

    static List<ObjectNode> filter(State s, String account, String coin, String transferType) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode r : s.table("transfers")) {
            if (!r.get("account").asText().equals(account)) continue;
            if (coin != null && !coin.isEmpty() && !r.get("crypto_currency").asText().equals(coin)) continue;
            if (transferType != null && !r.get("transfer_type").asText().equals(transferType)) continue;
            out.add(r);
        }
        return out;
    }

    static List<ObjectNode> page(List<ObjectNode> rows, Backend.Call c) {
        int offset = Integer.parseInt(c.param("offset", "0"));
        int limit = Integer.parseInt(c.param("limit", "20"));
        return rows.subList(Math.min(offset, rows.size()), Math.min(offset + limit, rows.size()));
    }

    static ObjectNode records(State s, String account, String coin, String transferType, Backend.Call c) {
        List<ObjectNode> rows = filter(s, account, coin, transferType);
        ObjectNode data = Backend.JSON.createObjectNode().put("total", rows.size());
        data.putArray("transactions").addAll(page(rows, c));
        return data;
    }

    static ObjectNode transactions(State s, String account, Backend.Call c) {
        List<ObjectNode> rows = new ArrayList<>();
        long from = Long.parseLong(c.param("from", "0"));
        long to = Long.parseLong(c.param("to", String.valueOf(Long.MAX_VALUE)));
        String type = c.param("type", null);
        for (ObjectNode r : filter(s, account, c.param("crypto_currency", null), null)) {
            long t = r.get("created").asLong();
            if (t >= from && t <= to && (type == null || type.isEmpty() || r.get("type").asText().equals(type))) rows.add(r);
        }
        ObjectNode data = Backend.JSON.createObjectNode();
        data.putArray("transactions").addAll(page(rows, c));
        return data;
    }

    static ObjectNode fee(State s, String coin) {
        return Backend.JSON.createObjectNode().put("crypto_currency", coin).putNull("token_type")
                .put("fee", s.withdrawFee.toPlainString());
    }

    static BigDecimal usedToday(State s, String account, String coin) {
        BigDecimal used = BigDecimal.ZERO;
        long dayStart = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
        for (ObjectNode r : filter(s, account, coin, "EXTERNAL_WITHDRAW")) {
            if (r.get("created").asLong() >= dayStart && !"CANCELLED".equals(r.get("status").asText())) {
                used = used.add(new BigDecimal(r.get("quantity").asText()));
            }
        }
        return used;
    }

    static ArrayNode limit(State s, String account, String coin) {
        ArrayNode list = Backend.JSON.createArrayNode();
        list.addObject().put("crypto_currency", coin).putNull("token_type")
                .put("daily_limit", s.dailyLimit.toPlainString())
                .put("daily_used", usedToday(s, account, coin).toPlainString());
        return list;
    }

    static String available(State s, String account, String coin) {
        return plain(balance(s, account, coin), "available");
    }

    static void requirePassword(Backend.Call c, String field) throws Backend.Failure {
        if (c.param(field, "").isEmpty()) throw new Backend.Failure(400, "Payment password required");
    }

    /** A withdrawal holds amount + fee from the balance and shows as a PENDING outgoing record. */
    static ObjectNode withdraw(State s, String account, Backend.Call c) throws Backend.Failure {
        String coin = c.param("crypto_currency", c.param("currency", ""));
        if (c.params.containsKey("password") || c.params.containsKey("payment_password")) {
            requirePassword(c, c.params.containsKey("password") ? "password" : "payment_password");
        }
        BigDecimal quantity;
        try {
            quantity = new BigDecimal(c.param("quantity", ""));
        } catch (NumberFormatException e) {
            throw new Backend.Failure(400, "Bad quantity");
        }
        if (c.param("address", "").trim().isEmpty()) throw new Backend.Failure(400, "Address is empty");
        if (quantity.compareTo(s.withdrawFee) <= 0) throw new Backend.Failure(400, "Amount must be more than the fee");
        if (usedToday(s, account, coin).add(quantity).compareTo(s.dailyLimit) > 0) throw new Backend.Failure(400, "Over the daily limit");
        ObjectNode b = balance(s, account, coin);
        if (num(b, "available").compareTo(quantity) < 0) throw new Backend.Failure(400, "Insufficient balance");
        add(b, "available", quantity.negate());
        add(b, "holds", quantity);
        ObjectNode r = record(s, account, coin, quantity, "EXTERNAL_WITHDRAW", "PENDING")
                .put("address", c.param("address", "")).put("fee", s.withdrawFee.toPlainString())
                .put("tag", c.param("tag", c.param("memo", null))).put("remark", c.param("remark", c.param("message", null)))
                .put("token_type", c.param("token_type", "NONE"));
        return Backend.JSON.createObjectNode().put("id", r.get("id").asText()).put("crypto_currency", coin)
                .put("quantity", quantity.toPlainString()).put("fee", s.withdrawFee.toPlainString()).put("status", "PENDING");
    }

    static Object cancel(State s, String account, String id) throws Backend.Failure {
        for (ObjectNode r : filter(s, account, null, "EXTERNAL_WITHDRAW")) {
            if (r.get("id").asText().equals(id) && "PENDING".equals(r.get("status").asText())) {
                BigDecimal quantity = new BigDecimal(r.get("quantity").asText());
                ObjectNode b = balance(s, account, r.get("crypto_currency").asText());
                add(b, "holds", quantity.negate());
                add(b, "available", quantity);
                r.put("status", "CANCELLED").put("updated", System.currentTimeMillis());
                return null;
            }
        }
        throw new Backend.Failure(400, "No pending withdrawal " + id);
    }

    /** type is FROM_TO_TO (OTC, EXCHANGE, MARGIN); margin sides name their symbol. */
    static Object transfer(State s, Backend.Call c) throws Backend.Failure {
        String coin = c.param("crypto_currency", "");
        String[] sides = c.param("type", "").split("_TO_");
        if (sides.length != 2) throw new Backend.Failure(400, "Bad transfer type");
        BigDecimal quantity;
        try {
            quantity = new BigDecimal(c.param("quantity", ""));
        } catch (NumberFormatException e) {
            throw new Backend.Failure(400, "Bad quantity");
        }
        if (quantity.signum() <= 0) throw new Backend.Failure(400, "Bad quantity");
        ObjectNode from = side(s, sides[0], c.param("from_symbol", null), coin);
        ObjectNode to = side(s, sides[1], c.param("to_symbol", null), coin);
        if (num(from, "available").compareTo(quantity) < 0) throw new Backend.Failure(400, "Insufficient balance");
        add(from, "available", quantity.negate());
        add(to, "available", quantity);
        record(s, sides[0], coin, quantity, "INTERNAL_WITHDRAW", "SUCCEEDED");
        record(s, sides[1], coin, quantity, "INTERNAL_DEPOSIT", "SUCCEEDED");
        return null;
    }

    static ObjectNode side(State s, String account, String symbol, String coin) throws Backend.Failure {
        switch (account) {
            case "OTC":
            case "EXCHANGE":
                return balance(s, account, coin);
            case "MARGIN":
                if (symbol == null) throw new Backend.Failure(400, "Margin symbol required");
                return margin(s, symbol, coin);
            default:
                throw new Backend.Failure(400, "Unknown account " + account);
        }
    }

    /** Up to 4x the margin account's own value (in USD) less what is borrowed, in the coin. */
    static BigDecimal maxBorrowable(State s, String symbol, String coin) {
        BigDecimal own = BigDecimal.ZERO, debt = BigDecimal.ZERO;
        for (ObjectNode r : s.table("margin")) {
            if (!r.get("symbol").asText().equals(symbol)) continue;
            String cc = r.get("crypto_currency").asText();
            own = own.add(usd(s, cc, num(r, "available").subtract(num(r, "borrowed"))));
            debt = debt.add(usd(s, cc, num(r, "borrowed")));
        }
        BigDecimal room = own.multiply(BigDecimal.valueOf(4)).subtract(debt).max(BigDecimal.ZERO);
        BigDecimal unit = usd(s, coin, BigDecimal.ONE);
        return unit.signum() == 0 ? BigDecimal.ZERO : room.divide(unit, 8, RoundingMode.DOWN).stripTrailingZeros();
    }

    static Object borrow(State s, Backend.Call c) throws Backend.Failure {
        String symbol = c.param("symbol", ""), coin = c.param("crypto_currency", "");
        BigDecimal quantity = new BigDecimal(c.param("quantity", "0"));
        if (quantity.signum() <= 0) throw new Backend.Failure(400, "Bad quantity");
        if (quantity.compareTo(maxBorrowable(s, symbol, coin)) > 0) throw new Backend.Failure(400, "Over the borrowable amount");
        // A repeated request id (a retry) books nothing twice.
        String requestId = c.param("client_order_id", c.param("request_id", null));
        if (requestId != null) {
            ObjectNode seen = row(s, "borrow_requests", "id", requestId);
            if (seen.has("done")) return null;
            seen.put("done", true);
        }
        ObjectNode m = margin(s, symbol, coin);
        add(m, "available", quantity);
        add(m, "borrowed", quantity);
        s.table("loans").add(0, Backend.JSON.createObjectNode().put("id", String.valueOf(s.table("loans").size() + 1))
                .put("symbol", symbol).put("crypto_currency", coin).put("borrowed", quantity.toPlainString())
                .put("remaining", quantity.toPlainString()).put("interest", "0")
                .put("interest_time", 1).put("created", System.currentTimeMillis())
                .put("status", "LENDING"));
        return null;
    }

    /** Repays interest first, then the oldest loans; a repaid loan moves to REPAID. */
    static Object repay(State s, Backend.Call c) throws Backend.Failure {
        String symbol = c.param("symbol", ""), coin = c.param("crypto_currency", "");
        BigDecimal quantity = new BigDecimal(c.param("quantity", "0"));
        ObjectNode m = margin(s, symbol, coin);
        if (quantity.signum() <= 0 || num(m, "available").compareTo(quantity) < 0) throw new Backend.Failure(400, "Insufficient balance");
        BigDecimal owed = num(m, "borrowed").add(num(m, "interest"));
        BigDecimal paid = quantity.min(owed);
        add(m, "available", paid.negate());
        BigDecimal toInterest = paid.min(num(m, "interest"));
        add(m, "interest", toInterest.negate());
        BigDecimal left = paid.subtract(toInterest);
        add(m, "borrowed", left.negate());
        List<ObjectNode> loans = s.table("loans");
        for (int i = loans.size() - 1; i >= 0 && left.signum() > 0; i--) {
            ObjectNode l = loans.get(i);
            if (!"LENDING".equals(l.get("status").asText()) || !l.get("symbol").asText().equals(symbol)
                    || !l.get("crypto_currency").asText().equals(coin)) continue;
            BigDecimal part = left.min(num(l, "remaining"));
            add(l, "remaining", part.negate());
            left = left.subtract(part);
            if (num(l, "remaining").signum() == 0) l.put("status", "REPAID");
        }
        return null;
    }
}
