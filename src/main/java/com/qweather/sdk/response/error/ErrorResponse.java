/*
 * Gson target for error bodies, with a factory for a locally built 429 reply.
 */
package com.qweather.sdk.response.error;

import java.util.List;

/** Error body: {"error": {"status", "type", "title", "detail", "invalidParams"}}. */
public class ErrorResponse {
    public Error error;

    public static class Error {
        public int status;
        public String type;
        public String title;
        public String detail;
        public List<String> invalidParams;
    }

    /**
     * Returns a new instance on each call with status 429; invalidParams is left null, so readers
     * must check it before iterating.
     */
    public static ErrorResponse tooManyRequests() {
        ErrorResponse response = new ErrorResponse();
        response.error = new Error();
        response.error.status = 429;
        response.error.type = "too-many-requests";
        response.error.title = "Too Many Requests";
        response.error.detail = "Requests are held back after repeated failures; try again later.";
        return response;
    }
}
