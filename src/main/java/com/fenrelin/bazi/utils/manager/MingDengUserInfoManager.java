package com.fenrelin.bazi.utils.manager;

import android.content.Context;

import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.base.entity.UserInfoEntity;
import com.fenrelin.bazi.login.entity.LoginEntity;
import com.fenrelin.bazi.utils.dataUtil.SharePreUtil;

/**
 * The signed-in user, cached for every screen.
 */
public class MingDengUserInfoManager {
    private static final String PREFS = "mingdengbazi_pre";
    private static final MingDengUserInfoManager INSTANCE = new MingDengUserInfoManager();
    private LoginEntity entity;
    private UserInfoEntity userInfo;

    public static MingDengUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setEntity(LoginEntity entity) {
        this.entity = entity;
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    /**
     * Forgets the user and everything login wrote.
     */
    public void clearUser(Context context) {
        entity = null;
        userInfo = null;
        AppConfig.USER_LOGIN = false;
        AppConfig.USER_TOKEN = "";
        AppConfig.USER_ID = "";
        SharePreUtil.putBoolean(PREFS, context, "user_login", false);
        for (String key : new String[]{"user_token", "user_id", "user_nickname", "user_info_json_content"}) {
            SharePreUtil.removeKey(PREFS, context, key);
        }
    }
}
