/*
 * Holds the binding result: a bound flag and the returned customer user id.
 */
package com.jalnevik.brirolio.bean.other;

public class BindAppsflyerIdResponse {
    public boolean bound;
    public String customer_user_id;
}
