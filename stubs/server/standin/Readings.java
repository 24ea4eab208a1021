/*
 * Computes fortune texts and scores with the com.nlf.calendar library. natal turns a solar
 * "yyyy-MM-dd HH:mm" birth time into pillars through BaziChart.eightChar. scores starts career,
 * wealth, love and health at 65 each and adds per-area effects for the ten-god family of the day
 * and month stems and of their first hidden stems, where family is the element step from the day
 * stem. It then shifts the scores when the BaziChart.ZHI indexes of the day's branch and the natal
 * day branch differ by 6, sum to 1 mod 12, or share a remainder mod 4, and clamps every score to
 * 35..98. todayFate, chatAnswer and chartReading build their output from these helpers and
 * BaziChart lookups, and strong picks the favoured element one BaziChart.cycle step forward or
 * back from the day master. todayFate takes its weather from WeatherStandIn.forecast for the birth
 * record's currentCity.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import standin.weather.WeatherStandIn;

/**
 * The stand-in's texts and scores: the daily fortune, the chat answer and the chart reading. The
 * AI service cannot be had; each text is put together from the calendar work (ten gods, elements,
 * seasons) on the user's own pillars and the day asked about, never from stored answers.
 */
final class Readings {
    private static final String[] CATS = {"事业", "财运", "感情", "健康"};
    /** Per ten-god family (比劫, 食伤, 财, 官杀, 印) and area (事业, 财运, 感情, 健康). */
    private static final String[][] AREA_TEXT = {
        {"同辈助力多，适合团队协作", "比劫夺财，花销易增，宜守不宜攻", "朋友聚会多，留意与伴侣的沟通", "精力充沛，适合运动"},
        {"思路活跃，适合策划与表达", "可凭技能与创意得财", "表达欲强，感情互动增多", "注意作息，勿过度消耗"},
        {"务实推进，易见成果", "财星当值，宜理财、谈合作", "异性缘较好，宜主动", "忙于事务，留意饮食规律"},
        {"责任加重，利于争取职位", "收入平稳，宜稳健", "宜以诚相待，少些控制", "压力偏大，注意休息减压"},
        {"利学习考证，得长辈提携", "进财偏慢，宜积累", "感情平和，宜多陪伴", "印星护身，宜调养"}};
    private static final String COLORS = "绿红黄白黑";
    private static final String[] DIRECTIONS = {"东方", "南方", "中央", "西方", "北方"};
    private static final String[][] NUMBERS = {{"3", "8"}, {"2", "7"}, {"5", "0"}, {"4", "9"}, {"1", "6"}};
    private static final String[] FLOWERS = {"绿萝", "红玫瑰", "向日葵", "白百合", "鸢尾"};
    private static final String[] FOODS = {"青菜", "红枣", "小米", "白萝卜", "黑豆"};
    private static final String[] SIGN_ELEMENT = {"白羊火", "狮子火", "射手火", "金牛土", "处女土", "摩羯土",
        "双子金", "天秤金", "水瓶金", "巨蟹水", "天蝎水", "双鱼水"};

    private Readings() {
    }

    /** Pillars of a birth moment "yyyy-MM-dd HH:mm" (solar). */
    static EightChar natal(String birthTime) {
        LocalDate d = LocalDate.parse(birthTime.substring(0, 10));
        String[] hm = birthTime.substring(11).split(":");
        Lunar l = Solar.fromYmdHms(d.getYear(), d.getMonthValue(), d.getDayOfMonth(),
            Integer.parseInt(hm[0]), Integer.parseInt(hm[1]), 0).getLunar();
        return BaziChart.eightChar(l, 2);
    }

    static String constellation(String birthTime) {
        LocalDate d = LocalDate.parse(birthTime.substring(0, 10));
        return Solar.fromYmd(d.getYear(), d.getMonthValue(), d.getDayOfMonth()).getXingZuo() + "座";
    }

    static Lunar day(LocalDate d) {
        return Solar.fromYmdHms(d.getYear(), d.getMonthValue(), d.getDayOfMonth(), 12, 0, 0).getLunar();
    }

    /** Ten-god family: 0 比劫, 1 食伤, 2 财, 3 官杀, 4 印. */
    static int family(String dayGan, String gan) {
        String me = BaziChart.element(dayGan);
        String other = BaziChart.element(gan);
        for (int k = 0; k < 5; k++) {
            if (BaziChart.cycle(me, k).equals(other)) {
                return k;
            }
        }
        return 0;
    }

