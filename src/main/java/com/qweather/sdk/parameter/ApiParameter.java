package com.qweather.sdk.parameter;

import java.util.Map;

/** The query of one request. */
public interface ApiParameter {
    Map<String, String> toMap();
}
