/*
 * Works out the ten-god of one heavenly stem relative to the day-master stem. calculate checks
 * both stems against stemYinYang, takes each stem's element from
 * FiveElementsHelper.getElementInfo, classifies the element pair with getElementRelation, then
 * builds a key from that relation plus the day master's and the target's yin-yang and reads the
 * prebuilt ShiShen from SHI_SHEN_MAP. Same-element pairs get a collapsed key. Static blocks fill
 * the maps at class load, and after that they are only read.
 */
package com.fenrelin.bazi.utils.helper;

import java.util.HashMap;
import java.util.Map;

public class ShiShenCalculator {

    /**
     * Full ten-god name to its one-character form; the ShiShen objects in SHI_SHEN_MAP carry the
     * same short names, but getAbbreviation reads only this map.
     */
    private static final Map<String, String> SHEN_SHORT_FORM = new HashMap<>();

    // Static initializer block to populate the map
    static {
        SHEN_SHORT_FORM.put("比肩", "比");
        SHEN_SHORT_FORM.put("劫财", "劫");
        SHEN_SHORT_FORM.put("食神", "食");
        SHEN_SHORT_FORM.put("伤官", "伤");
        SHEN_SHORT_FORM.put("偏财", "才");
        SHEN_SHORT_FORM.put("正财", "财");
        SHEN_SHORT_FORM.put("偏印", "枭");
        SHEN_SHORT_FORM.put("正印", "印");
        SHEN_SHORT_FORM.put("七杀", "杀");
        SHEN_SHORT_FORM.put("正官", "官");
    }

    // 天干阴阳映射
    private static final Map<String, String> stemYinYang = new HashMap<>();
    static {
        stemYinYang.put("甲", "阳"); stemYinYang.put("乙", "阴");
        stemYinYang.put("丙", "阳"); stemYinYang.put("丁", "阴");
        stemYinYang.put("戊", "阳"); stemYinYang.put("己", "阴");
        stemYinYang.put("庚", "阳"); stemYinYang.put("辛", "阴");
        stemYinYang.put("壬", "阳"); stemYinYang.put("癸", "阴");
    }

    // 十神映射
    // 键为 "同阳", "同阴", "同阴阳", 以及 五行关系 + 日主阴阳 + 目标阴阳 的生克组合
    private static final Map<String, ShiShen> SHI_SHEN_MAP = new HashMap<>();
    static {
        // 同：同 (包括阴阳相同和阴阳异)
        // 内部逻辑再细分
        SHI_SHEN_MAP.put("同阳", new ShiShen("比肩", "比", "同我", "阳同阳")); // 甲为甲
        SHI_SHEN_MAP.put("同阴", new ShiShen("比肩", "比", "同我", "阴同阴")); // 乙为乙
        SHI_SHEN_MAP.put("同阴阳", new ShiShen("劫财", "劫", "同我", "阴阳异")); // 甲为乙，乙为甲

        // 我生 (食神/伤官)
        SHI_SHEN_MAP.put("生阳阳", new ShiShen("食神", "食", "我生", "阳生阳")); // 甲为丙
        SHI_SHEN_MAP.put("生阳阴", new ShiShen("伤官", "伤", "我生", "阳生阴")); // 甲为丁
        SHI_SHEN_MAP.put("生阴阳", new ShiShen("伤官", "伤", "我生", "阴生阳")); // 乙为丙 (需要注意，如果乙为丙，甲为丁，这里是根据日主阴阳看生出来的阴阳)
        SHI_SHEN_MAP.put("生阴阴", new ShiShen("食神", "食", "我生", "阴生阴")); // 乙为丁

        // 我克 (偏财/正财)
        SHI_SHEN_MAP.put("克阳阳", new ShiShen("偏财", "才", "我克", "阳克阳")); // 甲为戊
        SHI_SHEN_MAP.put("克阳阴", new ShiShen("正财", "财", "我克", "阳克阴")); // 甲为己
        SHI_SHEN_MAP.put("克阴阳", new ShiShen("正财", "财", "我克", "阴克阳")); // 乙为戊
        SHI_SHEN_MAP.put("克阴阴", new ShiShen("偏财", "才", "我克", "阴克阴")); // 乙为己

        // 生我 (偏印/正印)
        SHI_SHEN_MAP.put("被生阳阳", new ShiShen("偏印", "枭", "生我", "阳生阳")); // 甲为壬
        SHI_SHEN_MAP.put("被生阳阴", new ShiShen("正印", "印", "生我", "阴生阳")); // 甲为癸
        SHI_SHEN_MAP.put("被生阴阳", new ShiShen("正印", "印", "生我", "阳生阴")); // 乙为壬
        SHI_SHEN_MAP.put("被生阴阴", new ShiShen("偏印", "枭", "生我", "阴生阴")); // 乙为癸

        // 克我 (七杀/正官)
        SHI_SHEN_MAP.put("被克阳阳", new ShiShen("七杀", "杀", "克我", "阳克阳")); // 甲为庚
        SHI_SHEN_MAP.put("被克阳阴", new ShiShen("正官", "官", "克我", "阴克阳")); // 甲为辛
        SHI_SHEN_MAP.put("被克阴阳", new ShiShen("正官", "官", "克我", "阳克阴")); // 乙为庚
        SHI_SHEN_MAP.put("被克阴阴", new ShiShen("七杀", "杀", "克我", "阴克阴")); // 乙为辛
    }

