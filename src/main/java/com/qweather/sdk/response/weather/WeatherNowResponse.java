/*
 * Holds a current-conditions reply: unlike the forecast replies it has a single Now object, not a
 * list, timed by obsTime and with feelsLike beside temp; all values are Strings.
 */
package com.qweather.sdk.response.weather;

/** Gson shape of the WeatherNow reply. */
public class WeatherNowResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public Now now;

    public static class Now {
        public String obsTime;
        public String temp;
        public String feelsLike;
        public String icon;
        public String text;
        public String wind360;
        public String windDir;
        public String windScale;
        public String windSpeed;
        public String humidity;
        public String precip;
        public String pressure;
        public String vis;
        public String cloud;
        public String dew;
    }
}
