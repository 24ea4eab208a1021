/*
 * Holds a warning reply as a list of warnings, each with its sender, times, status, severity, type
 * fields and full text; every field is a String, dates and times included.
 */
package com.qweather.sdk.response.warning;

import java.util.List;

/** Gson shape of the Warning reply. */
public class WarningResponse {
    public String code;
    public String updateTime;
    public String fxLink;
    public List<Warning> warning;

    public static class Warning {
        public String id;
        public String sender;
        public String pubTime;
        public String title;
        public String startTime;
        public String endTime;
        public String status;
        public String severity;
        public String severityColor;
        public String type;
        public String typeName;
        public String urgency;
        public String certainty;
        public String text;
        public String related;
    }
}
