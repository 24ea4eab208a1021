/*
 * Maps an astronomy endpoint code, for sun, moon or solar elevation angle data, to its fixed
 * request path and returns the parameter unchanged. getPath takes the PathIndexer result for the
 * code; when no case matches, the raw code is turned into a name and a RuntimeException is thrown.
 */
package sdk.endpoint;

import com.qweather.sdk.parameter.ApiParameter;
import sdk.net.PathIndexer;

public final class AstronomyEndpoint implements ApiEndpoint {
    public final int path;
    public final ApiParameter parameter;

    public AstronomyEndpoint(int path, ApiParameter parameter) {
        this.path = path;
        this.parameter = parameter;
    }

    @Override
    public String getPath() {
        switch (PathIndexer.indexOf(path)){
            case 0: return "/v7/sdk5/astronomy/sun";
            case 1: return "/v7/sdk5/astronomy/moon";
            case 2: return "/v7/sdk5/astronomy/solar-elevation-angle";
        }
        // Codes outside 1 to 3 appear as "null" in the exception message.
        String name;
        switch (path) {
            case 1: name = "ASTRONOMY_SUN"; break;
            case 2: name = "ASTRONOMY_MOON"; break;
            case 3: name = "ASTRONOMY_SOLAR_ELEVATION_ANGEL"; break;
            default: name = "null"; break;
        }
        throw new RuntimeException("unknown path '" + name + "' found");
    }

    @Override
    public ApiParameter getParameter() {
        return parameter;
    }
}
