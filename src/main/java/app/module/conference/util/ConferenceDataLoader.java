/*
 * Serves the conference screens. Most methods build a query or command, send it through
 * PostEngine, map the answer to the type a screen shows and subscribe the caller's Observer, which
 * always receives on the main thread. The member queries share membersPage for filtering and
 * paging, and toPage for turning records into member rows; the dropdown loaders share toItems.
 * formatDuration and formatCount only build text, and isFilter with NO_FILTER decides which picked
 * menu labels become query fields.
 */
package app.module.conference.util;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.bind.model.Page;
import com.calvera.conference.model.command.CreateCreditCertificateCommand;
import com.calvera.conference.model.command.user.CheckConferenceApplyCommand;
import com.calvera.conference.model.command.user.CreateConferenceReplaceOrderCommand;
import com.calvera.conference.model.dto.ConferenceJoinPeopleUnitNameDTO;
import com.calvera.conference.model.dto.ConferenceReplaceApplyUserDTO;
import com.calvera.conference.model.dto.ConferenceListWithStatusDTO;
import com.calvera.conference.model.entity.ConferenceListWithCount;
import com.calvera.conference.model.qo.ConferenceApplyRecordQO;
import com.calvera.conference.ui.vm.ItemConfMemberVM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.conference.viewmodel2.DropDownItem;
import app.core.base.util.json.JsonUtils;
import conference.pay.ConferenceHelper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Data of the conference screens: the texts of the live screens (watch time, sign-in count), the
 * certificate url, the filters and member lists of the review screens, the replacement apply order
 * and the watch timer of the live sign-in page.
 */
public class ConferenceDataLoader {

    /**
     * Filter titles that mean "no filter": the menus' own labels and "全部".
     */
    public static final List<String> NO_FILTER = Arrays.asList("全部", "单位", "专业", "职业", "参会方式");

