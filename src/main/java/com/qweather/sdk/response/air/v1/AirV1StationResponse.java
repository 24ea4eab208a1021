/*
 * Gson target for one station's readings; its Metadata, Pollutant and Concentration are separate
 * types from the identically shaped ones in AirV1CurrentResponse, so values cannot be passed
 * between them.
 */
package com.qweather.sdk.response.air.v1;

import java.util.List;

/** Gson shape of the AirV1Station reply. */
public class AirV1StationResponse {
    public Metadata metadata;
    public List<Pollutant> pollutants;

    public static class Metadata {
        public String tag;
    }

    public static class Pollutant {
        public String code;
        public String name;
        public String fullName;
        public Concentration concentration;
    }

    public static class Concentration {
        public double value;
        public String unit;
    }
}
