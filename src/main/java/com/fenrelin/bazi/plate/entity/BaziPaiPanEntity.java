/*
 * Holds a birth-chart result as a tree of plain mutable objects that do nothing beyond field
 * access. The root has two parts. Base_info keeps summary text plus nested Minggua and Xiyongshen
 * objects. Detail_info keeps a Sizhu_info (four pillar objects and a Sizhu_indication of text
 * blocks) and a list of Dayun_info, each carrying its own list of Liunian_info. No class declares
 * a constructor, so a fresh instance holds null in each reference field and 0 in each int field.
 * Setters store the given reference unchecked and getters return it, so shared objects or lists
 * share later changes.
 */
package com.fenrelin.bazi.plate.entity;

import java.util.List;

/**
 * Root of the tree with no logic of its own: building a full result means creating each nested
 * object, filling it, and attaching it through the setters. Attachment can happen in any order,
 * since no accessor reads another field.
 */
public class BaziPaiPanEntity {

    /**
     * Summary part of the result; null until setBase_info is called, so a reader must check it
     * before calling getters on it.
     */
    private Base_info base_info;


    /**
     * Detailed part holding the pillar block and the period list; like base_info it starts null
     * and stays so until set.
     */
    private Detail_info detail_info;

    /**
     * Keeps the caller's object itself, so later changes made through the caller's own reference
     * also appear in this result.
     */
    public void setBase_info(Base_info base_info) {
        this.base_info = base_info;
    }

    /**
     * Returns the stored object, not a copy; edits made through the returned reference change this
     * result directly.
     */
    public Base_info getBase_info() {
        return base_info;
    }

    /**
     * Replaces the root's link to the whole pillar and period tree in one assignment; passing null
     * removes it.
     */
    public void setDetail_info(Detail_info detail_info) {
        this.detail_info = detail_info;
    }

    /**
     * May return null when setDetail_info was never called or was called with null.
     */
    public Detail_info getDetail_info() {
        return detail_info;
    }

    /**
     * Flat record of summary values for one chart. Apart from minggua and xiyongshen, every field
     * is a String, so each value arrives already formatted as text and is never parsed or checked
     * here.
     */
    public static class Base_info {
        /**
         * sex is free text; no fixed set of allowed values is enforced, and null or empty text is
         * stored as given.
         */
        private String sex;
        private String name;

        /**
         * gongli and nongli are stored independently; setting one never updates the other, so a
         * filler that changes one must set the other too.
         */
        private String gongli;
        private String nongli;
        private String qiyun;
        private String jiaoyun;
        private String taiyuan;
        /**
         * Each *_nayin field is its own property, separate from the field it pairs with by name;
         * changing taiyuan leaves taiyuan_nayin as it was, so both must be set together to stay
         * consistent.
         */
        private String taiyuan_nayin;
        private String taixi;
        private String taixi_nayin;
        private String minggong;
        private String minggong_nayin;
        private String shengong;
        private String shengong_nayin;
        private String shengxiao;
        private String xingzuo;
        private String siling;
        private String jiaoyun_mang;
        private String xingxiu;
        /**
         * Nested object rather than text; it starts null, so a chained call such as
         * getMinggua().getMinggua_name() on a fresh Base_info throws NullPointerException.
         */
        private Minggua minggua;
        private String wuxing_wangdu;
        private String tiangan_liuyi;
        private String dizhi_liuyi;
        private String zhengge;

        /**
         * Nested score object; its getter here has the same name, getXiyongshen, as the String
         * getter inside Xiyongshen, so the receiver's type decides which one a call reaches.
         */
        private Xiyongshen xiyongshen;

        /**
         * wuxing_xiji is a separate String with no link to the Xiyongshen fields above; keeping
         * the two consistent is left to whatever fills them.
         */
        private String wuxing_xiji;

