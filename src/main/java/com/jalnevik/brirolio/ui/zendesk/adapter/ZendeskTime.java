package com.jalnevik.brirolio.ui.zendesk.adapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The help desk's times come as ISO-8601 UTC text ("2024-05-01T08:30:00Z"); the rows show them in
 * local time.
 */
public final class ZendeskTime {

    private ZendeskTime() {
    }

    /** The time of the text, or now when it is missing or not in that form. */
    public static Date parse(String text) {
        if (text == null) return new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }
}
