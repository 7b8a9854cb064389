package com.jalnevik.brirolio.bean.otc;

import java.io.Serializable;

/**
 * A label shown on an advertisement.
 */
public class Tag implements Serializable {
    public String code;
    public String name;
}
