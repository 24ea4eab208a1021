/*
 * Gson target for current grid conditions held in one Now object rather than a list; all readings,
 * including wind360 and dew, are strings.
 */
package com.qweather.sdk.response.grid;

/** Gson shape of the GridNow reply. */
public class GridNowResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public Now now;

    public static class Now {
        public String obsTime;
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
