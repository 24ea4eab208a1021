package com.qweather.sdk.parameter.astronomy;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Solar elevation angle at "lon,lat" on a date (yyyyMMdd) and time (HHmm) in time zone tz (e.g. 0800), altitude alt in metres. */
public class SolarElevationAngleParameter implements ApiParameter {
    private final String location;
    private final String date;
    private final String time;
    private final String tz;
    private final String alt;

    public SolarElevationAngleParameter(String location, String date, String time, String tz, String alt) {
        this.location = location;
        this.date = date;
        this.time = time;
        this.tz = tz;
        this.alt = alt;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        query.put("location", location);
        query.put("date", date);
        query.put("time", time);
        query.put("tz", tz);
        query.put("alt", alt);
        return query;
    }
}
