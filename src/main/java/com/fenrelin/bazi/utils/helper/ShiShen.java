/*
 * Value object for one ten-god (十神) result, holding its full and short names, its relation to the
 * day master and its yin-yang pairing; the constructor sets them once, only getters expose them,
 * and ShiShenCalculator builds the instances it returns.
 */
package com.fenrelin.bazi.utils.helper;

public class ShiShen {
    // 十神的全称（如 "比肩", "正印"）
    private String fullName;
    // 十神的简称（如 "比", "印"）
    private String shortName;
    // 十神与日主的关系（"同我"、"我生"、"我克"、"生我"、"克我"）
    private String relation;
    // 阴阳属性（如 "阳生阳", "阴克阳"）
    private String yinYang;

    // 构造函数
    public ShiShen(String fullName, String shortName, String relation, String yinYang) {
        this.fullName = fullName;
        this.shortName = shortName;
        this.relation = relation;
        this.yinYang = yinYang;
    }

    // Getter 方法
    public String getFullName() {
        return fullName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getRelation() {
        return relation;
    }

    public String getYinYang() {
        return yinYang;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text "null".
        return "ShiShen{" +
                "全称='" + fullName + '\'' +
                ", 简称='" + shortName + '\'' +
                ", 关系='" + relation + '\'' +
                ", 阴阳='" + yinYang + '\'' +
                '}';
    }
}
