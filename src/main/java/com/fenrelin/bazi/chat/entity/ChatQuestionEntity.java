/*
 * A Gson-mapped record holding a teb string, an id and a list of title/content subheadings.
 * Lombok's @Data generates the accessors, equals, hashCode and toString for both classes.
 */
package com.fenrelin.bazi.chat.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ChatQuestionEntity implements Serializable{

    @SerializedName("teb")
    private String teb;
    @SerializedName("subheadings")
    private List<SubheadingsDTO> subheadings;
    @SerializedName("id")
    private String id;

    @Data
    public static class SubheadingsDTO implements Serializable {

        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
    }
}
