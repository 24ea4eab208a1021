package com.fenrelin.bazi.plate.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level container that Gson fills from the JSON result. It is Serializable so instances can be
 * stored or passed as a whole, but that only succeeds if every nested type reached at runtime is
 * Serializable too.
 */
public class BaziResultBean implements Serializable {

    /**
     * Has no setters, so its three parts are filled only by Gson's field reflection. Each getter
     * returns null when its key is missing from the JSON.
     */
    public static class DetailInfoDTO implements Serializable {
        /**
         * The JSON key comes from this annotation, not the field name. Renaming the field is
         * harmless, but changing the string breaks the mapping silently, leaving the field null.
         */
        @SerializedName("sizhu_info")
        private SizhuInfoDTO sizhuInfo;

        @SerializedName("taishen_info")
        private TaishenInfoDTO taishenInfo;

        /**
         * Holds the dayun data in the same DayunInfoDTO shape used elsewhere in the result.
         */
        @SerializedName("dayun_born_info")
        private DayunInfoDTO dayunBornInfo;

        public SizhuInfoDTO getSizhuInfo() {
            return sizhuInfo;
        }

        public TaishenInfoDTO getTaishenInfo() {
            return taishenInfo;
        }

        /**
         * Returns the nested object directly, so changes made through it change this result.
         */
        public DayunInfoDTO getDayunBornInfo() {
            return dayunBornInfo;
        }

        /**
         * Field-by-field value type. The equals, hashCode and toString below each list every field
         * by hand, so adding or removing a field means updating all three, or equal objects may
         * hash differently.
         */
        public static class DayunInfoDTO implements Serializable {
            /**
             * The class has an implicit no-argument constructor, so Gson runs this initializer.
             * When the key is absent the flag stays false. Being a primitive, it can never be
             * null, unlike the boxed fields below.
             */
            @SerializedName("dayun_is_tongxian")
            private boolean isTongXian = false;

            /**
             * The text value under dayun_tongxian is separate from the boolean flag under
             * dayun_is_tongxian. Nothing here keeps the two consistent.
             */
            @SerializedName("dayun_tongxian")
            private String dayunTongxian;

            /**
             * These values are boxed, so null means the key was absent. That is different from 0,
             * and equals and hashCode both treat null as its own value.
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
             * Gson builds this as an ArrayList when the key is present. It stays null when the key
             * is absent, and it is an empty list for a JSON [].
             */
            @SerializedName("dayun_year_cg")
            private List<String> dayunYearCg;

            @SerializedName("dayun_year_tg_god")
            private String dayunYearTgGod;

            /**
             * Unlike dayunYearTgGod, this is a list. A single JSON string under this key would
             * fail Gson parsing instead of being wrapped in a list.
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
             * Nested per-year entries. Equality of this DTO depends on the equals of these element
             * types, because List.equals compares elements pairwise in order.
             */
            @SerializedName("liunian_info")
            private List<LiunianInfoDTO> liunianInfo;

            /**
             * Like liunianInfo, this is null when the key is absent and is compared element by
             * element in equals.
             */
            @SerializedName("xiaoyun_info")
            private List<XiaoyunInfoDTO> xiaoyunInfo;

            @SerializedName("dayun_shensha")
            private String dayunShensha;

            /**
             * Two instances are equal only when every field matches. Lists must match in both
             * order and content, and a null field equals only a null field.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) return true;
                if (!(o instanceof DayunInfoDTO)) return false;
                final DayunInfoDTO other = (DayunInfoDTO) o;
                // Asks the other object whether it accepts this one. A subclass that overrides
                // canEqual can then refuse equality with a plain DayunInfoDTO, which keeps equals
                // symmetric across subclasses.
                if (!other.canEqual((Object) this)) return false;
                // The primitive flag is compared first because it is cheapest. The order of the
                // later checks affects only speed, not the result.
                if (this.isTongXian() != other.isTongXian()) return false;
                final Object this$dayunIndex = this.getDayunIndex();
                final Object other$dayunIndex = other.getDayunIndex();
                // This null-safe check is repeated for each reference field. Two nulls compare as
                // equal, and a null never equals a non-null value.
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
                // Comparing the nested lists walks every element, so this is the costly part of
                // equals on large results.
                final Object this$liunianInfo = this.getLiunianInfo();
                final Object other$liunianInfo = other.getLiunianInfo();
                if (this$liunianInfo == null ? other$liunianInfo != null : !this$liunianInfo.equals(other$liunianInfo)) return false;
                final Object this$xiaoyunInfo = this.getXiaoyunInfo();
                final Object other$xiaoyunInfo = other.getXiaoyunInfo();
                if (this$xiaoyunInfo == null ? other$xiaoyunInfo != null : !this$xiaoyunInfo.equals(other$xiaoyunInfo)) return false;
                final Object this$dayunShensha = this.getDayunShensha();
                final Object other$dayunShensha = other.getDayunShensha();
                if (this$dayunShensha == null ? other$dayunShensha != null : !this$dayunShensha.equals(other$dayunShensha)) return false;
                return true;
            }

            /**
             * Override this together with equals in any subclass that adds state. Otherwise a base
             * instance and a subclass instance could compare equal one way but not the other.
             */
            protected boolean canEqual(final Object other) {
                return other instanceof DayunInfoDTO;
            }

