/*
 * Gson target holding the day's moonrise and moonset as strings and a moonPhase list with one
 * entry per fxTime.
 */
package com.qweather.sdk.response.astronomy;

import java.util.List;

/** Gson shape of the AstronomyMoon reply. */
public class AstronomyMoonResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public String moonrise;
    public String moonset;
    public List<MoonPhase> moonPhase;

    public static class MoonPhase {
        public String fxTime;
        public String value;
        public String name;
        public String illumination;
        public String icon;
    }
}
