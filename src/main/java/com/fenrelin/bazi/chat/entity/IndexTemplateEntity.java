/*
 * A plain serializable bean for one item of the list that the index template request returns. It
 * has eleven string fields, each with its own getter and setter. Unlike ChatQuestionEntity it
 * carries no @SerializedName annotations, so any name-based JSON mapping must find keys spelled
 * exactly like the fields, including titletp and spliteItemContent.
 */
package com.fenrelin.bazi.chat.entity;

import java.io.Serializable;

/**
 * Every value, including color, hide and type, is stored as raw text. Turning it into a colour,
 * flag or number is left to whoever reads it, and a field that is never set stays null.
 */
public class IndexTemplateEntity implements Serializable {

    private String id;
    private String title;
    private String titletp;
    private String color;
    private String blackcolor;
    private String subheading;
    private String intermediateContent;
    private String quickQuestions;
    private String hide;
    private String type;
    private String spliteItemContent;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitletp() {
        return titletp;
    }

    public void setTitletp(String titletp) {
        this.titletp = titletp;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBlackcolor() {
        return blackcolor;
    }

    public void setBlackcolor(String blackcolor) {
        this.blackcolor = blackcolor;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public String getIntermediateContent() {
        return intermediateContent;
    }

    public void setIntermediateContent(String intermediateContent) {
        this.intermediateContent = intermediateContent;
    }

    public String getQuickQuestions() {
        return quickQuestions;
    }

    public void setQuickQuestions(String quickQuestions) {
        this.quickQuestions = quickQuestions;
    }

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSpliteItemContent() {
        return spliteItemContent;
    }

    public void setSpliteItemContent(String spliteItemContent) {
        this.spliteItemContent = spliteItemContent;
    }
}
