/*
 * Command with which a user edits their own profile: the target user id plus name, nickname,
 * gender, birthday and head image. The head image is given by id, not by address. Every field is a
 * reference that stays null until its setter is called.
 */
package com.calvera.baselibrary.model.user.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Date;

/**
 * 用户修改自己的资料: only the fields that are set are changed.
 */
public class ModifyUserBySelfCommand extends BaseCommand {

    public String userId;

    public String name;

    public String nickName;

    public String gender;

    public Date birthday;

    public String headImageId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setHeadImageId(String headImageId) {
        this.headImageId = headImageId;
    }
}
