package com.jalnevik.brirolio.bean.user;

public class ChatUserBean {
    public String id;
    public String name;
    public String avatar;
}
