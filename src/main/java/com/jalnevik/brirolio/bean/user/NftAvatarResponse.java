/*
 * Holds a single avatar string in a public field and has no behaviour.
 */
package com.jalnevik.brirolio.bean.user;

public class NftAvatarResponse {
    public String avatar;
}
