// Stands in for the backend's wallet endpoints (see Backend): each signed-in user's balances of the
// OTC, exchange and margin accounts (one margin account per margin symbol of the market config) with
// their fiat totals, deposit addresses and incoming records, withdraw fee, limit, ticket and pending
// outgoing records (with cancel), transfers between accounts, the transaction and transfer histories, the
// withdraw address book, and margin borrow/repay (interest accrues per hour begun at the hourly rate
// reported) with loan history. Everything lives in State.tables, each row with its "user", a transaction
// record with its "owner" (the app reads a record's "user" as the other party of a transfer to or from
// another user, which none of the records here is); a transfer moves balances, a withdrawal shows in the
// records; a payment password is checked against the user's, and a withdrawal address must be letters and
// digits.
package backend;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

final class WalletApi {
    static final String[] ACCOUNTS = {"OTC", "EXCHANGE"};

    private WalletApi() {
    }

    static void install(Backend b) {
        seed(b.state);
        b.on("POST /otc/account/list", (c, s) -> accounts(s, user(s, c), "OTC"));
        b.on("POST /exchange/account/list", (c, s) -> accounts(s, user(s, c), "EXCHANGE"));
        b.on("POST /exchange/margin/account/list", (c, s) -> marginAccounts(s, user(s, c)));
        b.on("GET /account/asset/list", (c, s) -> total(s, user(s, c), c.param("fiat", "USD")));
        b.on("POST /account/asset/total", (c, s) -> total(s, user(s, c), c.param("currency", "USD")));
        // The fiat currency chosen per scene, kept for the signed-in user (or the device's, without a token).
        b.on("POST /scene/default/fiat_currency", (c, s) -> Backend.JSON.createObjectNode()
                .put("currency", row(s, "fiat", "scene", fiatKey(s, c)).path("currency").asText("USD")));
        b.on("POST /scene/fiat_currency", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            ArrayNode list = data.putArray("currencies");
            s.fiatPerUsd.keySet().forEach(list::add);
            return data;
        });
        b.on("POST /scene/fiat_currency/select", (c, s) -> {
            row(s, "fiat", "scene", fiatKey(s, c)).put("currency", c.param("currency", "USD"));
            return null;
        });
        // Deposit: one address per account and coin; incoming records.
        b.on("POST /v1/wallet/deposit_addresses", (c, s) -> depositAddress(s, user(s, c) + ":OTC", c.param("crypto_currency", "")));
        b.on("POST /exchange/wallet/deposit_addresses", (c, s) -> depositAddress(s, user(s, c) + ":EXCHANGE", c.param("currency", "")));
        b.on("POST /v1/transaction/incoming", (c, s) -> records(s, user(s, c), "OTC", c.param("crypto_currency", ""), "EXTERNAL_DEPOSIT", c));
        b.on("POST /exchange/transaction/incoming", (c, s) -> records(s, user(s, c), "EXCHANGE", c.param("currency", ""), "EXTERNAL_DEPOSIT", c));
        // Withdraw.
        b.on("POST /ticket/id", (c, s) -> {
            user(s, c);
            return Backend.JSON.createObjectNode().put("ticket_id", Long.toHexString(System.nanoTime()));
        });
        b.on("POST /v1/wallet/withdraw/fee", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            data.putArray("withdraw_fee_infos").add(fee(s, c.param("crypto_currency", "")));
            return data;
        });
        b.on("POST /exchange/wallet/withdraw/fee", (c, s) -> fee(s, c.param("currency", c.param("crypto_currency", ""))));
        b.on("POST /otc/wallet/withdraw/fee", (c, s) -> fee(s, c.param("crypto_currency", "")));
        b.on("POST /wallet/withdraw/limit/info", (c, s) -> limit(s, user(s, c), "OTC", c.param("crypto_currency", "")));
        b.on("POST /exchange/wallet/withdraw/limit/info", (c, s) -> limit(s, user(s, c), "EXCHANGE", c.param("crypto_currency", c.param("currency", ""))));
        b.on("POST /wallet/withdraw/available", (c, s) -> available(s, user(s, c), c.param("type", "OTC"), c.param("crypto_currency", "")));
        b.on("POST /v3/wallet/withdraw", (c, s) -> withdraw(s, "OTC", c));
        b.on("POST /v1/exchange/wallet/withdraw", (c, s) -> withdraw(s, "EXCHANGE", c));
        b.on("POST /v1/transaction/outgoing", (c, s) -> records(s, user(s, c), "OTC", c.param("crypto_currency", ""), "EXTERNAL_WITHDRAW", c));
        b.on("POST /exchange/transaction/outgoing", (c, s) -> records(s, user(s, c), "EXCHANGE", c.param("currency", ""), "EXTERNAL_WITHDRAW", c));
        b.on("POST /v1/transaction/outgoing/cancel", (c, s) -> cancel(s, user(s, c), "OTC", c.param("id", "")));
        b.on("POST /exchange/transaction/outgoing/cancel", (c, s) -> cancel(s, user(s, c), "EXCHANGE", c.param("transfer_id", "")));
        // Transfer between accounts.
        b.on("POST /account/asset/transfer", (c, s) -> transfer(s, c));
        b.on("POST /exchange/margin/account/available", (c, s) -> Backend.JSON.createObjectNode()
                .put("crypto_currency", c.param("crypto_currency", "")).put("symbol", c.param("symbol", ""))
                .put("available", plain(margin(s, user(s, c), c.param("symbol", ""), c.param("crypto_currency", "")), "available")));
        // Histories.
        b.on("POST /v2/transaction/list", (c, s) -> transactions(s, "OTC", c));
        b.on("POST /v1/exchange/account/asset/list", (c, s) -> transactions(s, "EXCHANGE", c));
        b.on("POST /exchange/margin/asset/list", (c, s) -> transactions(s, "MARGIN", c));
        b.on("POST /v1/transfer/history", (c, s) -> {
            ObjectNode data = Backend.JSON.createObjectNode();
            List<ObjectNode> rows = filter(s, user(s, c), c.param("type", "OTC"), c.param("crypto_currency", null), null);
            // Moves between the user's own accounts are no deposits or withdrawals: the transaction lists show them.
            rows.removeIf(r -> r.get("transfer_type").asText().startsWith("TRANSFER_"));
            data.putArray("transfers").addAll(page(rows, c));
            return data;
        });
        // Address book.
        b.on("POST /v1/wallet/withdraw_addresses", (c, s) -> {
            String user = user(s, c);
            ObjectNode data = Backend.JSON.createObjectNode();
            ArrayNode list = data.putArray("addresses");
            for (ObjectNode a : s.table("withdraw_addresses")) {
                if (a.get("user").asText().equals(user) && a.get("crypto_currency").asText().equals(c.param("crypto_currency", ""))) list.add(a);
            }
            return data;
        });
        b.on("POST /v2/withdraw_address/create", (c, s) -> {
            requirePassword(c, s, "payment_password");
            if (c.param("address", "").trim().isEmpty()) throw new Backend.Failure(400, "Address is empty");
            ObjectNode a = Backend.JSON.createObjectNode().put("user", user(s, c));
            for (String f : new String[]{"address", "token_type", "tag", "memo", "crypto_currency", "remark"}) {
                a.put(f, c.param(f, null));
            }
            s.table("withdraw_addresses").add(a);
            return null;
        });
        b.on("POST /v1/withdraw_address/delete", (c, s) -> {
            requirePassword(c, s, "payment_password");
            String user = user(s, c);
            s.table("withdraw_addresses").removeIf(a -> a.get("user").asText().equals(user) && a.get("address").asText().equals(c.param("address", ""))
                    && a.get("crypto_currency").asText().equals(c.param("crypto_currency", "")));
            return null;
        });
        // Margin borrow / repay.
        b.on("POST /exchange/margin/borrow/detail", (c, s) -> {
            String user = accrue(s, c);
            ObjectNode m = margin(s, user, c.param("symbol", ""), c.param("crypto_currency", ""));
            return Backend.JSON.createObjectNode().put("crypto_currency", c.param("crypto_currency", ""))
                    .put("symbol", c.param("symbol", "")).put("max_borrowable", maxBorrowable(s, user, c.param("symbol", ""), c.param("crypto_currency", "")).toPlainString())
                    .put("interest_rate", s.hourlyRate.toPlainString()).put("borrowed", plain(m, "borrowed"));
        });
        b.on("POST /exchange/margin/crypto_currency/borrow", (c, s) -> borrow(s, c));
        b.on("POST /exchange/margin/repay/detail", (c, s) -> {
            ObjectNode m = margin(s, accrue(s, c), c.param("symbol", ""), c.param("crypto_currency", ""));
            return Backend.JSON.createObjectNode().put("crypto_currency", c.param("crypto_currency", ""))
                    .put("symbol", c.param("symbol", "")).put("borrowed", plain(m, "borrowed"))
                    .put("interest", plain(m, "interest")).put("available", plain(m, "available"));
        });
        b.on("POST /exchange/margin/crypto_currency/repay", (c, s) -> repay(s, c));
        b.on("POST /exchange/margin/loan/list", (c, s) -> {
            String user = accrue(s, c);
            ObjectNode data = Backend.JSON.createObjectNode();
            List<ObjectNode> loans = new ArrayList<>();
            for (ObjectNode l : s.table("loans")) {
                if (l.get("user").asText().equals(user) && l.get("status").asText().equals(c.param("status", "LENDING"))) loans.add(l);
            }
            data.putArray("loans").addAll(page(loans, c));
            return data;
        });
    }

    /** The market's margin symbols (BTC_USDT, 5x); a user's coins arrive by deposit (Backend.deposit) or trades. */
    static void seed(State s) {
        s.symbolSettings.get("BTC_USDT").put("marginSupport", true).put("leverage", 5);
    }

    /** The symbols of the market config that support margin, each with a margin account per user. */
    static List<String> marginSymbols(State s) {
        List<String> symbols = new ArrayList<>();
        s.symbolSettings.forEach((symbol, settings) -> {
            if (settings.path("marginSupport").asBoolean()) symbols.add(symbol);
        });
        return symbols;
    }

    /** The id of the signed-in user (Session: 1005 without a token the backend issued). */
    static String user(State s, Backend.Call c) throws Backend.Failure {
        return Session.user(c, s).path("id").asText();
    }

    /** The key of a fiat choice: the scene, for the signed-in user or (without a token) the device. */
    private static String fiatKey(State s, Backend.Call c) throws Backend.Failure {
        return (c.token() == null ? "" : user(s, c)) + ":" + c.param("scene", "WALLET");
    }

    static ObjectNode row(State s, String table, String key, String value) {
        for (ObjectNode r : s.table(table)) if (r.path(key).asText().equals(value)) return r;
        ObjectNode r = Backend.JSON.createObjectNode().put(key, value);
        s.table(table).add(r);
        return r;
    }

    static ObjectNode balance(State s, String user, String account, String coin) {
        for (ObjectNode r : s.table("wallet")) {
            if (r.get("user").asText().equals(user) && r.get("account").asText().equals(account) && r.get("crypto_currency").asText().equals(coin)) return r;
        }
        ObjectNode r = Backend.JSON.createObjectNode().put("user", user).put("account", account).put("crypto_currency", coin)
                .put("available", "0").put("holds", "0");
        s.table("wallet").add(r);
        return r;
    }

    static ObjectNode margin(State s, String user, String symbol, String coin) {
        for (ObjectNode r : s.table("margin")) {
            if (r.get("user").asText().equals(user) && r.get("symbol").asText().equals(symbol) && r.get("crypto_currency").asText().equals(coin)) return r;
        }
        ObjectNode r = Backend.JSON.createObjectNode().put("user", user).put("symbol", symbol).put("crypto_currency", coin)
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
                .put("total", total.stripTrailingZeros().toPlainString()).put("icon_url", State.picture(coin));
        if (r.has("borrowed")) a.put("borrowed", plain(r, "borrowed")).put("interest", plain(r, "interest"));
        return a;
    }

    /** The account's coins, each with the user's wallet fiat and its worth in it, as the totals give them. */
    static ObjectNode accounts(State s, String user, String account) throws Backend.Failure {
        ObjectNode data = Backend.JSON.createObjectNode();
        ArrayNode list = data.putArray("accounts");
        ObjectNode total = total(s, user, row(s, "fiat", "scene", user + ":WALLET").path("currency").asText("USD"));
        for (ObjectNode r : s.table("wallet")) if (r.get("user").asText().equals(user) && r.get("account").asText().equals(account)) list.add(asset(r)
                .put("fiat", total.get("fiat").asText()).put("fiatBalance", total.path("accountDetails").path(account.toLowerCase()).path(r.get("crypto_currency").asText()).path("fiatBalance").asText()));
        return data;
    }

    /**
     * The user's margin account of each margin symbol. margin_ratio is the equity over the debt in
     * percent ((assets - debt) / debt x 100, debt with its interest), the unit the app's risk levels
     * read (low from 30, high up to 20); none without debt.
     */
    static ObjectNode marginAccounts(State s, String user) {
        accrue(s, user);
        ObjectNode data = Backend.JSON.createObjectNode();
        ArrayNode list = data.putArray("accounts");
        for (String symbol : marginSymbols(s)) {
            ObjectNode m = list.addObject().put("symbol", symbol).put("status", "NORMAL");
            BigDecimal debt = BigDecimal.ZERO, assets = BigDecimal.ZERO;
            String[] coins = symbol.split("_");
            for (int i = 0; i < 2; i++) {
                ObjectNode r = margin(s, user, symbol, coins[i]);
                m.set(i == 0 ? "base" : "quote", asset(r));
                debt = debt.add(usd(s, coins[i], num(r, "borrowed").add(num(r, "interest"))));
                assets = assets.add(usd(s, coins[i], num(r, "available").add(num(r, "holds"))));
            }
            if (debt.signum() == 0) m.putNull("margin_ratio");
            else m.put("margin_ratio", assets.subtract(debt).multiply(BigDecimal.valueOf(100)).divide(debt, 2, RoundingMode.DOWN).toPlainString());
        }
        return data;
    }

    /** USD value of an amount of a coin at the last exchange price against USDT. */
    static BigDecimal usd(State s, String coin, BigDecimal amount) {
        if ("USDT".equals(coin) || "USD".equals(coin)) return amount;
        ObjectNode t = s.tickers.get(coin + "_USDT");
        return t == null ? BigDecimal.ZERO : amount.multiply(new BigDecimal(t.get("price").asText()));
    }

    static ObjectNode total(State s, String user, String fiat) throws Backend.Failure {
        BigDecimal rate = s.fiatPerUsd.get(fiat);
        if (rate == null) throw new Backend.Failure(400, "Unknown fiat currency: " + fiat);
        ObjectNode data = Backend.JSON.createObjectNode().put("fiat", fiat);
        ObjectNode details = data.putObject("accountDetails");
        BigDecimal usdTotal = BigDecimal.ZERO;
        for (String account : new String[]{"OTC", "EXCHANGE", "MARGIN"}) {
            ObjectNode byCoin = details.putObject(account.toLowerCase());
            List<ObjectNode> rows = account.equals("MARGIN") ? s.table("margin") : s.table("wallet");
            for (ObjectNode r : rows) {
                if (!r.get("user").asText().equals(user) || !account.equals("MARGIN") && !r.get("account").asText().equals(account)) continue;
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

    /** One address per user, account and coin ([account] is "user:ACCOUNT"). */
    static ObjectNode depositAddress(State s, String account, String coin) {
        ObjectNode a = row(s, "deposit_addresses", "key", account + ":" + coin);
        if (!a.has("address")) a.put("address", coin.toLowerCase() + "1standin" + Integer.toHexString((account + coin).hashCode()));
        ObjectNode data = Backend.JSON.createObjectNode();
        data.putArray("addresses").addObject().put("address", a.get("address").asText()).putNull("tag").putNull("memo");
        return data;
    }

    /** A deposit arrives on a user's account address (the stand-in's way to fund a wallet). */
    static void deposit(State s, String user, String account, String coin, BigDecimal quantity) {
        add(balance(s, user, account, coin), "available", quantity);
        record(s, user, account, coin, quantity, "EXTERNAL_DEPOSIT", "SUCCEEDED").put("txid", Long.toHexString(System.nanoTime()));
    }

    static ObjectNode record(State s, String user, String account, String coin, BigDecimal quantity, String transferType, String status) {
        ObjectNode r = Backend.JSON.createObjectNode().put("id", String.valueOf(s.table("transfers").size() + 1))
                .put("owner", user).put("account", account).put("crypto_currency", coin).put("token_type", "NONE").put("quantity", quantity.toPlainString())
                .put("transfer_type", transferType).put("type", transferType).put("status", status)
                .put("created", System.currentTimeMillis()).put("updated", System.currentTimeMillis())
                .put("change_quantity", (transferType.endsWith("WITHDRAW") ? quantity.negate() : quantity).toPlainString());
        s.table("transfers").add(0, r);
        return r;
    }

    static List<ObjectNode> filter(State s, String user, String account, String coin, String transferType) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode r : s.table("transfers")) {
            if (!r.get("owner").asText().equals(user) || !r.get("account").asText().equals(account)) continue;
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

    static ObjectNode records(State s, String user, String account, String coin, String transferType, Backend.Call c) {
        List<ObjectNode> rows = filter(s, user, account, coin, transferType);
        // Outgoing records are the withdrawals still pending (the withdraw page's list); the histories list the rest.
        if ("EXTERNAL_WITHDRAW".equals(transferType)) rows.removeIf(r -> !"PENDING".equals(r.get("status").asText()));
        ObjectNode data = Backend.JSON.createObjectNode().put("total", rows.size());
        data.putArray("transactions").addAll(page(rows, c));
        return data;
    }

    static ObjectNode transactions(State s, String account, Backend.Call c) throws Backend.Failure {
        List<ObjectNode> rows = new ArrayList<>();
        long from = Long.parseLong(c.param("from", "0"));
        long to = Long.parseLong(c.param("to", String.valueOf(Long.MAX_VALUE)));
        String type = c.param("type", null);
        for (ObjectNode r : filter(s, user(s, c), account, c.param("crypto_currency", null), null)) {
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

    static BigDecimal usedToday(State s, String user, String account, String coin) {
        BigDecimal used = BigDecimal.ZERO;
        long dayStart = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
        for (ObjectNode r : filter(s, user, account, coin, "EXTERNAL_WITHDRAW")) {
            if (r.get("created").asLong() >= dayStart && !"CANCELLED".equals(r.get("status").asText())) {
                used = used.add(new BigDecimal(r.get("quantity").asText()));
            }
        }
        return used;
    }

    static ArrayNode limit(State s, String user, String account, String coin) {
        ArrayNode list = Backend.JSON.createArrayNode();
        list.addObject().put("crypto_currency", coin).putNull("token_type")
                .put("daily_limit", s.dailyLimit.toPlainString())
                .put("daily_used", usedToday(s, user, account, coin).toPlainString());
        return list;
    }

    static String available(State s, String user, String account, String coin) {
        return plain(balance(s, user, account, coin), "available");
    }

    /** The signed-in user's payment password (as set through payment_password/set) must be the one the call sends in this field. */
    static void requirePassword(Backend.Call c, State s, String field) throws Backend.Failure {
        ObjectNode u = Session.user(c, s);
        if (!u.hasNonNull("payment_password")) throw new Backend.Failure(1001, "Please set your payment password first");
        if (!u.get("payment_password").asText().equals(c.param(field, ""))) throw new Backend.Failure(1001, "The payment password is incorrect");
    }

    /** A withdrawal holds amount + fee from the balance and shows as a PENDING outgoing record. */
    static ObjectNode withdraw(State s, String account, Backend.Call c) throws Backend.Failure {
        String coin = c.param("crypto_currency", c.param("currency", "")), user = user(s, c);
        // The app's withdraw calls carry the payment password as "password"; a call without it is refused.
        requirePassword(c, s, "password");
        BigDecimal quantity;
        try {
            quantity = new BigDecimal(c.param("quantity", ""));
        } catch (NumberFormatException e) {
            throw new Backend.Failure(400, "Bad quantity");
        }
        if (c.param("address", "").trim().isEmpty()) throw new Backend.Failure(400, "Address is empty");
        // Chain addresses (base58, bech32, hex) are letters and digits only.
        if (!c.param("address", "").matches("[A-Za-z0-9]+")) throw new Backend.Failure(400, "Not a valid " + coin + " address");
        if (quantity.compareTo(s.withdrawFee) <= 0) throw new Backend.Failure(400, "Amount must be more than the fee");
        if (usedToday(s, user, account, coin).add(quantity).compareTo(s.dailyLimit) > 0) throw new Backend.Failure(400, "Over the daily limit");
        ObjectNode b = balance(s, user, account, coin);
        if (num(b, "available").compareTo(quantity) < 0) throw new Backend.Failure(400, "Insufficient balance");
        add(b, "available", quantity.negate());
        add(b, "holds", quantity);
        ObjectNode r = record(s, user, account, coin, quantity, "EXTERNAL_WITHDRAW", "PENDING")
                .put("address", c.param("address", "")).put("fee", s.withdrawFee.toPlainString())
                .put("tag", c.param("tag", c.param("memo", null))).put("remark", c.param("remark", c.param("message", null)))
                .put("token_type", c.param("token_type", "NONE"));
        return Backend.JSON.createObjectNode().put("id", r.get("id").asText()).put("crypto_currency", coin)
                .put("quantity", quantity.toPlainString()).put("fee", s.withdrawFee.toPlainString()).put("status", "PENDING");
    }

    static Object cancel(State s, String user, String account, String id) throws Backend.Failure {
        for (ObjectNode r : filter(s, user, account, null, "EXTERNAL_WITHDRAW")) {
            if (r.get("id").asText().equals(id) && "PENDING".equals(r.get("status").asText())) {
                BigDecimal quantity = new BigDecimal(r.get("quantity").asText());
                ObjectNode b = balance(s, user, account, r.get("crypto_currency").asText());
                add(b, "holds", quantity.negate());
                add(b, "available", quantity);
                r.put("status", "CANCELLED").put("updated", System.currentTimeMillis());
                return null;
            }
        }
        throw new Backend.Failure(400, "No pending withdrawal " + id);
    }

    /**
     * type is FROM_TO_TO (OTC, EXCHANGE, MARGIN); margin sides name their symbol. Each side records the move as the
     * app reads an own-account transfer: TRANSFER_TO_(other side) where it leaves, TRANSFER_FROM_(other side) where it
     * arrives; a margin side's record is an ASSET_TRANSFER with that sub_type.
     */
    static Object transfer(State s, Backend.Call c) throws Backend.Failure {
        String coin = c.param("crypto_currency", ""), user = user(s, c);
        String[] sides = c.param("type", "").split("_TO_");
        if (sides.length != 2) throw new Backend.Failure(400, "Bad transfer type");
        BigDecimal quantity;
        try {
            quantity = new BigDecimal(c.param("quantity", ""));
        } catch (NumberFormatException e) {
            throw new Backend.Failure(400, "Bad quantity");
        }
        if (quantity.signum() <= 0) throw new Backend.Failure(400, "Bad quantity");
        ObjectNode from = side(s, user, sides[0], c.param("from_symbol", null), coin);
        ObjectNode to = side(s, user, sides[1], c.param("to_symbol", null), coin);
        if (num(from, "available").compareTo(quantity) < 0) throw new Backend.Failure(400, "Insufficient balance");
        add(from, "available", quantity.negate());
        add(to, "available", quantity);
        for (int i = 0; i < 2; i++) {
            String type = (i == 0 ? "TRANSFER_TO_" : "TRANSFER_FROM_") + sides[1 - i];
            ObjectNode r = record(s, user, sides[i], coin, quantity, type, "SUCCEEDED");
            if (sides[i].equals("MARGIN")) r.put("type", "ASSET_TRANSFER").put("sub_type", type);
        }
        return null;
    }

    static ObjectNode side(State s, String user, String account, String symbol, String coin) throws Backend.Failure {
        switch (account) {
            case "OTC":
            case "EXCHANGE":
                return balance(s, user, account, coin);
            case "MARGIN":
                if (symbol == null || !marginSymbols(s).contains(symbol)) throw new Backend.Failure(400, "Not a margin symbol: " + symbol);
                return margin(s, user, symbol, coin);
            default:
                throw new Backend.Failure(400, "Unknown account " + account);
        }
    }

    /** Up to 4x the margin account's own value (in USD) less what is borrowed, in the coin. */
    static BigDecimal maxBorrowable(State s, String user, String symbol, String coin) {
        BigDecimal own = BigDecimal.ZERO, debt = BigDecimal.ZERO;
        for (ObjectNode r : s.table("margin")) {
            if (!r.get("user").asText().equals(user) || !r.get("symbol").asText().equals(symbol)) continue;
            String cc = r.get("crypto_currency").asText();
            own = own.add(usd(s, cc, num(r, "available").subtract(num(r, "borrowed"))));
            debt = debt.add(usd(s, cc, num(r, "borrowed")));
        }
        BigDecimal room = own.multiply(BigDecimal.valueOf(4)).subtract(debt).max(BigDecimal.ZERO);
        BigDecimal unit = usd(s, coin, BigDecimal.ONE);
        return unit.signum() == 0 ? BigDecimal.ZERO : room.divide(unit, 8, RoundingMode.DOWN).stripTrailingZeros();
    }

    static Object borrow(State s, Backend.Call c) throws Backend.Failure {
        String symbol = c.param("symbol", ""), coin = c.param("crypto_currency", ""), user = accrue(s, c);
        if (!marginSymbols(s).contains(symbol)) throw new Backend.Failure(400, "Not a margin symbol: " + symbol);
        BigDecimal quantity = new BigDecimal(c.param("quantity", "0"));
        if (quantity.signum() <= 0) throw new Backend.Failure(400, "Bad quantity");
        if (quantity.compareTo(maxBorrowable(s, user, symbol, coin)) > 0) throw new Backend.Failure(400, "Over the borrowable amount");
        // A repeated request id (a retry) books nothing twice.
        String requestId = c.param("client_order_id", c.param("request_id", null));
        if (requestId != null) {
            ObjectNode seen = row(s, "borrow_requests", "id", user + ":" + requestId);
            if (seen.has("done")) return null;
            seen.put("done", true);
        }
        ObjectNode m = margin(s, user, symbol, coin);
        add(m, "available", quantity);
        add(m, "borrowed", quantity);
        s.table("loans").add(0, Backend.JSON.createObjectNode().put("id", String.valueOf(s.table("loans").size() + 1)).put("user", user)
                .put("symbol", symbol).put("crypto_currency", coin).put("borrowed", quantity.toPlainString())
                .put("remaining", quantity.toPlainString()).put("interest", "0")
                .put("interest_time", 0).put("created", System.currentTimeMillis())
                .put("status", "LENDING"));
        accrue(s, user);
        return null;
    }

    /** accrue(s, user) for the signed-in user; returns its id. */
    static String accrue(State s, Backend.Call c) throws Backend.Failure {
        String user = user(s, c);
        accrue(s, user);
        return user;
    }

    /**
     * Charges the user's open loans the hourly rate on what remains, for each hour begun since the
     * loan was taken and not charged yet ("interest_time" counts the hours charged); the interest
     * adds to the loan's and the margin account's.
     */
    static void accrue(State s, String user) {
        long now = System.currentTimeMillis();
        for (ObjectNode l : s.table("loans")) {
            if (!l.get("user").asText().equals(user) || !"LENDING".equals(l.get("status").asText())) continue;
            long hours = (now - l.get("created").asLong()) / 3_600_000L + 1, charged = l.path("interest_time").asLong();
            if (hours <= charged) continue;
            BigDecimal interest = num(l, "remaining").multiply(s.hourlyRate).multiply(BigDecimal.valueOf(hours - charged));
            add(l, "interest", interest);
            add(margin(s, user, l.get("symbol").asText(), l.get("crypto_currency").asText()), "interest", interest);
            l.put("interest_time", hours);
        }
    }

    /** Repays interest first, then the oldest loans; a repaid loan moves to REPAID. */
    static Object repay(State s, Backend.Call c) throws Backend.Failure {
        String symbol = c.param("symbol", ""), coin = c.param("crypto_currency", ""), user = accrue(s, c);
        BigDecimal quantity = new BigDecimal(c.param("quantity", "0"));
        ObjectNode m = margin(s, user, symbol, coin);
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
            if (!"LENDING".equals(l.get("status").asText()) || !l.get("user").asText().equals(user) || !l.get("symbol").asText().equals(symbol)
                    || !l.get("crypto_currency").asText().equals(coin)) continue;
            BigDecimal part = left.min(num(l, "remaining"));
            add(l, "remaining", part.negate());
            left = left.subtract(part);
            if (num(l, "remaining").signum() == 0) l.put("status", "REPAID");
        }
        return null;
    }
}
