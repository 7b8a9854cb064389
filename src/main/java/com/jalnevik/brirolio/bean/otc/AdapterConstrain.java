package com.jalnevik.brirolio.bean.otc;

/**
 * A label an advertisement row shows (a payment provider or a tag), keyed by its code.
 */
public interface AdapterConstrain {
    String getCode();
}
