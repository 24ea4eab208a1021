/*
 * Holds a required coordinate string and optional lang and unit; toMap puts location in every map
 * and adds the optional two only when set.
 */
package com.qweather.sdk.parameter.grid;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Grid weather at "lon,lat". */
public class GridWeatherParameter implements ApiParameter {
    private final String location;
    private String lang;
    private String unit;

    public GridWeatherParameter(String location) {
        this.location = location;
    }

    public GridWeatherParameter lang(String lang) {
        this.lang = lang;
        return this;
    }

    public GridWeatherParameter unit(String unit) {
        this.unit = unit;
        return this;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        query.put("location", location);
        if (lang != null) query.put("lang", lang);
        // unit is sent as whatever string was given; with neither option set the map has just the
        // location key.
        if (unit != null) query.put("unit", unit);
        return query;
    }
}
