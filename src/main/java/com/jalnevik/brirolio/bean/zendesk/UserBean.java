package com.jalnevik.brirolio.bean.zendesk;

/**
 * A help-desk user; agent is true for support staff.
 */
public class UserBean {
    public long id;
    public String name;
    public boolean agent;
    public Attachment photo;
}
