package sdk.endpoint;

import com.qweather.sdk.parameter.ApiParameter;

/** One route of the web API: its path and the parameter that gives its query. */
public interface ApiEndpoint {
    String getPath();

    ApiParameter getParameter();
}
