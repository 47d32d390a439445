/*
 * Builds the public-lesson server requests and turns each reply into view-model data. Each method
 * fills a command or query object, posts it to a fixed path through PostEngine, and chains parsers
 * and mapping functions onto the resulting observable. loadFilterOptions and getLessonDetail
 * return their observable switched to the Android main thread for the caller to subscribe to. The
 * other methods hand their chain and the caller's BaseDataObserver to RxHelper.subscribe and
 * return nothing. The class holds no state, so its methods can be called in any order.
 */
package dorlanor.data.repository;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import app.lesson.parse.DateParser;
import app.lesson.parse.PublicLessonPageConverter;
import app.lesson.parse.PublicLessonPageMapper;
import app.lesson.parse.PublicLessonParser;
import app.lesson.parse.PublicLessonSubjectListParser;
import app.lesson.parse.ResultCodeCheckParser;
import app.lesson.parse.StringParser;
import app.lesson.parse.SuccessCheckMapper;
import app.lesson.parse.UserInfoReader;
import app.model.bind.LabelPair;
import app.rx.RxHelper;
import common.util.text.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.bind.model.Page;
import com.calvera.dorlanor.data.model.command.CreateFreeLessonCommand;
import com.calvera.dorlanor.data.model.command.CreatePublicLessonCertifyRecordCommand;
import com.calvera.dorlanor.data.model.command.CreatePublicLessonLearningOrderCommand;
import com.calvera.dorlanor.data.model.command.ModifyUserInfoCommand;
import com.calvera.dorlanor.data.model.command.PublicLessonWatchFinishCommand;
import com.calvera.dorlanor.data.model.entity.PublicLessonDTO;
import com.calvera.dorlanor.data.model.entity.PublicLessonSubjectDTO;
import com.calvera.dorlanor.data.model.entity.PublicResource;
import com.calvera.dorlanor.data.model.entity.UserInfoDTO;
import com.calvera.dorlanor.data.model.qo.PublicLessonQO;
import com.calvera.dorlanor.vm.PersonalInfoEditVM;
import com.calvera.dorlanor.vm.DorlanorItemVm;
import com.calvera.dorlanor.vm.detail.PublicLessonDetailVm;
import com.calvera.dorlanor.vm.detail.PublicLessonItemVm;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lesson.util.PublicLessonUtils;

/**
 * 公开课远程仓库
 */
public class DorlanorRepository {

