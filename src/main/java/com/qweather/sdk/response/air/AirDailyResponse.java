/*
 * Plain public fields filled by Gson; all values, aqi included, are strings, and absent JSON
 * fields stay null.
 */
package com.qweather.sdk.response.air;

import java.util.List;

/** Gson shape of the AirDaily reply. */
public class AirDailyResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public List<Daily> daily;

    public static class Daily {
        public String fxDate;
        public String aqi;
        public String level;
        public String category;
        public String primary;
    }
}
