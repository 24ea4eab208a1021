/*
 * Builds a radius search around a point: location and type are required, radius, number and lang
 * are optional, and toMap includes each optional value only when it was set.
 */
package com.qweather.sdk.parameter.geo;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** POIs of a type within radius km of "lon,lat". */
public class GeoPoiRangeParameter implements ApiParameter {
    private final String location;
    private final String type;
    /**
     * Boxed so null means omitted; radius(5) puts "5" in the query, and no range check is applied.
     */
    private Integer radius;
    private Integer number;
    private String lang;

    public GeoPoiRangeParameter(String location, String type) {
        this.location = location;
        this.type = type;
    }

    public GeoPoiRangeParameter radius(Integer radius) {
        this.radius = radius;
        return this;
    }

    public GeoPoiRangeParameter number(Integer number) {
        this.number = number;
        return this;
    }

    public GeoPoiRangeParameter lang(String lang) {
        this.lang = lang;
        return this;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        query.put("location", location);
        query.put("type", type);
        // Keys are added independently, so radius and number may be set or unset in any
        // combination.
        if (radius != null) query.put("radius", String.valueOf(radius));
        if (number != null) query.put("number", String.valueOf(number));
        if (lang != null) query.put("lang", lang);
        return query;
    }
}
