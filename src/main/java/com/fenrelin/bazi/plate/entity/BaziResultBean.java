package com.fenrelin.bazi.plate.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * Gson fills these fields by reflection through the SerializedName keys, and Lombok Data adds the
 * accessors, equals, hashCode and toString. Keys missing from the JSON leave their fields null.
 */
@Data
public class BaziResultBean implements Serializable {
    /**
     * The annotation value has to match the JSON key exactly. The Java field can be renamed
     * freely, but changing the annotation value breaks the mapping.
     */
    @SerializedName("base_info")
    private BaseInfoDTO baseInfo;


    /**
     * Nested DTOs also implement Serializable, because serializing this bean walks into every
     * non-transient field and fails on any value that isn't serializable.
     */
    @Data
    public static class BaseInfoDTO implements Serializable {
        @SerializedName("sex")
        private String sex;
        @SerializedName("name")
        private String name;
        @SerializedName("gongli")
        private String gongli;
        @SerializedName("nongli")
        private String nongli;
        @SerializedName("qiyun")
        private String qiyun;
        @SerializedName("jiaoyun")
        private String jiaoyun;
        @SerializedName("taiyuan")
        private String taiyuan;
        @SerializedName("taiyuan_nayin")
        private String taiyuanNayin;
        @SerializedName("taixi")
        private String taixi;
        @SerializedName("taixi_nayin")
        private String taixiNayin;
        @SerializedName("minggong")
        private String minggong;
        @SerializedName("minggong_nayin")
        private String minggongNayin;
        @SerializedName("shengong")
        private String shengong;
        @SerializedName("shengong_nayin")
        private String shengongNayin;
        @SerializedName("shengxiao")
        private String shengxiao;
        @SerializedName("xingzuo")
        private String xingzuo;
        @SerializedName("siling")
        private String siling;
        @SerializedName("jiaoyun_mang")
        private String jiaoyunMang;
        @SerializedName("xingxiu")
        private String xingxiu;
        /**
         * This key is read as a nested object, so a plain JSON string here makes Gson throw
         * instead of filling the field.
         */
        @SerializedName("minggua")
        private MingguaDTO minggua;
        @SerializedName("wuxing_wangdu")
        private String wuxingWangdu;
        @SerializedName("tiangan_liuyi")
        private String tianganLiuyi;
        @SerializedName("dizhi_liuyi")
        private String dizhiLiuyi;
        @SerializedName("zhengge")
        private String zhengge;
        @SerializedName("xiyongshen")
        private XiyongshenDTO xiyongshen;
        @SerializedName("wuxing_xiji")
        private String wuxingXiji;

        @Data
        public static class MingguaDTO implements Serializable {
            @SerializedName("minggua_name")
            private String mingguaName;
            @SerializedName("minggua_fangwei")
            private String mingguaFangwei;

        }


    }

    @SerializedName("detail_info")
    private DetailInfoDTO detailInfo;
}
