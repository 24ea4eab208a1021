/*
 * Wraps one chat message together with a row type, so that a multi-type RecyclerView adapter from
 * BaseRecyclerViewAdapterHelper can choose a layout for each row through getItemType.
 */
package com.fenrelin.bazi.chat.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatMultiItem implements MultiItemEntity {

    /**
     * Row types are plain ints. Each value must stay distinct, because the adapter picks a row's
     * layout by this number alone.
     */
    public static final int TYPE_TEXT_LEFT = 1;
    public static final int TYPE_TEXT_RIGHT = 2;
    public static final int TYPE_IMAGE_LEFT = 3;
    public static final int TYPE_IMAGE_RIGHT = 4;
    public static final int TYPE_VOICE_LEFT = 5;
    public static final int TYPE_VOICE_RIGHT = 6;
    public static final int TYPE_TIME = 7;

    private int itemType;
    private ChatAiMsgEntity message; // AI消息实体

    public ChatMultiItem(int itemType, ChatAiMsgEntity message) {
        this.itemType = itemType;
        this.message = message;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ChatAiMsgEntity getMessage() {
        return message;
    }

    public void setMessage(ChatAiMsgEntity message) {
        this.message = message;
    }

}
