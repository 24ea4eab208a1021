package com.qweather.sdk;

/** Supplies the Bearer token for each request. */
public interface TokenGenerator {
    String generator() throws Exception;
}
