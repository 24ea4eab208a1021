/*
 * Gson target for one past day of air quality as an airHourly list; unlike the live replies it has
 * no updateTime, and every value is a string.
 */
package com.qweather.sdk.response.historical;

import java.util.List;

/** Gson shape of the HistoricalAir reply. */
public class HistoricalAirResponse {
    public String code;
    public String fxLink;
    public List<AirHourly> airHourly;

    public static class AirHourly {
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
}