        /**
         * Setters in this class accept null and empty text alike; passing null returns the field
         * to its starting state.
         */
        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSex() {
            return sex;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getGongli() {
            return gongli;
        }

        public void setGongli(String gongli) {
            this.gongli = gongli;
        }

        public void setNongli(String nongli) {
            this.nongli = nongli;
        }

        public String getNongli() {
            return nongli;
        }

        public void setQiyun(String qiyun) {
            this.qiyun = qiyun;
        }

        public String getQiyun() {
            return qiyun;
        }

        public void setJiaoyun(String jiaoyun) {
            this.jiaoyun = jiaoyun;
        }

        public String getJiaoyun() {
            return jiaoyun;
        }

        public void setTaiyuan(String taiyuan) {
            this.taiyuan = taiyuan;
        }

        public String getTaiyuan() {
            return taiyuan;
        }

        /**
         * Same pairing rule as the other *_nayin fields: this setter writes only taiyuan_nayin and
         * never reads or changes taiyuan.
         */
        public void setTaiyuan_nayin(String taiyuan_nayin) {
            this.taiyuan_nayin = taiyuan_nayin;
        }

        public String getTaiyuan_nayin() {
            return taiyuan_nayin;
        }

        public void setTaixi(String taixi) {
            this.taixi = taixi;
        }

        public String getTaixi() {
            return taixi;
        }

        public void setTaixi_nayin(String taixi_nayin) {
            this.taixi_nayin = taixi_nayin;
        }

        public String getTaixi_nayin() {
            return taixi_nayin;
        }

        public void setMinggong(String minggong) {
            this.minggong = minggong;
        }

        public String getMinggong() {
            return minggong;
        }

        public void setMinggong_nayin(String minggong_nayin) {
            this.minggong_nayin = minggong_nayin;
        }

        public String getMinggong_nayin() {
            return minggong_nayin;
        }

        public void setShengong(String shengong) {
            this.shengong = shengong;
        }

        public String getShengong() {
            return shengong;
        }

        public void setShengong_nayin(String shengong_nayin) {
            this.shengong_nayin = shengong_nayin;
        }

        public String getShengong_nayin() {
            return shengong_nayin;
        }

        public void setShengxiao(String shengxiao) {
            this.shengxiao = shengxiao;
        }

        public String getShengxiao() {
            return shengxiao;
        }

        public void setXingzuo(String xingzuo) {
            this.xingzuo = xingzuo;
        }

        public String getXingzuo() {
            return xingzuo;
        }

        public void setSiling(String siling) {
            this.siling = siling;
        }

        public String getSiling() {
            return siling;
        }

        public void setJiaoyun_mang(String jiaoyun_mang) {
            this.jiaoyun_mang = jiaoyun_mang;
        }

        public String getJiaoyun_mang() {
            return jiaoyun_mang;
        }

        public void setXingxiu(String xingxiu) {
            this.xingxiu = xingxiu;
        }

        public String getXingxiu() {
            return xingxiu;
        }

        /**
         * Stores the Minggua reference as given; if one Minggua is attached to several Base_info
         * objects, an edit through any of them is seen by all.
         */
        public void setMinggua(Minggua minggua) {
            this.minggua = minggua;
        }

        public Minggua getMinggua() {
            return minggua;
        }

        public void setWuxing_wangdu(String wuxing_wangdu) {
            this.wuxing_wangdu = wuxing_wangdu;
        }

        public String getWuxing_wangdu() {
            return wuxing_wangdu;
        }

        public void setTiangan_liuyi(String tiangan_liuyi) {
            this.tiangan_liuyi = tiangan_liuyi;
        }

        public String getTiangan_liuyi() {
            return tiangan_liuyi;
        }

        public void setDizhi_liuyi(String dizhi_liuyi) {
            this.dizhi_liuyi = dizhi_liuyi;
        }

        public String getDizhi_liuyi() {
            return dizhi_liuyi;
        }

        public void setZhengge(String zhengge) {
            this.zhengge = zhengge;
        }

        public String getZhengge() {
            return zhengge;
        }

        /**
         * Stores the Xiyongshen reference as given, with the same sharing effect as setMinggua;
         * passing null detaches the scores.
         */
        public void setXiyongshen(Xiyongshen xiyongshen) {
            this.xiyongshen = xiyongshen;
        }

        public Xiyongshen getXiyongshen() {
            return xiyongshen;
        }

        public void setWuxing_xiji(String wuxing_xiji) {
            this.wuxing_xiji = wuxing_xiji;
        }

        public String getWuxing_xiji() {
            return wuxing_xiji;
        }
    }

    /**
     * Two-string holder reached through Base_info.minggua; both fields start null and are set
     * independently of each other.
     */
    public static class Minggua {

        private String minggua_name;
        private String minggua_fangwei;

        public void setMinggua_name(String minggua_name) {
            this.minggua_name = minggua_name;
        }

        public String getMinggua_name() {
            return minggua_name;
        }

        public void setMinggua_fangwei(String minggua_fangwei) {
            this.minggua_fangwei = minggua_fangwei;
        }

        public String getMinggua_fangwei() {
            return minggua_fangwei;
        }
    }

    /**
     * Mixed holder of text and numbers. The int fields start at 0, so an unset count reads the
     * same as a real count of zero. The *_percent fields are Strings set on their own and are
     * never derived from the ints here.
     */
    public static class Xiyongshen {

        private String qiangruo;
        /**
         * A String field with the same name as its enclosing class; Java allows this, and
         * getXiyongshen on this class returns this text rather than an object.
         */
        private String xiyongshen;
        private String jishen;
        private String xiyongshen_desc;
        /**
         * The five *_number ints and five *_score ints form two parallel groups with no stored
         * total; a sum, for example counts 2, 1, 0, 3 and 2 giving 8, must be computed by the
         * reader.
         */
        private int jin_number;
        private int mu_number;
        private int shui_number;
        private int huo_number;
        private int tu_number;
        /**
         * zidang and yidang are ints, each paired by name with a String *_percent field; setting
         * zidang to 3 leaves zidang_percent holding whatever text it last had.
         */
        private int zidang;
        private int yidang;
        private String zidang_percent;
        private String yidang_percent;
        private String tonglei;
        private String yilei;
        private String rizhu_tiangan;
        private String yinyang;
        /**
         * Scores accept any int, including negatives; nothing bounds them or ties them to the
         * *_number counts above.
         */
        private int jin_score;
        private int mu_score;
        private int shui_score;
        private int huo_score;
        private int tu_score;
        /**
         * Percent values are text, so their formatting is decided by the filler, and any
         * arithmetic on them requires parsing first.
         */
        private String jin_score_percent;
        private String mu_score_percent;
        private String shui_score_percent;
        private String huo_score_percent;
        private String tu_score_percent;

        public void setQiangruo(String qiangruo) {
            this.qiangruo = qiangruo;
        }

        public String getQiangruo() {
            return qiangruo;
        }

        public void setXiyongshen(String xiyongshen) {
            this.xiyongshen = xiyongshen;
        }

        public String getXiyongshen() {
            return xiyongshen;
        }

        public void setJishen(String jishen) {
            this.jishen = jishen;
        }

        public String getJishen() {
            return jishen;
        }

        public void setXiyongshen_desc(String xiyongshen_desc) {
            this.xiyongshen_desc = xiyongshen_desc;
        }

        public String getXiyongshen_desc() {
            return xiyongshen_desc;
        }

        /**
         * Plain assignment of a primitive: an int can't be null, so an absent value can only be
         * marked by a convention such as leaving it at 0.
         */
        public void setJin_number(int jin_number) {
            this.jin_number = jin_number;
        }

        public int getJin_number() {
            return jin_number;
        }

