package com.qweather.sdk.response.astronomy;

/** Gson shape of the AstronomySolarElevationAngle reply. */
public class AstronomySolarElevationAngleResponse {
    public String code;
    public String solarElevationAngle;
    public String solarAzimuthAngle;
    public String solarHour;
    public String hourAngle;
}
