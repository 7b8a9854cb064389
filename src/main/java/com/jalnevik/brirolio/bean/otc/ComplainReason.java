/*
 * Pairs a complaint reason's code with its display text.
 */
package com.jalnevik.brirolio.bean.otc;

public class ComplainReason {
    public String code;
    public String display;
}
