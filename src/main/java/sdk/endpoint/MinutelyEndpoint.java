/*
 * Supplies the single minute-level ("5m") request path together with its MinutelyParameter. No
 * code is stored, so getPath always asks PathIndexer about the constant 1 and returns the path
 * only when that lookup gives 0.
 */
package sdk.endpoint;

import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.minutely.MinutelyParameter;
import sdk.net.PathIndexer;

public final class MinutelyEndpoint implements ApiEndpoint {
    public final MinutelyParameter parameter;

    public MinutelyEndpoint(MinutelyParameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public String getPath() {
        switch (PathIndexer.indexOf(1)){
            case 0: return "v7/sdk5/minutely/5m";
        }
        // Any other lookup result throws, always with the fixed name MINUTELY in the message.
        throw new RuntimeException("unknown path '" + "MINUTELY" + "' found");
    }

    @Override
    public ApiParameter getParameter() {
        return parameter;
    }
}
