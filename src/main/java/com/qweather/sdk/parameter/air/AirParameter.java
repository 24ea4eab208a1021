/*
 * Holds a required location and an optional lang, and toMap copies them into a new query map each
 * time it is called.
 */
package com.qweather.sdk.parameter.air;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Air quality now and 5-day forecast (v7) of a LocationID or "lon,lat". */
public class AirParameter implements ApiParameter {
    private final String location;
    private String lang;

    public AirParameter(String location) {
        this.location = location;
    }

    public AirParameter lang(String lang) {
        this.lang = lang;
        return this;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        query.put("location", location);
        // A null lang, the default, leaves the key out rather than sending an empty value.
        if (lang != null) query.put("lang", lang);
        return query;
    }
}
