package com.fenrelin.bazi.wenhua;

import java.io.Serializable;

/**
 * A culture article or knowledge entry; tags are comma-separated.
 */
public class XueshuEntity implements Serializable {
    private String title;
    private String content;
    private String tags;
    private String lables;
    private int mImgResouce;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getLables() {
        return lables;
    }

    public void setLables(String lables) {
        this.lables = lables;
    }

    public int getmImgResouce() {
        return mImgResouce;
    }

    public void setmImgResouce(int mImgResouce) {
        this.mImgResouce = mImgResouce;
    }
}
