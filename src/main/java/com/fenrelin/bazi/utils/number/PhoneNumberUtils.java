package com.fenrelin.bazi.utils.number;

public class PhoneNumberUtils {
    /**
     * A mainland mobile number: 11 digits starting with 1[3-9].
     */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 13800138000 → 138****8000.
     */
    public static String hidePhoneNumber(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
