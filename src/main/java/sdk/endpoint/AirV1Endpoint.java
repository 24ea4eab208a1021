/*
 * Builds air-quality request paths that end in the location, for current, hourly or daily data,
 * from a code and an AirV1Parameter. getPath first checks the parameter, then picks the path by
 * the PathIndexer result and appends the parameter's latitude and longitude; unmatched results
 * raise a RuntimeException naming the code.
 */
package sdk.endpoint;

import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.air.AirV1Parameter;
import sdk.net.PathIndexer;

public final class AirV1Endpoint implements ApiEndpoint {
    public final int path;
    public final AirV1Parameter parameter;

    public AirV1Endpoint(int path, AirV1Parameter parameter) {
        this.path = path;
        this.parameter = parameter;
    }

    @Override
    public String getPath() {
        // The field is already typed AirV1Parameter, so this test fails only when parameter is
        // null.
        if (!(parameter instanceof AirV1Parameter))
            throw new RuntimeException("wrong parameter '" + parameter.getClass() + "' found");
        switch (PathIndexer.indexOf(path)){
            // Latitude then longitude are joined with "/" onto the base path, so the coordinate
            // order in the path follows these getters.
            case 0: return "airquality/v1/sdk5/current/" + parameter.getLatitude() + "/" + parameter.getLongitude();
            case 1: return "airquality/v1/sdk5/hourly/"+ parameter.getLatitude() + "/" + parameter.getLongitude();
            case 2: return "airquality/v1/sdk5/daily/"+ parameter.getLatitude() + "/" + parameter.getLongitude();
        }
        // Codes 1 to 3 get a readable name for the message; any other code shows as "null".
        String name;
        switch (path) {
            case 1: name = "AIR_V1_CURRENT"; break;
            case 2: name = "AIR_V1_HOURLY"; break;
            case 3: name = "AIR_V1_DAILY"; break;
            default: name = "null"; break;
        }
        throw new RuntimeException("unknown path '" + name + "' found");
    }

    @Override
    public ApiParameter getParameter() {
        return parameter;
    }
}
