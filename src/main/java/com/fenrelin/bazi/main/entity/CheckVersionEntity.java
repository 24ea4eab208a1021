/*
 * Holds a version-check response as a serializable bean. Gson fills each field from the JSON key
 * named in its @SerializedName, and Lombok's @Data supplies the getters, setters, equals, hashCode
 * and toString.
 */
package com.fenrelin.bazi.main.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class CheckVersionEntity implements Serializable {

    /**
     * versionNumber is a primitive int, so a response without this key leaves it at 0 rather than
     * null.
     */
    @SerializedName("versionNumber")
    private int versionNumber;
    @SerializedName("versionEnd")
    private String versionEnd;
    @SerializedName("versionCoercion")
    private String versionCoercion;
    @SerializedName("versionDescription")
    private String versionDescription;
    @SerializedName("versionName")
    private String versionName;
    @SerializedName("versionUrl")
    private String versionUrl;
    @SerializedName("versionHide1")
    private String versionHide1;
    @SerializedName("versionHide2")
    private String versionHide2;
    @SerializedName("versionHide3")
    private String versionHide3;
    @SerializedName("versionHide4")
    private String versionHide4;
    /**
     * versionHide5 and versionHide6 are typed Object, so Gson keeps whatever JSON shape arrives,
     * such as a string, number, map or list, without forcing it into a string.
     */
    @SerializedName("versionHide5")
    private Object versionHide5;
    @SerializedName("versionHide6")
    private Object versionHide6;
    @SerializedName("paipanApiKey")
    private String paipanApiKey;
}
