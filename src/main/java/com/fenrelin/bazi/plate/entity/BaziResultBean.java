/*
 * Holds one parsed chart result as a tree of Serializable data holders, and does no computing of
 * its own. Gson fills it from a JSON object whose "base_info" and "detail_info" keys lead to
 * BaseInfoDTO and DetailInfoDTO. BaseInfoDTO is mostly flat text with two nested objects.
 * DetailInfoDTO branches into a list of DayunInfoDTO (each holding LiunianInfoDTO and
 * XiaoyunInfoDTO lists, with LiunianInfoDTO holding month and solar-term lists), a SizhuInfoDTO
 * with four pillar objects, and a TaishenInfoDTO. Equality and hashing cascade down the tree,
 * mixing Lombok @Data classes with hand-written ones that follow the same 59-multiplier,
 * 43-for-null scheme.
 */
package com.fenrelin.bazi.plate.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import lombok.Data;

@Data
public class BaziResultBean implements Serializable {
    /**
     * Gson reads the "base_info" key into this field. If the key is absent the field stays null,
     * so callers must null-check before reading any base field.
     */
    @SerializedName("base_info")
    private BaseInfoDTO baseInfo;


    @Data
    public static class BaseInfoDTO implements Serializable {
        /**
         * Every plain field here is a String, so the values keep the exact text the JSON carried.
         * Nothing parses or validates them, and a JSON number in one of these keys is read by Gson
         * as its string form.
         */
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
         * Gson expects a JSON object under "minggua" and fills a MingguaDTO from it; a JSON string
         * or array in that position makes Gson throw instead of leaving the field null.
         */
        @SerializedName("minggua")
        private MingguaDTO minggua;
        /**
         * Left as a single String even though XiyongshenDTO breaks element counts into separate
         * numeric fields. Any structure inside this text would have to be parsed by the caller.
         */
        @SerializedName("wuxing_wangdu")
        private String wuxingWangdu;
        @SerializedName("tiangan_liuyi")
        private String tianganLiuyi;
        @SerializedName("dizhi_liuyi")
        private String dizhiLiuyi;
        @SerializedName("zhengge")
        private String zhengge;
        /**
         * The outer key "xiyongshen" maps to a whole XiyongshenDTO object, while inside that class
         * the same key maps to a String field. Gson resolves keys per class, so the two never
         * clash.
         */
        @SerializedName("xiyongshen")
        private XiyongshenDTO xiyongshen;
        @SerializedName("wuxing_xiji")
        private String wuxingXiji;

        /**
         * Carries no Lombok annotation, so every accessor, equals, hashCode and toString below is
         * written out by hand. equals, hashCode and toString each cover all 27 fields. Adding or
         * renaming a field therefore means updating its getter, setter, equals clause, hashCode
         * step and toString part together, or equal objects could hash differently.
         */
        public static class XiyongshenDTO implements Serializable {

            /**
             * qiangruo
             * 四柱的强弱
             */
            @SerializedName("qiangruo")
            private String qiangruo;

            /**
             * Shares its JSON key with the enclosing field in BaseInfoDTO, but here it is plain
             * text rather than a nested object.
             */
            @SerializedName("xiyongshen")
            private String xiyongshen;

            /**
             * jishen
             * 四柱的忌神
             */
            @SerializedName("jishen")
            private String jishen;

            /**
             * xiyongshen_desc
             * 喜用神解释
             */
            @SerializedName("xiyongshen_desc")
            private String xiyongshenDesc;

            /**
             * jin_number
             * 四柱的金数量
             */
            @SerializedName("jin_number")
            private Integer jinNumber;

            /**
             * mu_number
             * 四柱的木数量
             */
            @SerializedName("mu_number")
            private Integer muNumber;

            /**
             * shui_number
             * 四柱的水数量
             */
            @SerializedName("shui_number")
            private Integer shuiNumber;

            /**
             * huo_number
             * 四柱的火数量
             */
            @SerializedName("huo_number")
            private Integer huoNumber;

            /**
             * tu_number
             * 四柱的土数量
             */
            @SerializedName("tu_number")
            private Integer tuNumber;

            /**
             * zidang
             * 自党
             */
            @SerializedName("zidang")
            private Integer zidang;

            /**
             * yidang
             * 异党
             */
            @SerializedName("yidang")
            private Integer yidang;

            /**
             * Kept as a String while zidang is an Integer. Nothing here ties the two together, so
             * a percent text and its count can disagree without any check failing.
             */
            @SerializedName("zidang_percent")
            private String zidangPercent;

            /**
             * Same shape as zidangPercent: text, not derived from yidang anywhere in this class.
             */
            @SerializedName("yidang_percent")
            private String yidangPercent;

            /**
             * tonglei
             * 同类
             */
            @SerializedName("tonglei")
            private String tonglei;

            /**
             * yilei
             * 异类
             */
            @SerializedName("yilei")
            private String yilei;

            /**
             * rizhu_tiangan
             * 日主的天干
             */
            @SerializedName("rizhu_tiangan")
            private String rizhuTiangan;

            /**
             * jin_score
             * 四柱的金行所占的比分
             */
            @SerializedName("jin_score")
            private Integer jinScore;

            /**
             * mu_score
             * 四柱的木行所占的比分
             */
            @SerializedName("mu_score")
            private Integer muScore;

            /**
             * shui_score
             * 四柱的水行所占的比分
             */
            @SerializedName("shui_score")
            private Integer shuiScore;

            /**
             * huo_score
             * 四柱的火行所占的比分
             */
            @SerializedName("huo_score")
            private Integer huoScore;

            /**
             * tu_score
             * 四柱的土行所占的比分
             */
            @SerializedName("tu_score")
            private Integer tuScore;

            /**
             * The five *_score_percent fields are text taken straight from the JSON. None of them
             * is computed from the matching Integer score, so their sum is not guaranteed to reach
             * any total.
             */
            @SerializedName("jin_score_percent")
            private String jinScorePercent;

            @SerializedName("mu_score_percent")
            private String muScorePercent;

            @SerializedName("shui_score_percent")
            private String shuiScorePercent;

            @SerializedName("huo_score_percent")
            private String huoScorePercent;

            @SerializedName("tu_score_percent")
            private String tuScorePercent;

            /**
             * Declared last, and it is also the last field that equals, hashCode and toString
             * touch.
             */
            @SerializedName("yinyang")
            private String yinyang;

            /**
             * canEqual lets equals stay symmetric if a subclass narrows equality: a subclass
             * overriding this to accept only its own type will refuse to equal a plain
             * XiyongshenDTO from either side.
             */
            protected boolean canEqual(Object other) {
                return other instanceof XiyongshenDTO;
            }

