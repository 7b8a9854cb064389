package com.jalnevik.brirolio.bean.wallet;

public class TicketIdBean {
    public String ticket_id;
    public long timestamp;
}
