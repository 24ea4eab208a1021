/*
 * Serializable so it can travel in an Intent or Bundle. Every field has a getter, but only
 * birthTime and constellation have setters.
 */
package com.fenrelin.bazi.base.entity;

import java.io.Serializable;

/**
 * The signed-in user as the backend describes it.
 */
public class UserInfoEntity implements Serializable {
    private String userId;
    private String nickname;
    private String mobile;
    private String avatar;
    private String inviteCode;
    private String birthTime;
    private String constellation;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getBirthTime() {
        return birthTime;
    }

    /**
     * One of the only two fields that can change after the object exists.
     */
    public void setBirthTime(String birthTime) {
        this.birthTime = birthTime;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }
}
