/*
 * Builds the training module's data calls. Each public method assembles a query or command object
 * and posts it to a server path through PostEngine, or wraps a local task with Observable.create.
 * It converts the reply through a mapper and then into a view model, and hands the finished
 * Observable to StringUtils.subscribe with the caller's observer. Results and failures reach the
 * caller only through that observer, and no method keeps state between calls. The home screen and
 * apply-draft loaders use zip to join several sources into one result. An application goes through
 * two calls to the same submit path: saveApplyDraft sends the form fields with a draft status, and
 * submitApply sends the image references with a waiting status.
 */
package train.data;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import app.core.rx.util.StringUtils;
import app.user.AppConstants;
import app.user.AppUtils;
import app.module.train.PaymentLauncher;
import app.module.train.data.convert.SubjectConverter;
import app.module.train.data.source.ApplyRecordMapper;
import app.module.train.data.source.ApplyStatusMapper;
import app.module.train.data.source.DoctorLoader;
import app.module.train.data.source.FileDownloadTask;
import app.module.train.data.source.FileLoadTask;
import app.module.train.data.source.FileUploadTask;
import app.module.train.data.source.ImageLoadTask;
import app.module.train.data.source.ImageMapper;
import app.module.train.data.source.LastNoticeMapper;
import app.module.train.data.source.NoticeDetailMapper;
import app.module.train.data.source.NoticePageMapper;
import app.module.train.data.source.SubjectListMapper;
import app.module.train.data.source.SubmitResultMapper;
import app.module.train.data.source.TicketImageMapper;
import com.google.common.collect.Lists;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.bind.model.Page;
import com.calvera.train.data.model.cmd.TrainApplyCmd;
import com.calvera.train.data.model.qo.TrainApplyDataQO;
import com.calvera.train.data.model.qo.TrainApplyStatusQO;
import com.calvera.train.data.model.qo.TrainApplyTicketQO;
import com.calvera.train.data.model.qo.TrainLastNoticeQO;
import com.calvera.train.data.model.qo.TrainNoticeQO;
import com.calvera.train.data.model.qo.TrainSubjectQO;
import com.calvera.train.model.TrainApplyRecord;
import com.calvera.train.model.TrainApplyStatus;
import com.calvera.train.model.TrainNotify;
import com.calvera.train.ui.model.TrainApply;
import com.calvera.train.ui.vm.TrainApplyVm;
import com.calvera.train.ui.vm.TrainMainVm;
import com.calvera.train.ui.vm.TrainNoticeDetailVm;
import com.calvera.train.ui.vm.TrainNoticeVm;
import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so every call builds its own request and pipeline, and calls do not affect one
 * another.
 */
public class TrainRepository {

    /**
     * 获取公告分页信息
     */
    public void loadNoticePage(int pageNo, BaseDataObserver<Page<TrainNoticeVm>> observer) {
        // The status filter and page size are fixed here, so callers choose only the page number;
        // pageNo is passed through unchanged, with no range check.
        TrainNoticeQO trainNoticeQO = TrainNoticeQO.create()
                // 只有显示的公告才能被读取
                .status("status_show")
                // 获取第pageNo页上的10条公告
                .page(pageNo, 10);

        // Two map steps: the mapper turns the raw reply into a page of TrainNotify entities, then
        // the inner function builds a matching page of view models.
        Observable<Page<TrainNoticeVm>> net = PostEngine.getNetPOSTResultObservable("/train/notify_query", trainNoticeQO)
                // 转换为TrainNotice分页
                .map(new NoticePageMapper())
                // 将TrainNotice分页转换为TrainNoticeVm分页
                .map(new Function<Page<TrainNotify>, Page<TrainNoticeVm>>() {
                    @Override
                    public Page<TrainNoticeVm> apply(Page<TrainNotify> trainNoticePage) throws Exception {
                        // 转换成新的page对象
                        List<TrainNoticeVm> trainNoticeVmList = new ArrayList<>();
                        // 转换数据模型
                        for (TrainNotify trainNotice : trainNoticePage.getList()) {
                            // One view model per entity, added in the order the server returned
                            // them.
                            TrainNoticeVm trainNoticeVm = new TrainNoticeVm();

                            trainNoticeVm.id = trainNotice.getId();
                            // Title, introduction, publisher and date go into observable fields so
                            // bound views update when they are set.
                            trainNoticeVm.title.set(trainNotice.getTitle());
                            trainNoticeVm.introduction.set(trainNotice.getIntroduction());
                            trainNoticeVm.publisher.set(trainNotice.getPublisher());
                            trainNoticeVm.createDate.set(trainNotice.getCreateDate());

                            trainNoticeVmList.add(trainNoticeVm);
                        }
                        // 构造vm分页对象
                        Page<TrainNoticeVm> vmPage = new Page<>(
                                trainNoticeVmList,
                                trainNoticePage.getIndex(),
                                trainNoticePage.getNext(),
                                trainNoticePage.isFirst(),
                                trainNoticePage.isHasMore()
                        );

                        return vmPage;
                    }
                });

        StringUtils.subscribe(net, observer);
    }

