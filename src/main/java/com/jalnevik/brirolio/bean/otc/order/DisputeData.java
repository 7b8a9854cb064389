package com.jalnevik.brirolio.bean.otc.order;

import java.io.Serializable;

/**
 * The appeal on a trade, when one was filed.
 */
public class DisputeData implements Serializable {
    public String id;
    public String status;
    public String complainant_id;
    public String reason;
    public long created;
}
