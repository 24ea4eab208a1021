/*
 * Holds a storm forecast reply as a list of timed points, each with position, pressure, wind and
 * movement; all values are Strings, so any number must be parsed before use.
 */
package com.qweather.sdk.response.tropical;

import java.util.List;

/** Gson shape of the StormForecast reply. */
public class StormForecastResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public List<Forecast> forecast;

    public static class Forecast {
        public String fxTime;
        public String lat;
        public String lon;
        public String type;
        public String pressure;
        public String windSpeed;
        public String moveSpeed;
        public String moveDir;
        public String move360;
    }
}
