/*
 * Holds two private request key strings, one for each request kind.
 */
package com.jalnevik.brirolio.ui.home

object RequestKeys {

    private const val LIVE_NEWS_REQUEST_KEY = "request_live_news"

    private const val SUMMARY_REQUEST_KEY = "request_summary"

}
