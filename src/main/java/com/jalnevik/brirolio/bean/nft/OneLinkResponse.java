/*
 * Holds the single url string this response carries, nothing else.
 */
package com.jalnevik.brirolio.bean.nft;

public class OneLinkResponse {
    public String url;
}
