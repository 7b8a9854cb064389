package com.jalnevik.brirolio.bean.otc.order;

public class OrderCancelReason {
    public String code;
    public String name;

    public String getName() {
        return name;
    }

    /** The reason as the cancel request's "reason" field sends it. */
    @Override
    public String toString() {
        return code;
    }
}
