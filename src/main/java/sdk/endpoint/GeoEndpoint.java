/*
 * Resolves a geo endpoint code, for city lookup, top cities, POI lookup or POI range, to a fixed
 * request path and holds the parameter sent with it. getPath switches on the PathIndexer result
 * for the code; a result with no case leads to a RuntimeException whose message names the raw
 * code.
 */
package sdk.endpoint;

import com.qweather.sdk.parameter.ApiParameter;
import sdk.net.PathIndexer;

public final class GeoEndpoint implements ApiEndpoint {
    public final int path;
    public final ApiParameter parameter;

    public GeoEndpoint(int path, ApiParameter parameter) {
        this.path = path;
        this.parameter = parameter;
    }

    @Override
    public String getPath() {
        switch (PathIndexer.indexOf(path)){
            case 0: return "geo/v2/sdk5/city/lookup";
            case 1: return "geo/v2/sdk5/city/top";
            case 2: return "geo/v2/sdk5/poi/lookup";
            case 3: return "geo/v2/sdk5/poi/range";
        }
        // Codes 1 to 4 map to names for the message; code 5, for example, yields "unknown path
        // 'null' found".
        String name;
        switch (path) {
            case 1: name = "CITY_LOOKUP"; break;
            case 2: name = "CITY_TOP"; break;
            case 3: name = "POI_LOOKUP"; break;
            case 4: name = "POI_RANGE"; break;
            default: name = "null"; break;
        }
        throw new RuntimeException("unknown path '" + name + "' found");
    }

    @Override
    public ApiParameter getParameter() {
        return parameter;
    }
}
