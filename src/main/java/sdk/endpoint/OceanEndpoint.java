/*
 * Maps an ocean endpoint code to the tide or currents request path and returns the OceanParameter
 * stored alongside it. getPath switches on the PathIndexer result for the code and, when neither
 * case matches, names the raw code and throws a RuntimeException.
 */
package sdk.endpoint;

import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.ocean.OceanParameter;
import sdk.net.PathIndexer;

public final class OceanEndpoint implements ApiEndpoint {

    public final int path;
    public final OceanParameter parameter;

    public OceanEndpoint(int path, OceanParameter parameter) {
        this.path = path;
        this.parameter = parameter;
    }

    @Override
    public String getPath() {
        switch (PathIndexer.indexOf(path)){
            case 0: return "v7/sdk5/ocean/tide";
            case 1: return "v7/sdk5/ocean/currents";
        }
        // Code 1 reads OCEAN_TIDE and 2 reads OCEAN_CURRENTS; any other code reads "null".
        String name;
        switch (path) {
            case 1: name = "OCEAN_TIDE"; break;
            case 2: name = "OCEAN_CURRENTS"; break;
            default: name = "null"; break;
        }
        throw new RuntimeException("unknown path '" + name + "' found");
    }

    @Override
    public ApiParameter getParameter() {
        return parameter;
    }
}
