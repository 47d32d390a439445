/*
 * Holds the inputs for commenting on a doctor as a BaseCommand subtype: user id, doctor id, text
 * and score. Each is a public field that its plain getter and setter read and write without
 * checks.
 */
package com.calvera.baselibrary.model.user.command.comment;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CreateDoctorCommentCommand extends BaseCommand {

    /**
     * 用户id
     */
    public String userId;

    /**
     * 医生id
     */
    public String doctorId;

    /**
     * 内容
     */
    public String content;

    /**
     * 评分
     */
    public Integer score;

    public String getContent() {
        return content;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public Integer getScore() {
        return score;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * The score is a boxed Integer, so it stays null until set, and no range is enforced here.
     */
    public void setScore(Integer score) {
        this.score = score;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
