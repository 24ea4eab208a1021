/*
 * Every field is optional, so a parameter built with no setter calls yields an empty query map;
 * toMap adds range, number and lang only when set.
 */
package com.qweather.sdk.parameter.geo;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Top cities of a country or region. */
public class GeoCityTopParameter implements ApiParameter {
    private String range;
    private Integer number;
    private String lang;

    public GeoCityTopParameter() {
    }

    public GeoCityTopParameter range(String range) {
        this.range = range;
        return this;
    }

    public GeoCityTopParameter number(Integer number) {
        this.number = number;
        return this;
    }

    public GeoCityTopParameter lang(String lang) {
        this.lang = lang;
        return this;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        if (range != null) query.put("range", range);
        // Calling number(null) after number(5) clears it again, dropping the key from the next
        // map.
        if (number != null) query.put("number", String.valueOf(number));
        if (lang != null) query.put("lang", lang);
        return query;
    }
}
