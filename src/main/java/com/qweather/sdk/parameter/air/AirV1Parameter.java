/*
 * Carries a coordinate and an optional lang; toMap returns only lang, so a caller building the
 * request must read the coordinate through the getters.
 */
package com.qweather.sdk.parameter.air;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Air quality (v1) at a coordinate; latitude and longitude go into the path. */
public class AirV1Parameter implements ApiParameter {
    /**
     * Primitive doubles, so a coordinate can never be null; 0.0 is a valid value, not a missing
     * one.
     */
    private final double latitude;
    private final double longitude;
    private String lang;

    public AirV1Parameter(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public AirV1Parameter lang(String lang) {
        this.lang = lang;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        if (lang != null) query.put("lang", lang);
        return query;
    }
}
