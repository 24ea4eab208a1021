/*
 * One page of chat sessions: pages is the page count sent with it. Each Sessions entry carries a
 * session's id, name, first user message and creation time, with accessors generated by Lombok
 * @Data.
 */
package com.fenrelin.bazi.chat.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One page of the user's chat sessions.
 */
@Data
public class ChatHistoryEntity implements Serializable {
    private int pages;
    private List<Sessions> sessions;

    @Data
    public static class Sessions implements Serializable {
        private String sessionId;
        private String numerologyType;
        private String firstUserMessage;
        private String sessionName;
        private String createTime;
    }
}
