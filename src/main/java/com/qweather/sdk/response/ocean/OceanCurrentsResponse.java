/*
 * Gson target with two lists: currentsTable entries carry speedMax and currentsHourly entries
 * carry speed, each with fxTime and dir360 as strings.
 */
package com.qweather.sdk.response.ocean;

import java.util.List;

/** Gson shape of the OceanCurrents reply. */
public class OceanCurrentsResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public List<CurrentsTable> currentsTable;
    public List<CurrentsHourly> currentsHourly;

    public static class CurrentsTable {
        public String fxTime;
        public String speedMax;
        public String dir360;
    }

    public static class CurrentsHourly {
        public String fxTime;
        public String speed;
        public String dir360;
    }
}
