/*
 * Holds an ad's settings as public fields and sends them in one of two shapes: toPublishMap makes
 * a string form map, while Jackson, with NON_NULL, writes the fields directly as JSON. The map
 * copies each set field in a fixed order, writes BigDecimals as plain strings, joins payment
 * providers with commas and turns opening hours into a JSON string. payment_provider, tags,
 * discount_rate and exact_amounts never enter the map, so they are sent only in the JSON body.
 */
package com.jalnevik.brirolio.model.network.retrofit.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalnevik.brirolio.bean.otc.advertise.TimeRangeBean;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An advertisement to publish or edit: general ads go as a form (toPublishMap), gift-card ads as
 * this JSON body. Unset fields are left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdPublishRequest {
    public String trade_type;
    public String crypto_currency;
    public String currency;
    public String country_code;
    public String payment_provider;
    public String[] payment_providers;
    public List<String> tags;
    public String discount_rate;
    public List<String> exact_amounts;
    public BigDecimal min_amount;
    public BigDecimal max_amount;
    public Float margin;
    public BigDecimal max_price;
    public BigDecimal min_price;
    public Integer payment_window_minutes;
    public String message;
    public boolean require_identification;
    public boolean require_trusted_by_advertiser;
    public List<TimeRangeBean> opening_hours;

    /**
     * A LinkedHashMap keeps insertion order, so keys go out in the order written here. The two
     * boolean flags are always present as "true" or "false", because primitives can't be null.
     */
    public Map<String, String> toPublishMap() {
        Map<String, String> map = new LinkedHashMap<>();
        put(map, "trade_type", trade_type);
        put(map, "crypto_currency", crypto_currency);
        put(map, "currency", currency);
        put(map, "country_code", country_code);
        // An empty array still adds the key, with "" as its value; {"A", "B"} gives "A,B".
        if (payment_providers != null) map.put("payment_providers", String.join(",", payment_providers));
        put(map, "min_amount", min_amount);
        put(map, "max_amount", max_amount);
        put(map, "margin", margin);
        put(map, "max_price", max_price);
        put(map, "min_price", min_price);
        put(map, "payment_window_minutes", payment_window_minutes);
        put(map, "message", message);
        map.put("require_identification", String.valueOf(require_identification));
        map.put("require_trusted_by_advertiser", String.valueOf(require_trusted_by_advertiser));
        if (opening_hours != null) {
            try {
                map.put("opening_hours", new ObjectMapper().writeValueAsString(opening_hours));
            } catch (JsonProcessingException e) {
                // A serialization failure is rethrown unchecked, so the caller never gets a map
                // with opening_hours silently missing.
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    private static void put(Map<String, String> map, String key, Object value) {
        // toPlainString avoids exponent form: new BigDecimal("1E+3") gives "1000", where toString
        // would give "1E+3". The Float margin goes through Float.toString, so 1.5f becomes "1.5".
        if (value != null) map.put(key, value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString());
    }
}
