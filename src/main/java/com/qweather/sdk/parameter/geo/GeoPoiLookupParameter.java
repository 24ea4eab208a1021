/*
 * Takes the required location and POI type at construction and city, number and lang through
 * chained setters; toMap always puts the two required keys and adds each optional one only when
 * non-null.
 */
package com.qweather.sdk.parameter.geo;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** POI lookup by name near a location, of a POI type (scenic, CSTA, TSTA). */
public class GeoPoiLookupParameter implements ApiParameter {
    private final String location;
    private final String type;
    private String city;
    private Integer number;
    private String lang;

    public GeoPoiLookupParameter(String location, String type) {
        this.location = location;
        this.type = type;
    }

    public GeoPoiLookupParameter city(String city) {
        this.city = city;
        return this;
    }

    public GeoPoiLookupParameter number(Integer number) {
        this.number = number;
        return this;
    }

    public GeoPoiLookupParameter lang(String lang) {
        this.lang = lang;
        return this;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        query.put("location", location);
        // type is not checked against the allowed POI kinds here; whatever string was given is
        // sent.
        query.put("type", type);
        if (city != null) query.put("city", city);
        // A number of 3 is sent as "3".
        if (number != null) query.put("number", String.valueOf(number));
        if (lang != null) query.put("lang", lang);
        return query;
    }
}
