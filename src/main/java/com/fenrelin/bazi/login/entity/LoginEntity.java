/*
 * Serializable holder for a login result: an access token, its expiry value and the user's
 * profile, read and written through plain getters and setters.
 */
package com.fenrelin.bazi.login.entity;

import com.fenrelin.bazi.base.entity.UserInfoEntity;

import java.io.Serializable;

public class LoginEntity implements Serializable {

    private String access_token;
    /**
     * Kept as a long; this class sets no unit for it.
     */
    private long expires_in;
    private UserInfoEntity user_info;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }


    public UserInfoEntity getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoEntity user_info) {
        this.user_info = user_info;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }
}
