package endpoint;

import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.air.AirV1StationParameter;
import sdk.endpoint.ApiEndpoint;

/** Air quality of one monitoring station; the station's LocationID goes into the path. */
public final class AirStationEndpoint implements ApiEndpoint {
    public final AirV1StationParameter parameter;

    public AirStationEndpoint(AirV1StationParameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public String getPath() {
        return "airquality/v1/sdk5/station/" + parameter.getLocationId();
    }

    @Override
    public ApiParameter getParameter() {
        return parameter;
    }
}
