package com.qweather.sdk.response.astronomy;

/** Gson shape of the AstronomySun reply. */
public class AstronomySunResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public String sunrise;
    public String sunset;
}
