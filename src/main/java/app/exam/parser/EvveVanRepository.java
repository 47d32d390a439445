/*
 * Builds request objects for qualification-examination network calls, posts each one to a fixed
 * endpoint through PostEngine, and delivers the mapped reply to the caller's BaseDataObserver.
 * Each public method is self-contained: it fills a query or command object, applies one parser
 * map, usually adds a second map that turns DTOs into view models through EvveVanMapper or an
 * inline loop, and then subscribes through ObservableHelper. The class has no fields, so methods
 * can be called in any order, and results come back only through the observer. The two submit
 * methods read form view models into a SubmitExaminationCommand, copying only non-empty values,
 * and send it under status "status_temp" or "status_wait". queryApplyDetail also writes into the
 * registration view model it is given.
 */
package app.exam.parser;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.qo.MedicalWorkerProfessionQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.model.Page;
import com.calvera.evvevan.model.bean.ApplyStatus;
import com.calvera.evvevan.model.command.CheckHaveSignUpCommand;
import com.calvera.evvevan.model.command.SubmitExaminationCommand;
import com.calvera.evvevan.model.qo.ExaminationNotifyQO;
import com.calvera.evvevan.model.qo.ExaminationQO;
import com.calvera.evvevan.model.qo.QualificationExaminationQO;
import com.calvera.evvevan.model.vo.ExamAuditStatusDTO;
import com.calvera.evvevan.model.vo.ExamRecordDTO;
import com.calvera.evvevan.model.vo.Examination;
import com.calvera.evvevan.model.vo.ExaminationCategory;
import com.calvera.evvevan.model.vo.ExaminationNotify;
import com.calvera.evvevan.model.vo.QualificationExamination;
import com.calvera.evvevan.vm.ActivityEvveVanCheckVM;
import com.calvera.evvevan.vm.ActivityEvveVanCommandNextVM;
import com.calvera.evvevan.vm.ActivityEvveVanCommandVM;
import com.calvera.evvevan.vm.ActivityEvveVanInformDetailVM;
import com.calvera.evvevan.vm.ActivityEvveVanMainVM;
import com.calvera.evvevan.vm.ActivityEvveVanRegistrationVM;
import com.calvera.evvevan.vm.ItemEvveVanInformVM;
import com.calvera.evvevan.vm.ItemEvveVanMainVM;
import com.calvera.evvevan.vm.ItemEvveVanRecordVM;
import com.calvera.evvevan.vm.ItemEvveVanRegistrationImgVM;

import app.base.rx.ObservableHelper;
import app.apply.model.ObservableItem;
import app.exam.util.EvveVanUtils;

