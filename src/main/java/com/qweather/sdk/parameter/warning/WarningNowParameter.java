/*
 * Holds a required location and optional lang; toMap writes location every time and lang only when
 * non-null.
 */
package com.qweather.sdk.parameter.warning;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Current weather warnings of a location. */
public class WarningNowParameter implements ApiParameter {
    private final String location;
    private String lang;

    public WarningNowParameter(String location) {
        this.location = location;
    }

    /**
     * Returns this so the call can follow the constructor directly; a second call replaces the
     * first value.
     */
    public WarningNowParameter lang(String lang) {
        this.lang = lang;
        return this;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        query.put("location", location);
        if (lang != null) query.put("lang", lang);
        return query;
    }
}
