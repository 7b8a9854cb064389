package com.jalnevik.brirolio.bean.wallet;

public class TicketIdBean {
    public String ticket_id;
    public long timestamp;

    /** A stored ticket is reused only when it has an id. */
    public boolean isAvailable() {
        return ticket_id != null && !ticket_id.isEmpty();
    }
}
