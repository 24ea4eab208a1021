/*
 * Holds a required coordinate and an optional lang, which toMap copies into a fresh query map on
 * each call.
 */
package com.qweather.sdk.parameter.minutely;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Minutely precipitation at "lon,lat". */
public class MinutelyParameter implements ApiParameter {
    private final String location;
    private String lang;

    public MinutelyParameter(String location) {
        this.location = location;
    }

    public MinutelyParameter lang(String lang) {
        this.lang = lang;
        return this;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        // A null location is still put, as HashMap accepts null values.
        query.put("location", location);
        // Without lang the map holds only location, one entry.
        if (lang != null) query.put("lang", lang);
        return query;
    }
}