        public void setMu_number(int mu_number) {
            this.mu_number = mu_number;
        }

        public int getMu_number() {
            return mu_number;
        }

        public void setShui_number(int shui_number) {
            this.shui_number = shui_number;
        }

        public int getShui_number() {
            return shui_number;
        }

        public void setHuo_number(int huo_number) {
            this.huo_number = huo_number;
        }

        public int getHuo_number() {
            return huo_number;
        }

        public void setTu_number(int tu_number) {
            this.tu_number = tu_number;
        }

        public int getTu_number() {
            return tu_number;
        }

        public void setZidang(int zidang) {
            this.zidang = zidang;
        }

        public int getZidang() {
            return zidang;
        }

        public void setYidang(int yidang) {
            this.yidang = yidang;
        }

        public int getYidang() {
            return yidang;
        }

        public void setZidang_percent(String zidang_percent) {
            this.zidang_percent = zidang_percent;
        }

        public String getZidang_percent() {
            return zidang_percent;
        }

        public void setYidang_percent(String yidang_percent) {
            this.yidang_percent = yidang_percent;
        }

        public String getYidang_percent() {
            return yidang_percent;
        }

        public void setTonglei(String tonglei) {
            this.tonglei = tonglei;
        }

        public String getTonglei() {
            return tonglei;
        }

        public void setYilei(String yilei) {
            this.yilei = yilei;
        }

        public String getYilei() {
            return yilei;
        }

        public void setRizhu_tiangan(String rizhu_tiangan) {
            this.rizhu_tiangan = rizhu_tiangan;
        }

        public String getRizhu_tiangan() {
            return rizhu_tiangan;
        }

        public void setJin_score(int jin_score) {
            this.jin_score = jin_score;
        }

        public int getJin_score() {
            return jin_score;
        }

        public void setMu_score(int mu_score) {
            this.mu_score = mu_score;
        }

        public int getMu_score() {
            return mu_score;
        }

        public void setShui_score(int shui_score) {
            this.shui_score = shui_score;
        }

        public int getShui_score() {
            return shui_score;
        }

        public void setHuo_score(int huo_score) {
            this.huo_score = huo_score;
        }

        public int getHuo_score() {
            return huo_score;
        }

        public void setTu_score(int tu_score) {
            this.tu_score = tu_score;
        }

        public int getTu_score() {
            return tu_score;
        }

        /**
         * Each percent setter overwrites only its own field; updating jin_score_percent does not
         * rescale the other four, so the five strings need not add up to any total.
         */
        public void setJin_score_percent(String jin_score_percent) {
            this.jin_score_percent = jin_score_percent;
        }

        public String getJin_score_percent() {
            return jin_score_percent;
        }

        /**
         * From here the getter/setter order flips for a few properties; the order of accessors in
         * a class has no effect on behaviour.
         */
        public String getMu_score_percent() {
            return mu_score_percent;
        }

        public void setMu_score_percent(String mu_score_percent) {
            this.mu_score_percent = mu_score_percent;
        }

        public String getShui_score_percent() {
            return shui_score_percent;
        }

        public void setShui_score_percent(String shui_score_percent) {
            this.shui_score_percent = shui_score_percent;
        }

        public void setHuo_score_percent(String huo_score_percent) {
            this.huo_score_percent = huo_score_percent;
        }

        public String getHuo_score_percent() {
            return huo_score_percent;
        }

        public void setTu_score_percent(String tu_score_percent) {
            this.tu_score_percent = tu_score_percent;
        }

        public String getTu_score_percent() {
            return tu_score_percent;
        }

        /**
         * yinyang is declared among the other text fields but its accessors sit last; they read
         * and write the same field as any other pair.
         */
        public void setYinyang(String yinyang) {
            this.yinyang = yinyang;
        }

        public String getYinyang() {
            return yinyang;
        }
    }

    /**
     * Container for the pillar block and the ordered period list. Both start null, so an empty
     * list (set, with no periods) and null (never set) are different states a reader may need to
     * tell apart.
     */
    public static class Detail_info {

        private Sizhu_info sizhu_info;
        /**
         * The list keeps whatever order and duplicates the caller gives; nothing sorts entries by
         * dayun_index or start year, so any order a consumer relies on comes from the filler.
         */
        private List<Dayun_info> dayun_info;

        /**
         * Keeps the list object itself: adding to the caller's list after this call also adds to
         * this result, and an unmodifiable list passed in stays unmodifiable here.
         */
        public void setDayun_info(List<Dayun_info> dayun_info) {
            this.dayun_info = dayun_info;
        }

        /**
         * Returns the stored list, which may be null; code that iterates over it should check for
         * null first.
         */
        public List<Dayun_info> getDayun_info() {
            return dayun_info;
        }

        public void setSizhu_info(Sizhu_info sizhu_info) {
            this.sizhu_info = sizhu_info;
        }

        public Sizhu_info getSizhu_info() {
            return sizhu_info;
        }
    }

    /**
     * Groups four pillar objects of distinct types plus an indication block. Fields are declared
     * day, hour, month, year while accessors run year to hour; neither order changes behaviour.
     */
    public static class Sizhu_info {

        private Day day;
        private Hour hour;
        private Month month;
        private Year year;
        /**
         * Text-result block kept apart from the four pillars; null until setSizhu_indication runs.
         */
        private Sizhu_indication sizhu_indication;

        public void setYear(Year year) {
            this.year = year;
        }

        public Year getYear() {
            return year;
        }

        public void setMonth(Month month) {
            this.month = month;
        }

        public Month getMonth() {
            return month;
        }

        public void setDay(Day day) {
            this.day = day;
        }

        public Day getDay() {
            return day;
        }

        public void setHour(Hour hour) {
            this.hour = hour;
        }

        public Hour getHour() {
            return hour;
        }

