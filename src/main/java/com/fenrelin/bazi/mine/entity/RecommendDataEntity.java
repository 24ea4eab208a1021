/*
 * Holds a referral summary parsed from JSON; Gson maps each annotated key onto its field, and
 * Lombok's @Data generates the accessors, equals and hashCode.
 */
package com.fenrelin.bazi.mine.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecommendDataEntity implements Serializable {
    @SerializedName("totalInviteCount")
    private Integer totalInviteCount;
    @SerializedName("memberActiveCount")
    private Integer memberActiveCount;
    @SerializedName("rewardCount")
    private Integer rewardCount;
    @SerializedName("isBoundToOthers")
    private Boolean isBoundToOthers;
}
