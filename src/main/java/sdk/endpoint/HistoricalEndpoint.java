/*
 * Maps a historical-data endpoint code, for past weather or past air quality, to its fixed request
 * path, keeping the parameter as a plain ApiParameter. getPath switches on the PathIndexer result
 * for the code; a result with no case makes it name the raw code and throw a RuntimeException.
 */
package sdk.endpoint;

import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.historical.HistoricalAirParameter;
import sdk.net.PathIndexer;

public final class HistoricalEndpoint implements ApiEndpoint {
    public final int path;
    public final ApiParameter parameter;

    public HistoricalEndpoint(int path, ApiParameter parameter) {
        this.path = path;
        this.parameter = parameter;
    }

    @Override
    public String getPath() {
        switch (PathIndexer.indexOf(path)){
            case 0: return "v7/sdk5/historical/weather";
            case 1: return "v7/sdk5/historical/air";
        }
        // Only codes 1 and 2 get names; any other code reads "null".
        String name;
        switch (path) {
            case 1: name = "HISTORICAL_WEATHER"; break;
            case 2: name = "HISTORICAL_AIR"; break;
            default: name = "null"; break;
        }
        throw new RuntimeException("unknown path '" + name + "' found");
    }

    @Override
    public ApiParameter getParameter() {
        return parameter;
    }
}