    /**
     * 获取主页数据（仅显示最近一条公告）
     */
    public void loadMainWithNotice(BaseDataObserver<TrainMainVm> observer) {

        // 获取最近的一个公告
        TrainLastNoticeQO lastNoticeQO = TrainLastNoticeQO.create().status("status_show");
        // The notice and status mappers yield Optional values, so an absent notice or status still
        // emits an item and lets zip build a home model.
        Observable<Optional<TrainNotify>> lastNoticeObservable = PostEngine
                .getNetPOSTResultObservable("/train/notify_query_limit_last_one", lastNoticeQO)
                .map(new LastNoticeMapper());

        // 获取报考状态
        TrainApplyStatusQO applyStatusQO = TrainApplyStatusQO.create();
        Observable<Optional<TrainApplyStatus>> applyStatusObservable = PostEngine
                .getNetPOSTResultObservable("/train/queryStatus", applyStatusQO)
                .map(new ApplyStatusMapper());

        // 获取专业列表
        TrainSubjectQO subjectListQO = TrainSubjectQO.create()
                // 获取专业列表
                .list();
        Observable<? extends List<?>> subjectListObservable = PostEngine
                .getNetPOSTResultObservable("/trainType/query", subjectListQO)
                .map(new SubjectListMapper());

        // 将以上三个Observable绑定为一个Obeservable
        Observable<TrainMainVm> zip = Observable.zip(
                lastNoticeObservable,
                applyStatusObservable,
                subjectListObservable,
                new Function3<Optional<TrainNotify>, Optional<TrainApplyStatus>, List<?>, TrainMainVm>() {
                    @Override
                    public TrainMainVm apply(Optional<TrainNotify> lastNoticeResult, Optional<TrainApplyStatus> applyStatusResult, List<?> subjectList) throws Exception {
                        // 构建vm对象
                        TrainMainVm trainMainVm = PaymentLauncher.createMainVm();

                        // 处理专业列表数据（逐项经转换器转换后加入列表）
                        SubjectConverter subjectConverter = new SubjectConverter();
                        // Lists.transform gives a lazy view, so SubjectConverter runs on each
                        // element while addAll copies them into bottoms. Unlike the other two
                        // parts, the subject list is not wrapped in an Optional.
                        trainMainVm.bottoms.addAll(
                                Lists.transform(subjectList, subjectConverter));

                        // 处理最近一个公告数据
                        if (lastNoticeResult.isPresent()) {
                            TrainNotify lastNotice = lastNoticeResult.get();
                            // 设置最新公告标题
                            trainMainVm.tip.set(lastNotice.getTitle());
                        }

                        // 处理报考状态数据
                        if (applyStatusResult.isPresent()) {
                            // Applying the status to the model is left to PaymentLauncher, the
                            // same call loadMainWithStatus uses, so both home variants fill status
                            // the same way.
                            PaymentLauncher.applyStatus(trainMainVm, applyStatusResult.get());
                        }

                        return trainMainVm;
                    }
                });

        StringUtils.subscribe(zip, observer);
    }

