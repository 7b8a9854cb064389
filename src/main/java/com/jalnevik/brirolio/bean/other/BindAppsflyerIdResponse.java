package com.jalnevik.brirolio.bean.other;

public class BindAppsflyerIdResponse {
    public boolean bound;
}
