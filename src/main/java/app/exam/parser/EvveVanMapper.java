/*
 * Turns exam-registration beans and DTOs into observable view models: each static method copies a
 * source's fields into a fresh or caller-supplied VM through field set calls and returns it. A
 * null source gives a VM with nothing copied, and list inputs give one item per element. Dates are
 * formatted with the pattern yyyy-MM-dd. fillRegistrationVM also copies fields that depend on the
 * exam type and builds an image grid with toImgVMs. toCheckVM builds four progress steps from the
 * audit flow and status strings. The only shared state is the static pinyin converter that
 * toNationalityVMs uses.
 */
package app.exam.parser;

import android.text.TextUtils;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.bind.model.Page;
import com.calvera.evvevan.model.bean.ApplyStatus;
import com.calvera.evvevan.model.vo.ExamAuditStatusDTO;
import com.calvera.evvevan.model.vo.ExaminationNotify;
import com.calvera.evvevan.model.vo.ExaminationType;
import com.calvera.evvevan.model.vo.Nationality;
import com.calvera.evvevan.model.vo.QualificationExamination;
import com.calvera.evvevan.vm.ActivityEvveVanCheckVM;
import com.calvera.evvevan.vm.ActivityEvveVanCommandVM;
import com.calvera.evvevan.vm.ActivityEvveVanInformDetailVM;
import com.calvera.evvevan.vm.ActivityEvveVanMainVM;
import com.calvera.evvevan.vm.ActivityEvveVanRegistrationVM;
import com.calvera.evvevan.vm.ItemEvveVanCheckVM;
import com.calvera.evvevan.vm.ItemEvveVanMainVM;
import com.calvera.evvevan.vm.ItemEvveVanRegistrationImgVM;

import app.apply.model.ObservableItem;
import app.pinyin.PinyinConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 实体类转换为VM
 *
 */

public class EvveVanMapper {

    /**
     * A single static instance serves every toNationalityVMs call; it turns each character of a
     * nationality name into pinyin and is public, so other code can reach it too.
     */
    public static PinyinConverter pinyinHelper = new PinyinConverter();

    /**
     * Copies only the four paging values (index, next, first flag, has-more flag) from a raw Page
     * into a new Page whose element type T is chosen by the caller; a null page throws
     * NullPointerException on the first getter.
     */
    public static <T> Page<T> copyPage(Page page) {
        return new Page<>(page.getIndex(), page.getNext(), page.isFirst(), page.isHasMore());
    }

    /**
     * 考试报名首页VM转换
     */
    public static ActivityEvveVanMainVM toMainVM(ExaminationNotify source) {
        // A VM is returned even for a null notify; its title then keeps whatever value the VM
        // starts with.
        ActivityEvveVanMainVM target = new ActivityEvveVanMainVM();
        if (source != null) {
            target.examTitle.set(source.getTitle());
        }
        return target;
    }

    /**
     * Null or empty input returns an empty list, and a null element still adds an item with
     * nothing set, so otherwise the output is as long as the input and in the same order.
     */
    public static List<ItemEvveVanMainVM> toItemMainVMs(List<ExaminationType> sources) {
        List<ItemEvveVanMainVM> targets = new ArrayList<>();
        if (sources != null && sources.size() > 0) {
            for (ExaminationType source : sources) {
                ItemEvveVanMainVM target = new ItemEvveVanMainVM();
                if (source != null) {
                    // The names cross over: the item's name takes the source's type, and its title
                    // takes the source's name.
                    target.name.set(source.getType());
                    target.imgUrl.set(source.getPicUrl());
                    target.title.set(source.getName());
                    target.detailUrl.set(source.getMediaUrl());
                }
                targets.add(target);
            }
        }
        return targets;
    }

    /**
     * Builds a new command VM and copies basic information, then study history; a null source
     * returns the VM untouched.
     */
    public static ActivityEvveVanCommandVM toCommandVM(QualificationExamination source) {
        ActivityEvveVanCommandVM target = new ActivityEvveVanCommandVM();
        if (source != null) {
            // A new formatter is made on each call: four-digit year, then month and day each
            // padded to two digits.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            //基本信息
            target.id.set(source.getId());
            target.name.set(source.getName());
            target.setGender(source.getGender());
            // A null birthday is skipped, not formatted, so the VM's birthday stays at its initial
            // value; graduation time is handled the same way.
            if (source.getBirthday() != null) {
                target.birthday.set(sdf.format(source.getBirthday()));
            }
            target.cardType.set(source.getCardType());
            // Here the card code goes into cardCoding; fillRegistrationVM puts the same value into
            // idNumber.
            target.cardCoding.set(source.getCardCoding());
            target.nationality.set(source.getNationality());
            target.mobile.set(source.getMobile());
            //就读经历
            target.education.set(source.getHighestEducation());
            target.major.set(source.getMajorName());
            if (source.getGraduationTime() != null) {
                target.graduationDate.set(sdf.format(source.getGraduationTime()));
            }
            target.graduateSchool.set(source.getGraduateSchool());
            target.learningType.set(source.getLearningType());
            target.degree.set(source.getDegree());
            target.schoolSystem.set(source.getSchoolSystem());
            target.diplomaNumber.set(source.getDiplomaNumber());
            target.workUnit.set(source.getWorkUnit());
        }
        return target;
    }

