package com.jalnevik.brirolio.bean.otc.order;

public class OrderCancelReason {
    public String name;
    public String display;
}
