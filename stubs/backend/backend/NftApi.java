// Stands in for the backend's NFT endpoints (see Backend): the NFTs a user holds (nft/collected,
// paged), one of them (nft/detail), its trading history or all of mine (nft/asset-event), from
// state.table("nfts") rows whose "owner" is the user; a transfer out (nft/withdraw, its fee from
// nft/withdraw/fee) moves the NFT to the address and records the withdrawal and its event, with the NFT's chain and
// contract (ETH and a contract address computed from its collection when its row names none); the event is CONFIRMING
// until the read after the one that first showed it, which finds it SUCCEED.
package backend;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class NftApi {

    private NftApi() {
    }

    static void install(Backend b) {
        b.on("GET /nft/collected", (c, s) -> {
            String me = AdApi.me(c, s).get("id").asText();
            int offset = Integer.parseInt(c.param("offset", "0"));
            int limit = Integer.parseInt(c.param("limit", "20"));
            ArrayNode page = Backend.JSON.createArrayNode();
            int seen = 0;
            for (ObjectNode nft : s.table("nfts")) {
                if (!me.equals(nft.path("owner").asText())) continue;
                if (seen++ >= offset && page.size() < limit) page.add(nft);
            }
            return page;
        });
        // One NFT's trading history: the rows of state.table("nft_events") of its token, paged; with no
        // nft_id, the events from or to me.
        b.on("GET /nft/asset-event", (c, s) -> {
            String me = c.param("nft_id", null) == null ? AdApi.me(c, s).get("id").asText() : null;
            int offset = Integer.parseInt(c.param("offset", "0"));
            int limit = Integer.parseInt(c.param("limit", "20"));
            ArrayNode page = Backend.JSON.createArrayNode();
            int seen = 0;
            for (ObjectNode e : s.table("nft_events")) {
                if (!c.param("nft_id", e.path("token_id").asText()).equals(e.path("token_id").asText())) continue;
                if (me != null && !me.equals(e.path("from").asText()) && !me.equals(e.path("to").asText())) continue;
                if ("CONFIRMING".equals(e.path("status").asText()) && e.path("shown").asBoolean()) e.put("status", "SUCCEED");
                if (seen++ >= offset && page.size() < limit) page.add(e.put("shown", true));
            }
            return page;
        });
        b.on("GET /nft/detail", (c, s) -> {
            for (ObjectNode nft : s.table("nfts")) {
                if (nft.path("token_id").asText().equals(c.param("nft_id", ""))) return nft;
            }
            throw new Backend.Failure(404, "NFT not found");
        });
        b.on("POST /nft/withdraw/fee", (c, s) -> {
            return Backend.JSON.createObjectNode().put("fee", s.nftWithdrawFee.toPlainString()).put("crypto_currency", "USDT").put("chain", chain(mine(c, s)));
        });
        // The fee is paid from the OTC USDT balance; the NFT leaves me for the address (a WITHDRAW event, CONFIRMING).
        b.on("POST /nft/withdraw", (c, s) -> {
            ObjectNode nft = mine(c, s);
            WalletApi.requirePassword(c, s, "password");
            if (c.param("address", "").trim().isEmpty()) throw new Backend.Failure(400, "Address is empty");
            ObjectNode usdt = WalletApi.balance(s, nft.path("owner").asText(), "OTC", "USDT");
            if (WalletApi.num(usdt, "available").compareTo(s.nftWithdrawFee) < 0) throw new Backend.Failure(400, "Insufficient balance for the fee");
            WalletApi.add(usdt, "available", s.nftWithdrawFee.negate());
            String me = nft.path("owner").asText();
            nft.put("owner", c.param("address", "")).put("status", "WITHDRAWN");
            s.table("nft_withdrawals").add(Backend.JSON.createObjectNode().put("nft_id", nft.path("token_id").asText()).put("user", me)
                    .put("address", c.param("address", "")).put("wallet", c.param("wallet", null)).put("fee", s.nftWithdrawFee.toPlainString()));
            s.table("nft_events").add(Backend.JSON.createObjectNode().put("token_id", nft.path("token_id").asText()).put("name", nft.path("name").asText())
                    .put("type", "WITHDRAW").put("from", me).put("to", c.param("address", "")).put("status", "CONFIRMING")
                    .put("chain", chain(nft)).put("contract_address", nft.path("contract_address").asText("0x" + Integer.toHexString(nft.path("collection_name").asText().hashCode())))
                    .put("txid", "0x" + Long.toHexString(System.nanoTime())).put("created", System.currentTimeMillis()));
            return null;
        });
    }

    /** The chain the NFT is on, as its row names it (ETH when it names none). */
    private static String chain(ObjectNode nft) {
        return nft.path("chain").asText("ETH");
    }

    /** The NFT named by nft_id, which must be the signed-in user's. */
    private static ObjectNode mine(Backend.Call c, State s) throws Backend.Failure {
        String me = AdApi.me(c, s).get("id").asText();
        for (ObjectNode nft : s.table("nfts")) {
            if (nft.path("token_id").asText().equals(c.param("nft_id", "")) && me.equals(nft.path("owner").asText())) return nft;
        }
        throw new Backend.Failure(404, "NFT not found");
    }
}
