/*
 * Resolves a grid-weather endpoint code to one of five fixed request paths, covering current
 * conditions, 3- and 7-day forecasts and 24- and 72-hour forecasts, and returns the
 * GridWeatherParameter given at construction. getPath switches on the PathIndexer result for the
 * code; when none of the five cases match, it builds a name from the raw code and throws a
 * RuntimeException.
 */
package sdk.endpoint;

import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.grid.GridWeatherParameter;
import sdk.net.PathIndexer;

public final class GridWeatherEndpoint implements ApiEndpoint {
    public final int path;
    public final GridWeatherParameter parameter;

    public GridWeatherEndpoint(int path, GridWeatherParameter parameter) {
        this.path = path;
        this.parameter = parameter;
    }

    @Override
    public String getPath() {
        switch (PathIndexer.indexOf(path)){
            case 0: return "v7/sdk5/grid-weather/now";
            case 1: return "v7/sdk5/grid-weather/3d";
            case 2: return "v7/sdk5/grid-weather/7d";
            case 3: return "v7/sdk5/grid-weather/24h";
            case 4: return "v7/sdk5/grid-weather/72h";
        }
        // Codes 1 to 5 map to names; any other code, such as 0, prints "null" in the message.
        String name;
        switch (path) {
            case 1: name = "GRID_WEATHER_NOW"; break;
            case 2: name = "GRID_WEATHER_3D"; break;
            case 3: name = "GRID_WEATHER_7D"; break;
            case 4: name = "GRID_WEATHER_24H"; break;
            case 5: name = "GRID_WEATHER_72H"; break;
            default: name = "null"; break;
        }
        throw new RuntimeException("unknown path '" + name + "' found");
    }

    @Override
    public ApiParameter getParameter() {
        return parameter;
    }
}
