/*
 * Payload for answering an existing reply rather than the question itself. It holds the text, the
 * parent reply's id and the acting user's id.
 */
package com.calvera.question.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 回复帖子的回复
 */
public class CreateReplyReplyCommand extends BaseCommand {
    /**
     * 回复内容
     */
    public String content;

    /**
     * 对哪个回复的回复
     */
    public String questionReplyId;

    /**
     * 执行该操作的人id
     */
    public String userId;

    public String getContent() {
        return content;
    }

    public String getQuestionReplyId() {
        return questionReplyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Must hold the id of the reply being answered, not a question id.
     */
    public void setQuestionReplyId(String questionReplyId) {
        this.questionReplyId = questionReplyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
