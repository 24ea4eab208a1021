/*
 * Holds a station id and a date, both required and final, so toMap always returns a two-entry map
 * with location and date.
 */
package com.qweather.sdk.parameter.ocean;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Tide or currents of a station LocationID on a date (yyyyMMdd). */
public class OceanParameter implements ApiParameter {
    private final String location;
    private final String date;

    public OceanParameter(String location, String date) {
        this.location = location;
        this.date = date;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        query.put("location", location);
        // No lang option exists for this query.
        query.put("date", date);
        return query;
    }
}