            /**
             * Compares field by field through the getters, so a subclass that overrides a getter
             * changes what equals sees. Two instances whose fields are all null are equal.
             */
            @Override
            public boolean equals(Object o) {
                // The identity shortcut returns before any field is read, which also keeps
                // comparing an object with itself cheap.
                if (o == this) {
                    return true;
                }
                // instanceof is false for null, so equals(null) returns false here without a
                // separate null check.
                if (!(o instanceof XiyongshenDTO)) {
                    return false;
                }
                XiyongshenDTO other = (XiyongshenDTO) o;
                // Asks the other object, not this one, whether it accepts this type. A subclass
                // that restricts canEqual then refuses equality even when the plain parent
                // instance is on the left.
                if (!other.canEqual(this)) {
                    return false;
                }
                // Objects.equals treats two nulls as equal and a null against a value as unequal.
                // The Integer fields are compared first, then the Strings, and the && chain stops
                // at the first mismatch; the order differs from declaration order but covers the
                // same 27 fields as hashCode.
                return Objects.equals(getJinNumber(), other.getJinNumber())
                        && Objects.equals(getMuNumber(), other.getMuNumber())
                        && Objects.equals(getShuiNumber(), other.getShuiNumber())
                        && Objects.equals(getHuoNumber(), other.getHuoNumber())
                        && Objects.equals(getTuNumber(), other.getTuNumber())
                        && Objects.equals(getZidang(), other.getZidang())
                        && Objects.equals(getYidang(), other.getYidang())
                        && Objects.equals(getJinScore(), other.getJinScore())
                        && Objects.equals(getMuScore(), other.getMuScore())
                        && Objects.equals(getShuiScore(), other.getShuiScore())
                        && Objects.equals(getHuoScore(), other.getHuoScore())
                        && Objects.equals(getTuScore(), other.getTuScore())
                        && Objects.equals(getQiangruo(), other.getQiangruo())
                        && Objects.equals(getXiyongshen(), other.getXiyongshen())
                        && Objects.equals(getJishen(), other.getJishen())
                        && Objects.equals(getXiyongshenDesc(), other.getXiyongshenDesc())
                        && Objects.equals(getZidangPercent(), other.getZidangPercent())
                        && Objects.equals(getYidangPercent(), other.getYidangPercent())
                        && Objects.equals(getTonglei(), other.getTonglei())
                        && Objects.equals(getYilei(), other.getYilei())
                        && Objects.equals(getRizhuTiangan(), other.getRizhuTiangan())
                        && Objects.equals(getJinScorePercent(), other.getJinScorePercent())
                        && Objects.equals(getMuScorePercent(), other.getMuScorePercent())
                        && Objects.equals(getShuiScorePercent(), other.getShuiScorePercent())
                        && Objects.equals(getHuoScorePercent(), other.getHuoScorePercent())
                        && Objects.equals(getTuScorePercent(), other.getTuScorePercent())
                        && Objects.equals(getYinyang(), other.getYinyang());
            }

            /**
             * Visits the same 27 fields in the same order as equals, which keeps the contract that
             * equal objects hash alike. With every field null the running value goes 1, then
             * 1*59+43 = 102, then 102*59+43 = 6061, and so on for all 27 steps.
             */
            @Override
            public int hashCode() {
                // 59 as multiplier, 43 for null values
                int result = 1;
                // Integer.hashCode is the int value itself. With jinNumber = 5 the first step
                // gives 1*59+5 = 64; if muNumber is then null the next step gives 64*59+43 = 3819.
                Integer jinNumber = getJinNumber();
                result = result * 59 + (jinNumber == null ? 43 : jinNumber.hashCode());
                Integer muNumber = getMuNumber();
                result = result * 59 + (muNumber == null ? 43 : muNumber.hashCode());
                Integer shuiNumber = getShuiNumber();
                result = result * 59 + (shuiNumber == null ? 43 : shuiNumber.hashCode());
                Integer huoNumber = getHuoNumber();
                result = result * 59 + (huoNumber == null ? 43 : huoNumber.hashCode());
                Integer tuNumber = getTuNumber();
                result = result * 59 + (tuNumber == null ? 43 : tuNumber.hashCode());
                Integer zidang = getZidang();
                result = result * 59 + (zidang == null ? 43 : zidang.hashCode());
                Integer yidang = getYidang();
                result = result * 59 + (yidang == null ? 43 : yidang.hashCode());
                Integer jinScore = getJinScore();
                result = result * 59 + (jinScore == null ? 43 : jinScore.hashCode());
                Integer muScore = getMuScore();
                result = result * 59 + (muScore == null ? 43 : muScore.hashCode());
                Integer shuiScore = getShuiScore();
                result = result * 59 + (shuiScore == null ? 43 : shuiScore.hashCode());
                Integer huoScore = getHuoScore();
                result = result * 59 + (huoScore == null ? 43 : huoScore.hashCode());
                Integer tuScore = getTuScore();
                result = result * 59 + (tuScore == null ? 43 : tuScore.hashCode());
                // From here the String fields hash by String.hashCode, so two objects whose texts
                // differ only in one field still usually land on different hashes.
                String qiangruo = getQiangruo();
                result = result * 59 + (qiangruo == null ? 43 : qiangruo.hashCode());
                String xiyongshen = getXiyongshen();
                result = result * 59 + (xiyongshen == null ? 43 : xiyongshen.hashCode());
                String jishen = getJishen();
                result = result * 59 + (jishen == null ? 43 : jishen.hashCode());
                String xiyongshenDesc = getXiyongshenDesc();
                result = result * 59 + (xiyongshenDesc == null ? 43 : xiyongshenDesc.hashCode());
                String zidangPercent = getZidangPercent();
                result = result * 59 + (zidangPercent == null ? 43 : zidangPercent.hashCode());
                String yidangPercent = getYidangPercent();
                result = result * 59 + (yidangPercent == null ? 43 : yidangPercent.hashCode());
                String tonglei = getTonglei();
                result = result * 59 + (tonglei == null ? 43 : tonglei.hashCode());
                String yilei = getYilei();
                result = result * 59 + (yilei == null ? 43 : yilei.hashCode());
                String rizhuTiangan = getRizhuTiangan();
                result = result * 59 + (rizhuTiangan == null ? 43 : rizhuTiangan.hashCode());
                String jinScorePercent = getJinScorePercent();
                result = result * 59 + (jinScorePercent == null ? 43 : jinScorePercent.hashCode());
                String muScorePercent = getMuScorePercent();
                result = result * 59 + (muScorePercent == null ? 43 : muScorePercent.hashCode());
                String shuiScorePercent = getShuiScorePercent();
                result = result * 59 + (shuiScorePercent == null ? 43 : shuiScorePercent.hashCode());
                String huoScorePercent = getHuoScorePercent();
                result = result * 59 + (huoScorePercent == null ? 43 : huoScorePercent.hashCode());
                String tuScorePercent = getTuScorePercent();
                result = result * 59 + (tuScorePercent == null ? 43 : tuScorePercent.hashCode());
                String yinyang = getYinyang();
                result = result * 59 + (yinyang == null ? 43 : yinyang.hashCode());
                // The int arithmetic overflows and wraps silently after a few steps. This is
                // harmless for hashing, but the result cannot be read as a sum or a checksum of
                // the fields.
                return result;
            }

            /**
             * The setters only assign: they accept null and do no range or format checks, so a
             * negative count or a malformed percent text is stored as given. Gson sets fields
             * directly and does not call these.
             */
            public void setHuoNumber(Integer huoNumber) {
                this.huoNumber = huoNumber;
            }

            public void setHuoScore(Integer huoScore) {
                this.huoScore = huoScore;
            }

            public void setHuoScorePercent(String huoScorePercent) {
                this.huoScorePercent = huoScorePercent;
            }

            public void setJinNumber(Integer jinNumber) {
                this.jinNumber = jinNumber;
            }

            public void setJinScore(Integer jinScore) {
                this.jinScore = jinScore;
            }

            public void setJinScorePercent(String jinScorePercent) {
                this.jinScorePercent = jinScorePercent;
            }

