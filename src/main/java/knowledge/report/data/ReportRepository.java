/*
 * Data source for the lesson report screens: filter conditions, paged lesson lists, lesson detail,
 * ordering and collecting. The list and detail queries run in two steps. They first look up
 * repositories of the given type, then query lessons scoped to the id of the first repository
 * returned. Detail data is zipped with the member state so that the paid flag can use the member
 * price. Results are mapped into view models, and failures travel as DataException through the
 * observable.
 */
package knowledge.report.data;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.command.user.CollectLessonCommand;
import com.calvera.baselibrary.model.knowledge.command.user.CreateKBLessonSaleOrderCommand;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBRepository;
import com.calvera.baselibrary.model.knowledge.entity.trade.KBLessonSaleOrder;
import com.calvera.baselibrary.model.knowledge.qo.KBLessonQO;
import com.calvera.baselibrary.model.knowledge.qo.KBRepositoryQO;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.bind.model.Page;
import com.calvera.knowledge.report.ui.vm.ActivityReportDetailVm;
import com.calvera.knowledge.report.vm.ItemReportVm;

import app.core.rx.util.StringUtils;

import app.knowledge.api.ApiPaths;
import app.error.ResultCodes;
import app.report.model.ReportSelectionGroup;
import app.net.transform.ResultMapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 获取课题筛选条件、课程列表及详情数据源
 */

public class ReportRepository {

    /**
     * 加载筛选条件数据
     *
     * @param dataObserver 数据观察者对象
     */
    public void loadReports(boolean thesis, BaseDataObserver<ReportSelectionGroup> dataObserver) {
        Observable<ReportSelectionGroup> observable;
        // The thesis flag picks both the endpoint and the mapper: thesis conditions come back as
        // species, classify and buy groups, others as subject, classify and buy groups.
        if (thesis) {
            observable = StringUtils.post(ApiPaths.lessonThesisConditionQueryUrl)
                    .map(new SpeciesConditionMapper(this));

        } else {
            observable = StringUtils.post(ApiPaths.lessonConditionQueryUrl)
                    .map(new SubjectConditionMapper(this));
        }
        StringUtils.subscribe(observable, dataObserver);
    }

