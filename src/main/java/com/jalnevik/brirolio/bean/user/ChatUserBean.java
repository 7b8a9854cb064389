package com.jalnevik.brirolio.bean.user;

import java.io.Serializable;

/**
 * A chat party (advertiser, buyer, seller) as trades and chats show it.
 */
public class ChatUserBean implements Serializable {
    public String id;
    public String name;
    public String avatar;
}