            public void setJishen(String jishen) {
                this.jishen = jishen;
            }

            public void setMuNumber(Integer muNumber) {
                this.muNumber = muNumber;
            }

            public void setMuScore(Integer muScore) {
                this.muScore = muScore;
            }

            public void setMuScorePercent(String muScorePercent) {
                this.muScorePercent = muScorePercent;
            }

            public void setQiangruo(String qiangruo) {
                this.qiangruo = qiangruo;
            }

            public void setRizhuTiangan(String rizhuTiangan) {
                this.rizhuTiangan = rizhuTiangan;
            }

            public void setShuiNumber(Integer shuiNumber) {
                this.shuiNumber = shuiNumber;
            }

            public void setShuiScore(Integer shuiScore) {
                this.shuiScore = shuiScore;
            }

            public void setShuiScorePercent(String shuiScorePercent) {
                this.shuiScorePercent = shuiScorePercent;
            }

            public void setTonglei(String tonglei) {
                this.tonglei = tonglei;
            }

            public void setTuNumber(Integer tuNumber) {
                this.tuNumber = tuNumber;
            }

            public void setTuScore(Integer tuScore) {
                this.tuScore = tuScore;
            }

            public void setTuScorePercent(String tuScorePercent) {
                this.tuScorePercent = tuScorePercent;
            }

            public void setXiyongshen(String xiyongshen) {
                this.xiyongshen = xiyongshen;
            }

            public void setXiyongshenDesc(String xiyongshenDesc) {
                this.xiyongshenDesc = xiyongshenDesc;
            }

            public void setYidang(Integer yidang) {
                this.yidang = yidang;
            }

            public void setYidangPercent(String yidangPercent) {
                this.yidangPercent = yidangPercent;
            }

            public void setYilei(String yilei) {
                this.yilei = yilei;
            }

            public void setYinyang(String yinyang) {
                this.yinyang = yinyang;
            }

            public void setZidang(Integer zidang) {
                this.zidang = zidang;
            }

            public void setZidangPercent(String zidangPercent) {
                this.zidangPercent = zidangPercent;
            }

            /**
             * Prints the fields in declaration order, which is not the order used by equals and
             * hashCode. Null fields show as "null" through string concatenation.
             */
            @Override
            public String toString() {
                return "BaziResultBean.BaseInfoDTO.XiyongshenDTO(qiangruo=" + getQiangruo()
                        + ", xiyongshen=" + getXiyongshen()
                        + ", jishen=" + getJishen()
                        + ", xiyongshenDesc=" + getXiyongshenDesc()
                        + ", jinNumber=" + getJinNumber()
                        + ", muNumber=" + getMuNumber()
                        + ", shuiNumber=" + getShuiNumber()
                        + ", huoNumber=" + getHuoNumber()
                        + ", tuNumber=" + getTuNumber()
                        + ", zidang=" + getZidang()
                        + ", yidang=" + getYidang()
                        + ", zidangPercent=" + getZidangPercent()
                        + ", yidangPercent=" + getYidangPercent()
                        + ", tonglei=" + getTonglei()
                        + ", yilei=" + getYilei()
                        + ", rizhuTiangan=" + getRizhuTiangan()
                        + ", jinScore=" + getJinScore()
                        + ", muScore=" + getMuScore()
                        + ", shuiScore=" + getShuiScore()
                        + ", huoScore=" + getHuoScore()
                        + ", tuScore=" + getTuScore()
                        + ", jinScorePercent=" + getJinScorePercent()
                        + ", muScorePercent=" + getMuScorePercent()
                        + ", shuiScorePercent=" + getShuiScorePercent()
                        + ", huoScorePercent=" + getHuoScorePercent()
                        + ", tuScorePercent=" + getTuScorePercent()
                        + ", yinyang=" + getYinyang() + ")";
            }

            /**
             * The getters return the stored values directly. equals, hashCode and toString all
             * read through them rather than through the fields.
             */
            public String getQiangruo() {
                return qiangruo;
            }

            public String getXiyongshen() {
                return xiyongshen;
            }

            public String getJishen() {
                return jishen;
            }

            public String getXiyongshenDesc() {
                return xiyongshenDesc;
            }

            public Integer getJinNumber() {
                return jinNumber;
            }

            public Integer getMuNumber() {
                return muNumber;
            }

            public Integer getShuiNumber() {
                return shuiNumber;
            }

            public Integer getHuoNumber() {
                return huoNumber;
            }

            public Integer getTuNumber() {
                return tuNumber;
            }

            public Integer getZidang() {
                return zidang;
            }

            public Integer getYidang() {
                return yidang;
            }

            public String getZidangPercent() {
                return zidangPercent;
            }

            public String getYidangPercent() {
                return yidangPercent;
            }

            public String getTonglei() {
                return tonglei;
            }

            public String getYilei() {
                return yilei;
            }

            public String getRizhuTiangan() {
                return rizhuTiangan;
            }

            public Integer getJinScore() {
                return jinScore;
            }

            public Integer getMuScore() {
                return muScore;
            }

            public Integer getShuiScore() {
                return shuiScore;
            }

            public Integer getHuoScore() {
                return huoScore;
            }

            public Integer getTuScore() {
                return tuScore;
            }

            public String getJinScorePercent() {
                return jinScorePercent;
            }

            public String getMuScorePercent() {
                return muScorePercent;
            }

            public String getShuiScorePercent() {
                return shuiScorePercent;
            }

            public String getHuoScorePercent() {
                return huoScorePercent;
            }

            public String getTuScorePercent() {
                return tuScorePercent;
            }

            public String getYinyang() {
                return yinyang;
            }
        }

        @Data
        public static class MingguaDTO implements Serializable {
            @SerializedName("minggua_name")
            private String mingguaName;
            @SerializedName("minggua_fangwei")
            private String mingguaFangwei;

        }


    }

    /**
     * Gson reads "detail_info" into this field. An absent key leaves it null, so callers must
     * check it before reaching the nested lists.
     */
    @SerializedName("detail_info")
    private DetailInfoDTO detailInfo;

    /**
     * Written without Lombok; its equals, hashCode and toString cover all four fields. A new field
     * must be added to each of them, and to a getter and setter, to keep them consistent.
     */
    public static class DetailInfoDTO implements Serializable {
        /**
         * dayun_info
         * 大运
         */
        @SerializedName("dayun_info")
        private List<DayunInfoDTO> dayunInfo;

        /**
         * dayun_born_info
         * 出生大运信息
         */
        @SerializedName("dayun_born_info")
        private DayunInfoDTO dayunBornInfo;

        /**
         * sizhu_info
         * 四柱信息
         */
        @SerializedName("sizhu_info")
        private SizhuInfoDTO sizhuInfo;

        /**
         * Filled from "taishen_info". TaishenInfoDTO's equality comes from Lombok and compares its
         * four nested objects.
         */
        @SerializedName("taishen_info")
        private TaishenInfoDTO taishenInfo;

