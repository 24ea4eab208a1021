/*
 * Gson target for current air quality: now holds the area summary and station holds per-station
 * readings with the same pollutant fields plus name and id. Every value is a String, so numbers
 * need parsing by the caller.
 */
package com.qweather.sdk.response.air;

import java.util.List;

/** Gson shape of the AirNow reply. */
public class AirNowResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public Now now;
    /**
     * Absent in the JSON, this list stays null rather than empty.
     */
    public List<Station> station;

    public static class Now {
        public String pubTime;
        public String aqi;
        public String level;
        public String category;
        public String primary;
        public String pm10;
        public String pm2p5;
        public String no2;
        public String so2;
        public String co;
        public String o3;
    }

    public static class Station {
        public String pubTime;
        public String name;
        public String id;
        public String aqi;
        public String level;
        public String category;
        public String primary;
        public String pm10;
        public String pm2p5;
        public String no2;
        public String so2;
        public String co;
        public String o3;
    }
}
