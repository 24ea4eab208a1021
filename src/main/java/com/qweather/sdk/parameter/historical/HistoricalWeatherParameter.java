/*
 * Holds a required location and date plus optional lang and unit; toMap always writes location and
 * date and adds each optional key only when its value is non-null.
 */
package com.qweather.sdk.parameter.historical;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Weather of a LocationID on a past date (yyyyMMdd). */
public class HistoricalWeatherParameter implements ApiParameter {
    private final String location;
    private final String date;
    private String lang;
    /**
     * unit and lang are independent; setting one never affects the other, and each setter returns
     * this for chaining.
     */
    private String unit;

    public HistoricalWeatherParameter(String location, String date) {
        this.location = location;
        this.date = date;
    }

    public HistoricalWeatherParameter lang(String lang) {
        this.lang = lang;
        return this;
    }

    public HistoricalWeatherParameter unit(String unit) {
        this.unit = unit;
        return this;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        query.put("location", location);
        query.put("date", date);
        if (lang != null) query.put("lang", lang);
        if (unit != null) query.put("unit", unit);
        return query;
    }
}
