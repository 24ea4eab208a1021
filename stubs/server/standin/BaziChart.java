/*
 * Builds a Bazi chart as JSON, with base_info and detail_info, from a birth moment using the lunar
 * calendar library. birth() turns a solar or lunar date into a Lunar. compute() derives its
 * EightChar and Yun, writes the base facts, builds the four pillars through pillar(), and builds
 * the luck periods through dayun(), which nests liunian() entries of twelve months each plus
 * xiaoyun() entries. One instance holds the natal day stem, year and day branches and day void, so
 * shensha() and the ten-god lookups judge every entry against the same chart. ganzhi() writes each
 * period's fields in the order of a fifteen-key array and writes empty strings and arrays for a
 * null or empty ganzhi. The static helpers element, shiShen, hideGan, stage and cycle are also
 * open to other code in the package.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.eightchar.DaYun;
import com.nlf.calendar.eightchar.LiuNian;
import com.nlf.calendar.eightchar.LiuYue;
import com.nlf.calendar.eightchar.XiaoYun;
import com.nlf.calendar.eightchar.Yun;
import com.nlf.calendar.util.LunarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Bazi chart the outside calculation API would return (base_info + detail_info), computed with
 * the calendar package cn.6tail:lunar. Also gives the stand-in's other endpoints the small pieces
 * of Bazi arithmetic they need (ten gods, elements, twelve stages).
 */
final class BaziChart {
    static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    static final String WX = "木火土金水";
    private static final String[] GUIREN = {"丑未", "子申", "亥酉", "亥酉", "丑未", "子申", "丑未", "寅午", "巳卯", "巳卯"};
    private static final String WENCHANG = "巳午申酉申酉亥子寅卯";
    private static final String LU = "寅卯巳午巳午申酉亥子";
    private static final String YANGREN = "卯辰午未午未酉戌子丑";
    private static final String YIMA = "寅亥申巳";
    private static final String TAOHUA = "酉午卯子";
    private static final String HUAGAI = "辰丑戌未";
    private static final String JIANGXING = "子酉午卯";
    /** 人元司令: per month branch, the hidden stems in command and their days from the month's jie. */
    private static final String[][] SILING = {
        {"壬10", "癸20"}, {"癸9", "辛3", "己18"}, {"戊7", "丙7", "甲16"}, {"甲10", "乙20"},
        {"乙9", "癸3", "戊18"}, {"戊5", "庚9", "丙16"}, {"丙10", "己9", "丁11"}, {"丁9", "乙3", "己18"},
        {"戊7", "壬3", "庚20"}, {"庚10", "辛20"}, {"辛9", "丁3", "戊18"}, {"戊7", "甲5", "壬18"}};
    private static final String[] JIE = {"立春", "惊蛰", "清明", "立夏", "芒种", "小暑", "立秋", "白露", "寒露", "立冬", "大雪", "XIAO_HAN"};

    static final String[] DAYUN_KEYS = {"dayun_start_ganzhi", "dayun_year_tg", "dayun_year_dz", "dayun_year_cg",
        "dayun_year_tg_god", "dayun_year_dz_god", "dayun_shishen", "dayun_dz_star_cs", "dayun_dz_self_cs",
        "dayun_kongwang", "dayun_xun", "dayun_nayin", "dayun_wuxing", "dayun_shensha", "dayun_changsheng"};
    static final String[] LIUNIAN_KEYS = {"liunian_ganzhi", "liunian_year_tg", "liunian_year_dz", "liunian_year_cg",
        "liunian_tg_god", "liunian_dz_god", "liunian_shishen", "liunian_dz_star_cs", "liunian_dz_self_cs",
        "liunian_kongwang", "liunian_xun", "liunian_nayin", "liunian_wuxing", "liunian_shensha", "liunian_changsheng"};
    static final String[] LIUYUE_KEYS = {"liuyue_ganzhi", "liuyue_month_tg", "liuyue_month_dz", "liuyue_month_cg",
        "liuyue_month_tg_god", "liuyue_month_dz_god", "liuyue_shishen", "liuyue_dz_star_cs", "liuyue_dz_self_cs",
        "liuyue_kongwang", "liuyue_xun", "liuyue_nayin", "liuyue_wuxing", "liuyue_shensha", "liuyue_changsheng"};
    static final String[] XIAOYUN_KEYS = {"xiaoyun_ganzhi", "xiaoyun_year_tg", "xiaoyun_year_dz", "xiaoyun_year_cg",
        "xiaoyun_tg_god", "xiaoyun_dz_god", "xiaoyun_shishen", "xiaoyun_dz_star_cs", "xiaoyun_dz_self_cs",
        "xiaoyun_kongwang", "xiaoyun_xun", "xiaoyun_nayin", "xiaoyun_wuxing", "xiaoyun_shensha", "xiaoyun_changsheng"};