    /**
     * 加载首页数据（不显示公告）
     */
    public void loadMainWithStatus(BaseDataObserver<TrainMainVm> observer) {
        // 获取在线报考状态
        TrainApplyStatusQO trainApplyStatusQO = TrainApplyStatusQO.create();

        // Same status request as in loadMainWithNotice but on its own, so no notice or subject
        // data is fetched and bottoms stays as createMainVm built it.
        Observable<TrainMainVm> observable = PostEngine.getNetPOSTResultObservable("/train/queryStatus", trainApplyStatusQO)
                // 转换entity为Optional
                .map(new ApplyStatusMapper())
                // 将entity转vm
                .map(new Function<Optional<TrainApplyStatus>, TrainMainVm>() {
                    @Override
                    public TrainMainVm apply(Optional<TrainApplyStatus> statusResult) throws Exception {
                        TrainMainVm trainMainVm = PaymentLauncher.createMainVm();
                        // An absent status still yields a model, so the screen opens with its
                        // defaults rather than an error.
                        if (statusResult.isPresent()) {
                            TrainApplyStatus trainApplyStatus = statusResult.get();
                            PaymentLauncher.applyStatus(trainMainVm, trainApplyStatus);
                        }
                        return trainMainVm;
                    }
                });

        StringUtils.subscribe(observable, observer);
    }

    /**
     * 获取图片地址（返回图片id和地址的键值对）
     */
    public void loadImageUrl(String imageId, BaseDataObserver<Pair<String, String>> observer) {
        ImageLoadTask task = new ImageLoadTask(imageId);
        // ImageLoadTask feeds the stream through Observable.create instead of a PostEngine call;
        // ImageMapper then turns its output into an Image.
        Observable<Pair<String, String>> observable = Observable.create(task)
                // 数据转换器（转换为Image）
                .map(new ImageMapper())
                // 数据转换（Image->键值对）
                .map(new Function<Image, Pair<String, String>>() {
                    @Override
                    public Pair<String, String> apply(Image image) throws Exception {
                        // Only the "default" size is used. A missing map or key is thrown as a
                        // DataException, which RxJava passes to the observer's error path. Unlike
                        // loadTicketImage, the stored address is returned with no resource prefix.
                        if(null != image.getSpecImageMap() && image.getSpecImageMap().containsKey("default")){
                            return new Pair<>(image.getId(), image.getSpecImageMap().get("default"));
                        }else{
                            throw new DataException("获取图片地址失败");
                        }
                    }
                });

        StringUtils.subscribe(observable, observer);
    }

    /**
     * 加载公告详情
     */
    public void loadNoticeDetail(String noticeId, BaseDataObserver<TrainNoticeDetailVm> observer) {
        // Reuses the notice-list query type and path, narrowed by id; NoticeDetailMapper then
        // takes the single notice out of the reply.
        TrainNoticeQO trainNoticeQO = TrainNoticeQO.create()
                .status("status_show")
                .id(noticeId);
        Observable<TrainNoticeDetailVm> observable = PostEngine
                // 获取公告的详情数据（实体对象）
                .getNetPOSTResultObservable("/train/notify_query", trainNoticeQO)
                // 获取单个公告
                .map(new NoticeDetailMapper())
                // 将实体对象类型的公告详情转换为vm型的
                .map(new Function<TrainNotify, TrainNoticeDetailVm>() {
                    @Override
                    public TrainNoticeDetailVm apply(TrainNotify trainNotice) throws Exception {

                        // Unlike the list view model, this one carries the full content rather
                        // than the introduction.
                        TrainNoticeDetailVm trainNoticeDetailVm = new TrainNoticeDetailVm();
                        trainNoticeDetailVm.id = trainNotice.getId();

                        trainNoticeDetailVm.detailTitle.set(trainNotice.getTitle());
                        trainNoticeDetailVm.detailContent.set(trainNotice.getContent());
                        trainNoticeDetailVm.detailAuthor.set(trainNotice.getPublisher());
                        trainNoticeDetailVm.detailDate.set(trainNotice.getCreateDate());

                        return trainNoticeDetailVm;
                    }
                });

        StringUtils.subscribe(observable, observer);
    }

    public void downloadFile(Context context, String imageUrl, BaseDataObserver<File> observer) {
        // Files land in the directory AppUtils.getDirPath gives for "train".
        String fileDir = AppUtils.getDirPath(context, "train");
        FileDownloadTask task = new FileDownloadTask(imageUrl, fileDir);
        // subscribeOn the computation scheduler makes the download task run off the calling
        // thread.
        Observable<File> observable = Observable.create(task)
                .subscribeOn(Schedulers.computation());

        StringUtils.subscribe(observable, observer);
    }

