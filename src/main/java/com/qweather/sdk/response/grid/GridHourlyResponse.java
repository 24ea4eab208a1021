/*
 * Gson target for hourly grid forecasts; each Hourly entry is keyed by fxTime, shares its fields
 * with GridNowResponse.Now except obsTime, and keeps every value as a string.
 */
package com.qweather.sdk.response.grid;

import java.util.List;

/** Gson shape of the GridHourly reply. */
public class GridHourlyResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public List<Hourly> hourly;

    public static class Hourly {
        public String fxTime;
        public String temp;
        public String icon;
        public String text;
        public String wind360;
        public String windDir;
        public String windScale;
        public String windSpeed;
        public String humidity;
        public String precip;
        public String pressure;
        public String cloud;
        public String dew;
    }
}
