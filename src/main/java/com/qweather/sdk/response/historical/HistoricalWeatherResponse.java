/*
 * Gson target pairing one weatherDaily summary with a weatherHourly list for a past date; the
 * hourly entries use a time field rather than fxTime, and all values are strings.
 */
package com.qweather.sdk.response.historical;

import java.util.List;

/** Gson shape of the HistoricalWeather reply. */
public class HistoricalWeatherResponse {
    public String code;
    public String fxLink;
    public WeatherDaily weatherDaily;
    /**
     * Stays null, not empty, when the JSON lacks the key, so check it before iterating.
     */
    public List<WeatherHourly> weatherHourly;

    public static class WeatherDaily {
        public String date;
        public String sunrise;
        public String sunset;
        public String moonrise;
        public String moonset;
        public String moonPhase;
        public String tempMax;
        public String tempMin;
        public String humidity;
        public String precip;
        public String pressure;
    }

    public static class WeatherHourly {
        public String time;
        public String temp;
        public String icon;
        public String text;
        public String precip;
        public String wind360;
        public String windDir;
        public String windScale;
        public String windSpeed;
        public String humidity;
        public String pressure;
    }
}