        /**
         * Plays the same symmetry role as XiyongshenDTO.canEqual: a subclass can override it to
         * stop equality with plain DetailInfoDTO instances.
         */
        protected boolean canEqual(Object other) {
            return other instanceof DetailInfoDTO;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // A null argument fails instanceof, so equals(null) is false.
            if (!(o instanceof DetailInfoDTO)) {
                return false;
            }
            DetailInfoDTO other = (DetailInfoDTO) o;
            if (!other.canEqual(this)) {
                return false;
            }
            // dayunInfo is compared with List.equals, which checks size and then each element in
            // order through DayunInfoDTO.equals. The same periods in a different order are
            // unequal, and a null list never equals an empty one.
            return Objects.equals(getDayunInfo(), other.getDayunInfo())
                    && Objects.equals(getDayunBornInfo(), other.getDayunBornInfo())
                    && Objects.equals(getSizhuInfo(), other.getSizhuInfo())
                    && Objects.equals(getTaishenInfo(), other.getTaishenInfo());
        }

        /**
         * Uses the same four fields, in the same order, as equals. A fully empty DetailInfoDTO
         * hashes as 1 → 102 → 6061 → 357642 → 21100921.
         */
        @Override
        public int hashCode() {
            // 59 as multiplier, 43 for null values
            int result = 1;
            List<DayunInfoDTO> dayunInfo = getDayunInfo();
            // List.hashCode of an empty list is 1, so an empty dayunInfo contributes 1*59+1 = 60
            // at this step, while a null one contributes 102. Hashing thus separates null from
            // empty, just as equals does.
            result = result * 59 + (dayunInfo == null ? 43 : dayunInfo.hashCode());
            DayunInfoDTO dayunBornInfo = getDayunBornInfo();
            result = result * 59 + (dayunBornInfo == null ? 43 : dayunBornInfo.hashCode());
            SizhuInfoDTO sizhuInfo = getSizhuInfo();
            // SizhuInfoDTO declares no hashCode of its own, so this step uses whatever Object
            // supplies for it.
            result = result * 59 + (sizhuInfo == null ? 43 : sizhuInfo.hashCode());
            TaishenInfoDTO taishenInfo = getTaishenInfo();
            result = result * 59 + (taishenInfo == null ? 43 : taishenInfo.hashCode());
            // Deep lists make this costly, because every DayunInfoDTO, LiunianInfoDTO and nested
            // month entry is hashed on each call. Repeated use as a map key on a large result
            // recomputes the whole tree every time.
            return result;
        }

        /**
         * The setters store the list or object reference as passed, so later changes made through
         * the caller's reference show up in this object.
         */
        public void setDayunBornInfo(DayunInfoDTO dayunBornInfo) {
            this.dayunBornInfo = dayunBornInfo;
        }

        public void setDayunInfo(List<DayunInfoDTO> dayunInfo) {
            this.dayunInfo = dayunInfo;
        }

        public void setSizhuInfo(SizhuInfoDTO sizhuInfo) {
            this.sizhuInfo = sizhuInfo;
        }

        public void setTaishenInfo(TaishenInfoDTO taishenInfo) {
            this.taishenInfo = taishenInfo;
        }

        /**
         * Concatenation calls toString on the nested list and objects, so the output contains
         * every period, year and month entry and can grow very long for a full result.
         */
        @Override
        public String toString() {
            return "BaziResultBean.DetailInfoDTO(dayunInfo=" + getDayunInfo()
                    + ", dayunBornInfo=" + getDayunBornInfo()
                    + ", sizhuInfo=" + getSizhuInfo()
                    + ", taishenInfo=" + getTaishenInfo() + ")";
        }

        /**
         * Returns the stored list itself, not a copy, so callers that add or remove entries change
         * this object and its hash.
         */
        public List<DayunInfoDTO> getDayunInfo() {
            return dayunInfo;
        }

        public SizhuInfoDTO getSizhuInfo() {
            return sizhuInfo;
        }

        public TaishenInfoDTO getTaishenInfo() {
            return taishenInfo;
        }

        public DayunInfoDTO getDayunBornInfo() {
            return dayunBornInfo;
        }

        /**
         * Written without Lombok. equals, hashCode and toString each cover all 26 fields,
         * including the primitive isTongXian, the two nested lists and the string lists.
         */
        public static class DayunInfoDTO implements Serializable {
            /**
             * A primitive boolean initialised to false. Gson leaves it false when
             * "dayun_is_tongxian" is absent or JSON null, since it does not assign null to a
             * primitive field.
             */
            @SerializedName("dayun_is_tongxian")
            private boolean isTongXian = false;

            /**
             * A separate text field from the boolean above; nothing in this class keeps the two
             * consistent with each other.
             */
            @SerializedName("dayun_tongxian")
            private String dayunTongxian;

            /**
             * Index, years and ages are boxed Integers, so an absent key reads back as null rather
             * than 0. Any arithmetic on them needs a null check first to avoid an unboxing
             * exception.
             */
            @SerializedName("dayun_index")
            private Integer dayunIndex;

            @SerializedName("dayun_start_year")
            private Integer dayunStartYear;

            @SerializedName("dayun_start_age")
            private Integer dayunStartAge;

            @SerializedName("dayun_end_year")
            private Integer dayunEndYear;

            @SerializedName("dayun_end_age")
            private Integer dayunEndAge;

            @SerializedName("dayun_start_ganzhi")
            private String dayunStartGanzhi;

            @SerializedName("dayun_xun")
            private String dayunXun;

            @SerializedName("dayun_kongwang")
            private String dayunKongwang;

            @SerializedName("dayun_shishen")
            private String dayunShishen;

            @SerializedName("dayun_changsheng")
            private String dayunChangsheng;

            @SerializedName("dayun_year_tg")
            private String dayunYearTg;

            @SerializedName("dayun_year_dz")
            private String dayunYearDz;

            /**
             * A JSON array of strings, kept in the order the JSON gave, which matters because
             * List.equals compares by position.
             */
            @SerializedName("dayun_year_cg")
            private List<String> dayunYearCg;

            @SerializedName("dayun_year_tg_god")
            private String dayunYearTgGod;

            /**
             * A list, while dayunYearTgGod just above is a single String. JSON that sends a plain
             * string under this key makes Gson fail, because it expects an array here.
             */
            @SerializedName("dayun_year_dz_god")
            private List<String> dayunYearDzGod;

            @SerializedName("dayun_dz_star_cs")
            private String dayunDzStarCs;

            @SerializedName("dayun_dz_self_cs")
            private String dayunDzSelfCs;

            @SerializedName("dayun_nayin")
            private String dayunNayin;

            @SerializedName("dayun_wuxing")
            private String dayunWuxing;

            @SerializedName("dayun_tg_liuyi")
            private String dayunTgLiuyi;

            @SerializedName("dayun_dz_liuyi")
            private String dayunDzLiuyi;

            /**
             * Each entry is a LiunianInfoDTO, compared and hashed by Lombok's generated methods
             * when this object is compared.
             */
            @SerializedName("liunian_info")
            private List<LiunianInfoDTO> liunianInfo;

            /**
             * Runs parallel to liunianInfo, but nothing here checks that both lists are the same
             * length or line up by index.
             */
            @SerializedName("xiaoyun_info")
            private List<XiaoyunInfoDTO> xiaoyunInfo;

            @SerializedName("dayun_shensha")
            private String dayunShensha;