import io.reactivex.functions.Function;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class EvveVanRepository {

    /**
     * Fetches one page of the user's examination records. pageNo and pageSize arrive as long but
     * the QO takes int, so the casts wrap large values; for example (int) 2147483648L becomes
     * -2147483648.
     */
    public void queryRecordPage(BaseDataObserver<Page<ItemEvveVanRecordVM>> dataObserver, String userId, long pageNo, long pageSize) {
        QualificationExaminationQO qo = new QualificationExaminationQO();
        qo.setUserId(userId);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo((int) pageNo);
        qo.setPageSize((int) pageSize);
        // Uses the same endpoint as queryTempRecord, but asks for a paginated result and sets no
        // status filter, so records of every status are returned.
        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/qualificationExamination/queryRecord", qo)
                .map(new ExamRecordPageParser())
                .map(new Function<Page<ExamRecordDTO>, Page<ItemEvveVanRecordVM>>() {
                    @Override
                    public Page<ItemEvveVanRecordVM> apply(Page<ExamRecordDTO> dtoPage) throws Exception {
                        // The page metadata comes from copyPage; the item list is always replaced
                        // a few lines below, whatever list copyPage leaves in place.
                        Page<ItemEvveVanRecordVM> viewModelPage = EvveVanMapper.copyPage(dtoPage);
                        List<ExamRecordDTO> records = dtoPage.getList();
                        List<ItemEvveVanRecordVM> itemEvveVanRecordVMList = new ArrayList<>();
                        // A null or empty DTO list gives an empty item list rather than null, so
                        // the observer always gets a non-null list on the page.
                        if (records != null && records.size() > 0) {
                            for (ExamRecordDTO record : records) {
                                ItemEvveVanRecordVM recordVM = new ItemEvveVanRecordVM();
                                // A null record still adds a blank item, so the item count always
                                // equals the record count; for example, three records with one
                                // null give three items, one of them with no fields set.
                                if (record != null) {
                                    recordVM.id.set(record.getId());
                                    recordVM.setStatus(record.getStatus());
                                    recordVM.examName.set(record.getName());
                                    recordVM.examDate.set(record.getTime());
                                    recordVM.examType.set(record.getType());
                                }
                                itemEvveVanRecordVMList.add(recordVM);
                            }
                        }
                        viewModelPage.setList(itemEvveVanRecordVMList);
                        return viewModelPage;
                    }
                }), dataObserver);
    }

    /**
     * Asks whether the user has already signed up for an examination type. The same type is sent
     * to the server and also passed to createApplyStatus, so the resulting ApplyStatus is built
     * from the type that was checked.
     */
    public void checkHaveSignUp(BaseDataObserver<ApplyStatus> dataObserver, String userId, String type) {
        CheckHaveSignUpCommand command = new CheckHaveSignUpCommand();
        command.setUserId(userId);
        command.setType(type);
        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/qualificationExamination/check_have_sign_up", command)
                .map(new BooleanParser())
                .map(new Function<Boolean, ApplyStatus>() {
                    @Override
                    public ApplyStatus apply(Boolean result) throws Exception {
                        // type is the enclosing method's parameter, captured by this anonymous
                        // class, so it must stay effectively final.
                        return EvveVanMapper.createApplyStatus(type, result);
                    }
                }), dataObserver);
    }

    /**
     * Only the result type is set on this QO, so no filter is sent; MedicalWorkerProfessionQO is
     * held as BaseQO<String> just to carry that setting.
     */
    public void queryExaminationTypes(BaseDataObserver<List<ItemEvveVanMainVM>> dataObserver) {
        BaseQO<String> qo = new MedicalWorkerProfessionQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/examinationType/query", qo)
                .map(new ExaminationTypeListParser())
                .map(new Function<List, List<ItemEvveVanMainVM>>() {
                    @Override
                    public List<ItemEvveVanMainVM> apply(List examinationTypes) throws Exception {
                        return EvveVanMapper.toItemMainVMs(examinationTypes);
                    }
                }), dataObserver);
    }

    /**
     * type is sent as the examination code. The parsed list goes straight to the observer with no
     * view-model mapping.
     */
    public void queryExaminations(BaseDataObserver<List<Examination>> dataObserver, String type) {
        ExaminationQO qo = new ExaminationQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.setExaminationCode(type);
        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/qualificationExamination/queryExamination", qo)
                .map(new ExaminationListParser()), dataObserver);
    }

    /**
     * Requests a single notice filtered to status "status_show" and maps it to the whole
     * main-screen view model rather than to a list item.
     */
    public void queryLatestNotify(BaseDataObserver<ActivityEvveVanMainVM> dataObserver) {
        ExaminationNotifyQO qo = new ExaminationNotifyQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setStatus("status_show");
        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/qualificationExamination/notify_query_limit_last_one", qo)
                .map(new ExaminationNotifyOrDefaultParser())
                .map(new Function<ExaminationNotify, ActivityEvveVanMainVM>() {
                    @Override
                    public ActivityEvveVanMainVM apply(ExaminationNotify notify) throws Exception {
                        return EvveVanMapper.toMainVM(notify);
                    }
                }), dataObserver);
    }

    // # 查询通知 （id）
    public void queryNotifyDetail(BaseDataObserver<ActivityEvveVanInformDetailVM> dataObserver, String id) {
        // Shares its endpoint with queryNotifyPage; what differs is the id filter, the unique
        // result type and the parser used.
        ExaminationNotifyQO qo = new ExaminationNotifyQO();
        qo.setId(id);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setStatus("status_show");
        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/qualificationExamination/notify_query", qo)
                .map(new ExaminationNotifyParser())
                .map(new Function<ExaminationNotify, ActivityEvveVanInformDetailVM>() {
                    @Override
                    public ActivityEvveVanInformDetailVM apply(ExaminationNotify notify) throws Exception {
                        return EvveVanMapper.toInformDetailVM(notify);
                    }
                }), dataObserver);
    }

    /**
     * Sends only a list result type with no filter and passes the parsed categories through
     * unmapped.
     */
    public void queryCategories(BaseDataObserver<List<ExaminationCategory>> dataObserver) {
        BaseQO<String> qo = new ExaminationQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/qualificationExamination/queryExaminationCategory", qo)
                .map(new ExaminationCategoryListParser()), dataObserver);
    }

    /**
     * Looks up the audit status of one application by id and turns it into the check-screen view
     * model.
     */
    public void queryAuditStatus(BaseDataObserver<ActivityEvveVanCheckVM> dataObserver, String id) {
        BaseQO<String> qo = new QualificationExaminationQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setId(id);
        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/qualificationExamination/queryExamAuditStatus", qo)
                .map(new ExamAuditStatusParser())
                .map(new Function<ExamAuditStatusDTO, ActivityEvveVanCheckVM>() {
                    @Override
                    public ActivityEvveVanCheckVM apply(ExamAuditStatusDTO statusDTO) throws Exception {
                        return EvveVanMapper.toCheckVM(statusDTO);
                    }
                }), dataObserver);
    }

    /**
     * Filters by "status_temp", the same status that submitExamination sends, so it reads back a
     * first-step record for this user and type and maps it into the form view model.
     */
    public void queryTempRecord(BaseDataObserver<ActivityEvveVanCommandVM> dataObserver, String userId, String type) {
        QualificationExaminationQO command = new QualificationExaminationQO();
        command.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        command.setType(type);
        command.setUserId(userId);
        // Without this status filter, records in other states, such as those sent by
        // submitExaminationNext with "status_wait", could also match.
        command.setStatus("status_temp");
        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/qualificationExamination/queryRecord", command)
                .map(new QualificationExaminationReader())
                .map(new Function<QualificationExamination, ActivityEvveVanCommandVM>() {

                    @Override
                    public ActivityEvveVanCommandVM apply(QualificationExamination exam) throws Exception {
                        return EvveVanMapper.toCommandVM(exam);
                    }
                }), dataObserver);
    }


    /**
     * Majors come back as plain strings and reach the observer without a view-model wrapper.
     */
    public void queryMajors(BaseDataObserver<List<String>> dataObserver) {
        BaseQO<String> qo = new ExaminationQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/qualificationExamination/queryExaminationMajor", qo)
                .map(new StringListParser()), dataObserver);
    }

    /**
     * vm is final because the mapping function below captures it; the method fills vm and also
     * emits its photo grid.
     */
    public void queryApplyDetail(BaseDataObserver<List<List<ItemEvveVanRegistrationImgVM>>> dataObserver, final ActivityEvveVanRegistrationVM vm, String user, String id) {
        QualificationExaminationQO command = new QualificationExaminationQO();
        command.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        command.setUserId(user);
        command.setId(id);

        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/qualificationExamination/queryDetail", command)
                .map(new QualificationExaminationLoader())
                .map(new Function<QualificationExamination, List<List<ItemEvveVanRegistrationImgVM>>>() {
                    @Override
                    public List<List<ItemEvveVanRegistrationImgVM>> apply(QualificationExamination examination) throws Exception {
                        // Must run before the read below: fillRegistrationVM writes into vm, and
                        // reading photoGrid first would return whatever the view model held before
                        // this reply.
                        EvveVanMapper.fillRegistrationVM(vm, examination);
                        return vm.photoGrid.get();
                    }
                }), dataObserver);
    }

    /**
     * Reuses SubmitExaminationCommand with only the id set, so every other command field stays at
     * its default.
     */
    public void cancelExamination(BaseDataObserver<Boolean> dataObserver, String id) {
        SubmitExaminationCommand command = new SubmitExaminationCommand();
        command.setId(id);
        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/qualificationExamination/cancel", command)
                .map(new DataCheckParser()), dataObserver);
    }

    /**
     * Pages through notices with status "status_show", using the same cast and blank-item rules as
     * queryRecordPage.
     */
    public void queryNotifyPage(BaseDataObserver<Page<ItemEvveVanInformVM>> dataObserver, long pageNo, long pageSize) {
        ExaminationNotifyQO qo = new ExaminationNotifyQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo((int) pageNo);
        qo.setPageSize((int) pageSize);
        qo.setStatus("status_show");
        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/qualificationExamination/notify_query", qo)
                .map(new ExaminationNotifyPageParser())
                .map(new Function<Page<ExaminationNotify>, Page<ItemEvveVanInformVM>>() {
                    @Override
                    public Page<ItemEvveVanInformVM> apply(Page<ExaminationNotify> dtoPage) throws Exception {
                        Page<ItemEvveVanInformVM> viewModelPage = EvveVanMapper.copyPage(dtoPage);
                        List<ExaminationNotify> notifies = dtoPage.getList();
                        List<ItemEvveVanInformVM> itemEvveVanInformVMList = new ArrayList<>();
                        // Null or empty input gives an empty list, and null notices give blank
                        // items, so item count matches notice count.
                        if (notifies != null && notifies.size() > 0) {
                            for (ExaminationNotify notify : notifies) {
                                ItemEvveVanInformVM informVM = new ItemEvveVanInformVM();
                                if (notify != null) {
                                    informVM.id.set(notify.getId());
                                    informVM.title.set(notify.getTitle());
                                    informVM.introduction.set(notify.getIntroduction());
                                    informVM.publishDate.set(notify.getPublishDate());
                                }
                                itemEvveVanInformVMList.add(informVM);
                            }
                        }
                        viewModelPage.setList(itemEvveVanInformVMList);
                        return viewModelPage;
                    }
                }), dataObserver);
    }

    /**
     * The parsed list is raw, as in queryExaminationTypes, and toNationalityVMs turns it into
     * selectable items.
     */
    public void queryNationalities(BaseDataObserver<List<ObservableItem>> dataObserver) {
        BaseQO<String> qo = new ExaminationQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/qualificationExamination/queryNationality", qo)
                .map(new NationalityListParser())
                .map(new Function<List, List<ObservableItem>>() {
                    @Override
                    public List<ObservableItem> apply(List nationalities) throws Exception {
                        return EvveVanMapper.toNationalityVMs(nationalities);
                    }
                }), dataObserver);
    }

    /**
     * Sends the first step of the application form under "status_temp". The observer gets the id
     * of the returned record, or an empty string when the parser yields null.
     */
    public void submitExamination(BaseDataObserver<String> dataObserver, String type, ActivityEvveVanCommandVM vm) {
        // A new formatter is made on each call. It is lenient by default, so "2020-13-01" parses
        // as 2021-01-01, and trailing text after a valid date is ignored.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        SubmitExaminationCommand command = new SubmitExaminationCommand();
        command.setType(type);
        command.setStatus("status_temp");
        // Each field is copied only when its text is non-empty; a null or empty view-model value
        // leaves the command field unset.
        if (!TextUtils.isEmpty(vm.name.get())) {
            command.setName(vm.name.get());
        }
        if (!TextUtils.isEmpty(vm.gender.get())) {
            command.setGender(vm.gender.get());
        }
        if (!TextUtils.isEmpty(vm.birthday.get())) {
            try {
                // A date that cannot be parsed is printed and left unset, and the submission still
                // goes ahead without it.
                command.setBirthday(format.parse(vm.birthday.get()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(vm.cardType.get())) {
            command.setCardType(vm.cardType.get());
        }
        if (!TextUtils.isEmpty(vm.cardCoding.get())) {
            command.setCardCoding(vm.cardCoding.get());
        }
        if (!TextUtils.isEmpty(vm.nationality.get())) {
            command.setNationality(vm.nationality.get());
        }
        if (!TextUtils.isEmpty(vm.mobile.get())) {
            command.setMobile(vm.mobile.get());
        }
        if (!TextUtils.isEmpty(vm.education.get())) {
            // Field names differ between the two sides: education fills highestEducation, and
            // major, below, fills majorName.
            command.setHighestEducation(vm.education.get());
        }
        if (!TextUtils.isEmpty(vm.major.get())) {
            command.setMajorName(vm.major.get());
        }
        if (!TextUtils.isEmpty(vm.graduationDate.get())) {
            try {
                command.setGraduationTime(format.parse(vm.graduationDate.get()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(vm.graduateSchool.get())) {
            command.setGraduateSchool(vm.graduateSchool.get());
        }
        if (!TextUtils.isEmpty(vm.learningType.get())) {
            command.setLearningType(vm.learningType.get());
        }
        if (!TextUtils.isEmpty(vm.degree.get())) {
            command.setDegree(vm.degree.get());
        }
        if (!TextUtils.isEmpty(vm.schoolSystem.get())) {
            command.setSchoolSystem(vm.schoolSystem.get());
        }
        if (!TextUtils.isEmpty(vm.diplomaNumber.get())) {
            command.setDiplomaNumber(vm.diplomaNumber.get());
        }
        if (!TextUtils.isEmpty(vm.workUnit.get())) {
            command.setWorkUnit(vm.workUnit.get());
        }

        // The same endpoint also receives submitExaminationNext; only the status and the fields
        // that are set tell the two steps apart.
        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/qualificationExamination/submitExamination", command)
                .map(new QualificationExaminationParser())
                .map(new Function<QualificationExamination, String>() {
                    @Override
                    public String apply(QualificationExamination exam) throws Exception {
                        // Maps a null parse result to "" so the observer always receives a string.
                        return exam == null ? "" : exam.getId();
                    }
                }), dataObserver);
    }

    // 下一步，提交数据
    public void submitExaminationNext(BaseDataObserver<String> dataObserver, String type, ActivityEvveVanCommandNextVM vm) {
        // Sends the second step under "status_wait". Fields set here depend on the examination
        // type, and the observer again gets the record id or "".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        SubmitExaminationCommand command = new SubmitExaminationCommand();
        command.setType(type);
        command.setStatus("status_wait");
        // Switching on a String throws NullPointerException when type is null. A type that matches
        // neither case sets no level, major, qualification or photoRow1 fields at all.
        switch (type) {
            case "hainan_weisheng":
                // 海南卫生
                if (!TextUtils.isEmpty(vm.examinationLevel.get())) {
                    // The "hainan_weisheng" branch fills the "One" level and major fields and the
                    // technical-qualification fields from the shared view-model inputs.
                    command.setExaminationLevelOne(vm.examinationLevel.get());
                }
                if (!TextUtils.isEmpty(vm.examinationMajor.get())) {
                    command.setExaminationMajorOne(vm.examinationMajor.get());
                }
                if (!TextUtils.isEmpty(vm.qualification.get())) {
                    command.setTechnicalQualification(vm.qualification.get());
                }
                if (!TextUtils.isEmpty(vm.qualificationDate.get())) {
                    try {
                        command.setTechnicalQualificationTime(format.parse(vm.qualificationDate.get()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // photoRow1 is sent only when at least one image in the row is present, joined
                // into one value by joinImagePaths.
                if (!EvveVanUtils.areAllImagesEmpty(vm.photoRow1.get())) {
                    command.setQualificationCertificateImage(EvveVanUtils.joinImagePaths(vm.photoRow1.get()));
                }
                break;
            case "hainan_gaoji":
                // 海南高级
                if (!TextUtils.isEmpty(vm.examinationLevel.get())) {
                    // The "hainan_gaoji" branch reads the same view-model fields as the branch
                    // above but writes them to the "Two" fields and the existing-qualification
                    // fields.
                    command.setExaminationLevelTwo(vm.examinationLevel.get());
                }
                if (!TextUtils.isEmpty(vm.examinationMajor.get())) {
                    command.setExaminationMajorTwo(vm.examinationMajor.get());
                }
                if (!TextUtils.isEmpty(vm.qualification.get())) {
                    command.setExistingQualifications(vm.qualification.get());
                }
                if (!TextUtils.isEmpty(vm.qualificationDate.get())) {
                    try {
                        command.setExistingQualificationsDate(format.parse(vm.qualificationDate.get()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (!EvveVanUtils.areAllImagesEmpty(vm.photoRow1.get())) {
                    // For this type, photoRow1 fills the major-qualification certificate image
                    // instead of the qualification certificate image.
                    command.setMajorQualificationCertificateImage(EvveVanUtils.joinImagePaths(vm.photoRow1.get()));
                }
                break;
        }
        // The fields from here down are set for every type, including types outside the switch.
        if (!TextUtils.isEmpty(vm.examinationCode.get())) {
            command.setExaminationCode(vm.examinationCode.get());
        }
        if (!TextUtils.isEmpty(vm.examinationSubject.get())) {
            command.setExaminationSubject(vm.examinationSubject.get());
        }
        if (!TextUtils.isEmpty(vm.isSoldier.get())) {
            command.setIsSoldier(vm.isSoldier.get());
        }
        if (!TextUtils.isEmpty(vm.workUnit.get())) {
            command.setWorkUnit(vm.workUnit.get());
        }
        if (!TextUtils.isEmpty(vm.examinationCategory.get())) {
            command.setExaminationCategory(vm.examinationCategory.get());
        }
        if (!TextUtils.isEmpty(vm.examinationCategoryCode.get())) {
            command.setExaminationCategoryCode(vm.examinationCategoryCode.get());
        }
        // The two mediastinus dates are parsed like the others; a parse failure leaves that one
        // field unset without stopping the request.
        if (!TextUtils.isEmpty(vm.mediastinusQualificationsDate.get())) {
            try {
                command.setMediastinusQualificationsDate(format.parse(vm.mediastinusQualificationsDate.get()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(vm.mediastinusQualificationCode.get())) {
            command.setMediastinusQualificationCode(vm.mediastinusQualificationCode.get());
        }
        if (!TextUtils.isEmpty(vm.mediastinusRegisterDate.get())) {
            try {
                command.setMediastinusRegisterDate(format.parse(vm.mediastinusRegisterDate.get()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(vm.mediastinusPracticeCode.get())) {
            command.setMediastinusPracticeCode(vm.mediastinusPracticeCode.get());
        }
        // The ID card image path is read from the holder's imagePath field. The holder itself must be
        // non-null, or this throws before the blank check.
        if (!EvveVanUtils.isBlank(vm.idFrontImage.get().imagePath.get())) {
            command.setIdCardFacadeImage(vm.idFrontImage.get().imagePath.get());
        }
        // Follows the same rule as the front image: the holder from idBackImage must be non-null
        // before its path is checked.
        if (!EvveVanUtils.isBlank(vm.idBackImage.get().imagePath.get())) {
            command.setIdCardOppositeImage(vm.idBackImage.get().imagePath.get());
        }
        if (!EvveVanUtils.areAllImagesEmpty(vm.photoRow2.get())) {
            // photoRow2 and photoRow6 both call setDiplomaImage; when both rows hold images,
            // photoRow6 is applied later and its value is the one sent.
            command.setDiplomaImage(EvveVanUtils.joinImagePaths(vm.photoRow2.get()));
        }
        if (!EvveVanUtils.areAllImagesEmpty(vm.photoRow3.get())) {
            command.setRegistrationFormImage(EvveVanUtils.joinImagePaths(vm.photoRow3.get()));
        }
        if (!EvveVanUtils.areAllImagesEmpty(vm.photoRow4.get())) {
            command.setRegistrationImage(EvveVanUtils.joinImagePaths(vm.photoRow4.get()));
        }
        if (!EvveVanUtils.areAllImagesEmpty(vm.photoRow5.get())) {
            command.setLetterOfAppointmentImage(EvveVanUtils.joinImagePaths(vm.photoRow5.get()));
        }
        if (!EvveVanUtils.areAllImagesEmpty(vm.photoRow6.get())) {
            command.setDiplomaImage(EvveVanUtils.joinImagePaths(vm.photoRow6.get())); // 毕业证书
        }
        if (!EvveVanUtils.areAllImagesEmpty(vm.photoRow7.get())) {
            command.setMediastinusPracticeImage(EvveVanUtils.joinImagePaths(vm.photoRow7.get())); // 执业证书
        }
        if (!EvveVanUtils.areAllImagesEmpty(vm.photoRow8.get())) {
            command.setExaminationTestImage(EvveVanUtils.joinImagePaths(vm.photoRow8.get())); // 考试合格证明
        }
        if (!EvveVanUtils.areAllImagesEmpty(vm.photoRow9.get())) {
            // Each remaining row maps to its own image field, and a row whose images are all empty
            // leaves that field unset.
            command.setGraduatesCertificateImage(EvveVanUtils.joinImagePaths(vm.photoRow9.get()));
        }
        if (!EvveVanUtils.areAllImagesEmpty(vm.photoRow10.get())) {
            command.setMediastinusQualificationsImage(EvveVanUtils.joinImagePaths(vm.photoRow10.get()));
        }
        ObservableHelper.subscribe(PostEngine.getNetPOSTResultObservable("/qualificationExamination/submitExamination", command)
                .map(new QualificationExaminationAltParser())
                .map(new Function<QualificationExamination, String>() {
                    @Override
                    public String apply(QualificationExamination exam) throws Exception {
                        return exam == null ? "" : exam.getId();
                    }
                }), dataObserver);
    }
}
