package com.jalnevik.brirolio.bean.user;

public class UserProfileBean {
    public String id;
    public String name;
    public String avatar;
    public String state;
    public Object reputation;
}
