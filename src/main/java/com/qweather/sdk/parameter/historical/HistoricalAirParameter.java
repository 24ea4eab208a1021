/*
 * Holds a required location and date and an optional lang, written by toMap into a new map on each
 * call.
 */
package com.qweather.sdk.parameter.historical;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Air quality of a LocationID on a past date (yyyyMMdd). */
public class HistoricalAirParameter implements ApiParameter {
    private final String location;
    private final String date;
    private String lang;

    public HistoricalAirParameter(String location, String date) {
        this.location = location;
        this.date = date;
    }

    public HistoricalAirParameter lang(String lang) {
        this.lang = lang;
        return this;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        query.put("location", location);
        // The date is sent verbatim, with no check that it lies in the past or matches yyyyMMdd.
        query.put("date", date);
        if (lang != null) query.put("lang", lang);
        return query;
    }
}
