package com.jalnevik.brirolio.bean.nft;

public class NftWithDrawResponse {
    public String id;
}