        public void setSizhu_indication(Sizhu_indication sizhu_indication) {
            this.sizhu_indication = sizhu_indication;
        }

        public Sizhu_indication getSizhu_indication() {
            return sizhu_indication;
        }
    }

    /**
     * One pillar: stem and branch text with derived labels and two lists. Month, Day and Hour
     * repeat this field layout as unrelated classes with no common parent or interface, so a
     * method taking Year can't take the others, and a field added here must be added to all four.
     */
    public static class Year {

        /**
         * tg and dz are separate Strings; nothing checks that they form a valid pair or that
         * either is non-empty.
         */
        private String tg;
        private String dz;
        private String dz_star_cs;
        private String dz_self_cs;
        private String kw;
        private String ny;
        private String wx;
        private String xun;
        private String shensha;
        private String tg_god;
        /**
         * cg and dz_god are lists while the other fields are single Strings; nothing here ties the
         * size of one list to the size of the other.
         */
        private List<String> cg;
        private List<String> dz_god;

        public void setTg_god(String tg_god) {
            this.tg_god = tg_god;
        }

        public String getTg_god() {
            return tg_god;
        }

        public void setTg(String tg) {
            this.tg = tg;
        }

        public String getTg() {
            return tg;
        }

        public void setDz(String dz) {
            this.dz = dz;
        }

        public String getDz() {
            return dz;
        }

        /**
         * Keeps the caller's list by reference; later edits to that list change this pillar, and
         * one list set on two pillars links their contents.
         */
        public void setCg(List<String> cg) {
            this.cg = cg;
        }

        public List<String> getCg() {
            return cg;
        }

        public void setDz_god(List<String> dz_god) {
            this.dz_god = dz_god;
        }

        public List<String> getDz_god() {
            return dz_god;
        }

        public void setDz_star_cs(String dz_star_cs) {
            this.dz_star_cs = dz_star_cs;
        }

        public String getDz_star_cs() {
            return dz_star_cs;
        }

        public void setDz_self_cs(String dz_self_cs) {
            this.dz_self_cs = dz_self_cs;
        }

        public String getDz_self_cs() {
            return dz_self_cs;
        }

        public void setKw(String kw) {
            this.kw = kw;
        }

        public String getKw() {
            return kw;
        }

        public void setNy(String ny) {
            this.ny = ny;
        }

        public String getNy() {
            return ny;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getWx() {
            return wx;
        }

        public void setXun(String xun) {
            this.xun = xun;
        }

        public String getXun() {
            return xun;
        }

        public void setShensha(String shensha) {
            this.shensha = shensha;
        }

        public String getShensha() {
            return shensha;
        }
    }

    /**
     * Same fields and accessors as Year, declared as a separate type; a layout change to one
     * pillar class has to be repeated in the other three.
     */
    public static class Month {

        private String tg;
        private String dz;
        private String dz_star_cs;
        private String dz_self_cs;
        private String kw;
        private String ny;
        private String wx;
        private String xun;
        private String shensha;
        private String tg_god;
        /**
         * Lists start null rather than empty, so a loop over getCg() or getDz_god() must check for
         * null first.
         */
        private List<String> cg;
        private List<String> dz_god;

        public void setTg_god(String tg_god) {
            this.tg_god = tg_god;
        }

        public String getTg_god() {
            return tg_god;
        }

        public void setTg(String tg) {
            this.tg = tg;
        }

        public String getTg() {
            return tg;
        }

        public void setDz(String dz) {
            this.dz = dz;
        }

        public String getDz() {
            return dz;
        }

        public void setCg(List<String> cg) {
            this.cg = cg;
        }

        public List<String> getCg() {
            return cg;
        }

        public void setDz_god(List<String> dz_god) {
            this.dz_god = dz_god;
        }

        public List<String> getDz_god() {
            return dz_god;
        }

        public void setDz_star_cs(String dz_star_cs) {
            this.dz_star_cs = dz_star_cs;
        }

        public String getDz_star_cs() {
            return dz_star_cs;
        }

        public void setDz_self_cs(String dz_self_cs) {
            this.dz_self_cs = dz_self_cs;
        }

        public String getDz_self_cs() {
            return dz_self_cs;
        }

        public void setKw(String kw) {
            this.kw = kw;
        }

        public String getKw() {
            return kw;
        }

        public void setNy(String ny) {
            this.ny = ny;
        }

        public String getNy() {
            return ny;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getWx() {
            return wx;
        }

        public void setXun(String xun) {
            this.xun = xun;
        }

        public String getXun() {
            return xun;
        }

        public void setShensha(String shensha) {
            this.shensha = shensha;
        }

        public String getShensha() {
            return shensha;
        }
    }

    /**
     * Identical layout to Year and Month; only the type differs, which lets Sizhu_info hold each
     * pillar in a field of its own type.
     */
    public static class Day {

        private String tg;
        private String dz;
        private String dz_star_cs;
        private String dz_self_cs;
        private String kw;
        private String ny;
        private String wx;
        private String xun;
        private String shensha;
        private String tg_god;
        private List<String> cg;
        private List<String> dz_god;

        public void setTg_god(String tg_god) {
            this.tg_god = tg_god;
        }

        public String getTg_god() {
            return tg_god;
        }

        public void setTg(String tg) {
            this.tg = tg;
        }

        public String getTg() {
            return tg;
        }

        public void setDz(String dz) {
            this.dz = dz;
        }

        public String getDz() {
            return dz;
        }

        /**
         * Storing one list instance in two pillars, for example through setCg on both Day and
         * Hour, makes a later add through either visible in both.
         */
        public void setCg(List<String> cg) {
            this.cg = cg;
        }

        public List<String> getCg() {
            return cg;
        }

        public void setDz_god(List<String> dz_god) {
            this.dz_god = dz_god;
        }