    /**
     * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05".
     */
    public static String formatDuration(int seconds) {
        // Hours are not wrapped at 24 and %02d only pads, so 90000 gives "25:00:00" and 360000
        // gives "100:00:00"; Locale.ROOT keeps the digits ASCII on any device locale.
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * The count followed by the 次 suffix, e.g. 3 gives "3次".
     */
    public static String formatCount(int count) {
        return count + "次";
    }

    /**
     * The url of the user's credit certificate of a project ("conference").
     */
    public static void loadCertificateUrl(Observer<Object> observer, String projectId, String type) {
        // The answer's data is read as a String; unlike the other loaders, this one also
        // subscribes on the io scheduler.
        CreateCreditCertificateCommand command = new CreateCreditCertificateCommand();
        command.setProjectId(projectId);
        command.setType(type);
        PostEngine.getDataObservable("/creditCertificate/create", command, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Unit names of the conference's applicants, "全部" first.
     */
    public void loadUnits(Observer<List<DropDownItem>> observer, String conferenceId) {
        // The conference's unit names are asked for as a list rather than a page.
        ConferenceApplyRecordQO qo = new ConferenceApplyRecordQO();
        qo.setConferenceId(conferenceId);
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // query_unit_name answers a list of unit-name records, which the map turns into dropdown
        // items.
        PostEngine.getDataListObservable("/conference/apply/query_unit_name", qo, ConferenceJoinPeopleUnitNameDTO.class)
                .map(new Function<List<ConferenceJoinPeopleUnitNameDTO>, List<DropDownItem>>() {
                    @Override
                    public List<DropDownItem> apply(List<ConferenceJoinPeopleUnitNameDTO> units) {
                        // Names are gathered in the order received; toItems then drops empty ones
                        // and duplicates.
                        List<String> names = new ArrayList<>();
                        for (ConferenceJoinPeopleUnitNameDTO unit : units) {
                            names.add(unit.getUnitName());
                        }
                        return toItems(names);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Majors and, in loadJobs, professions are not scoped to the conference; both come from common
     * lists.
     */
    public void loadMajors(Observer<List<DropDownItem>> observer) {
        // An empty query with only the list result type asks for the whole list with no filter.
        BaseQO<String> qo = new BaseQO<>();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.getDataListObservable("/common/doctor_major_type/query_list", qo, DoctorMajorType.class)
                .map(new Function<List<DoctorMajorType>, List<DropDownItem>>() {
                    @Override
                    public List<DropDownItem> apply(List<DoctorMajorType> majors) {
                        List<String> names = new ArrayList<>();
                        for (DoctorMajorType major : majors) {
                            names.add(major.getName());
                        }
                        return toItems(names);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void loadJobs(Observer<List<DropDownItem>> observer) {
        BaseQO<String> qo = new BaseQO<>();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.getDataListObservable("/common/medical_worker_profession/query_list", qo, MedicalWorkerProfession.class)
                .map(new Function<List<MedicalWorkerProfession>, List<DropDownItem>>() {
                    @Override
                    public List<DropDownItem> apply(List<MedicalWorkerProfession> jobs) {
                        // Same mapping as loadMajors, on profession names.
                        List<String> names = new ArrayList<>();
                        for (MedicalWorkerProfession job : jobs) {
                            names.add(job.getName());
                        }
                        return toItems(names);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * One page of the conference's applicants in the given status, narrowed by the picked filters.
     */
    public void queryMembers(Observer<Page<ItemConfMemberVM>> observer, long pageNo, int pageSize, String conferenceId,
                             final String status, String major, String job, String unit, String mode) {
        // status is final because the anonymous Function below reads it.
        membersPage(pageNo, pageSize, conferenceId, status, major, job, unit, mode)
                .map(new Function<Pagination<ConferenceListWithStatusDTO>, Page<ItemConfMemberVM>>() {
                    @Override
                    public Page<ItemConfMemberVM> apply(Pagination<ConferenceListWithStatusDTO> records) {
                        return toPage(status, records);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * As queryMembers, with the total count of the matching applicants.
     */
    public void queryMembersWithCount(Observer<ConferenceListWithCount> observer, long pageNo, int pageSize, String conferenceId,
                                      final String status, String major, String job, String unit, String mode) {
        membersPage(pageNo, pageSize, conferenceId, status, major, job, unit, mode)
                .map(new Function<Pagination<ConferenceListWithStatusDTO>, ConferenceListWithCount>() {
                    @Override
                    public ConferenceListWithCount apply(Pagination<ConferenceListWithStatusDTO> records) {
                        // The total comes straight from the Pagination, beside the same page
                        // toPage builds for queryMembers.
                        return new ConferenceListWithCount<>(records.getTotalCount(), toPage(status, records));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Approves (or rejects, with the remark) the given applications in one request.
     */
    public void checkMembers(Observer<Boolean> observer, String[] ids, String operatorId, String remark, boolean approve) {
        // All ids go into one command, so they are approved or rejected in one request with the
        // same remark.
        CheckConferenceApplyCommand command = new CheckConferenceApplyCommand();
        command.setIds(ids);
        command.setOperatorUserId(operatorId);
        command.setRemark(remark);
        command.setApprove(approve);
        PostEngine.getNetPOSTResultObservable("/conference/apply/check", command)
                .map(new Function<JSONResultO, Boolean>() {
                    @Override
                    public Boolean apply(JSONResultO result) throws Exception {
                        // A failed result becomes a DataException with the server's message, so it
                        // reaches the Observer's onError; onNext only ever receives true.
                        if (!result.isSuccess()) {
                            throw new DataException(result.getMessage());
                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Creates the order of a replacement apply for the listed people.
     */
    public void submitApply(Observer<SingleBusinessOrderDTO> observer, String conferenceId, List<ConferenceReplaceApplyUserDTO> users) {
        // The listed people go into one command; the answer's data is parsed as a
        // SingleBusinessOrderDTO.
        CreateConferenceReplaceOrderCommand command = new CreateConferenceReplaceOrderCommand();
        command.setConferenceId(conferenceId);
        command.setUserDTOList(users);
        PostEngine.getDataObservable("/conference/replace_order/create", command, SingleBusinessOrderDTO.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The live sign-in page's watch time: the time this user has watched the conference so far.
     */
    public void startLiveTimer(Observer<Object> observer, String userId, String conferenceId, int savedSeconds) {
        // Emits savedSeconds once on the main thread and completes; the explicit <Object> type
        // lets the Integer match Observer<Object>.
        Observable.<Object>just(savedSeconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * True only for a label that is neither null, empty nor one of NO_FILTER, e.g. "专业" gives
     * false and a picked major name gives true.
     */
    public static boolean isFilter(String label) {
        return !TextUtils.isEmpty(label) && !NO_FILTER.contains(label);
    }

    public static List<DropDownItem> toItems(List<String> names) {
        // LinkedHashSet drops duplicates but keeps first-seen order, and null or empty names are
        // skipped; e.g. ["B", "", "A", "B"] gives 全部, B, A, and an empty list gives just 全部.
        Set<String> distinct = new LinkedHashSet<>();
        for (String name : names) {
            if (!TextUtils.isEmpty(name)) {
                distinct.add(name);
            }
        }
        List<DropDownItem> items = new ArrayList<>();
        // "全部" always comes first, built with both flags true; every name after it gets both flags
        // false.
        items.add(new DropDownItem(true, "全部", true));
        for (String name : distinct) {
            items.add(new DropDownItem(false, name, false));
        }
        return items;
    }

    /**
     * Shared by queryMembers and queryMembersWithCount; it returns the Observable without a
     * scheduler, so each caller adds observeOn itself.
     */
    public Observable<Pagination<ConferenceListWithStatusDTO>> membersPage(long pageNo, int pageSize, String conferenceId, String status,
                                                                      String major, String job, String unit, String mode) {
        // Status is always sent; each of the four filters is sent only when isFilter accepts it.
        ConferenceApplyRecordQO qo = new ConferenceApplyRecordQO();
        qo.setConferenceId(conferenceId);
        qo.setStatus(status);
        if (isFilter(major)) {
            qo.setMajorTypeName(major);
        }
        if (isFilter(job)) {
            qo.setProfessionName(job);
        }
        if (isFilter(unit)) {
            qo.setUnitName(unit);
        }
        if (isFilter(mode)) {
            // A mode of "直播参会" maps to "live"; any other accepted label maps to "scene".
            qo.setJoinType(TextUtils.equals(mode, "直播参会") ? "live" : "scene");
        }
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // The long page number is cast to int, so values past Integer.MAX_VALUE would wrap.
        qo.setPageNo((int) pageNo);
        qo.setPageSize(pageSize);
        // Pagination.class carries no element type, so the list is written back to JSON, parsed as
        // ConferenceListWithStatusDTO, then combined with the raw page into a typed Pagination.
        return PostEngine.getDataObservable("/conference/apply/query_with_status", qo, Pagination.class)
                .map(new Function<Pagination, Pagination<ConferenceListWithStatusDTO>>() {
                    @Override
                    public Pagination<ConferenceListWithStatusDTO> apply(Pagination page) {
                        return new Pagination<>(page, JsonUtils.parseList(JsonUtils.toJson(page.getList()), ConferenceListWithStatusDTO.class));
                    }
                });
    }

    /**
     * Turns records into member rows through ConferenceHelper for the given status.
     */
    public static Page<ItemConfMemberVM> toPage(String status, Pagination<ConferenceListWithStatusDTO> records) {
        List<ItemConfMemberVM> members = ConferenceHelper.toMemberViewModels(status, records.getList());
        // Passes the page number and the next one, e.g. 3 and 4, with the first-page flag and the
        // negated last-page flag.
        return new Page<>(members, records.getPageNo(), records.getPageNo() + 1, records.isFirstPage(), !records.isLastPage());
    }
}
