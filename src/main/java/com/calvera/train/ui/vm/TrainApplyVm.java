/*
 * Keeps the applicant's form as observable string fields for the two apply steps. setApply copies
 * a TrainApply into them and getApply rebuilds one, while buildApply adds the image ids collected
 * in uploadedImages. Changes to peopleType or hasQualification raise notifyChange, so bindings on
 * isCompany and needsQualification refresh. label turns an option key into its display text, and
 * the nested tables hold the keys and their server values.
 */
package com.calvera.train.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.calvera.train.ui.model.TrainApply;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

/**
 * 报名信息: step 1 edits the personal data, step 2 the images. Select fields hold the option keys
 * of the tables below; the server's values are mapped by CardTypes, Educations and Qualifications.
 */
public class TrainApplyVm extends BaseObservable {

    /**
     * Set only from a non-null apply.subject(), so a later setApply without a subject keeps the
     * current id.
     */
    public String applyId;

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> gender = new ObservableField<>();
    public final ObservableField<String> cardType = new ObservableField<>();
    public final ObservableField<String> cardCode = new ObservableField<>();
    public final ObservableField<String> peopleType = new ObservableField<>();
    public final ObservableField<String> companyType = new ObservableField<>();
    public final ObservableField<String> companyName = new ObservableField<>();
    public final ObservableField<String> contactNumber = new ObservableField<>();
    public final ObservableField<String> highestEducation = new ObservableField<>();
    public final ObservableField<String> hasQualification = new ObservableField<>();
    public final ObservableField<String> choiceFirst = new ObservableField<>();
    public final ObservableField<String> choiceSecond = new ObservableField<>();

    public final ObservableField<String> idFront = new ObservableField<>();
    public final ObservableField<String> idBack = new ObservableField<>();
    public final ObservableField<String> certificate = new ObservableField<>();
    public final ObservableField<String> qualification = new ObservableField<>();

    /** The uploaded image ids, by image key (EDIT_IMG_ID_FRONT ...). */
    public final Map<String, String> uploadedImages = new HashMap<>();

