/*
 * Turns doubles into display and money strings. Whole numbers lose their ".0", and other values
 * are rounded to two places with HALF_UP through BigDecimal.
 */
package com.fenrelin.bazi.utils.dataUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleTrans {

    public static String doubleTrans(double d) {
        // For example, 3.0 gives "3" and 3.5 gives "3.5".
        if (Math.round(d) - d == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }

    /**
     * 将double格式化为小数点后两位
     * @param f
     * @return
     */
    public static double formatDoubleTwo(double f) {
        // Going through String.valueOf builds the BigDecimal from the short decimal text, so 2.675
        // rounds to 2.68.
        return new BigDecimal(String.valueOf(f)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
    public static  String formatDoubleTwoStr(String str) {
        return  String.format("%.2f",new BigDecimal(str).setScale(2, RoundingMode.HALF_UP).doubleValue());
    }
    public static  String formatDoubleTwoStr(double value) {
        // new BigDecimal(double) uses the exact binary value, so 2.675, stored just below that
        // value, rounds to 2.67 here.
        return  String.format("%.2f",new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue());
    }

    public static  String formatDoubleTwoStr(BigDecimal bigDecimal) {
        return  String.format("%.2f",bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue());
    }

    /**
     * 统计金额
     * @param unitPrice
     * @param count
     * @return
     */
    public static String getCountVipPrice(String unitPrice, double count){
        // The multiply is done in BigDecimal on string forms; for example, "9.90" times 3 gives
        // 29.700, which formats as "29.70".
        return formatDoubleTwoStr(new BigDecimal(unitPrice).multiply(new BigDecimal(String.valueOf(count))));
    }
    public static String getCountVipPriceInt(String unitPrice, int count){
        // The multiply is done in double arithmetic, rounded once to two places and then
        // formatted.
        double total = Double.parseDouble(unitPrice) * count;
        double rounded = formatDoubleTwo(total);
        return formatDoubleTwoStr(rounded);
    }

}