    static {
        // The package fills its lookup tables with Chinese text on first use of a calendar date.
        Solar.fromYmd(2000, 1, 1).getLunar();
    }

    private final String dayGan;
    private final String yearGan;
    private final String yearZhi;
    private final String dayZhi;
    private final String dayKong;
    private final String timeGz;
    private final boolean forward;

    private BaziChart(EightChar ec, boolean forward) {
        this.forward = forward;
        timeGz = ec.getTime();
        dayGan = ec.getDayGan();
        yearGan = ec.getYearGan();
        yearZhi = ec.getYearZhi();
        dayZhi = ec.getDayZhi();
        dayKong = ec.getDayXunKong();
    }

    /** Birth moment from the API query: type 1 = solar date, 0 = lunar date (negative month = leap). */
    static Lunar birth(int type, int y, int m, int d, int h, int mi) {
        if (type == 0) {
            return Lunar.fromYmdHms(y, m, d, h, mi, 0);
        }
        return Solar.fromYmdHms(y, m, d, h, mi, 0).getLunar();
    }

    static EightChar eightChar(Lunar lunar, int sect) {
        EightChar ec = lunar.getEightChar();
        ec.setSect(sect == 1 ? 1 : 2);
        return ec;
    }

    /** The whole chart; sex 0 = male, 1 = female. */
    static JsonObject compute(String name, int sex, Lunar lunar, int sect) {
        EightChar ec = eightChar(lunar, sect);
        Solar solar = lunar.getSolar();
        Yun yun = ec.getYun(sex == 0 ? 1 : 0, 2);
        BaziChart c = new BaziChart(ec, yun.isForward());

        JsonObject base = new JsonObject();
        base.addProperty("name", name);
        base.addProperty("sex", sex == 0 ? "乾造" : "坤造");
        base.addProperty("gongli", solar.toYmdHms());
        base.addProperty("nongli", lunarText(lunar));
        base.addProperty("qiyun", "出生后" + yun.getStartYear() + "年" + yun.getStartMonth() + "个月"
            + yun.getStartDay() + "天" + yun.getStartHour() + "小时起运");
        base.addProperty("jiaoyun", yun.getStartSolar().toYmdHms());
        base.addProperty("jiaoyun_mang", jiaoyunMang(yun.getStartSolar()));
        base.addProperty("siling", siling(solar, lunar, ec.getMonthZhi()));
        base.addProperty("wuxing_wangdu", wangdu(element(ec.getMonthZhi())));
        base.addProperty("taiyuan", ec.getTaiYuan());
        base.addProperty("taiyuan_nayin", ec.getTaiYuanNaYin());
        base.addProperty("taixi", ec.getTaiXi());
        base.addProperty("taixi_nayin", ec.getTaiXiNaYin());
        base.addProperty("minggong", ec.getMingGong());
        base.addProperty("minggong_nayin", ec.getMingGongNaYin());
        base.addProperty("shengong", ec.getShenGong());
        base.addProperty("shengong_nayin", ec.getShenGongNaYin());
        base.addProperty("shengxiao", lunar.getYearShengXiaoExact());
        base.addProperty("xingzuo", solar.getXingZuo() + "座");
        base.addProperty("xingxiu", lunar.getXiu() + lunar.getZheng() + lunar.getAnimal());

        JsonObject sizhu = new JsonObject();
        sizhu.add("year", c.pillar(ec.getYear(), ec.getYearShiShenGan(), ec.getYearXun(), ec.getYearXunKong()));
        sizhu.add("month", c.pillar(ec.getMonth(), ec.getMonthShiShenGan(), ec.getMonthXun(), ec.getMonthXunKong()));
        sizhu.add("day", c.pillar(ec.getDay(), ec.getDayShiShenGan(), ec.getDayXun(), ec.getDayXunKong()));
        sizhu.add("hour", c.pillar(ec.getTime(), ec.getTimeShiShenGan(), ec.getTimeXun(), ec.getTimeXunKong()));

        DaYun[] dayuns = yun.getDaYun();
        JsonArray dayunList = new JsonArray();
        for (int i = 1; i < dayuns.length; i++) {
            dayunList.add(c.dayun(dayuns[i], solar.getYear()));
        }
        JsonObject detail = new JsonObject();
        detail.add("sizhu_info", sizhu);
        detail.add("dayun_born_info", c.dayun(dayuns[0], solar.getYear()));
        detail.add("dayun_info", dayunList);

        JsonObject data = new JsonObject();
        data.add("base_info", base);
        data.add("detail_info", detail);
        return data;
    }

