package com.qweather.sdk.response.air.v1;

import java.util.List;

/** Gson shape of the AirV1Daily reply; indexes and pollutants as in the current reply. */
public class AirV1DailyResponse {
    public AirV1CurrentResponse.Metadata metadata;
    public List<Day> days;

    public static class Day {
        public String forecastStartTime;
        public String forecastEndTime;
        public List<AirV1CurrentResponse.Index> indexes;
        public List<AirV1CurrentResponse.Pollutant> pollutants;
    }
}