            /**
             * Uses the null-safe ternary pattern for every reference field instead of
             * Objects.equals, with the same effect: two nulls match, and one null against a value
             * does not.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) return true;
                if (!(o instanceof DayunInfoDTO)) return false;
                final DayunInfoDTO other = (DayunInfoDTO) o;
                // The cast to Object only selects canEqual(Object); asking the other side keeps
                // equality symmetric with any subclass that narrows canEqual.
                if (!other.canEqual((Object) this)) return false;
                // The primitive flag is compared first, because it is the cheapest check and
                // rejects mismatches before any object comparison runs.
                if (this.isTongXian() != other.isTongXian()) return false;
                final Object this$dayunIndex = this.getDayunIndex();
                final Object other$dayunIndex = other.getDayunIndex();
                // If this side is null the check only requires the other to be null too; otherwise
                // Integer.equals decides, which compares values rather than references.
                if (this$dayunIndex == null ? other$dayunIndex != null : !this$dayunIndex.equals(other$dayunIndex)) return false;
                final Object this$dayunStartYear = this.getDayunStartYear();
                final Object other$dayunStartYear = other.getDayunStartYear();
                if (this$dayunStartYear == null ? other$dayunStartYear != null : !this$dayunStartYear.equals(other$dayunStartYear)) return false;
                final Object this$dayunStartAge = this.getDayunStartAge();
                final Object other$dayunStartAge = other.getDayunStartAge();
                if (this$dayunStartAge == null ? other$dayunStartAge != null : !this$dayunStartAge.equals(other$dayunStartAge)) return false;
                final Object this$dayunEndYear = this.getDayunEndYear();
                final Object other$dayunEndYear = other.getDayunEndYear();
                if (this$dayunEndYear == null ? other$dayunEndYear != null : !this$dayunEndYear.equals(other$dayunEndYear)) return false;
                final Object this$dayunEndAge = this.getDayunEndAge();
                final Object other$dayunEndAge = other.getDayunEndAge();
                if (this$dayunEndAge == null ? other$dayunEndAge != null : !this$dayunEndAge.equals(other$dayunEndAge)) return false;
                final Object this$dayunTongxian = this.getDayunTongxian();
                final Object other$dayunTongxian = other.getDayunTongxian();
                if (this$dayunTongxian == null ? other$dayunTongxian != null : !this$dayunTongxian.equals(other$dayunTongxian)) return false;
                final Object this$dayunStartGanzhi = this.getDayunStartGanzhi();
                final Object other$dayunStartGanzhi = other.getDayunStartGanzhi();
                if (this$dayunStartGanzhi == null ? other$dayunStartGanzhi != null : !this$dayunStartGanzhi.equals(other$dayunStartGanzhi)) return false;
                final Object this$dayunXun = this.getDayunXun();
                final Object other$dayunXun = other.getDayunXun();
                if (this$dayunXun == null ? other$dayunXun != null : !this$dayunXun.equals(other$dayunXun)) return false;
                final Object this$dayunKongwang = this.getDayunKongwang();
                final Object other$dayunKongwang = other.getDayunKongwang();
                if (this$dayunKongwang == null ? other$dayunKongwang != null : !this$dayunKongwang.equals(other$dayunKongwang)) return false;
                final Object this$dayunShishen = this.getDayunShishen();
                final Object other$dayunShishen = other.getDayunShishen();
                if (this$dayunShishen == null ? other$dayunShishen != null : !this$dayunShishen.equals(other$dayunShishen)) return false;
                final Object this$dayunChangsheng = this.getDayunChangsheng();
                final Object other$dayunChangsheng = other.getDayunChangsheng();
                if (this$dayunChangsheng == null ? other$dayunChangsheng != null : !this$dayunChangsheng.equals(other$dayunChangsheng)) return false;
                final Object this$dayunYearTg = this.getDayunYearTg();
                final Object other$dayunYearTg = other.getDayunYearTg();
                if (this$dayunYearTg == null ? other$dayunYearTg != null : !this$dayunYearTg.equals(other$dayunYearTg)) return false;
                final Object this$dayunYearDz = this.getDayunYearDz();
                final Object other$dayunYearDz = other.getDayunYearDz();
                if (this$dayunYearDz == null ? other$dayunYearDz != null : !this$dayunYearDz.equals(other$dayunYearDz)) return false;
                final Object this$dayunYearCg = this.getDayunYearCg();
                final Object other$dayunYearCg = other.getDayunYearCg();
                // List equality here is positional, so the same stems in a different order make
                // two periods unequal.
                if (this$dayunYearCg == null ? other$dayunYearCg != null : !this$dayunYearCg.equals(other$dayunYearCg)) return false;
                final Object this$dayunYearTgGod = this.getDayunYearTgGod();
                final Object other$dayunYearTgGod = other.getDayunYearTgGod();
                if (this$dayunYearTgGod == null ? other$dayunYearTgGod != null : !this$dayunYearTgGod.equals(other$dayunYearTgGod)) return false;
                final Object this$dayunYearDzGod = this.getDayunYearDzGod();
                final Object other$dayunYearDzGod = other.getDayunYearDzGod();
                if (this$dayunYearDzGod == null ? other$dayunYearDzGod != null : !this$dayunYearDzGod.equals(other$dayunYearDzGod)) return false;
                final Object this$dayunDzStarCs = this.getDayunDzStarCs();
                final Object other$dayunDzStarCs = other.getDayunDzStarCs();
                if (this$dayunDzStarCs == null ? other$dayunDzStarCs != null : !this$dayunDzStarCs.equals(other$dayunDzStarCs)) return false;
                final Object this$dayunDzSelfCs = this.getDayunDzSelfCs();
                final Object other$dayunDzSelfCs = other.getDayunDzSelfCs();
                if (this$dayunDzSelfCs == null ? other$dayunDzSelfCs != null : !this$dayunDzSelfCs.equals(other$dayunDzSelfCs)) return false;
                final Object this$dayunNayin = this.getDayunNayin();
                final Object other$dayunNayin = other.getDayunNayin();
                if (this$dayunNayin == null ? other$dayunNayin != null : !this$dayunNayin.equals(other$dayunNayin)) return false;
                final Object this$dayunWuxing = this.getDayunWuxing();
                final Object other$dayunWuxing = other.getDayunWuxing();
                if (this$dayunWuxing == null ? other$dayunWuxing != null : !this$dayunWuxing.equals(other$dayunWuxing)) return false;
                final Object this$dayunTgLiuyi = this.getDayunTgLiuyi();
                final Object other$dayunTgLiuyi = other.getDayunTgLiuyi();
                if (this$dayunTgLiuyi == null ? other$dayunTgLiuyi != null : !this$dayunTgLiuyi.equals(other$dayunTgLiuyi)) return false;
                final Object this$dayunDzLiuyi = this.getDayunDzLiuyi();
                final Object other$dayunDzLiuyi = other.getDayunDzLiuyi();
                if (this$dayunDzLiuyi == null ? other$dayunDzLiuyi != null : !this$dayunDzLiuyi.equals(other$dayunDzLiuyi)) return false;
                final Object this$liunianInfo = this.getLiunianInfo();
                final Object other$liunianInfo = other.getLiunianInfo();
                // Recurses into every LiunianInfoDTO and its month and solar-term lists, so
                // comparing two full periods can touch many nested objects.
                if (this$liunianInfo == null ? other$liunianInfo != null : !this$liunianInfo.equals(other$liunianInfo)) return false;
                final Object this$xiaoyunInfo = this.getXiaoyunInfo();
                final Object other$xiaoyunInfo = other.getXiaoyunInfo();
                if (this$xiaoyunInfo == null ? other$xiaoyunInfo != null : !this$xiaoyunInfo.equals(other$xiaoyunInfo)) return false;
                final Object this$dayunShensha = this.getDayunShensha();
                final Object other$dayunShensha = other.getDayunShensha();
                if (this$dayunShensha == null ? other$dayunShensha != null : !this$dayunShensha.equals(other$dayunShensha)) return false;
                // Reached only when all 26 field checks pass.
                return true;
            }

            /**
             * Declared after equals but does the same job as the other canEqual methods in this
             * file.
             */
            protected boolean canEqual(final Object other) {
                return other instanceof DayunInfoDTO;
            }

