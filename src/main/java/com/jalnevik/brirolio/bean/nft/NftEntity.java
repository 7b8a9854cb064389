/*
 * Holds one NFT's token id, names, image, owner, status, size and created time.
 */
package com.jalnevik.brirolio.bean.nft;

public class NftEntity {
    public String token_id;
    public String name;
    public String collection_name;
    public String image;
    public String owner;
    public String status;
    public int size;
    public long created;
}
