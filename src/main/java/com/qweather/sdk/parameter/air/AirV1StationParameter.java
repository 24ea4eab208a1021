/*
 * Carries a station id and an optional lang; toMap returns only lang, and the id is read through
 * getLocationId.
 */
package com.qweather.sdk.parameter.air;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Air quality (v1) of one monitoring station; its LocationID goes into the path. */
public class AirV1StationParameter implements ApiParameter {
    private final String locationId;
    private String lang;

    public AirV1StationParameter(String locationId) {
        this.locationId = locationId;
    }

    public AirV1StationParameter lang(String lang) {
        this.lang = lang;
        return this;
    }

    public String getLocationId() {
        return locationId;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        // With no lang set the map is empty, not null, so callers can always iterate it.
        if (lang != null) query.put("lang", lang);
        return query;
    }
}
