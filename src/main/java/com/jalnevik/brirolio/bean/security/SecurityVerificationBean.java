package com.jalnevik.brirolio.bean.security;

public class SecurityVerificationBean {
    public String type;
    public boolean enabled;
}
