/*
 * Command for getting a sign-in code. It carries only the exam id, which starts null and is not
 * validated.
 */
package com.calvera.exam.xuzhou.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 签到码获取command
 */
public class SignInCodeCommand extends BaseCommand {
    /**
     * 考试Id
     */
    public String examId;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
