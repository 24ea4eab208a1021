/*
 * Gson model for one membership plan, with every field a String, used by ComboAdapter.
 * ComboAdapter displays name, money, type, money_c, offers and original, and treats id "2" as the
 * default selection.
 */
package com.fenrelin.bazi.mine.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class MemberComboEntity implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("money")
    private String money;
    /**
     * Maps the JSON key "money_c" onto the camel-case field moneyC.
     */
    @SerializedName("money_c")
    private String moneyC;
    @SerializedName("offers")
    private String offers;
    @SerializedName("day")
    private String day;
    @SerializedName("original")
    private String original;
}
