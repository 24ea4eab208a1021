/*
 * Gson target for v1 current air quality; its nested Metadata, Index and Pollutant types are also
 * reused by the v1 daily and hourly replies, so changing them changes those shapes too.
 */
package com.qweather.sdk.response.air.v1;

import java.util.List;

/** Gson shape of the AirV1Current reply. */
public class AirV1CurrentResponse {
    public Metadata metadata;
    public List<Index> indexes;
    public List<Pollutant> pollutants;
    public List<Station> stations;

    public static class Metadata {
        public String tag;
    }

    public static class Index {
        public String code;
        public String name;
        /**
         * A primitive double, so a missing aqi reads as 0.0, the same as a real zero.
         */
        public double aqi;
        public String aqiDisplay;
        public String level;
        public String category;
        public PrimaryPollutant primaryPollutant;
    }

    public static class PrimaryPollutant {
        public String code;
        public String name;
        public String fullName;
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

    public static class Station {
        public String id;
        public String name;
    }
}
