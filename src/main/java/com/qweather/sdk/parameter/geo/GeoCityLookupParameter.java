/*
 * Collects a required location and four optional filters through chained setters; toMap adds only
 * the filters that are non-null, so unset ones never appear as keys. Each setter returns this, so
 * calls can be chained in any order.
 */
package com.qweather.sdk.parameter.geo;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** City lookup by name, LocationID, Adcode or "lon,lat". */
public class GeoCityLookupParameter implements ApiParameter {
    private final String location;
    private String adm;
    private String range;
    /**
     * Boxed Integer so that null can mean unset; a primitive int would always send a number.
     */
    private Integer number;
    private String lang;

    public GeoCityLookupParameter(String location) {
        this.location = location;
    }

    public GeoCityLookupParameter adm(String adm) {
        this.adm = adm;
        return this;
    }

    public GeoCityLookupParameter range(String range) {
        this.range = range;
        return this;
    }

    public GeoCityLookupParameter number(Integer number) {
        this.number = number;
        return this;
    }

    public GeoCityLookupParameter lang(String lang) {
        this.lang = lang;
        return this;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        query.put("location", location);
        if (adm != null) query.put("adm", adm);
        if (range != null) query.put("range", range);
        // String.valueOf gives the plain decimal form, e.g. 10 becomes "10".
        if (number != null) query.put("number", String.valueOf(number));
        if (lang != null) query.put("lang", lang);
        return query;
    }
}