    /**
     * Builds picker items for nationalities: target takes the name, name takes the sort value, and
     * status takes a pinyin-initials key built from the name.
     */
    public static List<ObservableItem> toNationalityVMs(List<Nationality> sources) {
        List<ObservableItem> targets = new ArrayList<>();
        if (sources != null && sources.size() > 0) {
            for (Nationality source : sources) {
                ObservableItem target = new ObservableItem();
                if (source != null) {
                    target.target.set(source.getName());
                    target.name.set(source.getSort());
                    // A null or empty name leaves status unset, so that item has no initials key.
                    if (source.getName() != null && source.getName().length() > 0) {
                        String hanzi = source.getName();
                        StringBuffer pinyin = new StringBuffer();
                        // Works one character at a time: a null result keeps the character as it
                        // is, an empty result adds nothing, and otherwise only the first letter is
                        // kept. If the first character converts to "ab" and the second gives null,
                        // status becomes "a" followed by the second character.
                        for (int i = 0; i < hanzi.length(); i++) {
                            String result = pinyinHelper.toPinyin(hanzi.charAt(i));
                            //返回null时保留原字符
                            if (result == null) {
                                pinyin.append(hanzi.charAt(i));
                            } else if (result.length() > 0) {
                                pinyin.append(result.charAt(0));// 这里取的是拼音开头字母
                            }
                        }
                        target.status.set(pinyin.toString());//设置拼音
                    }
                }
                targets.add(target);
            }
        }
        return targets;
    }

    /**
     * Fills the VM passed in, or a new one if it is null, and returns it. Callers should use the
     * returned object, because a null target is replaced.
     */
    public static ActivityEvveVanRegistrationVM fillRegistrationVM(ActivityEvveVanRegistrationVM target, QualificationExamination source) {
        if (target == null) target = new ActivityEvveVanRegistrationVM();
        if (source != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            //基本信息
            target.id.set(source.getId());
            target.name.set(source.getName());
            target.setGender(source.getGender());
            if (source.getBirthday() != null) {
                target.birthday.set(sdf.format(source.getBirthday()));
            }
            target.cardType.set(source.getCardType());
            target.idNumber.set(source.getCardCoding());
            target.nationality.set(source.getNationality());
            target.mobile.set(source.getMobile());
            target.education.set(source.getHighestEducation());
            target.major.set(source.getMajorName());
            if (source.getGraduationTime() != null) {
                target.graduationDate.set(sdf.format(source.getGraduationTime()));
            }
            target.graduateSchool.set(source.getGraduateSchool());
            target.learningType.set(source.getLearningType());
            target.degree.set(source.getDegree());
            target.schoolSystem.set(source.getSchoolSystem());
            target.diplomaNumber.set(source.getDiplomaNumber());
            target.workUnit.set(source.getWorkUnit());
            //hainan_gaoji 考试信息
            if (TextUtils.equals(source.getType(), "hainan_gaoji")) {
                target.exam_level.set(source.getExaminationLevelTwo());
                target.exam_type.set(source.getExaminationMajorTwo());
                target.aleady_have.set(source.getExistingQualifications());
                // Only a non-null date is formatted; otherwise the qualification time keeps its
                // earlier value, which may be left over from an earlier fill of the same target.
                if (source.getExistingQualificationsDate() != null) {
                    target.have_qualification_certification_time.set(sdf.format(source.getExistingQualificationsDate()));
                }
            }
            //卫生资格考试信息
            if (TextUtils.equals(source.getType(), "hainan_weisheng")) {
                target.exam_level.set(source.getExaminationLevelOne());
                target.exam_type.set(source.getExaminationMajorOne());
                target.exam_code.set(source.getExaminationCode());
                target.exam_subject.set(source.getExaminationSubject());
                target.aleady_have.set(source.getTechnicalQualification());
                if (source.getTechnicalQualificationTime() != null) {
                    target.have_qualification_certification_time.set(sdf.format(source.getTechnicalQualificationTime()));
                }
            }
            //医师资格考试信息
            if (TextUtils.equals(source.getType(), "hainan_yishi")) {
                target.is_soldier.set(source.getIsSoldier());
                // The work unit is copied a second time, into the hospital-name field used by this
                // exam type.
                target.all_hospital_name.set(source.getWorkUnit());
                target.exam_category.set(source.getExaminationCategory());
                target.exam_category_code.set(source.getExaminationCategoryCode());
                if (source.getMediastinusQualificationsDate() != null) {
                    target.medicalistry_approve_date.set(sdf.format(source.getMediastinusQualificationsDate()));
                }
                target.medicalistry_qualifications_code.set(source.getMediastinusQualificationCode());
                if (source.getMediastinusRegisterDate() != null) {
                    target.medicalistry_practise_date.set(sdf.format(source.getMediastinusRegisterDate()));
                }
                target.medicalistry_practise_code.set(source.getMediastinusPracticeCode());
            }
            //报名资料图片填充
            List<List<ItemEvveVanRegistrationImgVM>> listRegistrationVM = new ArrayList<>();
            target.photoGrid.set(listRegistrationVM);
            List<Image> imageBasic = new ArrayList<>();
            // Front and back ID-card images are merged into row 0. Each image-list getter must
            // return a non-null list, because addAll and the loop in toImgVMs dereference it.
            imageBasic.addAll(source.getIdCardFacadeImage());
            imageBasic.addAll(source.getIdCardOppositeImage());
            listRegistrationVM.add(toImgVMs(imageBasic));
            // Rows 1 to 10 follow in this order: registration form, diploma, appointment letter,
            // qualification certificate, registration, two mediastinus image sets, examination
            // test, graduate certificate and major qualification certificate. That makes eleven
            // rows in total, and an empty row is still added, so each row index always means the
            // same category.
            target.photoGrid.get().add(toImgVMs(source.getRegistrationFormImage()));
            target.photoGrid.get().add(toImgVMs(source.getDiplomaImage()));
            target.photoGrid.get().add(toImgVMs(source.getLetterOfAppointmentImage()));
            target.photoGrid.get().add(toImgVMs(source.getQualificationCertificateImage()));
            target.photoGrid.get().add(toImgVMs(source.getRegistrationImage()));
            target.photoGrid.get().add(toImgVMs(source.getMediastinusQualificationsImage()));
            target.photoGrid.get().add(toImgVMs(source.getMediastinusPracticeImage()));
            target.photoGrid.get().add(toImgVMs(source.getExaminationTestImage()));
            target.photoGrid.get().add(toImgVMs(source.getGraduatesCertificateImage()));
            target.photoGrid.get().add(toImgVMs(source.getMajorQualificationCertificateImage()));
        }
        return target;
    }

