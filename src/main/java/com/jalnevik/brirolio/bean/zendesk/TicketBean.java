/*
 * created_at and updated_at stay strings; the ids are primitive longs that default to 0.
 */
package com.jalnevik.brirolio.bean.zendesk;

/**
 * A help-desk ticket.
 */
public class TicketBean {
    public long id;
    public String subject;
    public String description;
    public String status;
    public long requester_id;
    public String created_at;
    public String updated_at;
}
