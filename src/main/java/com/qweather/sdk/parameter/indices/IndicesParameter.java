/*
 * Holds a required location and index-type list plus an optional lang; toMap copies them under
 * location, type and lang into a new map.
 */
package com.qweather.sdk.parameter.indices;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Weather indices of a location; type is a comma-separated list of index types, 0 for all. */
public class IndicesParameter implements ApiParameter {
    private final String location;
    private final String type;
    private String lang;

    public IndicesParameter(String location, String type) {
        this.location = location;
        this.type = type;
    }

    public IndicesParameter lang(String lang) {
        this.lang = lang;
        return this;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        query.put("location", location);
        // The list is one string, e.g. "1,2" or "0", sent without splitting or validation.
        query.put("type", type);
        if (lang != null) query.put("lang", lang);
        return query;
    }
}
