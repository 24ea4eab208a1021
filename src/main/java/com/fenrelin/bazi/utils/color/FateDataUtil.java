/*
 * Two stateless lookups: a score is mapped to one of five fixed colours, and a zodiac sign name or
 * symbol is mapped to its element-group label.
 */
package com.fenrelin.bazi.utils.color;

import android.graphics.Color;

public class FateDataUtil {
    /**
     * 根据评分获取对应的颜色值
     * @param score 评分值 (0-100)
     * @return 对应的颜色值
     */
    public static int getScoreColor(int score) {
        // 优秀评分 (90-100)
        if (score >= 90 && score <= 100) {
            return parseColor("#6BB96F");
        }
        // 良好评分 (80-89)
        if (score >= 80 && score <= 89) {
            return parseColor("#8BC34A");
        }
        // 中等评分 (70-79)
        if (score >= 70 && score <= 79) {
            return parseColor("#FFC107");
        }
        // 及格评分 (60-69)
        if (score >= 60 && score <= 69) {
            return parseColor("#FF9800");
        }
        // 其余评分 (<60 或 >100)
        return parseColor("#FF5722");
    }

    /**
     * 解析颜色字符串
     *
     * @param colorString 颜色字符串，格式为#RRGGBB或#AARRGGBB
     * @return 解析后的颜色值
     */
    private static int parseColor(String colorString) {
        // Color.parseColor throws IllegalArgumentException on an unrecognised string, so only the
        // fixed literals above are passed in.
        return Color.parseColor(colorString);
    }


    /**
     * 根据星座名称或符号获取所属的象星座类型
     * @param constellation 星座名称或符号
     * @return 象星座类型，无法识别时返回"星座"
     */
    public static String getConstellationType(String constellation) {
        // Null and empty input both give the generic label "星座".
        if (constellation == null || constellation.isEmpty()) {
            return "星座";
        }
        
        // 简单实现，根据星座名称判断
        if (constellation.contains("双鱼") || constellation.contains("♓")) return "水象星座";
        // The tests use contains and run in order, so the first sign found wins; text that names
        // both 双鱼 and 白羊 gets 水象星座 from the check above.
        if (constellation.contains("白羊") || constellation.contains("♈")) return "火象星座";
        if (constellation.contains("狮子") || constellation.contains("♌")) return "火象星座";
        if (constellation.contains("射手") || constellation.contains("♐")) return "火象星座";
        if (constellation.contains("金牛") || constellation.contains("♉")) return "土象星座";
        if (constellation.contains("处女") || constellation.contains("♍")) return "土象星座";
        if (constellation.contains("摩羯") || constellation.contains("♑")) return "土象星座";
        if (constellation.contains("双子") || constellation.contains("♊")) return "风象星座";
        if (constellation.contains("天秤") || constellation.contains("♎")) return "风象星座";
        if (constellation.contains("水瓶") || constellation.contains("♒")) return "风象星座";
        if (constellation.contains("巨蟹") || constellation.contains("♋")) return "水象星座";
        if (constellation.contains("天蝎") || constellation.contains("♏")) return "水象星座";
        
        // Reached only when none of the twelve names or symbols appears in the input.
        return "星座";
    }

}
