/*
 * Gson target for daily grid forecasts; each Daily carries day and night icon and text but wind
 * only for the day, and every value is a string.
 */
package com.qweather.sdk.response.grid;

import java.util.List;

/** Gson shape of the GridDaily reply. */
public class GridDailyResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public List<Daily> daily;

    public static class Daily {
        public String fxDate;
        public String tempMax;
        public String tempMin;
        public String iconDay;
        public String iconNight;
        public String textDay;
        public String textNight;
        public String windDirDay;
        public String windScaleDay;
        public String windSpeedDay;
        public String humidity;
        public String precip;
        public String pressure;
    }
}