    /**
     * 获取医生信息和当前登录用户最新的草稿报考记录（一份草稿）
     */
    public void loadApplyDraft(Context context, String subject, BaseDataObserver<TrainApply> observer) {
        // 医生信息
        DoctorLoader doctorLoader = new DoctorLoader(context);
        // DoctorLoader emits an Optional, so a missing doctor profile does not stop zip; both
        // sources must still emit once for the form to be built.
        Observable<Optional<Doctor>> doctorObservable = Observable.create(doctorLoader);

        // 报考草稿查询对象
        TrainApplyDataQO dataQO = TrainApplyDataQO.create()
                // 查询草稿
                .status("status_temp")
                // 按专业过滤
                .type(subject);
        // 最新草稿
        Observable<Optional<TrainApplyRecord>> draftObservable = PostEngine
                .getNetPOSTResultObservable("/train/queryTemp", dataQO)
                .map(new ApplyRecordMapper());

        // 合并上述两个Observable
        StringUtils.subscribe(Observable.zip(doctorObservable, draftObservable, new BiFunction<Optional<Doctor>, Optional<TrainApplyRecord>, TrainApply>() {
            @Override
            public TrainApply apply(Optional<Doctor> doctorDataResult, Optional<TrainApplyRecord> recordResult) throws Exception {
                // 创建vm对象
                TrainApply trainApply = TrainApply.create();

                // 如果有医生信息，那么优先使用医生信息
                if (doctorDataResult.isPresent()) {
                    Doctor doctor = doctorDataResult.get();
                    // Each cache variable starts from the current form value, so a doctor field
                    // that is empty or unrecognised leaves that form field unchanged when all
                    // eight are written back below.
                    String cacheContactNumber = trainApply.contactNumber();
                    String cacheName = trainApply.name();
                    String cacheGender = trainApply.gender();
                    String cacheCardType = trainApply.cardType();
                    String cacheCardCoding = trainApply.cardCoding();
                    String cacheQualification = trainApply.hasQualification();
                    String cachePeopleType = trainApply.personnelNature();
                    String cacheContractCompany = trainApply.company();
                    if (null != doctor.getContactInfo() && !TextUtils.isEmpty(doctor.getContactInfo().getMobile())) {
                        cacheContactNumber = doctor.getContactInfo().getMobile();
                    }
                    if (null != doctor.getBaseInfo()) {
                        if (!TextUtils.isEmpty(doctor.getBaseInfo().getName())) {
                            cacheName = doctor.getBaseInfo().getName();
                        }
                        if (!TextUtils.isEmpty(doctor.getBaseInfo().getGender())) {
                            // Only "male" and "female" are mapped to the form codes; any other
                            // gender text keeps the cached value.
                            switch (doctor.getBaseInfo().getGender()) {
                                case "male":
                                    cacheGender = "GENDER_MALE";
                                    break;
                                case "female":
                                    cacheGender = "GENDER_FEMALE";
                                    break;
                            }
                        }
                        // A non-empty ID card number also sets the card type to the ID card code,
                        // so type and number come from the same source.
                        if (!TextUtils.isEmpty(doctor.getBaseInfo().getIdCard())) {
                            cacheCardType = "CARD_ID";
                            cacheCardCoding = doctor.getBaseInfo().getIdCard();
                        }
                    }
                    if (null != doctor.getContactInfo() && !TextUtils.isEmpty(doctor.getContactInfo().getMobile())) {
                        cacheContactNumber = doctor.getContactInfo().getMobile();
                    }
                    // A unit name fills the company field and marks the person as company staff in
                    // one step.
                    if (!TextUtils.isEmpty(doctor.getUnitName())) {
                        cacheContractCompany = doctor.getUnitName();
                        cachePeopleType = "PEOPLE_COMPANY";
                    }
                    // Any non-empty medical card number sets qualification to yes; an empty one
                    // keeps the existing value and never sets it to no.
                    if (!TextUtils.isEmpty(doctor.getMeidicalCardNo())) {
                        cacheQualification = "BOOL_YES";
                    }
                    // Written back in one block, after every doctor field has been checked.
                    trainApply.contactNumber(cacheContactNumber);
                    trainApply.name(cacheName);
                    trainApply.gender(cacheGender);
                    trainApply.cardType(cacheCardType);
                    trainApply.cardCoding(cacheCardCoding);
                    trainApply.hasQualification(cacheQualification);
                    trainApply.personnelNature(cachePeopleType);
                    trainApply.company(cacheContractCompany);
                }

                // 如果有草稿信息，那么优先使用草稿数据
                if (recordResult.isPresent()) {
                    TrainApplyRecord record = recordResult.get();

                    if (!TextUtils.isEmpty(record.getName())) {
                        trainApply.name(record.getName());
                    }

                    if (!TextUtils.isEmpty(record.getGender())) {
                        switch (record.getGender()) {
                            case "male":
                                trainApply.gender("GENDER_MALE");
                                break;
                            case "female":
                                trainApply.gender("GENDER_FEMALE");
                                break;
                        }
                    }

                    if (!TextUtils.isEmpty(record.getCardType())) {
                        // Server card types pass through the toVm table; a lookup that gives null
                        // or empty keeps the form's current card type.
                        String vmCardType = TrainApplyVm.CardTypes.toVm.get(record.getCardType());
                        if (!TextUtils.isEmpty(vmCardType)) {
                            trainApply.cardType(vmCardType);
                        }
                    }

                    if (!TextUtils.isEmpty(record.getCardType()) && !TextUtils.isEmpty(record.getGender())) {
                        switch (record.getGender()) {
                            case "male":
                                trainApply.gender("GENDER_MALE");
                                break;
                            case "female":
                                trainApply.gender("GENDER_FEMALE");
                                break;
                        }
                    }

                    if (!TextUtils.isEmpty(record.getCardCoding())) {
                        trainApply.cardCoding(record.getCardCoding());
                    }

                    // 人员性质
                    if (!TextUtils.isEmpty(record.getPeopleType())) {
                        // Only the two known server values change personnel nature; any other
                        // value leaves it as it was.
                        switch (record.getPeopleType()) {
                            case "people_company":
                                trainApply.personnelNature("PEOPLE_COMPANY");
                                break;
                            case "people_society":
                                trainApply.personnelNature("PEOPLE_SOCIETY");
                                break;
                        }
                        // 进行身份证号码的处理
                        trainApply.cardCoding(record.getCardCoding());
                    }

                    // 单位性质
                    if (!TextUtils.isEmpty(record.getContractAttribute())) {
                        // Company type is copied as it is, with no table lookup, unlike card type,
                        // education and qualification.
                        trainApply.companyType(record.getContractAttribute());
                    }

                    // 单位名称
                    if (!TextUtils.isEmpty(record.getContractCompany())) {
                        trainApply.company(record.getContractCompany());
                    }

                    if (!TextUtils.isEmpty(record.getMobile())) {
                        trainApply.contactNumber(record.getMobile());
                    }

                    if (!TextUtils.isEmpty(record.getHighestEducation())) {
                        // Education and qualification also go through toVm tables and are skipped
                        // when the lookup gives nothing.
                        String vmEducation = TrainApplyVm.Educations.toVm.get(record.getHighestEducation());
                        if (!TextUtils.isEmpty(vmEducation)) {
                            trainApply.education(vmEducation);
                        }
                    }

                    if (!TextUtils.isEmpty(record.getFirstChoiceCompany())) {
                        trainApply.firstChoice(record.getFirstChoiceCompany());
                    }

                    if (!TextUtils.isEmpty(record.getSecondChoiceCompany())) {
                        trainApply.secondChoice(record.getSecondChoiceCompany());
                    }

                    if (!TextUtils.isEmpty(record.getHasQualification())) {
                        String vmQualification = TrainApplyVm.Qualifications.toVm.get(record.getHasQualification());
                        if (!TextUtils.isEmpty(vmQualification)) {
                            trainApply.hasQualification(vmQualification);
                        }
                    }
                }

                return trainApply;
            }
        }), observer);
    }