    /**
     * 查询十神缩写
     * @param shenName 十神名称
     * @return 对应的单字缩写，例如 "比肩" -> "比"，如果找不到则返回 null
     */
    public static String getAbbreviation(String shenName) {
        return SHEN_SHORT_FORM.get(shenName);
    }

    /**
     * 计算目标天干对于日主的十神。
     *
     * @param dayMaster 日主天干 (例如 "甲")
     * @param targetStem 目标天干 (例如 "丙")
     * @return 对应的 ShiShen 对象，如果输入无效则返回 null
     */
    public static ShiShen calculate(String dayMaster, String targetStem) {
        // Every valid stem is a key in FiveElementsHelper's stem table, so after this guard
        // getElementInfo below never returns null; null or non-stem input returns null here
        // instead.
        if (!isValidStem(dayMaster) || !isValidStem(targetStem)) {
            return null;
        }

        // 1. 获取日主和目标天干的五行属性
        String dayMasterElement = FiveElementsHelper.getElementInfo(dayMaster).get("element");
        String targetStemElement = FiveElementsHelper.getElementInfo(targetStem).get("element");

        // 2. 获取阴阳属性
        String dayMasterYinYang = stemYinYang.get(dayMaster);
        String targetStemYinYang = stemYinYang.get(targetStem);

        // E.g. day master 甲 (木, 阳) and target 丁 (火, 阴): 木 generates 火, so the key is "生阳阴", giving
        // 伤官.
        String key = getElementRelation(dayMasterElement, targetStemElement) + dayMasterYinYang +
                targetStemYinYang;
        // Same-element keys must be rewritten because keys such as "同阳阴" are absent from
        // SHI_SHEN_MAP; e.g. 甲 with 乙 becomes "同阴阳", giving 劫财, while 乙 with 乙 becomes "同阴",
        // giving 比肩.
        if ("同".equals(getElementRelation(dayMasterElement, targetStemElement))) {
            // 对于"同"，阴阳相同时以日主阴阳为键，阴阳不同时统一为"同阴阳"
            if (dayMasterYinYang.equals(targetStemYinYang)) {
                key = "同" + dayMasterYinYang;
            } else {
                key = "同阴阳";
            }
        }
        return SHI_SHEN_MAP.get(key);
    }

    private static boolean isValidStem(String stem) {
        return stemYinYang.containsKey(stem);
    }

    /**
     * Precondition: both arguments are among the five elements; otherwise a map lookup below
     * returns null and the .equals call on it throws.
     */
    private static String getElementRelation(String dayMasterElement, String targetStemElement) {
        if (dayMasterElement.equals(targetStemElement)) {
            return "同";
        }

        Map<String, String> generates = new HashMap<>();
        generates.put("木", "火");
        generates.put("火", "土");
        generates.put("土", "金");
        generates.put("金", "水");
        generates.put("水", "木");

        Map<String, String> overcomes = new HashMap<>();
        overcomes.put("木", "土");
        overcomes.put("土", "水");
        overcomes.put("水", "火");
        overcomes.put("火", "金");
        overcomes.put("金", "木");

        // For two different elements exactly one of these four tests holds. E.g. 甲 (木) against 庚
        // (金): 木 generates 火 and overcomes 土, and 金 generates 水, but 金 overcomes 木, so the result
        // is "被克", and the key "被克阳阳" gives 七杀.
        if (generates.get(dayMasterElement).equals(targetStemElement)) {
            return "生";
        } else if (overcomes.get(dayMasterElement).equals(targetStemElement)) {
            return "克";
        } else if (generates.get(targetStemElement).equals(dayMasterElement)) {
            return "被生";
        } else if (overcomes.get(targetStemElement).equals(dayMasterElement)) {
            return "被克";
        }

        return null; // Should not reach here with valid elements
    }
}