    /** Scores for career, wealth, love, health on day d for the natal chart; male = sex "0". */
    static int[] scores(EightChar ec, Lunar d, boolean male) {
        int[] s = {65, 65, 65, 65};
        int[][] effect = {{3, -4, -1, 4}, {1, 2, 5, 2}, {2, 7, male ? 5 : 2, -1}, {7, 1, male ? 2 : 5, -3}, {3, -2, 1, 6}};
        String dg = ec.getDayGan();
        String[] gz = {d.getDayInGanZhiExact(), d.getDayInGanZhiExact(), d.getMonthInGanZhiExact()};
        for (int i = 0; i < gz.length; i++) {
            int[] e1 = effect[family(dg, gz[i].substring(0, 1))];
            int[] e2 = effect[family(dg, BaziChart.hideGan(gz[i].substring(1)).get(0))];
            for (int c = 0; c < 4; c++) {
                s[c] += e1[c] + e2[c];
            }
        }
        int a = BaziChart.ZHI.indexOf(d.getDayZhiExact());
        int b = BaziChart.ZHI.indexOf(ec.getDayZhi());
        if (Math.abs(a - b) == 6) {
            s[0] -= 3;
            s[2] -= 4;
            s[3] -= 8;
        } else if ((a + b) % 12 == 1) {
            s[0] += 2;
            s[2] += 6;
        } else if (a != b && a % 4 == b % 4) {
            s[0] += 3;
            s[1] += 3;
        }
        for (int c = 0; c < 4; c++) {
            s[c] = Math.max(35, Math.min(98, s[c]));
        }
        return s;
    }

    static int overall(int[] s) {
        return Math.round((s[0] + s[1] + s[2] + s[3]) / 4f);
    }

    /** Whether the day master is supported (same or generating element) by most of the chart. */
    static boolean strong(String[] chars, String dayGan) {
        String me = BaziChart.element(dayGan);
        int support = 0;
        for (int i = 0; i < chars.length; i++) {
            String e = BaziChart.element(chars[i]);
            if (e.equals(me) || BaziChart.cycle(e, 1).equals(me)) {
                support += i == 3 ? 2 : 1;
            }
        }
        return support >= 5;
    }

    static String[] chars(EightChar ec) {
        return new String[]{ec.getYearGan(), ec.getYearZhi(), ec.getMonthGan(), ec.getMonthZhi(),
            ec.getDayZhi(), ec.getTimeGan(), ec.getTimeZhi()};
    }

