/*
 * Gson target whose list field is named topCityList to match the JSON key; its Location type is
 * separate from GeoCityLookupResponse.Location despite identical fields.
 */
package com.qweather.sdk.response.geo;

import java.util.List;

/** Gson shape of the GeoCityTop reply. */
public class GeoCityTopResponse {
    public String code;
    public List<Location> topCityList;

    public static class Location {
        public String name;
        public String id;
        public String lat;
        public String lon;
        public String adm2;
        public String adm1;
        public String country;
        public String tz;
        public String utcOffset;
        public String isDst;
        public String type;
        public String rank;
        public String fxLink;
    }
}