        public List<String> getDz_god() {
            return dz_god;
        }

        public void setDz_star_cs(String dz_star_cs) {
            this.dz_star_cs = dz_star_cs;
        }

        public String getDz_star_cs() {
            return dz_star_cs;
        }

        public void setDz_self_cs(String dz_self_cs) {
            this.dz_self_cs = dz_self_cs;
        }

        public String getDz_self_cs() {
            return dz_self_cs;
        }

        public void setKw(String kw) {
            this.kw = kw;
        }

        public String getKw() {
            return kw;
        }

        public void setNy(String ny) {
            this.ny = ny;
        }

        public String getNy() {
            return ny;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getWx() {
            return wx;
        }

        public void setXun(String xun) {
            this.xun = xun;
        }

        public String getXun() {
            return xun;
        }

        public void setShensha(String shensha) {
            this.shensha = shensha;
        }

        public String getShensha() {
            return shensha;
        }
    }

    /**
     * Fourth copy of the pillar layout; any change to the pillar fields must be mirrored here as
     * well.
     */
    public static class Hour {

        private String tg;
        private String dz;
        private String dz_star_cs;
        private String dz_self_cs;
        private String kw;
        private String ny;
        private String wx;
        private String xun;
        private String shensha;
        private String tg_god;
        private List<String> cg;
        private List<String> dz_god;

        public void setTg_god(String tg_god) {
            this.tg_god = tg_god;
        }

        public String getTg_god() {
            return tg_god;
        }

        public void setTg(String tg) {
            this.tg = tg;
        }

        public String getTg() {
            return tg;
        }

        public void setDz(String dz) {
            this.dz = dz;
        }

        public String getDz() {
            return dz;
        }

        public void setCg(List<String> cg) {
            this.cg = cg;
        }

        public List<String> getCg() {
            return cg;
        }

        public void setDz_god(List<String> dz_god) {
            this.dz_god = dz_god;
        }

        public List<String> getDz_god() {
            return dz_god;
        }

        public void setDz_star_cs(String dz_star_cs) {
            this.dz_star_cs = dz_star_cs;
        }

        public String getDz_star_cs() {
            return dz_star_cs;
        }

        public void setDz_self_cs(String dz_self_cs) {
            this.dz_self_cs = dz_self_cs;
        }

        public String getDz_self_cs() {
            return dz_self_cs;
        }

        public void setKw(String kw) {
            this.kw = kw;
        }

        public String getKw() {
            return kw;
        }

        public void setNy(String ny) {
            this.ny = ny;
        }

        public String getNy() {
            return ny;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getWx() {
            return wx;
        }

        public void setXun(String xun) {
            this.xun = xun;
        }

        public String getXun() {
            return xun;
        }

        public void setShensha(String shensha) {
            this.shensha = shensha;
        }

        public String getShensha() {
            return shensha;
        }
    }

    /**
     * Groups six text-result objects, each its own small class; every field starts null and is set
     * independently, so a partly filled block is possible and readers should check each one.
     */
    public static class Sizhu_indication {

        private Mingyun mingyun;
        private Xingge xingge;
        private Caiyun caiyun;
        private Yinyuan yinyuan;
        private Wuxing wuxing;
        private Chenggu chenggu;

        public void setChenggu(Chenggu chenggu) {
            this.chenggu = chenggu;
        }

        public Chenggu getChenggu() {
            return chenggu;
        }

        public void setWuxing(Wuxing wuxing) {
            this.wuxing = wuxing;
        }

        public Wuxing getWuxing() {
            return wuxing;
        }

        public void setYinyuan(Yinyuan yinyuan) {
            this.yinyuan = yinyuan;
        }

        public Yinyuan getYinyuan() {
            return yinyuan;
        }

        public void setCaiyun(Caiyun caiyun) {
            this.caiyun = caiyun;
        }

        public Caiyun getCaiyun() {
            return caiyun;
        }

        public void setXingge(Xingge xingge) {
            this.xingge = xingge;
        }

        public Xingge getXingge() {
            return xingge;
        }

        public void setMingyun(Mingyun mingyun) {
            this.mingyun = mingyun;
        }

        public Mingyun getMingyun() {
            return mingyun;
        }
    }

    /**
     * All weight values are Strings, so total_weight is stored on its own and never summed from
     * the four others here; keeping the total consistent with them is the filler's task.
     */
    public static class Chenggu {

        private String year_weight;
        private String month_weight;
        private String day_weight;
        private String hour_weight;
        private String total_weight;
        /**
         * description is free text with no length or format check.
         */
        private String description;

        public void setYear_weight(String year_weight) {
            this.year_weight = year_weight;
        }

        public String getYear_weight() {
            return year_weight;
        }

        public void setMonth_weight(String month_weight) {
            this.month_weight = month_weight;
        }

        public String getMonth_weight() {
            return month_weight;
        }

        public void setDay_weight(String day_weight) {
            this.day_weight = day_weight;
        }

        public String getDay_weight() {
            return day_weight;
        }

        public void setHour_weight(String hour_weight) {
            this.hour_weight = hour_weight;
        }

