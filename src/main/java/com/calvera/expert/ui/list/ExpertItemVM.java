/*
 * Turns one Expert entity into display values for a list row, substituting a gender-based drawable
 * when no head image URL is available. The list fragment reads isAuthorized and getExpertId when a
 * row is clicked through ItemClickListener.
 */
package com.calvera.expert.ui.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.expert.R;
import com.calvera.expert.data.model.entity.Expert;

/**
 * 专家列表项
 */
public class ExpertItemVM extends ViewModel {

    public Expert expert;

    public MutableLiveData<String> imageUrl         = new MutableLiveData<>();
    public MutableLiveData<String> name             = new MutableLiveData<>();
    public MutableLiveData<String> title            = new MutableLiveData<>();
    public MutableLiveData<String> workUnit         = new MutableLiveData<>();

    /**
     * This is overwritten only when the entity's flag is non-null, so a rebind with a null flag
     * keeps the previous value.
     */
    public boolean authorized = false;

    public ExpertItemVM(Expert expert) {
        bindExpert(expert);
    }

    public void bindExpert(Expert expert) {
        this.expert = expert;

        String imageUrl       = null;
        String name           = null;
        String title          = null;
        String workUnit       = null;
        String gender         = null;
        // Fields are read in order, so an exception from any getter, such as a null expert or a
        // null head image, keeps the earlier values and leaves the later ones null.
        try {
            name       = expert.getName();
            title      = expert.getTitle();
            workUnit   = expert.getWorkUnit();
            gender     = expert.getGender();

            if(expert.getAuthorized() != null){
                authorized = expert.getAuthorized();
            }

            imageUrl   = expert.getHeadImage().getDefaultImage();
        } catch (Exception e) {
            // 取值失败时保留已读取的字段
        }

        String headUrl = "male".equals(gender) ? new StringBuilder("drawable://").append(R.drawable.photo_account_head_male).toString()
                : ("female".equals(gender) ? new StringBuilder("drawable://").append(R.drawable.photo_account_head_female).toString()
                : new StringBuilder("drawable://").append(R.drawable.photo_account_head_default).toString());
        imageUrl = TextUtils.isEmpty(imageUrl) ? headUrl : imageUrl;

        // postValue hands the value to the main thread, so bindExpert may run on any thread, but
        // observers see the new values slightly later.
        this.imageUrl.postValue(imageUrl);
        this.name.postValue(name);
        this.title.postValue(title);
        this.workUnit.postValue(workUnit);
    }

    public boolean isAuthorized(){
        return authorized;
    }

    public String getExpertId() {
        if (null == expert) {
            return null;
        } else {
            return expert.getId();
        }
    }

    public interface ItemClickListener {
        void onItemClick(ExpertItemVM itemVM);
    }
}
