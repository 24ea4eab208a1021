/*
 * Holds one mutable static relative path, with its fixed query parameters, for an endpoint.
 */
package com.fenrelin.bazi.network;

public class RequestApi {
    public static String PRESIGNED_URL="/bulk-api/infra/file/presigned-url?type=RNA_IMAGE&readType=PRIVATE";
}