        public String getHour_weight() {
            return hour_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Four independent String fields in two pairs with similar names; detail_description and
     * detail_desc are separate storage, so setting one leaves the other null until it is set too.
     */
    public static class Wuxing {

        private String detail_description;
        private String simple_description;
        /**
         * simple_desc and simple_description are not aliases; a reader must use whichever field
         * the filler actually set.
         */
        private String simple_desc;
        private String detail_desc;

        public void setDetail_desc(String detail_desc) {
            this.detail_desc = detail_desc;
        }

        public String getDetail_desc() {
            return detail_desc;
        }

        public void setSimple_desc(String simple_desc) {
            this.simple_desc = simple_desc;
        }

        public String getSimple_desc() {
            return simple_desc;
        }

        public void setSimple_description(String simple_description) {
            this.simple_description = simple_description;
        }

        public String getSimple_description() {
            return simple_description;
        }

        public void setDetail_description(String detail_description) {
            this.detail_description = detail_description;
        }

        public String getDetail_description() {
            return detail_description;
        }
    }

    /**
     * Single-field wrapper; Sizhu_indication holds it as an object, whereas Dayun_indication and
     * Liunian_indication hold a plain String field named yinyuan.
     */
    public static class Yinyuan {

        private String sanshishu_yinyuan;

        public void setSanshishu_yinyuan(String sanshishu_yinyuan) {
            this.sanshishu_yinyuan = sanshishu_yinyuan;
        }

        public String getSanshishu_yinyuan() {
            return sanshishu_yinyuan;
        }
    }

    /**
     * Adds one more level of nesting: reaching the text takes
     * getCaiyun().getSanshishu_caiyun().getSimple_desc(), and each step may return null.
     */
    public static class Caiyun {

        private Sanshishu_caiyun sanshishu_caiyun;

        public void setSanshishu_caiyun(Sanshishu_caiyun sanshishu_caiyun) {
            this.sanshishu_caiyun = sanshishu_caiyun;
        }

        public Sanshishu_caiyun getSanshishu_caiyun() {
            return sanshishu_caiyun;
        }
    }

    /**
     * Two independent description strings; fields are declared detail then simple while accessors
     * run simple then detail, which has no effect.
     */
    public static class Sanshishu_caiyun {

        private String detail_desc;
        private String simple_desc;

        public void setSimple_desc(String simple_desc) {
            this.simple_desc = simple_desc;
        }

        public String getSimple_desc() {
            return simple_desc;
        }

        public void setDetail_desc(String detail_desc) {
            this.detail_desc = detail_desc;
        }

        public String getDetail_desc() {
            return detail_desc;
        }
    }

    /**
     * Single-String wrapper; null until setRizhu runs.
     */
    public static class Xingge {
        private String rizhu;

        public void setRizhu(String rizhu) {
            this.rizhu = rizhu;
        }

        public String getRizhu() {
            return rizhu;
        }
    }

    /**
     * Single-String wrapper like Yinyuan and Xingge; its field starts null.
     */
    public static class Mingyun {
        private String sanshishu_mingyun;

        public void setSanshishu_mingyun(String sanshishu_mingyun) {
            this.sanshishu_mingyun = sanshishu_mingyun;
        }

        public String getSanshishu_mingyun() {
            return sanshishu_mingyun;
        }
    }

    /**
     * One entry of the period list. Its ints start at 0 and are never checked, so an end year
     * below the start year, or ages that disagree with the years, are stored as given; an unset
     * entry reads as start 0 and end 0. It nests its own Liunian_info list and a Dayun_indication,
     * and several text fields repeat the pillar layout under dayun_ prefixes.
     */
    public static class Dayun_info {

        /**
         * dayun_index is a stored value, not the entry's position in Detail_info's list; nothing
         * renumbers entries when the list is reordered or shortened.
         */
        private int dayun_index;
        /**
         * Start and end are each stored, not derived from one another: a start age of 5 and an end
         * age of 14 must both be set, and changing one leaves the other unchanged.
         */
        private int dayun_start_year;
        private int dayun_start_age;
        private int dayun_end_year;
        private int dayun_end_age;
        private String dayun_start_ganzhi;
        private String dayun_xun;
        private String dayun_kongwang;
        private String dayun_shishen;
        private String dayun_changsheng;
        private String dayun_year_tg;
        private String dayun_year_dz;
        private String dayun_year_tg_god;
        private String dayun_dz_star_cs;
        private String dayun_dz_self_cs;
        private String dayun_nayin;
        private String dayun_wuxing;
        private String dayun_tg_liuyi;
        private String dayun_dz_liuyi;
        /**
         * Nested per-entry list; it starts null and is kept by reference like the other lists.
         */
        private List<Liunian_info> liunian_info;
        private String dayun_shensha;
        /**
         * Text block for this entry; a separate type from Liunian_indication despite identical
         * fields, so an object of one can't be assigned to the other.
         */
        private Dayun_indication dayun_indication;
        /**
         * Declared last, but their accessors sit in the middle beside the related tg and dz
         * accessors; placement has no effect.
         */
        private List<String> dayun_year_cg;
        private List<String> dayun_year_dz_god;

        public void setDayun_index(int dayun_index) {
            this.dayun_index = dayun_index;
        }

        public int getDayun_index() {
            return dayun_index;
        }

        public void setDayun_start_year(int dayun_start_year) {
            this.dayun_start_year = dayun_start_year;
        }

        public int getDayun_start_year() {
            return dayun_start_year;
        }

        public void setDayun_start_age(int dayun_start_age) {
            this.dayun_start_age = dayun_start_age;
        }

        public int getDayun_start_age() {
            return dayun_start_age;
        }

        public void setDayun_end_year(int dayun_end_year) {
            this.dayun_end_year = dayun_end_year;
        }

        public int getDayun_end_year() {
            return dayun_end_year;
        }

        public void setDayun_end_age(int dayun_end_age) {
            this.dayun_end_age = dayun_end_age;
        }

        public int getDayun_end_age() {
            return dayun_end_age;
        }

        public void setDayun_start_ganzhi(String dayun_start_ganzhi) {
            this.dayun_start_ganzhi = dayun_start_ganzhi;
        }

        public String getDayun_start_ganzhi() {
            return dayun_start_ganzhi;
        }

        public void setDayun_xun(String dayun_xun) {
            this.dayun_xun = dayun_xun;
        }

        public String getDayun_xun() {
            return dayun_xun;
        }

        public void setDayun_kongwang(String dayun_kongwang) {
            this.dayun_kongwang = dayun_kongwang;
        }

        public String getDayun_kongwang() {
            return dayun_kongwang;
        }

        public void setDayun_shishen(String dayun_shishen) {
            this.dayun_shishen = dayun_shishen;
        }

        public String getDayun_shishen() {
            return dayun_shishen;
        }

        public void setDayun_changsheng(String dayun_changsheng) {
            this.dayun_changsheng = dayun_changsheng;
        }

        public String getDayun_changsheng() {
            return dayun_changsheng;
        }

        public void setDayun_year_tg(String dayun_year_tg) {
            this.dayun_year_tg = dayun_year_tg;
        }

        public String getDayun_year_tg() {
            return dayun_year_tg;
        }

        public void setDayun_year_dz(String dayun_year_dz) {
            this.dayun_year_dz = dayun_year_dz;
        }

        public String getDayun_year_dz() {
            return dayun_year_dz;
        }

        public void setDayun_year_cg(List<String> dayun_year_cg) {
            this.dayun_year_cg = dayun_year_cg;
        }

        public List<String> getDayun_year_cg() {
            return dayun_year_cg;
        }

        public void setDayun_year_tg_god(String dayun_year_tg_god) {
            this.dayun_year_tg_god = dayun_year_tg_god;
        }

        public String getDayun_year_tg_god() {
            return dayun_year_tg_god;
        }

        public void setDayun_year_dz_god(List<String> dayun_year_dz_god) {
            this.dayun_year_dz_god = dayun_year_dz_god;
        }

        public List<String> getDayun_year_dz_god() {
            return dayun_year_dz_god;
        }

        public void setDayun_dz_star_cs(String dayun_dz_star_cs) {
            this.dayun_dz_star_cs = dayun_dz_star_cs;
        }

        public String getDayun_dz_star_cs() {
            return dayun_dz_star_cs;
        }

        public void setDayun_dz_self_cs(String dayun_dz_self_cs) {
            this.dayun_dz_self_cs = dayun_dz_self_cs;
        }

        public String getDayun_dz_self_cs() {
            return dayun_dz_self_cs;
        }

        public void setDayun_nayin(String dayun_nayin) {
            this.dayun_nayin = dayun_nayin;
        }

        public String getDayun_nayin() {
            return dayun_nayin;
        }

        public void setDayun_wuxing(String dayun_wuxing) {
            this.dayun_wuxing = dayun_wuxing;
        }

        public String getDayun_wuxing() {
            return dayun_wuxing;
        }

        public void setDayun_tg_liuyi(String dayun_tg_liuyi) {
            this.dayun_tg_liuyi = dayun_tg_liuyi;
        }

        public String getDayun_tg_liuyi() {
            return dayun_tg_liuyi;
        }

        public void setDayun_dz_liuyi(String dayun_dz_liuyi) {
            this.dayun_dz_liuyi = dayun_dz_liuyi;
        }

        public String getDayun_dz_liuyi() {
            return dayun_dz_liuyi;
        }

        /**
         * Replacing the list detaches this Dayun_info from its previous entries; the new list is
         * kept as passed, not copied.
         */
        public void setLiunian_info(List<Liunian_info> liunian_info) {
            this.liunian_info = liunian_info;
        }

        public List<Liunian_info> getLiunian_info() {
            return liunian_info;
        }

        public void setDayun_shensha(String dayun_shensha) {
            this.dayun_shensha = dayun_shensha;
        }

        public String getDayun_shensha() {
            return dayun_shensha;
        }

        public void setDayun_indication(Dayun_indication dayun_indication) {
            this.dayun_indication = dayun_indication;
        }

        public Dayun_indication getDayun_indication() {
            return dayun_indication;
        }
    }

    /**
     * Six independent text fields that start null; it shares field names with Liunian_indication
     * but not a type.
     */
    public static class Dayun_indication {
        private String shiye;
        private String xueye;
        private String yunshi;
        private String yinyuan;
        private String caiyun;
        private String jiankang;

        public void setShiye(String shiye) {
            this.shiye = shiye;
        }

        public String getShiye() {
            return shiye;
        }

        public void setXueye(String xueye) {
            this.xueye = xueye;
        }

        public String getXueye() {
            return xueye;
        }

        public void setYunshi(String yunshi) {
            this.yunshi = yunshi;
        }

        public String getYunshi() {
            return yunshi;
        }

        public void setYinyuan(String yinyuan) {
            this.yinyuan = yinyuan;
        }

        public String getYinyuan() {
            return yinyuan;
        }

        public void setCaiyun(String caiyun) {
            this.caiyun = caiyun;
        }

        public String getCaiyun() {
            return caiyun;
        }

        public void setJiankang(String jiankang) {
            this.jiankang = jiankang;
        }

        public String getJiankang() {
            return jiankang;
        }
    }

    /**
     * One entry of a Dayun_info's nested list. Its ints start at 0 and take any value given;
     * liunian_year and liunian_age are separate, so setting liunian_year to 10 leaves liunian_age
     * at whatever it held.
     */
    public static class Liunian_info {

        /**
         * liunian_index is a plain field, not derived from the entry's place in its parent list.
         */
        private int liunian_index;
        private int liunian_year;
        private int liunian_age;
        private String liunian_ganzhi;
        private String liunian_year_tg;
        private String liunian_year_dz;
        private String liunian_tg_god;
        private String liunian_dz_star_cs;
        private String liunian_dz_self_cs;
        private String liunian_nayin;
        private String liunian_wuxing;
        private String liunian_tg_liuyi;
        private String liunian_dz_liuyi;
        private String liunian_shensha;
        /**
         * Nested text block; null until setLiunian_indication runs.
         */
        private Liunian_indication liunian_indication;
        private String liunian_kongwang;
        private String liunian_xun;
        private String liunian_shishen;
        private String liunian_changsheng;
        /**
         * Both list fields start null and are stored by reference through their setters.
         */
        private List<String> liunian_year_cg;
        private List<String> liunian_dz_god;

        public void setLiunian_index(int liunian_index) {
            this.liunian_index = liunian_index;
        }

        public int getLiunian_index() {
            return liunian_index;
        }

        public void setLiunian_year(int liunian_year) {
            this.liunian_year = liunian_year;
        }

        public int getLiunian_year() {
            return liunian_year;
        }

        public void setLiunian_age(int liunian_age) {
            this.liunian_age = liunian_age;
        }

        public int getLiunian_age() {
            return liunian_age;
        }

        public void setLiunian_ganzhi(String liunian_ganzhi) {
            this.liunian_ganzhi = liunian_ganzhi;
        }

        public String getLiunian_ganzhi() {
            return liunian_ganzhi;
        }

        public void setLiunian_year_tg(String liunian_year_tg) {
            this.liunian_year_tg = liunian_year_tg;
        }

        public String getLiunian_year_tg() {
            return liunian_year_tg;
        }

        public void setLiunian_year_dz(String liunian_year_dz) {
            this.liunian_year_dz = liunian_year_dz;
        }

        public String getLiunian_year_dz() {
            return liunian_year_dz;
        }

        /**
         * Same reference behaviour as the pillar setCg: later edits to the passed list show up in
         * this entry.
         */
        public void setLiunian_year_cg(List<String> liunian_year_cg) {
            this.liunian_year_cg = liunian_year_cg;
        }

        public List<String> getLiunian_year_cg() {
            return liunian_year_cg;
        }

        public void setLiunian_tg_god(String liunian_tg_god) {
            this.liunian_tg_god = liunian_tg_god;
        }

        public String getLiunian_tg_god() {
            return liunian_tg_god;
        }

        public void setLiunian_dz_god(List<String> liunian_dz_god) {
            this.liunian_dz_god = liunian_dz_god;
        }

        public List<String> getLiunian_dz_god() {
            return liunian_dz_god;
        }

        public void setLiunian_dz_star_cs(String liunian_dz_star_cs) {
            this.liunian_dz_star_cs = liunian_dz_star_cs;
        }

        public String getLiunian_dz_star_cs() {
            return liunian_dz_star_cs;
        }

        public void setLiunian_dz_self_cs(String liunian_dz_self_cs) {
            this.liunian_dz_self_cs = liunian_dz_self_cs;
        }

        public String getLiunian_dz_self_cs() {
            return liunian_dz_self_cs;
        }

        public void setLiunian_nayin(String liunian_nayin) {
            this.liunian_nayin = liunian_nayin;
        }

        public String getLiunian_nayin() {
            return liunian_nayin;
        }

        public void setLiunian_wuxing(String liunian_wuxing) {
            this.liunian_wuxing = liunian_wuxing;
        }

        public String getLiunian_wuxing() {
            return liunian_wuxing;
        }

        public void setLiunian_tg_liuyi(String liunian_tg_liuyi) {
            this.liunian_tg_liuyi = liunian_tg_liuyi;
        }

        public String getLiunian_tg_liuyi() {
            return liunian_tg_liuyi;
        }

        public void setLiunian_dz_liuyi(String liunian_dz_liuyi) {
            this.liunian_dz_liuyi = liunian_dz_liuyi;
        }

        public String getLiunian_dz_liuyi() {
            return liunian_dz_liuyi;
        }

        public void setLiunian_shensha(String liunian_shensha) {
            this.liunian_shensha = liunian_shensha;
        }

        public String getLiunian_shensha() {
            return liunian_shensha;
        }

        public void setLiunian_indication(Liunian_indication liunian_indication) {
            this.liunian_indication = liunian_indication;
        }

        public Liunian_indication getLiunian_indication() {
            return liunian_indication;
        }

        public void setLiunian_kongwang(String liunian_kongwang) {
            this.liunian_kongwang = liunian_kongwang;
        }

        public String getLiunian_kongwang() {
            return liunian_kongwang;
        }

        public void setLiunian_xun(String liunian_xun) {
            this.liunian_xun = liunian_xun;
        }

        public String getLiunian_xun() {
            return liunian_xun;
        }

        public void setLiunian_shishen(String liunian_shishen) {
            this.liunian_shishen = liunian_shishen;
        }

        public String getLiunian_shishen() {
            return liunian_shishen;
        }

        public void setLiunian_changsheng(String liunian_changsheng) {
            this.liunian_changsheng = liunian_changsheng;
        }

        public String getLiunian_changsheng() {
            return liunian_changsheng;
        }
    }

    /**
     * Same six fields as Dayun_indication in a separate type; values are free text and start null.
     */
    public static class Liunian_indication {
        private String shiye;
        private String xueye;
        private String yunshi;
        private String yinyuan;
        private String caiyun;
        private String jiankang;

        public void setShiye(String shiye) {
            this.shiye = shiye;
        }

        public String getShiye() {
            return shiye;
        }

        public void setXueye(String xueye) {
            this.xueye = xueye;
        }

        public String getXueye() {
            return xueye;
        }

        public void setYunshi(String yunshi) {
            this.yunshi = yunshi;
        }

        public String getYunshi() {
            return yunshi;
        }

        public void setYinyuan(String yinyuan) {
            this.yinyuan = yinyuan;
        }

        public String getYinyuan() {
            return yinyuan;
        }

        public void setCaiyun(String caiyun) {
            this.caiyun = caiyun;
        }

        public String getCaiyun() {
            return caiyun;
        }

        public void setJiankang(String jiankang) {
            this.jiankang = jiankang;
        }

        public String getJiankang() {
            return jiankang;
        }
    }

}
