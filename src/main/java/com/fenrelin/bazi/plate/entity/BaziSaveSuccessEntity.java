/*
 * Holds the server's reply after a chart is saved. Gson maps the JSON keys onto fields through
 * @SerializedName, and Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString. Serializable lets an instance travel in an Intent or Bundle. The nested SavedDataDTO
 * echoes the stored person and birth details, and SiZhuDTO carries the four pillars as raw
 * strings.
 */
package com.fenrelin.bazi.plate.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaziSaveSuccessEntity implements Serializable {

    /**
     * recordId appears both here and inside savedData, and nothing in this class keeps the two
     * values equal.
     */
    @SerializedName("recordId")
    private String recordId;
    @SerializedName("savedData")
    private SavedDataDTO savedData;
    @SerializedName("message")
    private String message;
    @SerializedName("saveTime")
    private String saveTime;

    @Data
    public static class SavedDataDTO implements Serializable {

        @SerializedName("recordId")
        private String recordId;
        @SerializedName("birthPlace")
        private String birthPlace;
        @SerializedName("gender")
        private String gender;
        @SerializedName("yinLiBirthTime")
        private String yinLiBirthTime;
        @SerializedName("siZhu")
        private SiZhuDTO siZhu;
        @SerializedName("name")
        private String name;
        @SerializedName("yangLiBirthTime")
        private String yangLiBirthTime;
        @SerializedName("openSolarTime")
        private String openSolarTime;

        /**
         * Each pillar is a single unparsed string. Any splitting into stem and branch is left to
         * the code that reads it.
         */
        @Data
        public static class SiZhuDTO implements Serializable {

            @SerializedName("yueZhu")
            private String yueZhu;
            @SerializedName("shiZhu")
            private String shiZhu;
            @SerializedName("riZhu")
            private String riZhu;
            @SerializedName("nianZhu")
            private String nianZhu;
        }
    }


}