    /**
     * 保存草稿
     */
    public void saveApplyDraft(TrainApply trainApply, BaseDataObserver<String> observer) {
        // Form codes go back to server codes through the toServer tables, the reverse of the toVm
        // lookups in loadApplyDraft; the draft status marks this as a saved draft rather than a
        // submission.
        TrainApplyCmd trainApplyCmd = TrainApplyCmd.create()
                .name(trainApply.name())
                .cardCoding(trainApply.cardCoding())
                .mobile(trainApply.contactNumber())
                .firstChoiceCompany(trainApply.firstChoice())
                .secondChoiceCompany(trainApply.secondChoice())
                .cardType(TrainApplyVm.CardTypes.toServer.get(trainApply.cardType()))
                .highestEducation(TrainApplyVm.Educations.toServer.get(trainApply.education()))
                .hasQualification(TrainApplyVm.Qualifications.toServer.get(trainApply.hasQualification()))
                .status("status_temp")
                .type(trainApply.subject());
        // Gender is set on the command only for the two known form codes; any other value leaves
        // it unset.
        switch (trainApply.gender()) {
            case "GENDER_MALE":
                trainApplyCmd.gender("male");
                break;
            case "GENDER_FEMALE":
                trainApplyCmd.gender("female");
                break;
        }
        switch (trainApply.personnelNature()) {
            // Contract attribute and company are sent only for company staff, so a society
            // applicant's draft carries no company data even if the form holds some.
            case "PEOPLE_COMPANY":
                trainApplyCmd.peopleType("people_company")
                        .contractAttribute(trainApply.companyType())
                        .contractCompany(trainApply.company());
                break;
            case "PEOPLE_SOCIETY":
                trainApplyCmd.peopleType("people_society");
                break;
        }
        // The reply is mapped to a record and reduced to its id, which the observer receives as
        // the saved application's id.
        Observable<String> observable = PostEngine.getNetPOSTResultObservable("/train/submitTrain", trainApplyCmd)
                .map(new SubmitResultMapper())
                .map(new Function<TrainApplyRecord, String>() {
                    @Override
                    public String apply(TrainApplyRecord applyRecord) throws Exception {
                        return applyRecord.getId();
                    }
                });

        StringUtils.subscribe(observable, observer);
    }