    /**
     * 公开课筛选条件选项
     */
    public Observable<Map<String, List<LabelPair>>> loadFilterOptions() {
        // A list result type with no other fields set asks the subject endpoint for a list rather
        // than a page or a single record.
        BaseQO baseQO = new BaseQO<>();
        baseQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        // The reply is parsed into subject DTOs and then reshaped into three filter groups keyed
        // TYPE_SUBJECT, TYPE_DATE and TYPE_OTHER. The map is built on whatever thread the request
        // emits on, and only delivery moves to the main thread.
        return PostEngine.getNetPOSTResultObservable("/publicLessonSubject/query", baseQO)
                .map(new PublicLessonSubjectListParser())
                .map(new Function<List<PublicLessonSubjectDTO>, Map<String, List<LabelPair>>>() {
                    @Override
                    public Map<String, List<LabelPair>> apply(List<PublicLessonSubjectDTO> subjectDTOS) throws Exception {
                        // 构建筛选项
                        Map<String, List<LabelPair>> map = new HashMap<>();
                        // The subject group starts with one fixed entry ahead of the server's
                        // subjects, so three returned subjects give a list of four entries.
                        List<LabelPair> subList = new ArrayList<>();
                        LabelPair labelPair1 = new LabelPair();
                        labelPair1.title = "";
                        labelPair1.value = "";
                        subList.add(labelPair1);
                        // Each subject uses its name as both title and value, and duplicate names
                        // from the server are kept as separate entries.
                        for (PublicLessonSubjectDTO subjectDTO : subjectDTOS) {
                            LabelPair pair = new LabelPair();
                            pair.title = subjectDTO.getName();
                            pair.value = subjectDTO.getName();
                            subList.add(pair);
                        }
                        map.put("TYPE_SUBJECT", subList);

                        List<LabelPair> dateList = new ArrayList<>();
                        // The loop runs 100 times. The pass with i equal to 2016 adds a fixed
                        // leading entry, and the other 99 passes add the years 2017 through 2115
                        // as text; for example, i equal to 2017 gives title and value "2017".
                        for (int i = 2016; i < 2116; i ++) {
                            LabelPair pair = new LabelPair();
                            if (2016 == i) {
                                pair.title = "";
                                pair.value = "";
                            } else {
                                pair.title = String.valueOf(i);
                                pair.value = String.valueOf(i);
                            }

                            dateList.add(pair);
                        }
                        map.put("TYPE_DATE", dateList);

                        // The other group is three fixed entries built locally, with no server
                        // data involved.
                        List<LabelPair> otherList = new ArrayList<>();
                        LabelPair lp3 = new LabelPair();
                        lp3.title = "";
                        lp3.value = "";
                        otherList.add(lp3);
                        LabelPair lp6 = new LabelPair();
                        lp6.title = "";
                        lp6.value = "";
                        otherList.add(lp6);
                        LabelPair lp7 = new LabelPair();
                        lp7.title = "";
                        lp7.value = "";
                        otherList.add(lp7);
                        map.put("TYPE_OTHER", otherList);
                        return map;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 公开课证书生成
     */
    public void createCertifyRecord(BaseDataObserver<String> dataObserver, String year) {
        // The year string is sent as given. StringParser turns the reply into a string, which
        // DownloadClickListener opens as a URL.
        CreatePublicLessonCertifyRecordCommand command = new CreatePublicLessonCertifyRecordCommand();
        command.setYear(year);
        Observable<String> observable = PostEngine.getNetPOSTResultObservable("/public_lesson/lesson/createCertifyRecord", command)
                .map(new StringParser());
        RxHelper.subscribe(observable, dataObserver);
    }

    /**
     * 公开课创建订单
     */
    public void createLearningOrder(BaseDataObserver<? super SingleBusinessOrderDTO> dataObserver, String publicLessonId) {
        CreatePublicLessonLearningOrderCommand command = new CreatePublicLessonLearningOrderCommand();
        command.setPublicLessonId(publicLessonId);
        // Instead of mapping through a parser, this call passes SingleBusinessOrderDTO.class to
        // getDataObservable, so the observer's type matches that class.
        Observable<SingleBusinessOrderDTO> observable = PostEngine.getDataObservable("/public/lesson/order/create", command, SingleBusinessOrderDTO.class);
        RxHelper.subscribe(observable, dataObserver);
    }

    /**
     * 请求服务器的标准时间
     */
    public void fetchSystemTime(BaseDataObserver<Date> dataObserver) {
        // A bare BaseCommand carries no parameters. DateParser turns the reply into a Date, which
        // YearLoadObserver uses to set the current year.
        BaseCommand command = new BaseCommand();
        Observable<Date> observable = PostEngine.getNetPOSTResultObservable("/common/getSystemTime", command)
                .map(new DateParser());
        RxHelper.subscribe(observable, dataObserver);
    }

    /**
     * 根据日期、科室过滤条件查询符合条件并页号大小的公开课
     * @param createDate    年份
     * @param subjectName   科室
     * @param buyStatus     购买状态
     * @param pageNo    页号
     * @param pageSize  页面大小
     * @param dataObserver 结果观察者
     */
    public void queryLessons(String createDate, String subjectName, String buyStatus, long pageNo, int pageSize, BaseDataObserver<? super Page<DorlanorItemVm>> dataObserver) {
        PublicLessonQO pageQO = new PublicLessonQO();
        // The long page number is narrowed to int for the query object.
        pageQO.setPageNo((int) pageNo);
        pageQO.setPageSize(pageSize);
        pageQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // Filters that StringUtils.isEmpty reports as empty are left unset rather than sent. Any
        // mix of the three filters can therefore narrow the query.
        if (!StringUtils.isEmpty(createDate)) {
            pageQO.setCreateDate(createDate);
        }
        if (!StringUtils.isEmpty(subjectName)) {
            pageQO.setSubjectName(subjectName);
        }
        if (!StringUtils.isEmpty(buyStatus)) {
            pageQO.setBuyStatus(buyStatus);
        }
        // The pagination reply goes through PublicLessonPageConverter to become a page of DTOs.
        // copyPage then builds the target page from it, and setList replaces that page's list with
        // item view models made from the DTOs.
        Observable<Page<DorlanorItemVm>> map = PostEngine.getDataObservable("/public_lesson/lesson/query", pageQO, PaginationO.class)
                .map(new PublicLessonPageConverter())
                .map(new Function<Page<PublicLessonDTO>, Page<DorlanorItemVm>>() {
                    @Override
                    public Page<DorlanorItemVm> apply(Page<PublicLessonDTO> page) throws Exception {
                        Page<DorlanorItemVm> targetPage = PublicLessonUtils.copyPage(page);
                        targetPage.setList(PublicLessonUtils.toItemVms(page.getList()));
                        return targetPage;
                    }
                });
        RxHelper.subscribe(map, dataObserver);
    }

    /**
     * 根据名称过滤条件查询符合条件并页号大小的公开课
     * @param lessonName    名称
     * @param pageNo    页号
     * @param pageSize 页面大小
     * @param dataObserver  结果观察者
     */
    public void queryLessonsByName(String lessonName, long pageNo, int pageSize, BaseDataObserver<? super Page<DorlanorItemVm>> dataObserver) {
        PublicLessonQO pageQO = new PublicLessonQO();
        // Only the name acts as a filter here, and it is set even when empty. The rest of the
        // chain matches queryLessons, except that the reply is mapped with PublicLessonPageMapper.
        pageQO.setLessonName(lessonName);
        pageQO.setPageNo((int) pageNo);
        pageQO.setPageSize(pageSize);
        pageQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        Observable<Page<DorlanorItemVm>> map = PostEngine.getDataObservable("/public_lesson/lesson/query", pageQO, PaginationO.class)
                .map(new PublicLessonPageMapper())
                .map(new Function<Page<PublicLessonDTO>, Page<DorlanorItemVm>>() {
                    @Override
                    public Page<DorlanorItemVm> apply(Page<PublicLessonDTO> page) throws Exception {
                        Page<DorlanorItemVm> targetPage = PublicLessonUtils.copyPage(page);
                        targetPage.setList(PublicLessonUtils.toItemVms(page.getList()));
                        return targetPage;
                    }
                });
        RxHelper.subscribe(map, dataObserver);
    }

    /**
     * 申请免费课程
     */
    public void applyFreeLesson(BaseDataObserver<Boolean> dataObserver, String lessonId) {
        CreateFreeLessonCommand command = new CreateFreeLessonCommand();
        command.setLessonId(lessonId);
        // SuccessCheckMapper reduces the reply to the Boolean the observer receives.
        Observable<Boolean> map = PostEngine.getNetPOSTResultObservable("/public_lesson/lesson/applyFreeLesson", command)
                .map(new SuccessCheckMapper());
        RxHelper.subscribe(map, dataObserver);
    }

    /**
     * 公开课详情
     */
    public Observable<PublicLessonDetailVm> getLessonDetail(String id) {
        PublicLessonQO query = new PublicLessonQO();
        // A unique result type keyed by lesson id asks for one record, which PublicLessonParser
        // turns into a single DTO.
        query.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        query.setLessonId(id);
        Observable<PublicLessonDetailVm> map = PostEngine.getNetPOSTResultObservable("/public_lesson/detail/query", query)
                .map(new PublicLessonParser())
                .map(new Function<PublicLessonDTO, PublicLessonDetailVm>() {
                    @Override
                    public PublicLessonDetailVm apply(PublicLessonDTO lessonDTO) throws Exception {
                        // 公开课详情
                        PublicLessonDetailVm itemVm = new PublicLessonDetailVm();
                        itemVm.lessonId = lessonDTO.getId();
                        // free is the negation of isPaid, while enabled comes from the separate
                        // isFree helper, so the two flags are not derived from each other.
                        itemVm.free = !PublicLessonUtils.isPaid(lessonDTO);
                        itemVm.enabled = PublicLessonUtils.isFree(lessonDTO);
                        itemVm.price = lessonDTO.getCost();
                        itemVm.studyCount = lessonDTO.getPeriod();
                        itemVm.enabled = PublicLessonUtils.isFree(lessonDTO);

                        itemVm.content.set(lessonDTO.getLessonDetail());
                        itemVm.title.set(lessonDTO.getLessonName());
                        itemVm.classData.set(String.format(Locale.getDefault(), "", Double.valueOf(lessonDTO.getPeriod().doubleValue())));
                        // The cover is set only when the image, its spec map and a "default" key
                        // all exist; otherwise cover keeps its earlier value.
                        if (null != lessonDTO.getImage() && lessonDTO.getImage().getSpecImageMap() != null && lessonDTO.getImage().getSpecImageMap().containsKey("default")) {
                            itemVm.cover.set(lessonDTO.getImage().getSpecImageMap().get("default"));
                        }

                        // 公开课详情的课程子项
                        ObservableArrayList<PublicLessonItemVm> itemVmList = itemVm.items;
                        List<PublicResource> resourceList = lessonDTO.getResources();
                        List<PublicLessonItemVm> resourceItemVms = new ArrayList<>();
                        // A null resource list leaves the detail with no items, and the status
                        // pass further down is then skipped because items is empty.
                        if (resourceList != null) {
                            PublicLessonItemVm resourceItemVm;
                            for (PublicResource item : resourceList) {
                                resourceItemVm = new PublicLessonItemVm();
                                resourceItemVm.resourceId = item.getId();
                                resourceItemVm.lessonTitle.set(item.getLessonTitle());
                                resourceItemVm.speaker.set(item.getKeynoteSpeaker());
                                // 计算时间
                                int[] timeArray = new int[]{
                                        item.getVideoTime() / 3600,//时
                                        item.getVideoTime() % 3600 / 60,//分
                                        item.getVideoTime() % 60//秒
                                };
                                StringBuilder timeStr=new StringBuilder();
                                // Hours are written only when non-zero, while minutes and seconds
                                // are always written without zero padding, so 125 seconds shows as
                                // 2'5''.
                                if (timeArray[0] > 0) {
                                    timeStr.append(timeArray[0]).append("");
                                }
                                timeStr.append(timeArray[1]).append("'").append(timeArray[2]).append("''");
                                resourceItemVm.duration.set(timeStr.toString());
                                resourceItemVm.uploadTime.set(item.getUploadTime());
                                // A watch status other than these two strings leaves watchStatus
                                // at the value PublicLessonItemVm starts with.
                                if ("public_resource_unwatch".equals(item.getWatchStatus())) {
                                    resourceItemVm.watchStatus.set(PublicLessonItemVm.STATUS_UNWATCHED);
                                }
                                if ("public_resource_watched".equals(item.getWatchStatus())) {
                                    resourceItemVm.watchStatus.set(2);
                                }
                                // Media id and URL stay unset when the resource has no media.
                                if (null != item.getMedia()) {
                                    resourceItemVm.mediaId = item.getMedia().getId();
                                    resourceItemVm.mediaUrl = item.getMedia().getUrl();
                                }
                                resourceItemVms.add(resourceItemVm);
                            }
                        }
                        // All items are built first and then added in one addAll call, so
                        // listeners on the ObservableArrayList see one range insertion instead of
                        // one per item.
                        itemVmList.addAll(resourceItemVms);
                        // 解析下课程子项状态
                        if (itemVm.items.size() > 0 && !itemVm.free) {
                            for (PublicLessonItemVm publicLessonItemVm : itemVm.items) {
                                if (publicLessonItemVm.watchStatus.get() == PublicLessonItemVm.STATUS_UNWATCHED) {
                                    // 第一个未看的视频设置为免费观看的
                                    publicLessonItemVm.watchStatus.set(1);
                                    break;
                                }
                            }
                        }
                        return itemVm;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        return map;
    }

    /**
     * 填充课程项VM
     */
    public void fillLessonItem(BaseDataObserver<? super Boolean> dataObserver, DorlanorItemVm itemVm) {
        // 课程id
        String lessonId = itemVm.id;
        // 先查询课程数据，然后填充view model
        BaseQO<String> baseQO = new PublicLessonQO();
        // The same query path as the list is used, but with a unique result type and the item's
        // id, so it yields one PublicLessonDTO.
        baseQO.setId(lessonId);
        baseQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // zip pairs the server result with the item passed in. Observable.just emits exactly one
        // value, so at most one true is emitted. fillItemVm writes into the caller's item in place
        // rather than into a copy.
        Observable<Boolean> zip = Observable.zip(PostEngine.getDataObservable("/public_lesson/lesson/query", baseQO, PublicLessonDTO.class),
                Observable.just(itemVm),
                new BiFunction<PublicLessonDTO, DorlanorItemVm, Boolean>() {
                    @Override
                    public Boolean apply(PublicLessonDTO publicLessonDTO, DorlanorItemVm dorlanorItemVm) throws Exception {
                        PublicLessonUtils.fillItemVm(dorlanorItemVm, publicLessonDTO);
                        return true;
                    }
                });
        RxHelper.subscribe(zip, dataObserver);
    }

    /**
     * 上报公开课视频已经看完了
     */
    public void reportWatchFinish(BaseDataObserver<Boolean> dataObserver, String resourceId, String lessonId) {
        PublicLessonWatchFinishCommand command = new PublicLessonWatchFinishCommand();
        // Both the resource id and the lesson id are sent. ResultCodeCheckParser reduces the reply
        // to a Boolean.
        command.setResourceId(resourceId);
        command.setLessonId(lessonId);
        Observable<Boolean> map = PostEngine.getNetPOSTResultObservable("/public_lesson/detail/watchFinish", command)
                .map(new ResultCodeCheckParser());
        RxHelper.subscribe(map, dataObserver);
    }

    /**
     * 上传用户信息
     */
    public void modifyUserInfo(BaseDataObserver<Boolean> dataObserver, String userName, String idCard, String unitId, String gender) {
        ModifyUserInfoCommand command = new ModifyUserInfoCommand();
        // All four fields are sent as given, including null or empty ones.
        command.setUserName(userName);
        command.setIdCard(idCard);
        command.setUnitId(unitId);
        command.setGender(gender);
        Observable<UserInfoDTO> observable = PostEngine.getNetPOSTResultObservable("/public_lesson/lesson/modifyUserInfo", command)
                .map(new UserInfoReader());
        Observable<Boolean> result = observable.map(new Function<UserInfoDTO, Boolean>() {
            @Override
            public Boolean apply(UserInfoDTO userInfoDTO) throws Exception {
                // The save counts as successful whenever UserInfoReader yields a non-null user
                // record. PersonalInfoSaveObserver finishes the edit screen on true.
                return null != userInfoDTO;
            }
        });
        RxHelper.subscribe(result, dataObserver);
    }

    /**
     * 判断用户信息是否完善
     * @param dataObserver 观察者
     */
    public void checkUserInfoFull(BaseDataObserver<Boolean> dataObserver) {
        // checkUserInfo is called with false here. The result is true only when a user record
        // exists and its full flag is set.
        Observable<Boolean> observable = PublicLessonUtils.checkUserInfo(false).map(new Function<UserInfoDTO, Boolean>() {
            @Override
            public Boolean apply(UserInfoDTO userInfoDTO) throws Exception {
                return userInfoDTO != null && userInfoDTO.getIsfull();
            }
        });
        RxHelper.subscribe(observable, dataObserver);
    }

    /**
     * 载入用户信息
     */
    public void loadUserInfo(BaseDataObserver<PersonalInfoEditVM> dataObserver, final PersonalInfoEditVM viewModel) {
        // The passed view model's editable flag is forwarded to checkUserInfo. The mapping then
        // fills that same view model in place.
        Observable<UserInfoDTO> userInfoObservable = PublicLessonUtils.checkUserInfo(viewModel.editable.get());
        Observable<PersonalInfoEditVM> result = userInfoObservable.map(new Function<UserInfoDTO, PersonalInfoEditVM>() {
            @Override
            public PersonalInfoEditVM apply(UserInfoDTO userInfoDTO) throws Exception {
                PersonalInfoEditVM vm = (viewModel == null) ? new PersonalInfoEditVM() : viewModel;
                // A null user record returns the view model unchanged.
                if (null != userInfoDTO) {
                    vm.name.set(userInfoDTO.getUserName());
                    vm.gender.set(userInfoDTO.getGender());
                    String genderString;
                    // The gender text is picked from the raw gender code in one of three branches:
                    // "female", "male", or anything else, including null, since TextUtils.equals
                    // accepts null.
                    if (TextUtils.equals(userInfoDTO.getGender(), "female")) {
                        genderString = "";
                    } else if (TextUtils.equals(userInfoDTO.getGender(), "male")) {
                        genderString = "";
                    } else {
                        genderString = "";
                    }
                    vm.genderText.set(genderString);
                    vm.idCard.set(userInfoDTO.getIdCard());
                    vm.unitName.set(userInfoDTO.getUnitName());
                    vm.unitId.set(userInfoDTO.getUnitId());
                    // changed mirrors the server's full flag.
                    vm.changed.set(userInfoDTO.getIsfull());
                    // The three editable flags follow canModify only when the server sends it;
                    // when it is null, they keep their current values.
                    if (null != userInfoDTO.getCanModify()) {
                        vm.nameEditable.set(userInfoDTO.getCanModify());
                        vm.genderEditable.set(userInfoDTO.getCanModify());
                        vm.idCardEditable.set(userInfoDTO.getCanModify());
                    }
                }
                return vm;
            }
        });
        RxHelper.subscribe(result, dataObserver);
    }
}