    /**
     * 查询课程分页数据
     */
    public final Observable<Page<ItemReportVm>> queryReportPage(long pageNo, String type, boolean fetchPermission,
                                                                final String keywords,
                                                                final String subject,
                                                                final String species,
                                                                final String classify,
                                                                final String buy) {
        // First request: the list of repositories of this type; its first entry scopes the lesson
        // query below.
        KBRepositoryQO repositoryQO = new KBRepositoryQO();
        repositoryQO.setType(type);
        repositoryQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        return PostEngine.getNetPOSTResultObservable(ApiPaths.permissionRepositoryUrl, repositoryQO)
                .flatMap(new Function<JSONResultO, Observable<JSONResultO>>() {
                    @Override
                    public Observable<JSONResultO> apply(JSONResultO jsonResultO) throws Exception {
                        List<KBRepository> kbRepositoryList = jsonResultO.getList(KBRepository.class);
                        // A null or empty repository list ends the stream with NO_DATA_CODE, so no
                        // lesson query is sent.
                        if (kbRepositoryList == null || kbRepositoryList.size() <= 0) {
                            throw new DataException(ResultCodes.NO_DATA_CODE, "无数据");
                        }
                        KBLessonQO kbLessonQO = new KBLessonQO();


                        // A null filter leaves its field unset, so that filter is not sent; an
                        // empty string is still sent.
                        if (keywords != null) {
                            kbLessonQO.setKeywords(keywords);
                        }

                        // Subject and classify are flagged for fuzzy matching, while species and
                        // buy are not.
                        if (subject != null) {
                            kbLessonQO.setSubject(subject);
                            kbLessonQO.setSubjectLike(true);
                        }

                        if (classify != null) {
                            kbLessonQO.setClassify(classify);
                            kbLessonQO.setClassifyLike(true);
                        }

                        if (species != null) {
                            kbLessonQO.setSpecies(species);
                        }
                        if (buy != null) {
                            kbLessonQO.setBuy(buy);
                        }
                        kbLessonQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
                        KBRepositoryQO repositoryQO = new KBRepositoryQO();
                        // Only the first repository is used even when several come back.
                        repositoryQO.setId(kbRepositoryList.get(0).getId());
                        kbLessonQO.setKbRepository1QO(repositoryQO);
                        kbLessonQO.setFetchImages(true);
                        kbLessonQO.setFetchPermission(fetchPermission);
                        // The page number is narrowed to int, so values past Integer.MAX_VALUE
                        // wrap around; the page size is fixed at 10.
                        kbLessonQO.setPageNo((int) pageNo);
                        kbLessonQO.setPageSize(10);
                        return PostEngine.getNetPOSTResultObservable(ApiPaths.lessonQueryUrl, kbLessonQO);
                    }
                })
                .map(new ResultMapper<JSONResultO, Page<ItemReportVm>>() {
                    @Override
                    public Page<ItemReportVm> transform(JSONResultO resultO) throws Exception {
                        PaginationO data = resultO.getObject(PaginationO.class);
                        List<KBLesson> content = data.getList(KBLesson.class);
                        List<ItemReportVm> reportVmList = new ArrayList<>();
                        // Each lesson becomes one row model; a missing author or subject name
                        // shows "无" and a null scan count shows 0.
                        for (KBLesson lesson : content) {
                            ItemReportVm reportVm = new ItemReportVm();
                            reportVm.id = lesson.getId();

                            reportVm.title.set(lesson.getBaseInfo().getTitle());
                            reportVm.author.set(lesson.getBaseInfo().getAuthor() == null ? "无" : lesson.getBaseInfo().getAuthor());
                            reportVm.profession.set(lesson.getBaseInfo().getSubjectName() == null ? "无" : lesson.getBaseInfo().getSubjectName());
                            // The cover is the "default" entry of the title image's spec map and
                            // stays unset when the lesson has no title image.
                            if (lesson.getTitleImage() != null)
                                reportVm.coverUrl.set(lesson.getTitleImage().getSpecImageMap().get("default"));
                            reportVm.num.set(lesson.getStatus().getBuyNum());
                            reportVm.extraCount.set(lesson.getStatus().getScanNum() == null ? 0 : lesson.getStatus().getScanNum().intValue());
                            reportVm.count.set(lesson.getStatus().getCollectNum());
                            // A lesson counts as checked whenever the server returned any
                            // permission for it.
                            reportVm.checked.set(lesson.getPermission() != null);
                            reportVmList.add(reportVm);
                        }
                        // The last argument is the inverse of isLastPage, i.e. whether more pages
                        // follow.
                        return new Page<>(reportVmList, data.getPageNo(), data.getNextPage(), data.isFirstPage(), !data.isLastPage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 加载课程数据
     *
     * @param lessonId     课程id
     * @param dataObserver 数据观察者对象
     */
    public void loadLessonDetail(String memberId, final String type, final String lessonId, BaseDataObserver<ActivityReportDetailVm> dataObserver) {
        // 加载课程详情
        KBRepositoryQO repositoryQO = new KBRepositoryQO();
        // The detail also goes through the repository lookup, then asks for one unique lesson with
        // images, permission and resources of this type.
        repositoryQO.setType(type);
        repositoryQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        Observable<KBLesson> detailObservable =
                PostEngine.getNetPOSTResultObservable(ApiPaths.permissionRepositoryUrl, repositoryQO)
                        .flatMap(new Function<JSONResultO, Observable<JSONResultO>>() {
                            @Override
                            public Observable<JSONResultO> apply(JSONResultO jsonResultO) throws Exception {
                                List<KBRepository> kbRepositoryList = jsonResultO.getList(KBRepository.class);
                                // An empty repository list fails the detail with NO_DATA_CODE.
                                if (kbRepositoryList.size() <= 0) {
                                    throw new DataException(ResultCodes.NO_DATA_CODE, "无数据");
                                }
                                KBLessonQO lessonQO = new KBLessonQO();
                                lessonQO.setId(lessonId);
                                lessonQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
                                KBRepositoryQO repositoryQO = new KBRepositoryQO();
                                repositoryQO.setId(kbRepositoryList.get(0).getId());
                                lessonQO.setKbRepository1QO(repositoryQO);
                                lessonQO.setFetchImages(true);
                                lessonQO.setFetchPermission(true);
                                lessonQO.setFindresource(type);
                                return PostEngine.getNetPOSTResultObservable(ApiPaths.lessonQueryUrl, lessonQO);
                            }
                        })
                        .map(new ResultMapper<JSONResultO, KBLesson>() {
                            @Override
                            public KBLesson transform(JSONResultO resultO) throws Exception {
                                KBLesson kbLesson = resultO.getObject(KBLesson.class);
                                if (kbLesson == null) {
                                    throw new DataException(ResultCodes.NO_DATA_CODE, "数据不存在");
                                }
                                // Lessons without resources are rejected here because the zip
                                // below reads resources.get(0) unguarded.
                                if (kbLesson.getResources() == null || kbLesson.getResources().size() < 1) {
                                    throw new DataException(ResultCodes.NO_DATA_CODE, "资源文件不存在");
                                }
                                return kbLesson;
                            }
                        });

        // Runs in parallel with the detail request on the io scheduler.
        Observable<Boolean> memberObservable = memberStateObservable(memberId);

        // zip pairs the first lesson with the first member state; an error from either request
        // fails the whole detail.
        Observable<ActivityReportDetailVm> observable = Observable.zip(detailObservable, memberObservable, new BiFunction<KBLesson, Boolean, ActivityReportDetailVm>() {
            @Override
            public ActivityReportDetailVm apply(KBLesson lesson, Boolean member) throws Exception {
                ActivityReportDetailVm detailVm = new ActivityReportDetailVm();
                detailVm.title.set(lesson.getBaseInfo().getTitle());
                detailVm.author.set(lesson.getBaseInfo().getAuthor() == null ? "无" : lesson.getBaseInfo().getAuthor());
                detailVm.profession.set(lesson.getBaseInfo().getSubjectName() != null ? lesson.getBaseInfo().getSubjectName() : "无");
                // The creation date is shown as yyyy-MM-dd in the device locale.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                detailVm.date.set(format.format(lesson.getStatus().getCreateDate()));
                if (lesson.getTitleImage() != null)
                    detailVm.netUrl.set(lesson.getTitleImage().getSpecImageMap().get("default"));
                detailVm.downloadCount.set(lesson.getStatus().getBuyNum());
                detailVm.viewCount.set(lesson.getStatus().getScanNum() == null ? 0 : lesson.getStatus().getScanNum().intValue());
                detailVm.commentCount.set(lesson.getStatus().getCollectNum());
                detailVm.originalPrice.set(lesson.getSaleInfo().getPrice());
                // With no member price the member discount falls back to the normal price, so
                // members then pay the same.
                detailVm.discount.set(lesson.getSaleInfo().getMemberPrice() == null ? lesson.getSaleInfo().getPrice() : lesson.getSaleInfo().getMemberPrice());
                detailVm.titleAlias.set(lesson.getBaseInfo().getIntro());
                // The preview text and the first resource's URL and title are stored in the
                // startTime, endTime and place fields.
                detailVm.startTime = lesson.getBaseInfo().getPreview() == null ? "无预览内容" : lesson.getBaseInfo().getPreview();
                detailVm.endTime = lesson.getResources().get(0).getUrl();
                detailVm.place = lesson.getResources().get(0).getTitle();
                detailVm.liked.set(lesson.getCollectStatus());
                detailVm.paid.set(lesson.getPermission() != null);
                // A lesson is also treated as paid when the price for this user is zero: members
                // check the discount, others the original price. With price 0 and no permission a
                // non-member sees it paid; with price 50 and member price 0 only a member does.
                detailVm.paid.set(
                        detailVm.paid.get() || (member ? detailVm.discount : detailVm.originalPrice).get() == 0);
                return detailVm;
            }
        });

        StringUtils.subscribe(observable, dataObserver);
    }

    /**
     * Each subscription starts a new member-state call; nothing is cached between subscriptions.
     */
    public final Observable<Boolean> memberStateObservable(String memberId) {
        // Runs the member-state call on the Schedulers.io() scheduler.
        return Observable.create(new MemberStateEmitter(this, memberId)).subscribeOn(Schedulers.io());
    }

    /**
     * 创建订单
     *
     * @param lessonId     课程id
     * @param userId       用户id
     * @param dataObserver 数据观察者对象
     */
    public void createSaleOrder(String lessonId, String userId, BaseDataObserver<PaymentOrder> dataObserver) {
        CreateKBLessonSaleOrderCommand command = new CreateKBLessonSaleOrderCommand();
        command.setLessonId(lessonId);
        command.setUserId(userId);
        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable(ApiPaths.saleOrderCreateUrl, command)
                .map(new ResultMapper<JSONResultO, Object>() {
                    @Override
                    public Object transform(JSONResultO resultO) throws Exception {
                        KBLessonSaleOrder kbLessonSaleOrder = resultO.getObject(KBLessonSaleOrder.class);
                        // An order counts as created only when it has base info, a price and an
                        // id; otherwise the stream fails with "订单创建失败!".
                        if (kbLessonSaleOrder.getBaseInfo() != null && kbLessonSaleOrder.getBaseInfo().getPrice() != null && kbLessonSaleOrder.getId() != null) {
                            return kbLessonSaleOrder.getPaymentOrder();
                        } else {
                            throw new DataException("订单创建失败!");
                        }
                    }
                }), dataObserver);
    }

    /**
     * 收藏课程
     *
     * @param lessonId     lessonId
     * @param userId       userId
     * @param isCancel     isCancel
     * @param dataObserver dataObserver
     */
    public void collectLesson(String lessonId, String userId, boolean isCancel, BaseDataObserver<Boolean> dataObserver) {
        CollectLessonCommand collectLessonCommand = new CollectLessonCommand();
        collectLessonCommand.setLessonId(lessonId);
        collectLessonCommand.setUserId(userId);
        collectLessonCommand.setCancel(isCancel);
        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable(ApiPaths.lessonCollectUrl, collectLessonCommand)
                .map(new ResultMapper<JSONResultO, Boolean>() {
                    @Override
                    public Boolean transform(JSONResultO resultO) throws Exception {
                        // The response echoes the command, so the result is true when the lesson
                        // is now collected and false after a cancel.
                        CollectLessonCommand command = resultO.getObject(CollectLessonCommand.class);
                        return !command.getCancel();
                    }
                }), dataObserver);

    }
}
