/*
 * An NFT event: its type, from and to, txid with its link, chain, contract address, status, size
 * and created time.
 */
package com.jalnevik.brirolio.bean.nft;

public class NftEvent {
    public String token_id;
    public String name;
    public String type;
    public String from;
    public String to;
    public String txid;
    public String txid_url;
    public String status;
    public String chain;
    public String contract_address;
    public int size;
    public long created;
}
