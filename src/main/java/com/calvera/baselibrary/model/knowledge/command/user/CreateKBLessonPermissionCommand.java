/*
 * Command object asking for a lesson permission for one user, with the date on which it stops
 * being valid. The Date is kept by reference, so if a caller later changes the same Date object,
 * this command's value changes too.
 */
package com.calvera.baselibrary.model.knowledge.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Date;

public class CreateKBLessonPermissionCommand extends BaseCommand {
    /**
     * 权限所属用户
     */
    public String userId;
    /**
     * 权限课程
     */
    public String lessonId;
    /**
     * 失效时间
     */
    public Date invalidDate;

    public Date getInvalidDate() {
        return invalidDate;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getUserId() {
        return userId;
    }

    public void setInvalidDate(Date invalidDate) {
        this.invalidDate = invalidDate;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