            /**
             * Follows the equals field order exactly. Changing one without the other breaks the
             * rule that equal objects hash alike.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                // Booleans use fixed constants rather than 0 or 1: true gives 1*59+79 = 138, false
                // gives 1*59+97 = 156.
                result = result * PRIME + (this.isTongXian() ? 79 : 97);
                final Object $dayunIndex = this.getDayunIndex();
                // Continuing the default case, isTongXian false and a null dayunIndex give
                // 156*59+43 = 9247.
                result = result * PRIME + ($dayunIndex == null ? 43 : $dayunIndex.hashCode());
                final Object $dayunStartYear = this.getDayunStartYear();
                result = result * PRIME + ($dayunStartYear == null ? 43 : $dayunStartYear.hashCode());
                final Object $dayunStartAge = this.getDayunStartAge();
                result = result * PRIME + ($dayunStartAge == null ? 43 : $dayunStartAge.hashCode());
                final Object $dayunEndYear = this.getDayunEndYear();
                result = result * PRIME + ($dayunEndYear == null ? 43 : $dayunEndYear.hashCode());
                final Object $dayunEndAge = this.getDayunEndAge();
                result = result * PRIME + ($dayunEndAge == null ? 43 : $dayunEndAge.hashCode());
                final Object $dayunTongxian = this.getDayunTongxian();
                result = result * PRIME + ($dayunTongxian == null ? 43 : $dayunTongxian.hashCode());
                final Object $dayunStartGanzhi = this.getDayunStartGanzhi();
                result = result * PRIME + ($dayunStartGanzhi == null ? 43 : $dayunStartGanzhi.hashCode());
                final Object $dayunXun = this.getDayunXun();
                result = result * PRIME + ($dayunXun == null ? 43 : $dayunXun.hashCode());
                final Object $dayunKongwang = this.getDayunKongwang();
                result = result * PRIME + ($dayunKongwang == null ? 43 : $dayunKongwang.hashCode());
                final Object $dayunShishen = this.getDayunShishen();
                result = result * PRIME + ($dayunShishen == null ? 43 : $dayunShishen.hashCode());
                final Object $dayunChangsheng = this.getDayunChangsheng();
                result = result * PRIME + ($dayunChangsheng == null ? 43 : $dayunChangsheng.hashCode());
                final Object $dayunYearTg = this.getDayunYearTg();
                result = result * PRIME + ($dayunYearTg == null ? 43 : $dayunYearTg.hashCode());
                final Object $dayunYearDz = this.getDayunYearDz();
                result = result * PRIME + ($dayunYearDz == null ? 43 : $dayunYearDz.hashCode());
                final Object $dayunYearCg = this.getDayunYearCg();
                // List.hashCode combines its elements in order, so a reordered list almost always
                // changes this value.
                result = result * PRIME + ($dayunYearCg == null ? 43 : $dayunYearCg.hashCode());
                final Object $dayunYearTgGod = this.getDayunYearTgGod();
                result = result * PRIME + ($dayunYearTgGod == null ? 43 : $dayunYearTgGod.hashCode());
                final Object $dayunYearDzGod = this.getDayunYearDzGod();
                result = result * PRIME + ($dayunYearDzGod == null ? 43 : $dayunYearDzGod.hashCode());
                final Object $dayunDzStarCs = this.getDayunDzStarCs();
                result = result * PRIME + ($dayunDzStarCs == null ? 43 : $dayunDzStarCs.hashCode());
                final Object $dayunDzSelfCs = this.getDayunDzSelfCs();
                result = result * PRIME + ($dayunDzSelfCs == null ? 43 : $dayunDzSelfCs.hashCode());
                final Object $dayunNayin = this.getDayunNayin();
                result = result * PRIME + ($dayunNayin == null ? 43 : $dayunNayin.hashCode());
                final Object $dayunWuxing = this.getDayunWuxing();
                result = result * PRIME + ($dayunWuxing == null ? 43 : $dayunWuxing.hashCode());
                final Object $dayunTgLiuyi = this.getDayunTgLiuyi();
                result = result * PRIME + ($dayunTgLiuyi == null ? 43 : $dayunTgLiuyi.hashCode());
                final Object $dayunDzLiuyi = this.getDayunDzLiuyi();
                result = result * PRIME + ($dayunDzLiuyi == null ? 43 : $dayunDzLiuyi.hashCode());
                final Object $liunianInfo = this.getLiunianInfo();
                // Hashes every nested year entry, which in turn hashes its month and solar-term
                // lists, so the cost grows with the size of the whole subtree.
                result = result * PRIME + ($liunianInfo == null ? 43 : $liunianInfo.hashCode());
                final Object $xiaoyunInfo = this.getXiaoyunInfo();
                result = result * PRIME + ($xiaoyunInfo == null ? 43 : $xiaoyunInfo.hashCode());
                final Object $dayunShensha = this.getDayunShensha();
                result = result * PRIME + ($dayunShensha == null ? 43 : $dayunShensha.hashCode());
                return result;
            }

					/**
					 * The setters from here on only assign, with no checks on null, ranges or the
					 * relation between start and end years or ages.
					 */
					public void setDayunChangsheng(String dayunChangsheng) {
		this.dayunChangsheng = dayunChangsheng;
	}

	public void setDayunDzLiuyi(String dayunDzLiuyi) {
		this.dayunDzLiuyi = dayunDzLiuyi;
	}

	public void setDayunDzSelfCs(String dayunDzSelfCs) {
		this.dayunDzSelfCs = dayunDzSelfCs;
	}

	public void setDayunDzStarCs(String dayunDzStarCs) {
		this.dayunDzStarCs = dayunDzStarCs;
	}

	public void setDayunEndAge(Integer dayunEndAge) {
		this.dayunEndAge = dayunEndAge;
	}

	public void setDayunEndYear(Integer dayunEndYear) {
		this.dayunEndYear = dayunEndYear;
	}

	public void setDayunIndex(Integer dayunIndex) {
		this.dayunIndex = dayunIndex;
	}

	public void setDayunKongwang(String dayunKongwang) {
		this.dayunKongwang = dayunKongwang;
	}

	public void setDayunNayin(String dayunNayin) {
		this.dayunNayin = dayunNayin;
	}

	public void setDayunShensha(String dayunShensha) {
		this.dayunShensha = dayunShensha;
	}

	public void setDayunShishen(String dayunShishen) {
		this.dayunShishen = dayunShishen;
	}

	public void setDayunStartAge(Integer dayunStartAge) {
		this.dayunStartAge = dayunStartAge;
	}

	public void setDayunStartGanzhi(String dayunStartGanzhi) {
		this.dayunStartGanzhi = dayunStartGanzhi;
	}

	public void setDayunStartYear(Integer dayunStartYear) {
		this.dayunStartYear = dayunStartYear;
	}