    static String lunarText(Lunar l) {
        return l.getYear() + "年" + l.getMonthInChinese() + "月" + l.getDayInChinese() + " " + l.getTimeZhi() + "时";
    }

    static String element(String ganOrZhi) {
        String e = LunarUtil.WU_XING_GAN.get(ganOrZhi);
        return e != null ? e : LunarUtil.WU_XING_ZHI.get(ganOrZhi);
    }

    static String shiShen(String dayGan, String gan) {
        return LunarUtil.SHI_SHEN_GAN.get(dayGan + gan);
    }

    static List<String> hideGan(String zhi) {
        return LunarUtil.ZHI_HIDE_GAN.get(zhi);
    }

    /** Twelve-stage (长生) position of a stem at a branch. */
    static String stage(String gan, String zhi) {
        int gi = GAN.indexOf(gan);
        int zi = ZHI.indexOf(zhi);
        int idx = LunarUtil.CHANG_SHENG_OFFSET.get(gan) + (gi % 2 == 0 ? zi : -zi);
        return LunarUtil.CHANG_SHENG[((idx % 12) + 12) % 12];
    }

    /** Element at distance k along the generating cycle 木→火→土→金→水. */
    static String cycle(String e, int k) {
        return String.valueOf(WX.charAt(((WX.indexOf(e) + k) % 5 + 5) % 5));
    }

    private static String wangdu(String e) {
        return e + "旺 " + cycle(e, 1) + "相 " + cycle(e, -1) + "休 " + cycle(e, -2) + "囚 " + cycle(e, 2) + "死";
    }

    private static String siling(Solar solar, Lunar lunar, String monthZhi) {
        JieQi jie = lunar.getPrevJie();
        int days = solar.subtract(jie.getSolar());
        int sum = 0;
        String[] parts = SILING[ZHI.indexOf(monthZhi)];
        for (String p : parts) {
            sum += Integer.parseInt(p.substring(1));
            if (days < sum) {
                return p.charAt(0) + element(p.substring(0, 1)) + "用事";
            }
        }
        String last = parts[parts.length - 1];
        return last.charAt(0) + element(last.substring(0, 1)) + "用事";
    }