    /**
     * 提交报考（待审核状态）
     */
    public void submitApply(TrainApply trainApply, BaseDataObserver<String> observer) {
        // Only the four image references, the waiting status and the subject go into this command.
        // The form fields are sent by saveApplyDraft, which uses the same submit path.
        TrainApplyCmd trainApplyCmd = TrainApplyCmd.create()
                .idCardFacadeImage(trainApply.idFront())
                .idCardOppositeImage(trainApply.idBack())
                .photo(trainApply.certificate())
                .qualificationCertificateImage(trainApply.qualification())
                .status("status_wait")
                .type(trainApply.subject());
        // As in saveApplyDraft, the observer receives only the id of the returned record.
        Observable<String> observable = PostEngine.getNetPOSTResultObservable("/train/submitTrain", trainApplyCmd)
                .map(new SubmitResultMapper())
                .map(new Function<TrainApplyRecord, String>() {
                    @Override
                    public String apply(TrainApplyRecord applyRecord) throws Exception {
                        return applyRecord.getId();
                    }
                });

        StringUtils.subscribe(observable, observer);
    }

    /**
     * 获取准考证地址并拼接到给定的路径后面
     */
    public void loadTicketImage(BaseDataObserver<Pair<String, String>> observer) {
        // The ticket query is sent with no parameters set.
        TrainApplyTicketQO qo = TrainApplyTicketQO.create();
        Observable<Pair<String, String>> observable = PostEngine.getNetPOSTResultObservable("/train/queryTicket", qo)
                .map(new TicketImageMapper())
                .map(new Function<Image, Pair<String, String>>() {
                    @Override
                    public Pair<String, String> apply(Image image) throws Exception {
                        if (null != image.getSpecImageMap() && image.getSpecImageMap().containsKey("default")) {
                            // The stored path is prefixed with AppConstants.resourceDir, so a
                            // default entry p becomes resourceDir followed by p. With no default
                            // entry, the error reports that the ticket does not exist.
                            return new Pair<>(image.getId(), AppConstants.resourceDir + image.getSpecImageMap().get("default"));
                        } else {
                            throw new DataException("准考证不存在");
                        }
                    }
                });

        StringUtils.subscribe(observable, observer);
    }


    /**
     * No scheduler is set here, unlike downloadFile and uploadFile, so the thread that runs
     * FileLoadTask is left to StringUtils.subscribe.
     */
    public void loadFileByUrl(String imageUrl, BaseDataObserver<File> observer) {
        FileLoadTask task = new FileLoadTask(imageUrl);
        StringUtils.subscribe(Observable.create(task), observer);
    }

    /**
     * 上传文件
     */
    public void uploadFile(String imageUrl, File imageFile, String name, BaseDataObserver<File> observer) {
        // The target address, the file and the name all go to FileUploadTask. The upload is
        // subscribed on the computation scheduler, and the observer receives the File the task
        // emits.
        FileUploadTask fileUploadTask = new FileUploadTask(imageUrl, imageFile, name);
        Observable<File> observable = Observable.create(fileUploadTask)
                .subscribeOn(Schedulers.computation());
        StringUtils.subscribe(observable, observer);
    }
}
