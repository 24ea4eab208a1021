/*
 * Holds a required location and optional lang and unit; toMap copies location always and the other
 * two only when set, into a new map per call.
 */
package com.qweather.sdk.parameter.weather;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** City weather of a LocationID or "lon,lat". */
public class WeatherParameter implements ApiParameter {
    private final String location;
    private String lang;
    private String unit;

    public WeatherParameter(String location) {
        this.location = location;
    }

    public WeatherParameter lang(String lang) {
        this.lang = lang;
        return this;
    }

    /**
     * Chainable; unit(null) clears an earlier value so the next map leaves the key out.
     */
    public WeatherParameter unit(String unit) {
        this.unit = unit;
        return this;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        query.put("location", location);
        if (lang != null) query.put("lang", lang);
        if (unit != null) query.put("unit", unit);
        return query;
    }
}
