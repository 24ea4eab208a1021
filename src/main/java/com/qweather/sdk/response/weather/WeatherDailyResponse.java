/*
 * Holds a daily forecast reply, one Daily entry per forecast date in the list, with sun and moon
 * times, temperature range, day and night icon and text, wind and further readings, all as
 * Strings.
 */
package com.qweather.sdk.response.weather;

import java.util.List;

/** Gson shape of the WeatherDaily reply. */
public class WeatherDailyResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public List<Daily> daily;

    public static class Daily {
        public String fxDate;
        public String sunrise;
        public String sunset;
        public String moonrise;
        public String moonset;
        public String moonPhase;
        public String tempMax;
        public String tempMin;
        public String iconDay;
        public String textDay;
        public String iconNight;
        public String textNight;
        /**
         * Wind is given for the day side only; Daily has no night wind fields.
         */
        public String windDirDay;
        public String windScaleDay;
        public String windSpeedDay;
        public String humidity;
        public String precip;
        public String pressure;
        public String vis;
        public String cloud;
        public String uvIndex;
    }
}
