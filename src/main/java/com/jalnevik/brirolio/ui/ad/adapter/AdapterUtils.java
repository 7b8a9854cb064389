/*
 * Declares a final class that has no members, so it holds no state and no behavior.
 */
package com.jalnevik.brirolio.ui.ad.adapter;

public final class AdapterUtils {

}
