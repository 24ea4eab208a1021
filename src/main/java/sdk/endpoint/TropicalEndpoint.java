/*
 * Maps a tropical-storm endpoint code to the storm list, storm track or storm forecast request
 * path, and returns the parameter kept with it. getPath switches on the PathIndexer result for the
 * code; if no case matches, the raw code is given a name and a RuntimeException is thrown.
 */
package sdk.endpoint;

import com.qweather.sdk.parameter.ApiParameter;
import sdk.net.PathIndexer;

public final class TropicalEndpoint implements ApiEndpoint {
    public final int path;
    public final ApiParameter parameter;

    public TropicalEndpoint(int path, ApiParameter parameter) {
        this.path = path;
        this.parameter = parameter;
    }

    @Override
    public String getPath() {
        switch (PathIndexer.indexOf(path)){
            case 0: return "v7/sdk5/tropical/storm-list";
            case 1: return "v7/sdk5/tropical/storm-track";
            case 2: return "v7/sdk5/tropical/storm-forecast";
        }
        // Codes 1 to 3 are named for the message; any other code reads "null".
        String name;
        switch (path) {
            case 1: name = "TROPICAL_LIST"; break;
            case 2: name = "TROPICAL_TRACK"; break;
            case 3: name = "TROPICAL_FORECAST"; break;
            default: name = "null"; break;
        }
        throw new RuntimeException("unknown path '" + name + "' found");
    }

    @Override
    public ApiParameter getParameter() {
        return parameter;
    }
}
