/*
 * Row model for one question in the hot list, filled entirely in the constructor from a Question
 * and the current user. It posts the title, situation, a yyyy-MM-dd creation date and a reply
 * count into LiveData fields, then fills up to four avatar and name slots from the question's
 * reply users. Whether each replier's real avatar and name are shown depends on who the viewer is;
 * otherwise a gender-based placeholder drawable and an empty name are used.
 */
package com.calvera.question.mvvm.ui.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.text.util.StringUtils;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.question.R;
import com.calvera.question.model.entity.PostAuthorInfo;
import com.calvera.question.model.entity.Question;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import lesson.util.PublicLessonUtils;

public class HotQuestionItemVM extends ViewModel {
    public Question question;
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> date = new MutableLiveData<>();
    public MutableLiveData<String> situation = new MutableLiveData<>();
    public MutableLiveData<String> replyCount = new MutableLiveData<>();
    public MutableLiveData<String> avatar1 = new MutableLiveData<>();
    public MutableLiveData<String> name1 = new MutableLiveData<>();
    public MutableLiveData<String> avatar2 = new MutableLiveData<>();
    public MutableLiveData<String> name2 = new MutableLiveData<>();
    public MutableLiveData<String> avatar3 = new MutableLiveData<>();
    public MutableLiveData<String> name3 = new MutableLiveData<>();
    public MutableLiveData<String> avatar4 = new MutableLiveData<>();
    public MutableLiveData<String> name4 = new MutableLiveData<>();

    /**
     * Values are set with postValue, so the constructor may run off the main thread; observers see
     * them once the posts are delivered on the main thread.
     */
    public HotQuestionItemVM(User me, Question question) {
        this.question = question;
        String title = question.getContent().getTitle();
        String situation = question.getContent().getSituation();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = simpleDateFormat.format(question.getCreateDate());
        int count = question.getStatus().getReplyNum();
        // A count of zero or below yields an empty string, so no count text is posted for
        // questions without replies.
        String answer = count > 0 ? "" + StringUtils.concat("", count, "") : "";
        this.title.postValue(title);
        this.situation.postValue(situation);
        this.date.postValue(time);
        this.replyCount.postValue(answer);
        List<PostAuthorInfo> users = question.getStatus().getReplyUsers();
        // Slots are gathered into lists so the loop below can address avatar and name slot i by
        // index instead of with four separate branches.
        List<MutableLiveData<String>> avatars = new ArrayList<>();
        List<MutableLiveData<String>> names = new ArrayList<>();
        avatars.add(this.avatar1);
        avatars.add(this.avatar2);
        avatars.add(this.avatar3);
        avatars.add(this.avatar4);
        names.add(this.name1);
        names.add(this.name2);
        names.add(this.name3);
        names.add(this.name4);

        // A null reply-user list is treated as empty, which leaves every avatar and name slot
        // without a value.
        if (users == null) {
            users = new ArrayList<>();
        }
        // Only the first four users fill slots; the break at index 4 skips the rest. With two
        // users, slots 1 and 2 are posted and slots 3 and 4 are never set, so they stay null.
        for (int i = 0; i < users.size(); i++) {
            PostAuthorInfo info = users.get(i);
            if (i < 4) {
                // 获取默认头像
                String gender = info.getAuthorGender();
                String defaultAvatar = StringUtils.builder("drawable://").append(R.drawable.photo_account_head_default).toString();
                if (TextUtils.equals("male", gender)) {
                    defaultAvatar = StringUtils.builder("drawable://").append(R.drawable.photo_account_head_male).toString();
                } else if (TextUtils.equals("female", gender)) {
                    defaultAvatar = StringUtils.builder("drawable://").append(R.drawable.photo_account_head_female).toString();
                }
                // 是否隐藏回复者的头像和名称
                boolean showDefaultHead = !(me != null && me.getUserType() != null
                        && (!PublicLessonUtils.isDoctorUser(me)
                        || !PublicLessonUtils.isDoctor(info.getUserType(), info.getMemberMark())
                        || me.getId().equals(info.getUserId())));
                // True when the viewer is null or has no user type, or when the viewer is a doctor
                // user, the replier is a doctor, and the replier is not the viewer. In those cases
                // the placeholder and an empty name are posted; otherwise the real avatar and the
                // user name are shown.
                if (showDefaultHead) {
                    if (me != null && me.getUserType() != null) {
                        avatars.get(i).postValue(defaultAvatar);
                        names.get(i).postValue("");
                    } else {
                        avatars.get(i).postValue(defaultAvatar);
                        names.get(i).postValue("");
                    }
                } else {
                    String imageUrl = null;
                    // Any exception while reading the image map, such as a missing map or a
                    // non-String value, leaves imageUrl null so the gender fallback below is used.
                    try {
                        imageUrl = (String) info.getHeadSpecImageMap().get("default");
                    } catch (Exception e) {
                    }
                    // 没有 真实头像，获取默认头像
                    if (!TextUtils.isEmpty(imageUrl)) {
                        avatars.get(i).postValue(imageUrl);
                    } else {
                        if (TextUtils.equals("male", gender)) {
                            avatars.get(i).postValue(StringUtils.builder("drawable://").append(R.drawable.photo_account_head_male).toString());
                        } else if (TextUtils.equals("female", gender)) {
                            avatars.get(i).postValue(StringUtils.builder("drawable://").append(R.drawable.photo_account_head_female).toString());
                        } else {
                            avatars.get(i).postValue(StringUtils.builder("drawable://").append(R.drawable.photo_account_head_default).toString());
                        }
                    }
                    // The real name is posted whether the avatar came from the image map or from
                    // the fallback drawable.
                    names.get(i).postValue(info.getUserName());
                }
            } else {
                break;
            }
        }
    }
}
