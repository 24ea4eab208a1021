/*
 * Gson target pairing a text summary with a minutely list of fxTime, precip and type strings.
 */
package com.qweather.sdk.response.minutely;

import java.util.List;

/** Gson shape of the Minutely reply. */
public class MinutelyResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public String summary;
    public List<Minutely> minutely;

    public static class Minutely {
        public String fxTime;
        public String precip;
        public String type;
    }
}
