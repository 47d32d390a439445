/*
 * Turns one UnitMember into observable fields for a single list row: name, introduction, url,
 * blank flag, and the pay begin and end dates as text. Each getter is read inside its own try
 * block, so a getter that throws leaves only its own field null (or false for blank) while the
 * other fields are still filled. The row's binding reads these fields, and taps reach the hosting
 * screen through ItemActionListener.
 */
package com.calvera.membership.ui.member.unitsystemlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.membership.data.model.entity.UnitMember;

import java.text.SimpleDateFormat;

public class MemberUnitItemVM extends ViewModel {
    /**
     * The pattern gives a four-digit year, a two-digit month and a two-digit day joined by
     * hyphens.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> introduction = new MutableLiveData<>();
    public MutableLiveData<String> url = new MutableLiveData<>();
    public MutableLiveData<Boolean> blank = new MutableLiveData<>();
    public MutableLiveData<String> payBeginText = new MutableLiveData<>();
    public MutableLiveData<String> payEndText = new MutableLiveData<>();
    public UnitMember member;

    /**
     * Values are set with setValue, so construction must happen on the main thread, as it does
     * inside the list and detail mappings.
     */
    public MemberUnitItemVM(UnitMember memberUnit) {
        this.member = memberUnit;
        String name = null;
        String introductionStr = null;
        String urlStr = null;
        boolean blank = false;
        try {
            name = memberUnit.getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            introductionStr = memberUnit.getIntroduction();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            urlStr = memberUnit.getUrl();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            blank = memberUnit.isBlank();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            memberUnit.getMemberHospitalId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.name.setValue(name);
        this.introduction.setValue(introductionStr);
        this.url.setValue(urlStr);
        this.blank.setValue(blank);
        // If the date is missing or formatting throws, the error is ignored and the text stays
        // null.
        String beginDateStr = null;
        try {
            beginDateStr = dateFormat.format(memberUnit.getPayBeginDate());
        } catch (Exception e) {}
        payBeginText.setValue(beginDateStr);
        String endDateStr = null;
        try {
            endDateStr = dateFormat.format(memberUnit.getPayEndDate());
        } catch (Exception e) {}
        payEndText.setValue(endDateStr);
    }

    public UnitMember getMember() {
        return member;
    }


    /**
     * False for a null member or a blank one; openHospitalList checks this before it requests
     * anything.
     */
    public boolean isAvailable() {
        return member != null && !member.isBlank();
    }

    public interface ItemActionListener {
        void openUrl(MemberUnitItemVM itemVM);

        void openHospitalList(MemberUnitItemVM itemVM);
    }


}
