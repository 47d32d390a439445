/*
 * Wraps one regulation rule as a list-row view model. It copies the rule's id, title, blank flag
 * and content into LiveData once, at construction. isAvailable decides whether the row may open a
 * detail view.
 */
package com.calvera.membership.ui.member.regulations;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.membership.data.model.entity.MemberRegulationRule;

public class MemberRegulationItemVM extends ViewModel {
    public MemberRegulationRule rule;

    public MutableLiveData<String> constitutionId;
    public MutableLiveData<String> title;
    public MutableLiveData<Boolean> blank;
    public MutableLiveData<String> content;


    /**
     * Each getter has its own try block, so one failure does not stop the others. A null rule
     * leaves blank at true and every text at null.
     */
    public MemberRegulationItemVM(MemberRegulationRule itemValue) {
        this.constitutionId = new MutableLiveData<>();
        this.title = new MutableLiveData<>();
        this.blank = new MutableLiveData<>();
        this.content = new MutableLiveData<>();

        this.rule = itemValue;

        boolean blank = true;
        String constitutionId = null;
        String title = null;
        String content = null;
        try {
            blank = this.rule.isBlank();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            constitutionId = this.rule.getConstitutionId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            title = this.rule.getTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            content = this.rule.getContent();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.constitutionId.setValue(constitutionId);
        this.blank.setValue(blank);
        this.title.setValue(title);
        this.content.setValue(content);
    }

    /**
     * Reads the rule itself rather than the blank LiveData. A null rule or a blank rule makes the
     * row unavailable.
     */
    public boolean isAvailable() {
        return rule != null && !rule.isBlank();
    }

    /**
     * Receives clicks from a bound row together with that row's item view model.
     */
    public interface ItemClickListener {
        void onItemClick(MemberRegulationItemVM mrv);
    }
}
