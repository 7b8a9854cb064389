package com.jalnevik.brirolio.bean.nft;

/** The answer of nft/withdraw/fee: what moving the NFT out costs (fee in crypto_currency) and the chain it goes to. */
public class NftWithDrawResponse {
    public String id;
    public String fee;
    public String crypto_currency;
    public String chain;
}