    private static String jiaoyunMang(Solar start) {
        Lunar l = start.getLunar();
        String gan = l.getYearGanExact();
        int gi = GAN.indexOf(gan) % 5;
        JieQi jie = l.getPrevJie();
        return "逢" + GAN.charAt(gi) + "、" + GAN.charAt(gi + 5) + "年" + jie.getName() + "后"
            + start.subtract(jie.getSolar()) + "天交大运";
    }

    /** Shensha of a branch (and stem) as seen from the natal day stem, year and day branches. */
    String shensha(String gz) {
        if (gz.isEmpty()) {
            return "";
        }
        String zhi = gz.substring(1);
        List<String> out = new ArrayList<>();
        if (GUIREN[GAN.indexOf(dayGan)].contains(zhi) || GUIREN[GAN.indexOf(yearGan)].contains(zhi)) {
            out.add("天乙贵人");
        }
        addIf(out, WENCHANG.charAt(GAN.indexOf(dayGan)), zhi, "文昌贵人");
        addIf(out, LU.charAt(GAN.indexOf(dayGan)), zhi, "禄神");
        addIf(out, YANGREN.charAt(GAN.indexOf(dayGan)), zhi, "羊刃");
        for (String base : new String[]{yearZhi, dayZhi}) {
            int g = ZHI.indexOf(base) % 4;
            addIf(out, YIMA.charAt(g), zhi, "驿马");
            addIf(out, TAOHUA.charAt(g), zhi, "桃花");
            addIf(out, HUAGAI.charAt(g), zhi, "华盖");
            addIf(out, JIANGXING.charAt(g), zhi, "将星");
        }
        if (dayKong.contains(zhi) && !gz.equals(dayGan + dayZhi)) {
            out.add("空亡");
        }
        return String.join(" ", out);
    }

    private static void addIf(List<String> out, char want, String zhi, String name) {
        if (zhi.charAt(0) == want && !out.contains(name)) {
            out.add(name);
        }
    }

    private JsonObject pillar(String gz, String tgGod, String xun, String kong) {
        String tg = gz.substring(0, 1);
        String dz = gz.substring(1);
        JsonObject o = new JsonObject();
        o.addProperty("tg", tg);
        o.addProperty("dz", dz);
        o.addProperty("tg_god", tgGod);
        o.add("cg", strings(hideGan(dz)));
        o.add("dz_god", gods(dz));
        o.addProperty("dz_star_cs", stage(dayGan, dz));
        o.addProperty("dz_self_cs", stage(tg, dz));
        o.addProperty("kw", kong);
        o.addProperty("xun", xun);
        o.addProperty("ny", LunarUtil.NAYIN.get(gz));
        o.addProperty("wx", element(tg) + element(dz));
        o.addProperty("shensha", shensha(gz));
        return o;
    }

    /** Fills one 大运/流年/流月/小运 entry; keys[] names the fields in the order used below. */
    private void ganzhi(JsonObject o, String gz, String[] keys) {
        boolean none = gz == null || gz.isEmpty();
        String tg = none ? "" : gz.substring(0, 1);
        String dz = none ? "" : gz.substring(1);
        String god = none ? "" : shiShen(dayGan, tg);
        o.addProperty(keys[0], none ? "" : gz);
        o.addProperty(keys[1], tg);
        o.addProperty(keys[2], dz);
        o.add(keys[3], none ? new JsonArray() : strings(hideGan(dz)));
        o.addProperty(keys[4], god);
        o.add(keys[5], none ? new JsonArray() : gods(dz));
        o.addProperty(keys[6], god);
        o.addProperty(keys[7], none ? "" : stage(dayGan, dz));
        o.addProperty(keys[8], none ? "" : stage(tg, dz));
        o.addProperty(keys[9], none ? "" : LunarUtil.getXunKong(gz));
        o.addProperty(keys[10], none ? "" : LunarUtil.getXun(gz));
        o.addProperty(keys[11], none ? "" : LunarUtil.NAYIN.get(gz));
        o.addProperty(keys[12], none ? "" : element(tg) + element(dz));
        o.addProperty(keys[13], none ? "" : shensha(gz));
        o.addProperty(keys[14], none ? "" : stage(dayGan, dz));
    }

