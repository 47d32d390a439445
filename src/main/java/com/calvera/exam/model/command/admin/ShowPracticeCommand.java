/*
 * Carries the id of the practice to show; the command stores the id as given, with no null or
 * format check.
 */
package com.calvera.exam.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 显示 模拟练习 命令
 *
 */
public class ShowPracticeCommand extends BaseCommand {
    
    public static final long serialVersionUID = 1L;
    
    /**
     * 模拟练习ID
     */
    public String practiceId;

    public String getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }
}
