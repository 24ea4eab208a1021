/*
 * Maps an air-quality endpoint code to its request path and hands back the parameter object that
 * goes with it. getPath looks up the code through PathIndexer and returns one of two fixed paths;
 * any other result ends in a RuntimeException.
 */
package sdk.endpoint;

import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.air.AirParameter;
import sdk.net.PathIndexer;

public final class AirEndpoint implements ApiEndpoint {
    public final int path;
    public final AirParameter parameter;

    public AirEndpoint(int path, AirParameter parameter) {
        this.path = path;
        this.parameter = parameter;
    }

    @Override
    public String getPath() {
        switch (PathIndexer.indexOf(path)){
            case 0: return "/v7/sdk5/air/now";
            case 1: return "/v7/sdk5/air/5d";
        }
        // When the index matched nothing, the raw code picks a readable name for the exception
        // message; codes other than 1 and 2 show as "null".
        String name;
        switch (path) {
            case 1: name = "AIR_NOW"; break;
            case 2: name = "AIR_5D"; break;
            default: name = "null"; break;
        }
        throw new RuntimeException("unknown path '" + name + "' found");
    }

    @Override
    public ApiParameter getParameter() {
        return parameter;
    }
}
