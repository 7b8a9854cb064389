package com.jalnevik.brirolio.bean.exchange;

/**
 * Status of an exchange order as the order API sends it.
 */
public enum OrderStatus {
    PENDING,
    PARTIALLY_FILLED_MATCHING,
    FILLED,
    PARTIALLY_FILLED_ENDED,
    CANCELLED,
    REJECTED
}
