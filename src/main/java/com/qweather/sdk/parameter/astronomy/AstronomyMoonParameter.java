/*
 * Holds a required location and date plus an optional lang, and toMap copies them into a new query
 * map per call.
 */
package com.qweather.sdk.parameter.astronomy;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Moonrise, moonset and moon phases of a location on a date (yyyyMMdd). */
public class AstronomyMoonParameter implements ApiParameter {
    private final String location;
    private final String date;
    private String lang;

    public AstronomyMoonParameter(String location, String date) {
        this.location = location;
        this.date = date;
    }

    public AstronomyMoonParameter lang(String lang) {
        this.lang = lang;
        return this;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        query.put("location", location);
        // The date is passed through as given, with no format check, so a malformed value reaches
        // the query unchanged.
        query.put("date", date);
        if (lang != null) query.put("lang", lang);
        return query;
    }
}
