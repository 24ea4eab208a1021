/*
 * Gson target; each daily entry names its index by type and name and carries its own date, all as
 * strings.
 */
package com.qweather.sdk.response.indices;

import java.util.List;

/** Gson shape of the IndicesDaily reply. */
public class IndicesDailyResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public List<Daily> daily;

    public static class Daily {
        public String date;
        public String type;
        public String name;
        public String level;
        public String category;
        public String text;
    }
}
