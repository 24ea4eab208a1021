package com.fenrelin.bazi;

/**
 * App-wide settings and the login state shared by every screen. The server addresses come from
 * settings (system properties), whose defaults point at the stand-in backend on this machine.
 */
public class AppConfig {
    /**
     * Base address of the app's backend; ends with "/". Setting: bazi.baseUrl.
     */
    public static String BASE_URL = System.getProperty("bazi.baseUrl", "http://127.0.0.1:8765/");
    /**
     * Where calls to the outside Bazi-calculation API are sent (scheme, host and port). Setting:
     * bazi.yfjApiUrl; when unset, the backend's address.
     */
    public static String YFJ_API_URL = System.getProperty("bazi.yfjApiUrl");
    public static String YUANFENJU_API_KEY = System.getProperty("bazi.yfjApiKey", "");
    public static String USER_AGREEMENT = BASE_URL + "pages/agreement.html";
    public static String USER_PRIVACY = BASE_URL + "pages/privacy.html";
    public static String USER_SHARE_URL = BASE_URL + "pages/share.html?inviteCode=";

    public static final boolean IS_TEST_REQUEST = false;

    public static final String SMS_CODE_TYPE_LOGIN = "1";
    public static final String SMS_CODE_TYPE_CHANGE_PHONE = "2";
    public static final String SMS_CODE_TYPE_LOG_OFF = "3";

    public static boolean USER_LOGIN = false;
    public static String USER_TOKEN = "";
    public static String USER_ID = "";
    public static int MEMBER_ID = 0;
    public static boolean USER_SET_BIRTH_INFO = false;
    public static boolean USER_CONFIRM_UPDATE_APP = false;
}