	public void setDayunTgLiuyi(String dayunTgLiuyi) {
		this.dayunTgLiuyi = dayunTgLiuyi;
	}

	public void setDayunTongxian(String dayunTongxian) {
		this.dayunTongxian = dayunTongxian;
	}

	public void setDayunWuxing(String dayunWuxing) {
		this.dayunWuxing = dayunWuxing;
	}

	public void setDayunXun(String dayunXun) {
		this.dayunXun = dayunXun;
	}

	public void setDayunYearCg(List<String> dayunYearCg) {
		this.dayunYearCg = dayunYearCg;
	}

	public void setDayunYearDz(String dayunYearDz) {
		this.dayunYearDz = dayunYearDz;
	}

	public void setDayunYearDzGod(List<String> dayunYearDzGod) {
		this.dayunYearDzGod = dayunYearDzGod;
	}

	public void setDayunYearTg(String dayunYearTg) {
		this.dayunYearTg = dayunYearTg;
	}

	public void setDayunYearTgGod(String dayunYearTgGod) {
		this.dayunYearTgGod = dayunYearTgGod;
	}

	public void setLiunianInfo(List<LiunianInfoDTO> liunianInfo) {
		this.liunianInfo = liunianInfo;
	}

	/**
	 * The setter for isTongXian is named setTongXian, with the "is" dropped, and the getter keeps
	 * isTongXian(). Gson ignores both, writing the field directly through the "dayun_is_tongxian"
	 * key.
	 */
	public void setTongXian(boolean isTongXian) {
		this.isTongXian = isTongXian;
	}

	public void setXiaoyunInfo(List<XiaoyunInfoDTO> xiaoyunInfo) {
		this.xiaoyunInfo = xiaoyunInfo;
	}

    /**
     * Lists every field in declaration order and inlines the nested lists' toString output, so a
     * single period prints all its years and months on one line.
     */
    @Override
    public String toString() {
        return "BaziResultBean.DetailInfoDTO.DayunInfoDTO(isTongXian=" + isTongXian() + ", dayunTongxian=" + getDayunTongxian() + ", dayunIndex=" + getDayunIndex() + ", dayunStartYear=" + getDayunStartYear() + ", dayunStartAge=" + getDayunStartAge() + ", dayunEndYear=" + getDayunEndYear() + ", dayunEndAge=" + getDayunEndAge() + ", dayunStartGanzhi=" + getDayunStartGanzhi() + ", dayunXun=" + getDayunXun() + ", dayunKongwang=" + getDayunKongwang() + ", dayunShishen=" + getDayunShishen() + ", dayunChangsheng=" + getDayunChangsheng() + ", dayunYearTg=" + getDayunYearTg() + ", dayunYearDz=" + getDayunYearDz() + ", dayunYearCg=" + getDayunYearCg() + ", dayunYearTgGod=" + getDayunYearTgGod() + ", dayunYearDzGod=" + getDayunYearDzGod() + ", dayunDzStarCs=" + getDayunDzStarCs() + ", dayunDzSelfCs=" + getDayunDzSelfCs() + ", dayunNayin=" + getDayunNayin() + ", dayunWuxing=" + getDayunWuxing() + ", dayunTgLiuyi=" + getDayunTgLiuyi() + ", dayunDzLiuyi=" + getDayunDzLiuyi() + ", liunianInfo=" + getLiunianInfo() + ", xiaoyunInfo=" + getXiaoyunInfo() + ", dayunShensha=" + getDayunShensha() + ")";
    }

			/**
			 * This getter is what equals, hashCode and toString read for the flag.
			 */
			public boolean isTongXian() {
				return isTongXian;
			}

			public String getDayunTongxian() {
				return dayunTongxian;
			}

			public Integer getDayunIndex() {
				return dayunIndex;
			}

			public Integer getDayunStartYear() {
				return dayunStartYear;
			}

			public Integer getDayunStartAge() {
				return dayunStartAge;
			}

			public Integer getDayunEndYear() {
				return dayunEndYear;
			}

			public Integer getDayunEndAge() {
				return dayunEndAge;
			}

			public String getDayunStartGanzhi() {
				return dayunStartGanzhi;
			}

			public String getDayunXun() {
				return dayunXun;
			}

			public String getDayunKongwang() {
				return dayunKongwang;
			}

			public String getDayunShishen() {
				return dayunShishen;
			}

			public String getDayunChangsheng() {
				return dayunChangsheng;
			}

			public String getDayunYearTg() {
				return dayunYearTg;
			}

			public String getDayunYearDz() {
				return dayunYearDz;
			}

			public List<String> getDayunYearCg() {
				return dayunYearCg;
			}

			public String getDayunYearTgGod() {
				return dayunYearTgGod;
			}

			public List<String> getDayunYearDzGod() {
				return dayunYearDzGod;
			}

			public String getDayunDzStarCs() {
				return dayunDzStarCs;
			}

			public String getDayunDzSelfCs() {
				return dayunDzSelfCs;
			}

			public String getDayunNayin() {
				return dayunNayin;
			}

			public String getDayunWuxing() {
				return dayunWuxing;
			}

			public String getDayunTgLiuyi() {
				return dayunTgLiuyi;
			}

			public String getDayunDzLiuyi() {
				return dayunDzLiuyi;
			}

			/**
			 * Returns the live list. Code that edits it through this reference changes equals and
			 * hashCode results for this period.
			 */
			public List<LiunianInfoDTO> getLiunianInfo() {
				return liunianInfo;
			}

			public List<XiaoyunInfoDTO> getXiaoyunInfo() {
				return xiaoyunInfo;
			}

			public String getDayunShensha() {
				return dayunShensha;
			}

            /**
             * One 流年 of a 大运: its ganzhi parts, twelve 流月 and the twelve solar terms that start
             * them (liuyue_info and liunian_jieqi in the same order).
             */
            @Data
            public static class LiunianInfoDTO implements Serializable {
                @SerializedName("liunian_index")
                private Integer liunianIndex;
                /**
                 * Year and age are boxed, so an absent key leaves null; this differs from
                 * liuyueMonth below, which is text.
                 */
                @SerializedName("liunian_year")
                private Integer liunianYear;
                @SerializedName("liunian_age")
                private Integer liunianAge;
                @SerializedName("liunian_ganzhi")
                private String liunianGanzhi;
                @SerializedName("liunian_year_tg")
                private String liunianYearTg;
                @SerializedName("liunian_year_dz")
                private String liunianYearDz;
                /**
                 * A string list whose order matters for equality and hashing.
                 */
                @SerializedName("liunian_year_cg")
                private List<String> liunianYearCg;
                @SerializedName("liunian_tg_god")
                private String liunianTgGod;
                @SerializedName("liunian_dz_god")
                private List<String> liunianDzGod;
                @SerializedName("liunian_shishen")
                private String liunianShishen;
                @SerializedName("liunian_dz_star_cs")
                private String liunianDzStarCs;
                @SerializedName("liunian_dz_self_cs")
                private String liunianDzSelfCs;
                @SerializedName("liunian_kongwang")
                private String liunianKongwang;
                @SerializedName("liunian_xun")
                private String liunianXun;
                @SerializedName("liunian_nayin")
                private String liunianNayin;
                @SerializedName("liunian_wuxing")
                private String liunianWuxing;
                @SerializedName("liunian_shensha")
                private String liunianShensha;
                @SerializedName("liunian_changsheng")
                private String liunianChangsheng;
                /**
                 * Nothing here enforces the count of entries; the list holds whatever the JSON
                 * array contained, including none.
                 */
                @SerializedName("liuyue_info")
                private List<LiuyueInfoDTO> liuyueInfo;
                /**
                 * Pairs with liuyueInfo by position only: nothing in this class checks that the
                 * two lists line up or have the same length.
                 */
                @SerializedName("liunian_jieqi")
                private List<LiunianJieqiDTO> liunianJieqi;

