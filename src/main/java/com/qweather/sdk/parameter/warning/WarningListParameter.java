/*
 * Holds one required range code, and toMap returns it as the only entry of a new map.
 */
package com.qweather.sdk.parameter.warning;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Locations with warnings in a country or region. */
public class WarningListParameter implements ApiParameter {
    private final String range;

    public WarningListParameter(String range) {
        this.range = range;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        // No lang or other options are offered for this query.
        query.put("range", range);
        return query;
    }
}
