/*
 * Request parameters asking whether the user in userId has signed up for the exam type in type;
 * both are set through plain setters.
 */
package com.calvera.evvevan.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 查询用户是否已报名某报考项目
 */
public class CheckHaveSignUpCommand extends BaseCommand {

    public String userId;

    /**
     * 报考项目类型
     */
    public String type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
