/*
 * Maps a warning endpoint code to the current-warnings or warning-list request path and returns
 * its parameter. getPath switches on the PathIndexer result for the code; an unmatched result
 * leads to a RuntimeException naming the raw code.
 */
package sdk.endpoint;

import com.qweather.sdk.parameter.ApiParameter;
import sdk.net.PathIndexer;

public final class WarningEndpoint implements ApiEndpoint {
    public final int path;
    public final ApiParameter parameter;

    public WarningEndpoint(int path, ApiParameter parameter) {
        this.path = path;
        this.parameter = parameter;
    }

    @Override
    public String getPath() {
        switch (PathIndexer.indexOf(path)){
            case 0: return "v7/sdk5/warning/now";
            case 1: return "v7/sdk5/warning/list";
        }
        // Codes 1 and 2 are named; any other code is reported as "null".
        String name;
        switch (path) {
            case 1: name = "WARNING_NOW"; break;
            case 2: name = "WARNING_LIST"; break;
            default: name = "null"; break;
        }
        throw new RuntimeException("unknown path '" + name + "' found");
    }

    @Override
    public ApiParameter getParameter() {
        return parameter;
    }
}