    /**
     * Keeps input order but drops images with no usable "default" URL, so the result can be
     * shorter than the input. A null list throws on the for-each.
     */
    public static List<ItemEvveVanRegistrationImgVM> toImgVMs(List<Image> images) {
        List<ItemEvveVanRegistrationImgVM> target = new ArrayList<>();
        for (Image image : images) {
            String imgUrl = null;
            // Any exception while reading the spec map, such as a null element or null map, is
            // printed and treated as a missing URL, so the loop goes on.
            try {
                imgUrl = image.getSpecImageMap().get("default");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (imgUrl == null) continue;
            ItemEvveVanRegistrationImgVM imgVM = new ItemEvveVanRegistrationImgVM();
            imgVM.imagePath.set(imgUrl);
            // The image id is carried with the path so the grid item can be matched back to its
            // source image.
            imgVM.id.set(image.getId());
            target.add(imgVM);
        }
        return target;
    }

    /**
     * 通知详情VM
     */
    public static ActivityEvveVanInformDetailVM toInformDetailVM(ExaminationNotify source) {
        // Always returns a VM; a null notify leaves its id, title, content and subtitle unset.
        ActivityEvveVanInformDetailVM target = new ActivityEvveVanInformDetailVM();
        if (source != null) {
            target.id.set(source.getId());
            target.title.set(source.getTitle());
            target.content.set(source.getContent());
            // The publish date is shown in the subtitle field.
            target.subtitle.set(source.getPublishDate());
        }
        return target;
    }

    public static ApplyStatus createApplyStatus(String type, boolean status) {
        ApplyStatus applyStatus = new ApplyStatus();
        applyStatus.setType(type);
        applyStatus.setStatus(status);
        return applyStatus;
    }

    /**
     * The source, its flow and its status must be non-null, because switching on a null String
     * throws NullPointerException.
     */
    public static ActivityEvveVanCheckVM toCheckVM(ExamAuditStatusDTO source) {
        ActivityEvveVanCheckVM statusVM = new ActivityEvveVanCheckVM();
        // Builds exactly four step items, numbered 1 to 4 in vm.stepNumber; steps 0 to 2 are the three
        // audit stages and step 3 is the final approval step, marked with status_five.
        for (int i = 0; i < 4; i++) {
            ItemEvveVanCheckVM vm = new ItemEvveVanCheckVM();
            vm.stepNumber.set(i + 1);
            // The labels are fixed per index; status_one is set only on the first step, so the
            // view can treat it as the start of the chain.
            switch (i) {
                case 0:
                    vm.status_one.set(true);
                    vm.status_name.set("报名点审核");
                    break;
                case 1:
                    vm.status_name.set("考点审核");
                    break;
                case 2:
                    vm.status_name.set("考区审核");
                    break;
                case 3:
                    vm.status_name.set("审核通过");
                    vm.status_five.set(true);
                    break;
            }
            // The flow decides how many stages are checked: flow_one checks step 0, flow_two steps
            // 0 to 1, flow_three steps 0 to 2. status_two is true on checked steps that have a
            // later checked step. Any other flow string leaves isChecked and status_two at their
            // initial values.
            switch (source.getFlow()) {
                case "flow_one"://只走报名点
                    switch (i) {
                        case 0:
                            vm.isChecked.set(true);
                            vm.status_two.set(false);
                            break;
                        default:
                            vm.isChecked.set(false);
                            vm.status_two.set(false);
                            break;

                    }
                    // For a wait status, only the last checked step gets a description. Rejection
                    // also sets the page-level phone field to a message heading and email to the
                    // source remark, with agreed set to true.
                    switch (source.getStatus()) {
                        case "status_wait":
                            switch (i) {
                                case 0:
                                    vm.description.set("请携带您的资料到相应报名点审核");
                                    break;
                            }
                            break;
                        case "status_disapproved":
                            switch (i) {
                                case 0:
                                    vm.description.set("报名点审核未通过");
                                    break;
                            }
                            // This runs once per step, so it writes the same three values four
                            // times; the last write wins and all are equal.
                            statusVM.phone.set("您报名点审核未通过，未通过原因:");
                            statusVM.email.set(source.getRemark());
                            statusVM.agreed.set(true);
                            break;
                    }
                    break;
                case "flow_two"://走报名点与考点
                    switch (i) {
                        case 0:
                            vm.isChecked.set(true);
                            vm.status_two.set(true);
                            break;
                        case 1:
                            vm.isChecked.set(true);
                            vm.status_two.set(false);
                            break;
                        default:
                            vm.isChecked.set(false);
                            vm.status_two.set(false);
                            break;
                    }
                    // Example trace for flow_two with status_disapproved: step 0 is checked with
                    // status_two true; step 1 is checked with status_two false and described as a
                    // rejection; steps 2 and 3 stay unchecked; and agreed is set to true.
                    switch (source.getStatus()) {
                        case "status_wait":
                            switch (i) {
                                case 1:
                                    vm.description.set("等待考点审核中");
                                    break;
                            }
                            break;
                        case "status_disapproved":
                            switch (i) {
                                case 1:
                                    vm.description.set("考点审核未通过");
                                    break;
                            }
                            statusVM.phone.set("您考点审核未通过，未通过原因：");
                            statusVM.email.set(source.getRemark());
                            statusVM.agreed.set(true);
                            break;
                    }
                    break;
                case "flow_three"://走报名点、考点与考区
                    switch (i) {
                        case 0:
                            vm.isChecked.set(true);
                            vm.status_two.set(true);
                            break;
                        case 1:
                            vm.isChecked.set(true);
                            vm.status_two.set(true);
                            break;
                        case 2:
                            vm.isChecked.set(true);
                            vm.status_two.set(false);
                            break;
                        default:
                            vm.isChecked.set(false);
                            vm.status_two.set(false);
                            break;

                    }
                    // Any status other than the listed cases, under any flow, adds no descriptions
                    // and leaves the page-level fields unset.
                    switch (source.getStatus()) {
                        case "status_wait":
                            switch (i) {
                                case 2:
                                    vm.description.set("等待考区审核中");
                                    break;
                            }
                            break;
                        case "status_disapproved":
                            switch (i) {
                                case 2:
                                    vm.description.set("考区审核未通过");
                                    break;
                            }
                            statusVM.phone.set("您考区审核未通过，未通过原因：");
                            statusVM.email.set(source.getRemark());
                            statusVM.agreed.set(true);
                            break;
                        // Only flow_three handles approval. Step 2 gets status_two true and the
                        // final step is checked, so all four steps show as checked. Under flow_one
                        // or flow_two an approved status falls through with no extra marking.
                        case "status_approved":
                            switch (i) {
                                case 0:
                                case 1:
                                    break;
                                case 2:
                                    vm.status_two.set(true);
                                    break;
                                default:
                                    vm.isChecked.set(true);
                                    vm.status_two.set(false);
                                    break;
                            }
                            break;
                    }
                    break;
            }
            // Items are added in index order, so checkItems gets exactly four steps per call, with
            // step number i+1 matching the position.
            statusVM.checkItems.add(vm);
        }
        return statusVM;
    }
}
