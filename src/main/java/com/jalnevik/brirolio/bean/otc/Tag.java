/*
 * Holds a label's code and name; the one-argument constructor sets only code, which getCode
 * returns for AdapterConstrain.
 */
package com.jalnevik.brirolio.bean.otc;

import java.io.Serializable;

/**
 * A label shown on an advertisement.
 */
public class Tag implements Serializable, AdapterConstrain {
    public String code;
    public String name;

    public Tag() {
    }

    public Tag(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }
}
