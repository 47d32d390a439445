/*
 * Carries a reply to a contribution awaiting response: the id of that record and the reply text.
 * Both fields are public and unchecked, so either may be null or empty when read.
 */
package com.calvera.contribution.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 回复稿件命令对象
 */
public class ReplyContributeCommand extends BaseCommand {
    /**
     * 需回复的投稿id
     */
    public String readContributionId;
    /**
     * 回复内容
     */
    public String replyContent;

    public String getReadContributionId() {
        return readContributionId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReadContributionId(String readContributionId) {
        this.readContributionId = readContributionId;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
}