    public TrainApplyVm() {
        // notifyChange refreshes every binding of this object; the derived getters isCompany and
        // needsQualification have no notification of their own and rely on this.
        Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        };
        peopleType.addOnPropertyChangedCallback(changed);
        hasQualification.addOnPropertyChangedCallback(changed);
    }

    /**
     * initApply and loadApply both simply delegate to setApply.
     */
    public void initApply(TrainApply apply) {
        setApply(apply);
    }

    public void loadApply(TrainApply apply) {
        setApply(apply);
    }

    /**
     * Every field except applyId is overwritten, null included, so a partial TrainApply clears
     * what it lacks. Setting peopleType or hasQualification also fires the constructor's callback.
     */
    public void setApply(TrainApply apply) {
        if (apply.subject() != null) {
            applyId = apply.subject();
        }
        name.set(apply.name());
        gender.set(apply.gender());
        cardType.set(apply.cardType());
        cardCode.set(apply.cardCoding());
        peopleType.set(apply.personnelNature());
        companyType.set(apply.companyType());
        companyName.set(apply.company());
        contactNumber.set(apply.contactNumber());
        highestEducation.set(apply.education());
        hasQualification.set(apply.hasQualification());
        choiceFirst.set(apply.firstChoice());
        choiceSecond.set(apply.secondChoice());
    }

    public TrainApply getApply() {
        // Image ids are left out here; buildApply adds them.
        return TrainApply.create().subject(applyId).name(name.get()).gender(gender.get()).cardType(cardType.get())
                .cardCoding(cardCode.get()).personnelNature(peopleType.get()).companyType(companyType.get())
                .company(companyName.get()).contactNumber(contactNumber.get()).education(highestEducation.get())
                .hasQualification(hasQualification.get()).firstChoice(choiceFirst.get()).secondChoice(choiceSecond.get());
    }

    /** The application with the ids of the uploaded images. */
    public TrainApply buildApply() {
        // Ids are looked up by fixed keys; a key never put into uploadedImages gives a null id for
        // that image.
        return getApply().idFront(uploadedImages.get("EDIT_IMG_ID_FRONT")).idBack(uploadedImages.get("EDIT_IMG_ID_BACK"))
                .certificate(uploadedImages.get("EDIT_IMG_CRET")).qualification(uploadedImages.get("EDIT_IMG_QUAL"));
    }

    public boolean isCompany() {
        // The constant comes first so a null field gives false rather than an exception.
        return "PEOPLE_COMPANY".equals(peopleType.get());
    }

    public boolean needsQualification() {
        return "BOOL_YES".equals(hasQualification.get());
    }

    /** The label of a select field's option key. */
    public static String label(String key) {
        // Tables are searched in this order and the first that holds the key wins. For example
        // label("CARD_SBZ") misses the gender and card options, then finds "士兵证" in subOptions; a
        // key found nowhere, such as a server value like "passport", comes back unchanged.
        for (Map<String, String> options : new Map[]{GenderOptions.options, CardTypeOptions.options, CardTypeOptions.subOptions,
                PeopleTypeOptions.options, EducationOptions.options, QualificationOptions.options}) {
            if (options.containsKey(key)) {
                return options.get(key);
            }
        }
        return key;
    }

    /**
     * Every action has an empty default, so a handler overrides only the clicks its screen uses.
     */
    public interface ApplyActionHandler {
        default void onApplyClick(TrainApplyVm vm) {
        }

        default void onNextClick(TrainApplyVm vm) {
        }

        default void onSubmitClick(TrainApplyVm vm) {
        }

        default void onImgClick(TrainApplyVm vm, String type) {
        }

        default void onPhotoClick(TrainApplyVm vm, String type) {
        }

        default void onSelectClick(TrainApplyVm vm, String type) {
        }

        default void onTextClick(TrainApplyVm vm, String type) {
        }
    }

    public static final class GenderOptions {
        public static final ImmutableMap<String, String> options = ImmutableMap.of("GENDER_MALE", "男", "GENDER_FEMALE", "女");
    }

    /**
     * isCompany compares against the PEOPLE_COMPANY key of this table.
     */
    public static final class PeopleTypeOptions {
        public static final ImmutableMap<String, String> options = ImmutableMap.of("PEOPLE_COMPANY", "单位人", "PEOPLE_SOCIETY", "社会人");
    }

    public static final class CardTypeOptions {
        /**
         * CARD_JDZJ_ROOT has no entry in CardTypes, whereas each key of subOptions has one.
         */
        public static final ImmutableMap<String, String> options = ImmutableMap.of("CARD_ID", "身份证", "CARD_PASSPORT", "护照",
                "CARD_HK_MACAO", "港澳居民来往内地通行证", "CARD_TAIWAN", "台湾居民来往大陆通行证", "CARD_JDZJ_ROOT", "军队证件");
        public static final ImmutableMap<String, String> subOptions = ImmutableMap.of("CARD_JGZ", "军官证", "CARD_SBZ", "士兵证",
                "CARD_WZGBZ", "文职干部证");
    }

    public static final class EducationOptions {
        public static final ImmutableMap<String, String> options = ImmutableMap.of("EDU_DOCTOR", "博士研究生", "EDU_MASTER", "硕士研究生",
                "EDU_BACHELOR", "本科", "EDU_JUNIOR", "大专");
    }

    public static final class QualificationOptions {
        public static final ImmutableMap<String, String> options = ImmutableMap.of("BOOL_YES", "是", "BOOL_NO", "否");
    }

    /** Option keys and the server's values. */
    public static final class CardTypes {
        /**
         * Building fails on a repeated key or value, which keeps the inverse well defined.
         */
        public static final ImmutableBiMap<String, String> toServer = ImmutableBiMap.<String, String>builder()
                .put("CARD_ID", "id_card").put("CARD_PASSPORT", "passport").put("CARD_HK_MACAO", "hk_macao_pass")
                .put("CARD_TAIWAN", "taiwan_pass").put("CARD_JGZ", "officer_card").put("CARD_SBZ", "soldier_card")
                .put("CARD_WZGBZ", "civilian_cadre_card").build();
        /**
         * Maps a server value back to its option key, e.g. "hk_macao_pass" to "CARD_HK_MACAO"; an
         * unknown value gives null.
         */
        public static final ImmutableBiMap<String, String> toVm = toServer.inverse();
    }

    public static final class Educations {
        public static final ImmutableBiMap<String, String> toServer = ImmutableBiMap.of("EDU_DOCTOR", "doctor", "EDU_MASTER", "master",
                "EDU_BACHELOR", "bachelor", "EDU_JUNIOR", "junior_college");
        public static final ImmutableBiMap<String, String> toVm = toServer.inverse();
    }

    public static final class Qualifications {
        /**
         * Server booleans travel as the strings "true" and "false", not as Boolean values.
         */
        public static final ImmutableBiMap<String, String> toServer = ImmutableBiMap.of("BOOL_YES", "true", "BOOL_NO", "false");
        /**
         * For example "false" maps back to "BOOL_NO", which needsQualification treats as no.
         */
        public static final ImmutableBiMap<String, String> toVm = toServer.inverse();
    }
}