    private JsonObject dayun(DaYun d, int birthYear) {
        JsonObject o = new JsonObject();
        o.addProperty("dayun_index", d.getIndex());
        o.addProperty("dayun_start_year", d.getStartYear());
        o.addProperty("dayun_start_age", d.getStartAge());
        o.addProperty("dayun_end_year", d.getEndYear());
        o.addProperty("dayun_end_age", d.getEndAge());
        ganzhi(o, d.getGanZhi(), DAYUN_KEYS);
        JsonArray years = new JsonArray();
        for (LiuNian n : d.getLiuNian()) {
            years.add(liunian(n.getIndex(), n.getYear(), n.getAge(), n.getGanZhi(), n.getLiuYue()));
        }
        JsonArray xiao = new JsonArray();
        for (XiaoYun x : d.getXiaoYun()) {
            xiao.add(xiaoyun(x.getIndex(), x.getYear(), x.getAge(), x.getGanZhi()));
        }
        if (years.size() == 0) {
            // Luck starts in the birth year: the screens still read one 流年/小运 for the 小运 row.
            Lunar l = Solar.fromYmd(birthYear, 6, 1).getLunar();
            years.add(liunian(0, birthYear, 1, l.getYearInGanZhiExact(), null));
            int next = LunarUtil.getJiaZiIndex(timeGz) + (forward ? 1 : -1);
            xiao.add(xiaoyun(0, birthYear, 1, LunarUtil.JIA_ZI[(next + 60) % 60]));
        }
        o.add("liunian_info", years);
        o.add("xiaoyun_info", xiao);
        return o;
    }

    private JsonObject liunian(int index, int year, int age, String gz, LiuYue[] months) {
        JsonObject o = new JsonObject();
        o.addProperty("liunian_index", index);
        o.addProperty("liunian_year", year);
        o.addProperty("liunian_age", age);
        ganzhi(o, gz, LIUNIAN_KEYS);
        Map<String, Solar> table = Solar.fromYmd(year, 6, 1).getLunar().getJieQiTable();
        JsonArray ms = new JsonArray();
        JsonArray jq = new JsonArray();
        for (int i = 0; i < 12; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("liuyue_index", i);
            m.addProperty("liuyue_month", months != null ? months[i].getMonthInChinese() + "月" : "");
            ganzhi(m, months != null ? months[i].getGanZhi() : monthGanZhi(gz, i), LIUYUE_KEYS);
            ms.add(m);
            JsonObject j = new JsonObject();
            j.addProperty("jieqi_name", i == 11 ? "小寒" : JIE[i]);
            j.addProperty("jieqi_solar_ymdhms", table.get(JIE[i]).toYmdHms());
            jq.add(j);
        }
        o.add("liuyue_info", ms);
        o.add("liunian_jieqi", jq);
        return o;
    }

    /** Month pillar i (0 = 寅 month) of a year pillar, by the five-tiger rule. */
    private static String monthGanZhi(String yearGz, int i) {
        int first = (GAN.indexOf(yearGz.charAt(0)) % 5) * 2 + 2;
        return "" + GAN.charAt((first + i) % 10) + ZHI.charAt((i + 2) % 12);
    }

    private JsonObject xiaoyun(int index, int year, int age, String gz) {
        JsonObject o = new JsonObject();
        o.addProperty("xiaoyun_index", index);
        o.addProperty("xiaoyun_year", year);
        o.addProperty("xiaoyun_age", age);
        ganzhi(o, gz, XIAOYUN_KEYS);
        return o;
    }

    private JsonArray gods(String zhi) {
        JsonArray a = new JsonArray();
        for (String h : hideGan(zhi)) {
            a.add(shiShen(dayGan, h));
        }
        return a;
    }

    private static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