    static String elementCount(String[] chars, String extra) {
        int[] n = new int[5];
        for (String c : chars) {
            n[BaziChart.WX.indexOf(BaziChart.element(c))]++;
        }
        n[BaziChart.WX.indexOf(BaziChart.element(extra))]++;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            sb.append(i == 0 ? "" : " ").append(BaziChart.WX.charAt(i)).append(n[i]);
        }
        return sb.toString();
    }

    static String godText(String god) {
        switch (god) {
            case "比肩": case "劫财": return "同类相助，宜合作，慎于花销";
            case "食神": case "伤官": return "才思流动，宜表达与创作，言语须留余地";
            case "偏财": case "正财": return "财星当值，宜务实理财，把握机会";
            case "七杀": case "正官": return "官星临身，责任加重，宜守规矩、稳中求进";
            default: return "印星护身，宜学习充电、休养调理";
        }
    }

    /** mobile/yourhoroscope/today payload; the weather is the weather stand-in's for the current city. */
    static JsonObject todayFate(JsonObject birth, JsonObject userInfo, LocalDate date, int visits, int days) {
        EightChar ec = natal(birth.get("birthTime").getAsString());
        Lunar d = day(date);
        String dg = ec.getDayGan();
        String todayGz = d.getDayInGanZhiExact();
        int[] s = scores(ec, d, "0".equals(str(birth, "sex")));
        String god = BaziChart.shiShen(dg, todayGz.substring(0, 1));
        boolean strong = strong(chars(ec), dg);
        String lucky = BaziChart.cycle(BaziChart.element(dg), strong ? 1 : -1);
        int li = BaziChart.WX.indexOf(lucky);
        String sign = constellation(birth.get("birthTime").getAsString());

        JsonObject bazi = new JsonObject();
        bazi.addProperty("nianzhu", ec.getYear());
        bazi.addProperty("yuezhu", ec.getMonth());
        bazi.addProperty("rizhu", ec.getDay());
        bazi.addProperty("shizhu", ec.getTime());
        bazi.addProperty("todayInfluence", "今日" + todayGz + "，日干" + todayGz.charAt(0) + "为您的" + god + "，" + godText(god));

        String signEl = "";
        for (String se : SIGN_ELEMENT) {
            if (sign.startsWith(se.substring(0, 2))) {
                signEl = se.substring(2);
            }
        }
        String dayEl = BaziChart.element(todayGz.substring(0, 1));
        int signValue = dayEl.equals(signEl) || BaziChart.cycle(dayEl, 1).equals(signEl) ? 80 + s[2] / 10 : 60 + s[2] / 10;
        JsonObject astro = new JsonObject();
        astro.addProperty("constellation", sign);
        astro.addProperty("value", String.valueOf(signValue));
        astro.addProperty("description", sign + "属" + signEl + "象，今日" + dayEl + "气"
            + (signValue >= 80 ? "与之相生相助，心情与人缘较顺" : "与之不和，宜放慢节奏"));

        JsonArray times = new JsonArray();
        for (char z : guiren(dg).toCharArray()) {
            int i = BaziChart.ZHI.indexOf(z);
            JsonObject t = new JsonObject();
            t.addProperty("time", String.format("%02d:00-%02d:00", (i * 2 + 23) % 24, (i * 2 + 1) % 24));
            t.addProperty("description", z + "时，天乙贵人所临");
            times.add(t);
        }
        JsonArray numbers = new JsonArray();
        for (String n : NUMBERS[li]) {
            numbers.add(n);
        }
        JsonObject luckyInfo = new JsonObject();
        luckyInfo.add("numbers", numbers);
        luckyInfo.addProperty("color", COLORS.charAt(li) + "色");
        luckyInfo.addProperty("direction", DIRECTIONS[li]);
        luckyInfo.addProperty("flower", FLOWERS[li]);
        luckyInfo.addProperty("food", FOODS[li]);
        luckyInfo.add("luckyTimes", times);

        int best = 0;
        int worst = 0;
        for (int c = 1; c < 4; c++) {
            best = s[c] > s[best] ? c : best;
            worst = s[c] < s[worst] ? c : worst;
        }
        JsonObject sug = new JsonObject();
        sug.addProperty("positive", "今日" + CATS[best] + "最顺（" + s[best] + "分），可多着力；宜用" + lucky + "，着" + COLORS.charAt(li) + "色");
        sug.addProperty("negative", "今日" + CATS[worst] + "偏弱（" + s[worst] + "分），宜谨慎，避免冲动");

        JsonObject fa = new JsonObject();
        fa.addProperty("overallScore", overall(s));
        fa.addProperty("overallDescription", "今日" + todayGz + "日，对日主" + dg + BaziChart.element(dg) + "而言是" + god + "日，" + godText(god) + "。");
        fa.addProperty("todayGanzhi", d.getYearInGanZhiExact() + "年 " + d.getMonthInGanZhiExact() + "月 " + todayGz + "日");
        fa.addProperty("destiny", "日主" + dg + BaziChart.element(dg) + "，生于" + ec.getMonthZhi() + "月，" + (strong ? "身强" : "身弱") + "，喜" + lucky);
        fa.add("baziAnalysis", bazi);
        fa.add("astrologyInfluence", astro);
        fa.add("luckyInfo", luckyInfo);
        String[] keys = {"career", "wealth", "love", "health"};
        for (int c = 0; c < 4; c++) {
            fa.addProperty(keys[c] + "Score", s[c]);
            fa.addProperty(keys[c] + "Description", CATS[c] + s[c] + "分：" + (s[c] >= 75 ? "运势上扬，" : s[c] >= 60 ? "平稳，" : "起伏较大，")
                + AREA_TEXT[family(dg, todayGz.substring(0, 1))][c] + "。");
        }
        fa.add("suggestions", sug);
        String[] weather = WeatherStandIn.forecast(str(birth, "currentCity"), date);
        JsonObject w = new JsonObject();
        w.addProperty("condition", weather[0]);
        w.addProperty("temperature", weather[1]);
        fa.add("weather", w);
        fa.addProperty("fiveElementsAnalysis", "命局与今日日干五行：" + elementCount(chars(ec), todayGz.substring(0, 1))
            + "；日主" + (strong ? "偏旺，宜泄耗，喜" : "偏弱，宜生扶，喜") + lucky);

        JsonObject todayInfo = new JsonObject();
        todayInfo.addProperty("date", date.atStartOfDay(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")));
        todayInfo.addProperty("weekDay", "星期" + d.getSolar().getWeekInChinese());
        todayInfo.addProperty("year", date.getYear());
        todayInfo.addProperty("month", date.getMonthValue());
        todayInfo.addProperty("day", date.getDayOfMonth());

        JsonObject out = new JsonObject();
        out.add("fortuneAnalysis", fa);
        out.add("userInfo", userInfo);
        out.add("todayInfo", todayInfo);
        out.addProperty("weatherCondition", weather[0]);
        out.addProperty("weatherTemperature", weather[1]);
        out.addProperty("todayVisitCount", visits);
        out.addProperty("totalVisitDays", days);
        return out;
    }

    static String guiren(String gan) {
        return new String[]{"丑未", "子申", "亥酉", "亥酉", "丑未", "子申", "丑未", "寅午", "巳卯", "巳卯"}[BaziChart.GAN.indexOf(gan)];
    }

    /** The chat answer: from the question, the template's title, the session so far and the calendar. */
    static List<String> chatAnswer(String title, String question, List<String> earlier, JsonObject birth, LocalDate today) {
        List<String> lines = new ArrayList<>();
        Lunar d = day(today);
        String todayGz = d.getDayInGanZhiExact();
        lines.add("### " + title + " · 第" + (earlier.size() + 1) + "问");
        lines.add("您问：「" + question + "」");
        if (birth != null) {
            EightChar ec = natal(birth.get("birthTime").getAsString());
            String dg = ec.getDayGan();
            String god = BaziChart.shiShen(dg, todayGz.substring(0, 1));
            boolean strong = strong(chars(ec), dg);
            int[] s = scores(ec, d, "0".equals(str(birth, "sex")));
            lines.add("您的八字：" + ec.getYear() + " " + ec.getMonth() + " " + ec.getDay() + " " + ec.getTime()
                + "，日主" + dg + BaziChart.element(dg) + "，" + (strong ? "身强" : "身弱") + "。");
            lines.add("今日" + todayGz + "，日干为您的" + god + "：" + godText(god) + "。");
            int c = topic(question);
            lines.add(c >= 0 ? "就您所问的" + CATS[c] + "而言，今日指数" + s[c] + "分，"
                + AREA_TEXT[family(dg, todayGz.substring(0, 1))][c] + "。"
                : "今日综合指数" + overall(s) + "分，喜用" + BaziChart.cycle(BaziChart.element(dg), strong ? 1 : -1) + "。");
        } else {
            lines.add("您还没有设置出生信息，下面按今日" + todayGz + "（" + BaziChart.element(todayGz.substring(0, 1))
                + "气当值）作一般参考；设置生辰后可得到针对您命局的解读。");
        }
        if (!earlier.isEmpty()) {
            lines.add("接着您上一问「" + earlier.get(earlier.size() - 1) + "」，两者可以一并考虑。");
        }
        lines.add("以上内容由本地替身服务按历法推算生成，仅供参考。");
        return lines;
    }

    private static int topic(String q) {
        String[][] words = {{"事业", "工作", "职", "升"}, {"财", "钱", "投资", "收入"}, {"感情", "婚", "恋", "桃花"}, {"健康", "身体", "病"}};
        for (int c = 0; c < 4; c++) {
            for (String w : words[c]) {
                if (q.contains(w)) {
                    return c;
                }
            }
        }
        return -1;
    }

    /** The chart reading for mobile/paiPan/ai, from a stored record's pillars ("甲,子"). */
    static List<String> chartReading(JsonObject record) {
        String[] names = {"年柱", "月柱", "日柱", "时柱"};
        String[] keys = {"nianZhu", "yueZhu", "riZhu", "shiZhu"};
        String[] gz = new String[4];
        for (int i = 0; i < 4; i++) {
            gz[i] = str(record, keys[i]).replace(",", "");
        }
        String dg = gz[2].substring(0, 1);
        String[] chars = {gz[0].substring(0, 1), gz[0].substring(1), gz[1].substring(0, 1), gz[1].substring(1),
            gz[2].substring(1), gz[3].substring(0, 1), gz[3].substring(1)};
        boolean strong = strong(chars, dg);
        List<String> lines = new ArrayList<>();
        lines.add("## " + str(record, "name") + "的八字解读");
        lines.add("四柱：" + String.join(" ", gz) + "（" + ("0".equals(str(record, "gender")) ? "乾造" : "坤造") + "）");
        lines.add("日主" + dg + BaziChart.element(dg) + "，生于" + gz[1].charAt(1) + "月，" + (strong ? "身强" : "身弱") + "。");
        lines.add("五行分布：" + elementCount(chars, dg));
        for (int i = 0; i < 4; i++) {
            String tg = gz[i].substring(0, 1);
            String dz = gz[i].substring(1);
            lines.add("- " + names[i] + gz[i] + "：天干" + tg + (i == 2 ? "为日主" : "为" + BaziChart.shiShen(dg, tg))
                + "，地支" + dz + "藏" + String.join("", BaziChart.hideGan(dz)) + "，" + BaziChart.stage(dg, dz) + "。");
        }
        String like = BaziChart.cycle(BaziChart.element(dg), strong ? 1 : -1);
        lines.add("喜用参考：" + (strong ? "日主偏旺，宜泄耗，喜" : "日主偏弱，宜生扶，喜") + like + "。");
        lines.add("以上内容由本地替身服务按历法推算生成，仅供参考。");
        return lines;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
