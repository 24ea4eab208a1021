/*
 * Serializable holder for a constellation string, a birth time string, a nested UserInfoEntity and
 * a boolean named hasEightCharacters. It only stores and returns these values through plain
 * getters and setters with no checks, so unset strings and userInfo stay null and the flag stays
 * false.
 */
package com.fenrelin.bazi.base.entity;

import java.io.Serializable;

public class MineUserInfoBean implements Serializable {
    private String constellation;
    private String birthTime;
    private UserInfoEntity userInfo;
    private boolean hasEightCharacters;

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getBirthTime() {
        return birthTime;
    }

    public void setBirthTime(String birthTime) {
        this.birthTime = birthTime;
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isHasEightCharacters() {
        return hasEightCharacters;
    }

    public void setHasEightCharacters(boolean hasEightCharacters) {
        this.hasEightCharacters = hasEightCharacters;
    }
}
