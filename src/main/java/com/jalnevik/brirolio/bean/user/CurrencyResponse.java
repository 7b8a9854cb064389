/*
 * Holds a single currency string in a public field and has no behaviour.
 */
package com.jalnevik.brirolio.bean.user;

public class CurrencyResponse {
    public String currency;
}
