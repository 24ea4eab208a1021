/*
 * Resolves a weather endpoint code to one of nine fixed request paths, covering current
 * conditions, daily forecasts of 3 to 30 days and hourly forecasts of 24 to 168 hours, and returns
 * the WeatherParameter given with it. getPath switches on the PathIndexer result for the code;
 * when none of its nine cases match, the raw code is turned into a name for the message and a
 * RuntimeException is thrown.
 */
package sdk.endpoint;

import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.weather.WeatherParameter;
import sdk.net.PathIndexer;

public final class WeatherEndpoint implements ApiEndpoint {
    public final int path;
    public final WeatherParameter parameter;

    public WeatherEndpoint(int path, WeatherParameter parameter) {
        this.path = path;
        this.parameter = parameter;
    }

    @Override
    public String getPath() {
        // Index 0 is current conditions, 1 to 5 are the daily ranges and 6 to 8 the hourly ranges.
        switch (PathIndexer.indexOf(path)){
            case 0: return "v7/sdk5/weather/now";
            case 1: return "v7/sdk5/weather/3d";
            case 2: return "v7/sdk5/weather/7d";
            case 3: return "v7/sdk5/weather/10d";
            case 4: return "v7/sdk5/weather/15d";
            case 5: return "v7/sdk5/weather/30d";
            case 6: return "v7/sdk5/weather/24h";
            case 7: return "v7/sdk5/weather/72h";
            case 8: return "v7/sdk5/weather/168h";
        }
        // Codes 1 to 9 have names; code 10, for instance, is reported as "null".
        String name;
        switch (path) {
            case 1: name = "WEATHER_NOW"; break;
            case 2: name = "WEATHER_3D"; break;
            case 3: name = "WEATHER_7D"; break;
            case 4: name = "WEATHER_10D"; break;
            case 5: name = "WEATHER_15D"; break;
            case 6: name = "WEATHER_30D"; break;
            case 7: name = "WEATHER_24H"; break;
            case 8: name = "WEATHER_72H"; break;
            case 9: name = "WEATHER_168H"; break;
            default: name = "null"; break;
        }
        throw new RuntimeException("unknown path '" + name + "' found");
    }

    @Override
    public ApiParameter getParameter() {
        return parameter;
    }
}
