package com.fenrelin.bazi.plate.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Gson reads the result JSON into these nested types. Every field name comes from its
 * SerializedName key, so Java fields can be renamed freely, but changing a key string breaks
 * parsing.
 */
public class BaziResultBean implements Serializable {

    public static class DetailInfoDTO implements Serializable {

        public static class SizhuInfoDTO implements Serializable {

            /**
             * Lombok's Data generates the accessors, equals, hashCode and toString. Keys missing
             * from the JSON leave fields null.
             */
            @Data
            public static class HourDTO implements Serializable {
                @SerializedName("tg_god")
                private String tgGod;
                @SerializedName("tg")
                private String tg;
                @SerializedName("dz")
                private String dz;
                /**
                 * cg and dz_god must arrive as JSON arrays. A plain string there makes Gson throw
                 * instead of parsing.
                 */
                @SerializedName("cg")
                private List<String> cg;
                @SerializedName("dz_god")
                private List<String> dzGod;
                @SerializedName("dz_star_cs")
                private String dzStarCs;
                @SerializedName("dz_self_cs")
                private String dzSelfCs;
                @SerializedName("kw")
                private String kw;
                @SerializedName("ny")
                private String ny;
                @SerializedName("wx")
                private String wx;
                @SerializedName("xun")
                private String xun;
                @SerializedName("shensha")
                private String shensha;
            }

            /**
             * This has the same keys as HourDTO but is a separate type, so a key added to one is
             * not read into the other.
             */
            @Data
            public static class DayDTO implements Serializable {
                @SerializedName("tg_god")
                private String tgGod;
                @SerializedName("tg")
                private String tg;
                @SerializedName("dz")
                private String dz;
                @SerializedName("cg")
                private List<String> cg;
                @SerializedName("dz_god")
                private List<String> dzGod;
                @SerializedName("dz_star_cs")
                private String dzStarCs;
                @SerializedName("dz_self_cs")
                private String dzSelfCs;
                @SerializedName("kw")
                private String kw;
                @SerializedName("ny")
                private String ny;
                @SerializedName("wx")
                private String wx;
                @SerializedName("xun")
                private String xun;
                @SerializedName("shensha")
                private String shensha;
            }
        }

        /**
         * Java serialization of this object needs the four nested types to be Serializable too.
         */
        @Data
        public static class TaishenInfoDTO implements Serializable {
            @SerializedName("taiyuan")
            private TaiyuanDTO taiyuan;
            @SerializedName("taixi")
            private TaixiDTO taixi;
            @SerializedName("minggong")
            private MinggongDTO minggong;
            @SerializedName("shengong")
            private ShengongDTO shengong;
        }
    }
}
