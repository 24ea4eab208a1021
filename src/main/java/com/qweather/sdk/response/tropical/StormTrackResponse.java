/*
 * Holds one storm's track reply: a single current point in now and a list of points in track, both
 * with the same position, pressure, wind and movement fields, all as Strings.
 */
package com.qweather.sdk.response.tropical;

import java.util.List;

/** Gson shape of the StormTrack reply. */
public class StormTrackResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    /**
     * isActive is a String here, as in the storm list reply, not a boolean.
     */
    public String isActive;
    public Now now;
    public List<Track> track;

    public static class Now {
        public String pubTime;
        public String lat;
        public String lon;
        public String type;
        public String pressure;
        public String windSpeed;
        public String moveSpeed;
        public String moveDir;
        public String move360;
    }

    public static class Track {
        /**
         * Track points carry their time in time, where Now carries it in pubTime.
         */
        public String time;
        public String lat;
        public String lon;
        public String type;
        public String pressure;
        public String windSpeed;
        public String moveSpeed;
        public String moveDir;
        public String move360;
    }
}
