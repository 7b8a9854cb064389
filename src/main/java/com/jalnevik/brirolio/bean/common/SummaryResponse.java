/*
 * Wraps a summary value whose type is left as a plain Object.
 */
package com.jalnevik.brirolio.bean.common;

public class SummaryResponse {
    public Object summary;
}
