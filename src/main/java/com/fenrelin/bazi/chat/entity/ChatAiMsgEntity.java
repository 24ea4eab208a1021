package com.fenrelin.bazi.chat.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * One chat message; role is "user" or "assistant".
 */
@Data
public class ChatAiMsgEntity implements Serializable {
    private String sessionId;
    private String type;
    private String content;
    private String role;
}
