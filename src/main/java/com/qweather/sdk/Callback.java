package com.qweather.sdk;

import com.qweather.sdk.response.error.ErrorResponse;

/** Receives the outcome of one request: the parsed response, an error body, or an exception. */
public interface Callback<T> {
    void onSuccess(T response);

    void onFailure(ErrorResponse errorResponse);

    void onException(Throwable e);
}
