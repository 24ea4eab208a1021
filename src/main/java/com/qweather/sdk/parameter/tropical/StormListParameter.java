/*
 * Holds a basin code and year, both fixed at construction; toMap returns them under basin and year
 * in a new map.
 */
package com.qweather.sdk.parameter.tropical;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Tropical storms of a basin (NP, ...) in a year. */
public class StormListParameter implements ApiParameter {
    private final String basin;
    private final String year;

    public StormListParameter(String basin, String year) {
        this.basin = basin;
        this.year = year;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        query.put("basin", basin);
        // year is a String and is sent unchanged, with no numeric check.
        query.put("year", year);
        return query;
    }
}
