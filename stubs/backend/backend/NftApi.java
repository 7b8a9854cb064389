// Stands in for the backend's NFT endpoints (see Backend): the NFTs a user holds (nft/collected,
// paged), one of them (nft/detail) and its trading history (nft/asset-event), from
// state.table("nfts") rows whose "owner" is the user.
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
        // One NFT's trading history: the rows of state.table("nft_events") of its token, paged.
        b.on("GET /nft/asset-event", (c, s) -> {
            int offset = Integer.parseInt(c.param("offset", "0"));
            int limit = Integer.parseInt(c.param("limit", "20"));
            ArrayNode page = Backend.JSON.createArrayNode();
            int seen = 0;
            for (ObjectNode e : s.table("nft_events")) {
                if (!c.param("nft_id", e.path("token_id").asText()).equals(e.path("token_id").asText())) continue;
                if (seen++ >= offset && page.size() < limit) page.add(e);
            }
            return page;
        });
        b.on("GET /nft/detail", (c, s) -> {
            for (ObjectNode nft : s.table("nfts")) {
                if (nft.path("token_id").asText().equals(c.param("nft_id", ""))) return nft;
            }
            throw new Backend.Failure(404, "NFT not found");
        });
    }
}
