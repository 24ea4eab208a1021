package com.qweather.sdk.response.warning;

import java.util.List;

/** Gson shape of the WarningList reply. */
public class WarningListResponse {
    public String code;
    public String updateTime;
    public List<WarningLoc> warningLocList;

    public static class WarningLoc {
        public String locationId;
    }
}