                /**
                 * 流月
                 */
                @Data
                public static class LiuyueInfoDTO implements Serializable {
                    @SerializedName("liuyue_index")
                    private Integer liuyueIndex;
                    /**
                     * Kept as a String, unlike liunianYear, so it is not usable as a number
                     * without parsing.
                     */
                    @SerializedName("liuyue_month")
                    private String liuyueMonth;
                    @SerializedName("liuyue_ganzhi")
                    private String liuyueGanzhi;
                    @SerializedName("liuyue_month_tg")
                    private String liuyueMonthTg;
                    @SerializedName("liuyue_month_dz")
                    private String liuyueMonthDz;
                    @SerializedName("liuyue_month_cg")
                    private List<String> liuyueMonthCg;
                    @SerializedName("liuyue_month_tg_god")
                    private String liuyueMonthTgGod;
                    @SerializedName("liuyue_month_dz_god")
                    private List<String> liuyueMonthDzGod;
                    @SerializedName("liuyue_shishen")
                    private String liuyueShishen;
                    @SerializedName("liuyue_dz_star_cs")
                    private String liuyueDzStarCs;
                    @SerializedName("liuyue_dz_self_cs")
                    private String liuyueDzSelfCs;
                    @SerializedName("liuyue_kongwang")
                    private String liuyueKongwang;
                    @SerializedName("liuyue_xun")
                    private String liuyueXun;
                    @SerializedName("liuyue_nayin")
                    private String liuyueNayin;
                    @SerializedName("liuyue_wuxing")
                    private String liuyueWuxing;
                    @SerializedName("liuyue_shensha")
                    private String liuyueShensha;
                    @SerializedName("liuyue_changsheng")
                    private String liuyueChangsheng;
                }

                /**
                 * 流年节气，jieqi_solar_ymdhms 形如 "2024-02-04 16:27:07"
                 */
                @Data
                public static class LiunianJieqiDTO implements Serializable {
                    /**
                     * Both fields are plain text, and Lombok equality compares them exactly as
                     * received.
                     */
                    @SerializedName("jieqi_name")
                    private String jieqiName;
                    /**
                     * Stored as text and never parsed here, so comparing or sorting by time needs
                     * the caller to convert it first; the two LiunianJieqiDTO entries compare
                     * equal only if the texts match exactly.
                     */
                    @SerializedName("jieqi_solar_ymdhms")
                    private String jieqiSolarYmdhms;
                }
            }

            /**
             * 小运，与 liunian_info 一一对应
             */
            @Data
            public static class XiaoyunInfoDTO implements Serializable {
                @SerializedName("xiaoyun_index")
                private Integer xiaoyunIndex;
                @SerializedName("xiaoyun_year")
                private Integer xiaoyunYear;
                @SerializedName("xiaoyun_age")
                private Integer xiaoyunAge;
                @SerializedName("xiaoyun_ganzhi")
                private String xiaoyunGanzhi;
                @SerializedName("xiaoyun_year_tg")
                private String xiaoyunYearTg;
                @SerializedName("xiaoyun_year_dz")
                private String xiaoyunYearDz;
                @SerializedName("xiaoyun_year_cg")
                private List<String> xiaoyunYearCg;
                @SerializedName("xiaoyun_tg_god")
                private String xiaoyunTgGod;
                @SerializedName("xiaoyun_dz_god")
                private List<String> xiaoyunDzGod;
                @SerializedName("xiaoyun_shishen")
                private String xiaoyunShishen;
                @SerializedName("xiaoyun_dz_star_cs")
                private String xiaoyunDzStarCs;
                @SerializedName("xiaoyun_dz_self_cs")
                private String xiaoyunDzSelfCs;
                @SerializedName("xiaoyun_kongwang")
                private String xiaoyunKongwang;
                @SerializedName("xiaoyun_xun")
                private String xiaoyunXun;
                @SerializedName("xiaoyun_nayin")
                private String xiaoyunNayin;
                @SerializedName("xiaoyun_wuxing")
                private String xiaoyunWuxing;
                @SerializedName("xiaoyun_shensha")
                private String xiaoyunShensha;
                @SerializedName("xiaoyun_changsheng")
                private String xiaoyunChangsheng;
            }
        }

        /**
         * Has getters but no setters and no own equals, hashCode or toString. Its four fields can
         * be filled only by Gson's reflective writes, and other code can read but not replace
         * them.
         */
        public static class SizhuInfoDTO implements Serializable {

            /**
             * Each pillar has its own class even though the four share identical fields, so a
             * YearDTO cannot be assigned where a MonthDTO is expected.
             */
            @SerializedName("year")
            private YearDTO year;
            @SerializedName("month")
            private MonthDTO month;
            @SerializedName("day")
            private DayDTO day;
            @SerializedName("hour")
            private HourDTO hour;

            /**
             * Returns the nested object itself, whose Lombok setters still let callers change its
             * contents.
             */
            public YearDTO getYear() {
                return year;
            }

            public MonthDTO getMonth() {
                return month;
            }

            public DayDTO getDay() {
                return day;
            }

            public HourDTO getHour() {
                return hour;
            }

            @Data
            public static class YearDTO implements Serializable {
                @SerializedName("tg_god")
                private String tgGod;
                @SerializedName("tg")
                private String tg;
                @SerializedName("dz")
                private String dz;
                /**
                 * Both cg and dzGod are string lists, while tgGod is a single String, so the JSON
                 * must send arrays for these two keys.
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
             * Same fields and JSON keys as YearDTO; equality compares all twelve through Lombok.
             */
            @Data
            public static class MonthDTO implements Serializable {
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

            /**
             * Same layout as YearDTO, declared before DayDTO here; the declaration order has no
             * effect on the JSON mapping.
             */
            @Data
            public static class HourDTO implements Serializable {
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

            /**
             * Same twelve fields as the other pillar classes, with Lombok supplying every method.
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

            /**
             * TaiyuanDTO and its three siblings below share the same two String fields and JSON
             * keys, but stay separate types so each slot in TaishenInfoDTO keeps its own class.
             */
            @Data
            public static class TaiyuanDTO implements Serializable {
                @SerializedName("ganzhi")
                private String ganzhi;
                @SerializedName("nayin")
                private String nayin;
            }

            @Data
            public static class TaixiDTO implements Serializable {
                @SerializedName("ganzhi")
                private String ganzhi;
                @SerializedName("nayin")
                private String nayin;
            }

            @Data
            public static class MinggongDTO implements Serializable {
                @SerializedName("ganzhi")
                private String ganzhi;
                @SerializedName("nayin")
                private String nayin;
            }

            @Data
            public static class ShengongDTO implements Serializable {
                @SerializedName("ganzhi")
                private String ganzhi;
                @SerializedName("nayin")
                private String nayin;
            }
        }
    }
}