            /**
             * Must combine exactly the fields that equals compares. A field used in one and not
             * the other breaks HashMap and HashSet lookups.
             */
            @Override
            public int hashCode() {
                // Each step multiplies the running value by 59 and adds the next field's hash. Int
                // overflow wraps silently, which is acceptable for a hash.
                final int PRIME = 59;
                int result = 1;
                // True adds 79 and false adds 97. For example, with the flag false the value after
                // this line is 1 * 59 + 97 = 156.
                result = result * PRIME + (this.isTongXian() ? 79 : 97);
                final Object $dayunIndex = this.getDayunIndex();
                // A null field adds the fixed 43. Continuing the example with dayunIndex null
                // gives 156 * 59 + 43 = 9247.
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
                // The hash also walks every nested element. Mutating a list after the object is
                // placed in a hashed collection changes its hash and makes it unreachable there.
                result = result * PRIME + ($liunianInfo == null ? 43 : $liunianInfo.hashCode());
                final Object $xiaoyunInfo = this.getXiaoyunInfo();
                result = result * PRIME + ($xiaoyunInfo == null ? 43 : $xiaoyunInfo.hashCode());
                final Object $dayunShensha = this.getDayunShensha();
                result = result * PRIME + ($dayunShensha == null ? 43 : $dayunShensha.hashCode());
                return result;
            }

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

	/**
	 * Stores the caller's list by reference. Later changes to that list are visible here.
	 */
	public void setLiunianInfo(List<LiunianInfoDTO> liunianInfo) {
		this.liunianInfo = liunianInfo;
	}

	/**
	 * Sets the same flag that isTongXian() reads. Gson ignores this method and writes the field
	 * directly under the key dayun_is_tongxian.
	 */
	public void setTongXian(boolean isTongXian) {
		this.isTongXian = isTongXian;
	}

	public void setXiaoyunInfo(List<XiaoyunInfoDTO> xiaoyunInfo) {
		this.xiaoyunInfo = xiaoyunInfo;
	}

    /**
     * Prints every field, nested lists included, so the output grows with the number of liunian
     * and xiaoyun entries.
     */
    @Override
    public String toString() {
        return "BaziResultBean.DetailInfoDTO.DayunInfoDTO(isTongXian=" + isTongXian() + ", dayunTongxian=" + getDayunTongxian() + ", dayunIndex=" + getDayunIndex() + ", dayunStartYear=" + getDayunStartYear() + ", dayunStartAge=" + getDayunStartAge() + ", dayunEndYear=" + getDayunEndYear() + ", dayunEndAge=" + getDayunEndAge() + ", dayunStartGanzhi=" + getDayunStartGanzhi() + ", dayunXun=" + getDayunXun() + ", dayunKongwang=" + getDayunKongwang() + ", dayunShishen=" + getDayunShishen() + ", dayunChangsheng=" + getDayunChangsheng() + ", dayunYearTg=" + getDayunYearTg() + ", dayunYearDz=" + getDayunYearDz() + ", dayunYearCg=" + getDayunYearCg() + ", dayunYearTgGod=" + getDayunYearTgGod() + ", dayunYearDzGod=" + getDayunYearDzGod() + ", dayunDzStarCs=" + getDayunDzStarCs() + ", dayunDzSelfCs=" + getDayunDzSelfCs() + ", dayunNayin=" + getDayunNayin() + ", dayunWuxing=" + getDayunWuxing() + ", dayunTgLiuyi=" + getDayunTgLiuyi() + ", dayunDzLiuyi=" + getDayunDzLiuyi() + ", liunianInfo=" + getLiunianInfo() + ", xiaoyunInfo=" + getXiaoyunInfo() + ", dayunShensha=" + getDayunShensha() + ")";
    }

			/**
			 * Reads the primitive flag. This method, not a get-prefixed one, is what equals,
			 * hashCode and toString call.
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
			 * Returns the stored list itself, so changes made by a caller show up in this object
			 * and in its equals and hashCode results.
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
        }
    }
}
