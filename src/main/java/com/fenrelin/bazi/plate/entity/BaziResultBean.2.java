package com.fenrelin.bazi.plate.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Top-level holder for the nested result types. Its nested classes are serialized as their own
 * objects, so each one implements Serializable itself.
 */
public class BaziResultBean implements Serializable {

    /**
     * This class does not override equals or hashCode, so two instances are equal only when they
     * are the same object, even if their xiyongshen values are equal.
     */
    public static class BaseInfoDTO implements Serializable {

        /**
         * Gson fills this field from the JSON key of the same name by reflection, so no setter is
         * needed for deserialization.
         */
        @SerializedName("xiyongshen")
        private XiyongshenDTO xiyongshen;


        /**
         * The count and score fields are boxed Integer, so a key missing from the JSON leaves them
         * null. Code that unboxes them into int must check for null first, or it gets a
         * NullPointerException.
         */
        public static class XiyongshenDTO implements Serializable {

            /**
             * qiangruo
             * 四柱的强弱
             */
            @SerializedName("qiangruo")
            private String qiangruo;

            /**
             * The JSON key and the field name are the same here, so the annotation only pins the
             * name in case the field is renamed.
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
             * The percentages are kept as text, not numbers. Equality and hashing therefore
             * compare the exact characters, so two strings with the same numeric value but
             * different formatting count as different.
             */
            @SerializedName("zidang_percent")
            private String zidangPercent;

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
             * Like the other percent fields, these five are plain strings with no parsing or range
             * check. Nothing here ensures they agree with the matching score fields.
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
             * yinyang is the last field in equals, hashCode and toString. A new field must be
             * added to all three, or equal objects could hash differently.
             */
            @SerializedName("yinyang")
            private String yinyang;

            /**
             * Part of the symmetric-equality pattern. A subclass that adds state overrides this to
             * accept only its own type, so a base instance never reports itself equal to that
             * subclass.
             */
            protected boolean canEqual(Object other) {
                return other instanceof XiyongshenDTO;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof XiyongshenDTO)) {
                    return false;
                }
                XiyongshenDTO other = (XiyongshenDTO) o;
                // Asking the other object, not this one, keeps equals symmetric. If the other
                // object is a subclass whose canEqual rejects this class, both directions return
                // false.
                if (!other.canEqual(this)) {
                    return false;
                }
                // The comparison is null-safe: two null fields match each other and never match a
                // value. It reads through the getters, so a subclass overriding a getter changes
                // what is compared. Order affects only how early a mismatch stops the chain, not
                // the result.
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
             * This must use exactly the same fields as equals, so that equal objects always hash
             * the same. The sum may overflow int, which is harmless because Java int arithmetic
             * wraps.
             */
            @Override
            public int hashCode() {
                // 59 as multiplier, 43 for null values
                int result = 1;
                Integer jinNumber = getJinNumber();
                // Each step multiplies the running value and then adds the field's hash. For
                // example, a null jinNumber gives 1 * 59 + 43 = 102, while a jinNumber of 3 gives
                // 1 * 59 + 3 = 62, since Integer's hash is its own value.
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
                return result;
            }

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
             * Null fields print as the text "null". xiyongshenDesc is printed in full, so log
             * lines built from this can get long.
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
    }


    /**
     * Equality and hashing here delegate to the nested DTOs and the list, so they are only as
     * precise as those types' own equals and hashCode.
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

        @SerializedName("taishen_info")
        private TaishenInfoDTO taishenInfo;

        protected boolean canEqual(Object other) {
            return other instanceof DetailInfoDTO;
        }

        /**
         * dayunInfo is compared with List.equals. That comparison is order-sensitive and
         * element-wise, so the same entries in a different order are unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof DetailInfoDTO)) {
                return false;
            }
            DetailInfoDTO other = (DetailInfoDTO) o;
            if (!other.canEqual(this)) {
                return false;
            }
            return Objects.equals(getDayunInfo(), other.getDayunInfo())
                    && Objects.equals(getDayunBornInfo(), other.getDayunBornInfo())
                    && Objects.equals(getSizhuInfo(), other.getSizhuInfo())
                    && Objects.equals(getTaishenInfo(), other.getTaishenInfo());
        }

        /**
         * The hash includes the live list. Changing that list, or any nested DTO, after the object
         * is stored in a hashed collection changes its hash and makes it impossible to find there.
         */
        @Override
        public int hashCode() {
            // 59 as multiplier, 43 for null values
            int result = 1;
            List<DayunInfoDTO> dayunInfo = getDayunInfo();
            result = result * 59 + (dayunInfo == null ? 43 : dayunInfo.hashCode());
            DayunInfoDTO dayunBornInfo = getDayunBornInfo();
            result = result * 59 + (dayunBornInfo == null ? 43 : dayunBornInfo.hashCode());
            SizhuInfoDTO sizhuInfo = getSizhuInfo();
            result = result * 59 + (sizhuInfo == null ? 43 : sizhuInfo.hashCode());
            TaishenInfoDTO taishenInfo = getTaishenInfo();
            result = result * 59 + (taishenInfo == null ? 43 : taishenInfo.hashCode());
            return result;
        }

        public void setDayunBornInfo(DayunInfoDTO dayunBornInfo) {
            this.dayunBornInfo = dayunBornInfo;
        }

        /**
         * This keeps the caller's list reference, not a copy. Later changes the caller makes to
         * that list show up in equals, hashCode and toString.
         */
        public void setDayunInfo(List<DayunInfoDTO> dayunInfo) {
            this.dayunInfo = dayunInfo;
        }

        public void setSizhuInfo(SizhuInfoDTO sizhuInfo) {
            this.sizhuInfo = sizhuInfo;
        }

        public void setTaishenInfo(TaishenInfoDTO taishenInfo) {
            this.taishenInfo = taishenInfo;
        }

        @Override
        public String toString() {
            // The output includes each nested object's own toString and every element of
            // dayunInfo, so its length grows with the size of the list.
            return "BaziResultBean.DetailInfoDTO(dayunInfo=" + getDayunInfo()
                    + ", dayunBornInfo=" + getDayunBornInfo()
                    + ", sizhuInfo=" + getSizhuInfo()
                    + ", taishenInfo=" + getTaishenInfo() + ")";
        }

        /**
         * This returns the stored list itself. Callers that modify it are modifying this object's
         * state.
         */
        public List<DayunInfoDTO> getDayunInfo() {
            return dayunInfo;
        }
    }
}
