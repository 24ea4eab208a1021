/*
 * Maps an indices endpoint code to the 1-day or 3-day request path and returns the
 * IndicesParameter supplied with it. getPath switches on the PathIndexer result for the code; if
 * neither case matches, the raw code is named for the message and a RuntimeException is thrown.
 */
package sdk.endpoint;

import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.indices.IndicesParameter;
import sdk.net.PathIndexer;

public final class IndicesEndpoint implements ApiEndpoint {
    public final int path;
    public final IndicesParameter parameter;

    public IndicesEndpoint(int path, IndicesParameter parameter) {
        this.path = path;
        this.parameter = parameter;
    }

    @Override
    public String getPath() {
        switch (PathIndexer.indexOf(path)){
            case 0: return "v7/sdk5/indices/1d";
            case 1: return "v7/sdk5/indices/3d";
        }
        // Codes 1 and 2 get names; any other value shows as "null".
        String name;
        switch (path) {
            case 1: name = "INDICES_1D"; break;
            case 2: name = "INDICES_3D"; break;
            default: name = "null"; break;
        }
        throw new RuntimeException("unknown path '" + name + "' found");
    }

    @Override
    public ApiParameter getParameter() {
        return parameter;
    }
}
