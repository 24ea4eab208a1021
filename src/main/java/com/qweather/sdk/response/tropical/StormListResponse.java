/*
 * Holds a storm list reply, one entry per storm with id, name, basin and year; isActive is a
 * String too, not a boolean.
 */
package com.qweather.sdk.response.tropical;

import java.util.List;

/** Gson shape of the StormList reply. */
public class StormListResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public List<Storm> storm;

    public static class Storm {
        public String id;
        public String name;
        public String basin;
        public String year;
        public String isActive;
    }
}
