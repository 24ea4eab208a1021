/*
 * Gson model for one page of invitee records, holding the rows and the paging totals, with Lombok
 * @Data generating the accessors that MyInvteeAdapter uses.
 */
package com.fenrelin.bazi.mine.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class InviteeRecordEntity implements Serializable {

    @SerializedName("rows")
    private List<RowsDTO> rows;
    @SerializedName("total")
    private Integer total;
    @SerializedName("pageNum")
    private Integer pageNum;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("pages")
    private Integer pages;
    /**
     * One invitee: relation id, mobile number, bind time (shown exactly as received), and the bind
     * and reward status codes. Boxed Integers stay null when the key is missing.
     */
    @Data
    public static class RowsDTO {

        @SerializedName("relationId")
        private Integer relationId;
        @SerializedName("inviteeMobile")
        private String inviteeMobile;
        @SerializedName("bindTime")
        private String bindTime;
        @SerializedName("bindStatus")
        private Integer bindStatus;
        @SerializedName("rewardStatus")
        private Integer rewardStatus;
    }
}
