/*
 * Holds one page of a paged JSON history response, with paging counters around a list of records,
 * mapped by Gson through each @SerializedName key; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.fenrelin.bazi.plate.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PaipanHistoryEntity implements Serializable {

    /**
     * Counters use boxed types, so a key missing from the JSON leaves null rather than zero, and
     * callers must check before unboxing.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("pages")
    private Integer pages;
    /**
     * Each element is parsed into RecordsDTO; an empty JSON array gives an empty list, while an
     * absent key gives null.
     */
    @SerializedName("records")
    private List<RecordsDTO> records;
    @SerializedName("hasNextPage")
    private Boolean hasNextPage;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("hasPreviousPage")
    private Boolean hasPreviousPage;
    @SerializedName("userId")
    private Long userId;
    @SerializedName("pageNum")
    private Integer pageNum;

    /**
     * Static, so Gson can build it without an outer instance; it is Serializable so a page holding
     * records can be serialized.
     */
    @Data
    public static class RecordsDTO implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("userId")
        private Long userId;
        @SerializedName("name")
        private String name;
        @SerializedName("gender")
        private String gender;
        @SerializedName("birthType")
        private String birthType;
        @SerializedName("yangLiBirthTime")
        private String yangLiBirthTime;
        @SerializedName("yinLiBirthTime")
        private String yinLiBirthTime;
        @SerializedName("birthPlace")
        private String birthPlace;
        @SerializedName("openSolarTime")
        private String openSolarTime;
        @SerializedName("nianZhu")
        private String nianZhu;
        @SerializedName("yueZhu")
        private String yueZhu;
        @SerializedName("riZhu")
        private String riZhu;
        @SerializedName("shiZhu")
        private String shiZhu;
        @SerializedName("apiStatus")
        private Integer apiStatus;
        @SerializedName("apiMessage")
        private String apiMessage;
        @SerializedName("requestIp")
        private String requestIp;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON: String, Double for
         * numbers, Boolean, List, or LinkedTreeMap for objects.
         */
        @SerializedName("remark")
        private Object remark;

    }
}
