package com.qweather.sdk.response.air.v1;

import java.util.List;

/** Gson shape of the AirV1Hourly reply; indexes and pollutants as in the current reply. */
public class AirV1HourlyResponse {
    public AirV1CurrentResponse.Metadata metadata;
    public List<Hour> hours;

    public static class Hour {
        public String forecastTime;
        public List<AirV1CurrentResponse.Index> indexes;
        public List<AirV1CurrentResponse.Pollutant> pollutants;
    }
}
