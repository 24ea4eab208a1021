/*
 * Maps the ten heavenly stems and twelve earthly branches to their five-element (金木水火土) attribute,
 * a display colour, their hidden stems and their yin-yang, using lookup tables that the static
 * initializer fills once and that are only read afterwards. getElementInfo resolves a character
 * through the stem table, then the branch table, then the hidden-stem lists, and pairs the element
 * it finds with its colour from elementColors. ShiShenCalculator relies on getElementInfo
 * returning a non-null map for any valid stem. The two yin-yang methods test against fixed strings
 * rather than the maps.
 */
package com.fenrelin.bazi.utils.helper;

import java.util.HashMap;
import java.util.Map;

public class FiveElementsHelper {

    /**
     * Hex colour strings, one per element; elementColors keys them by element character, and
     * getElementInfo returns them under "color".
     */
    private static final String COLOR_METAL = "#FFAA00";  // 金色（橙黄色调，更显华贵）
    private static final String COLOR_WOOD = "#4CAE50";   // 绿色（草木欣欣向荣）
    private static final String COLOR_WATER = "#2196F3";  // 蓝色（水波荡漾，更灵动）
    private static final String COLOR_FIRE = "#E54E4E";   // 红色（热烈奔放，更明亮）
    private static final String COLOR_EARTH = "#B9653D";  // 土黄色（朴实厚重）

    /**
     * Stem character to element; hidden stems are also resolved through this map, so every stem
     * listed in hiddenStems must be a key here.
     */
    private static final Map<String, String> celestialStems = new HashMap<>();
    private static final Map<String, String> terrestrialBranches = new HashMap<>();
    /**
     * Branch to its hidden stems, main qi first; each array holds one to three stems.
     */
    private static final Map<String, String[]> hiddenStems = new HashMap<>();
    private static final Map<String, String> elementColors = new HashMap<>();

    static {
        celestialStems.put("甲", "木"); celestialStems.put("乙", "木");
        celestialStems.put("丙", "火"); celestialStems.put("丁", "火");
        celestialStems.put("戊", "土"); celestialStems.put("己", "土");
        celestialStems.put("庚", "金"); celestialStems.put("辛", "金");
        celestialStems.put("壬", "水"); celestialStems.put("癸", "水");

        terrestrialBranches.put("子", "水"); terrestrialBranches.put("丑", "土");
        terrestrialBranches.put("寅", "木"); terrestrialBranches.put("卯", "木");
        terrestrialBranches.put("辰", "土"); terrestrialBranches.put("巳", "火");
        terrestrialBranches.put("午", "火"); terrestrialBranches.put("未", "土");
        terrestrialBranches.put("申", "金"); terrestrialBranches.put("酉", "金");
        terrestrialBranches.put("戌", "土"); terrestrialBranches.put("亥", "水");

        // 地支藏干（本气、中气、余气顺序）
        hiddenStems.put("子", new String[]{"癸"}); // 子：癸
        hiddenStems.put("丑", new String[]{"己", "癸", "辛"}); // 丑：己(土，本气)、癸(水，中气)、辛(金，余气)
        hiddenStems.put("寅", new String[]{"甲", "丙", "戊"}); // 寅：甲(木，本气)、丙(火，中气)、戊(土，余气)
        hiddenStems.put("卯", new String[]{"乙"}); // 卯：乙
        hiddenStems.put("辰", new String[]{"戊", "乙", "癸"}); // 辰：戊(土，本气)、乙(木，中气)、癸(水，余气)
        hiddenStems.put("巳", new String[]{"丙", "戊", "庚"}); // 巳：丙(火，本气)、戊(土，中气)、庚(金，余气)
        hiddenStems.put("午", new String[]{"丁", "己"}); // 午：丁(火，本气)、己(土，中气)，无余气
        hiddenStems.put("未", new String[]{"己", "丁", "乙"}); // 未：己(土，本气)、丁(火，中气)、乙(木，余气)
        hiddenStems.put("申", new String[]{"庚", "壬", "戊"}); // 申：庚(金，本气)、壬(水，中气)、戊(土，余气)
        hiddenStems.put("酉", new String[]{"辛"}); // 酉：辛
        hiddenStems.put("戌", new String[]{"戊", "辛", "丁"}); // 戌：戊(土，本气)、辛(金，中气)、丁(火，余气)
        hiddenStems.put("亥", new String[]{"壬", "甲"}); // 亥：壬(水，本气)、甲(木，中气)，无余气

        elementColors.put("金", COLOR_METAL);
        elementColors.put("木", COLOR_WOOD);
        elementColors.put("水", COLOR_WATER);
        elementColors.put("火", COLOR_FIRE);
        elementColors.put("土", COLOR_EARTH);
    }

    /**
     * 获取十天干和十二地支的五行属性及对应颜色
     * @param character 天干或地支
     * @return 包含五行属性和颜色的Map，如 {element: "金", color: "#FFAA00"}
     */
    public static Map<String, String> getElementInfo(String character) {
        // Stays null when the character is in none of the tables, which makes the method return
        // null instead of a map.
        String element = null;

        // 检查是否为天干，直接通过天干获取五行
        if (celestialStems.containsKey(character)) {
            element = celestialStems.get(character);
        }
        // 检查是否为地支，直接通过地支获取五行
        else if (terrestrialBranches.containsKey(character)) {
            element = terrestrialBranches.get(character);
        }
        // 检查是否为地支藏干，通过对应天干获取五行
        else {
            // Scans each branch's hidden-stem list and stops at the first match; the element still
            // comes from celestialStems, so the result does not depend on which branch matched.
            for (String[] stems : hiddenStems.values()) {
                for (String stem : stems) {
                    if (stem.equals(character)) {
                        element = celestialStems.get(stem);
                        break;
                    }
                }
                if (element != null) break;
            }
        }

        if (element == null) {
            return null;
        }

        // A new map is built on each call, e.g. "庚" gives element 金 with COLOR_METAL as its
        // colour.
        Map<String, String> result = new HashMap<>();
        result.put("element", element);
        result.put("color", elementColors.get(element));
        return result;
    }

    /**
     * 获取所有天干
     */
    public static String[] getAllCelestialStems() {
        // The order follows HashMap iteration, not the traditional 甲-to-癸 sequence, and a new
        // array is built on each call.
        return celestialStems.keySet().toArray(new String[0]);
    }

    /**
     * 获取所有地支
     */
    public static String[] getAllTerrestrialBranches() {
        return terrestrialBranches.keySet().toArray(new String[0]);
    }

    /**
     * 获取地支的藏干
     */
    public static String[] getHiddenStems(String branch) {
        // Returns null for a character that is not one of the twelve branches.
        return hiddenStems.get(branch);
    }

    public static String getYinYang(String heavenlyStem) {
        // Yang stems sit at the odd positions of the 甲…癸 cycle; a null argument throws because
        // String.contains rejects null, and an unknown character yields null.
        if ("甲丙戊庚壬".contains(heavenlyStem)) {
            return "阳";
        } else if ("乙丁己辛癸".contains(heavenlyStem)) {
            return "阴";
        }
        return null;
    }

    public static String getBranchYinYang(String branch) {
        // Branches alternate yang and yin in cycle order, starting with 子 as yang.
        if ("子寅辰午申戌".contains(branch)) {
            return "阳";
        } else if ("丑卯巳未酉亥".contains(branch)) {
            return "阴";
        }
        return null;
    }


}
