/*
 * Holds a tide reply: a typed tide table and an hourly height series beside code, updateTime and
 * fxLink; every value stays a String.
 */
package com.qweather.sdk.response.ocean;

import java.util.List;

/** Gson shape of the OceanTide reply. */
public class OceanTideResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public List<TideTable> tideTable;
    public List<TideHourly> tideHourly;

    public static class TideTable {
        public String fxTime;
        public String height;
        public String type;
    }

    public static class TideHourly {
        public String fxTime;
        public String height;
    }
}
