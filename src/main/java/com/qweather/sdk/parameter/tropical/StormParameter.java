/*
 * Wraps one storm id, which toMap sends under the lowercase key stormid.
 */
package com.qweather.sdk.parameter.tropical;

import com.qweather.sdk.parameter.ApiParameter;

import java.util.HashMap;
import java.util.Map;

/** Track or forecast of one tropical storm. */
public class StormParameter implements ApiParameter {
    private final String stormId;

    public StormParameter(String stormId) {
        this.stormId = stormId;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> query = new HashMap<>();
        // The key is a literal, not derived from the field name, so renaming the field does not
        // change what is sent.
        query.put("stormid", stormId);
        return query;
    }
}
