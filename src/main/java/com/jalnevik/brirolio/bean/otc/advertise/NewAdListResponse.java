/*
 * Wraps a list of advertisements of element type T and a total.
 */
package com.jalnevik.brirolio.bean.otc.advertise;

import java.util.List;

public class NewAdListResponse<T> {
    public List<T> advertisements;
    public int total;
}
