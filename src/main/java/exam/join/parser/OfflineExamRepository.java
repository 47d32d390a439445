/*
 * Builds query objects for the offline-exam backend, posts them through PostEngine to one of four
 * endpoints, and maps the parsed replies into view models delivered to a caller-supplied
 * BaseDataObserver. Every public method follows the same chain: fill a QO or command, get a POST
 * observable, map the raw result with a parser from this package, map again into the target type,
 * then hand observable and observer to StringUtils.subscribe. The methods share no fields, so they
 * can be called in any order; each call builds its own request objects. Server status strings
 * drive both the entry-manage flags and the list labels, so those two switch blocks work as a
 * pair.
 */
package exam.join.parser;

import android.text.TextUtils;

import app.core.rx.util.StringUtils;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.entity.EmAddress;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.exam.model.command.user.ApplyJoinOfflineExamCommand;
import com.calvera.exam.model.entity.OfflineEvveVanOrder;
import com.calvera.exam.model.entity.OfflineEvveVanRecord;
import com.calvera.exam.model.entity.OfflineExamJoinRecord;
import com.calvera.exam.model.qo.OfflineEvveVanOrderQO;
import com.calvera.exam.model.qo.OfflineEvveVanRecordQO;
import com.calvera.exam.model.qo.OfflineExamJoinRecordQO;
import com.calvera.exam.model.qo.OfflineExamQO;
import com.calvera.exam.vm.ActivityExamCheckAdmissionVM;
import com.calvera.exam.vm.ActivityExamEntryManageVM;
import com.calvera.exam.vm.ActivityExamViewResultVM;
import com.calvera.exam.vm.ItemExamEntryManageVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下考试 仓库
 */
public class OfflineExamRepository {

    /**
     * 查询报名管理信息
     */
    public void queryExamEntryManage(BaseDataObserver<ActivityExamEntryManageVM> observer, String userId,String offlineExamId) {
        // Loads the single registration record for one user and exam and turns its status into the
        // entry screen's flags. The filter is nested: the exam id goes on an inner OfflineExamQO
        // and the user id on the outer QO, so both filters travel in one request.
        OfflineEvveVanRecordQO qo = new OfflineEvveVanRecordQO();
        OfflineExamQO offlineExamQO =new OfflineExamQO();

        if (offlineExamId !=null){
            offlineExamQO.setId(offlineExamId);
        }
        // Asks the server to include the related exam along with the registration record it
        // returns.
        qo.setFetchOfflineExam(true);
        // A null user id is simply not set, so no user filter is sent in that case.
        if (userId!=null){
            qo.setUserId(userId);
        }
        qo.setOfflineExamQO(offlineExamQO);
        // RESULT_TYPE_UNIQUE asks for one record, which matches the single-record
        // ApplyRecordItemParser used in the first map below.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // The second map depends on the first: ApplyRecordItemParser yields an
        // OfflineEvveVanRecord, which the anonymous Function converts into
        // ActivityExamEntryManageVM before the observer sees it.
        StringUtils.subscribe(
                PostEngine.getNetPOSTResultObservable("/exam/apply/query", qo)
                        .map(new ApplyRecordItemParser())
                        .map(
                                new Function<OfflineEvveVanRecord, ActivityExamEntryManageVM>() {
                                    @Override
                                    public ActivityExamEntryManageVM apply(OfflineEvveVanRecord examRecord) throws Exception {
                                        //准备数据
                                        ActivityExamEntryManageVM examEntryManageVM = new ActivityExamEntryManageVM();
                                        // A fresh view model is returned even when no record comes
                                        // through, so the observer then receives a VM with its
                                        // default field values.
                                        if (examRecord != null) {
//                                            定义返回实例
                                            examEntryManageVM.recordId.set(examRecord.getId());
                                            // The image is used only when the record carries a
                                            // real image whose spec map has a non-empty "default"
                                            // entry. If any link in that chain is null or the
                                            // entry is empty, both headImageId and headImageUrl keep their initial
                                            // values rather than being set to null.
                                            if (examRecord.getRealImage() != null &&
                                                    examRecord.getRealImage().getSpecImageMap() != null &&
                                                    examRecord.getRealImage().getSpecImageMap().containsKey("default") &&
                                                    !TextUtils.isEmpty(examRecord.getRealImage().getSpecImageMap().get("default"))) {
                                                // headImageId takes the record's realImageId while
                                                // the URL comes from the nested image's "default"
                                                // spec, so the two are always set together, and only
                                                // when the URL check above passes.
                                                examEntryManageVM.headImageId.set(examRecord.getRealImageId());
                                                examEntryManageVM.headImageUrl.set(examRecord.getRealImage().getSpecImageMap().get("default"));
                                            }
                                            // These four profile fields are set even when the
                                            // record's values are null, unlike the guarded image
                                            // and status fields.
                                            examEntryManageVM.userName.set(examRecord.getUserName());
                                            examEntryManageVM.workUnit.set(examRecord.getWorkUnit());
                                            examEntryManageVM.mobile.set(examRecord.getMobile());
                                            examEntryManageVM.idCard.set(examRecord.getIdCard());
                                            // A string switch throws on null, hence the guard; an
                                            // unrecognised status reaches default and leaves
                                            // editable, submitted and applied at their initial
                                            // values.
                                            if (examRecord.getStatus() != null) {
                                                //判断考试状态
                                                switch (examRecord.getStatus()) {
                                                    // Every known status sets applied to true; they
                                                    // differ only in editable and submitted. For example
                                                    // "wait" gives editable true and submitted false,
                                                    // while "approved" gives both true.
                                                    case "wait":
                                                        examEntryManageVM.editable.set(true);
                                                        examEntryManageVM.submitted.set(false);
                                                        examEntryManageVM.applied.set(true);
                                                        break;
                                                    case "approved":
                                                        examEntryManageVM.editable.set(true);
                                                        examEntryManageVM.submitted.set(true);
                                                        examEntryManageVM.applied.set(true);
                                                        break;
                                                    // "disapproved" and "cancel" are the two statuses
                                                    // that turn editable off; both also leave submitted
                                                    // false.
                                                    case "disapproved":
                                                        examEntryManageVM.editable.set(false);
                                                        examEntryManageVM.submitted.set(false);
                                                        examEntryManageVM.applied.set(true);
                                                        break;
                                                    // "finish" and "quit" produce the same flags as
                                                    // "approved": editable, submitted and applied all
                                                    // true.
                                                    case "finish":
                                                        examEntryManageVM.editable.set(true);
                                                        examEntryManageVM.submitted.set(true);
                                                        examEntryManageVM.applied.set(true);
                                                        break;
                                                    case "cancel":
                                                        examEntryManageVM.editable.set(false);
                                                        examEntryManageVM.submitted.set(false);
                                                        examEntryManageVM.applied.set(true);
                                                        break;
                                                    case "quit":
                                                        examEntryManageVM.editable.set(true);
                                                        examEntryManageVM.submitted.set(true);
                                                        examEntryManageVM.applied.set(true);
                                                        break;
                                                    default:
                                                        break;
                                                }

                                            }


                                        }
                                        // The VM is returned whether or not the switch matched, so
                                        // a record with an unknown status still reaches the
                                        // observer with its profile fields filled.
                                        return examEntryManageVM;
                                    }
                                }
                        ),
                observer);
    }

    /**
     * 查询报名记录列表
     */
    public void queryExamEntryItems(BaseDataObserver<List<ItemExamEntryManageVM>> observer, String userId,String offlineExamId) {
        // Uses the same nested filter as queryExamEntryManage but asks for every matching
        // registration, each turned into a list row carrying a date and a status label.
        OfflineEvveVanRecordQO qo = new OfflineEvveVanRecordQO();
        OfflineExamQO offlineExamQO =new OfflineExamQO();

        if (offlineExamId!= null){
            offlineExamQO.setId(offlineExamId);
        }
        qo.setFetchOfflineExam(true);
        if (userId!=null){
            qo.setUserId(userId);
        }

        qo.setOfflineExamQO(offlineExamQO);
        // RESULT_TYPE_LIST pairs with ApplyRecordListParser, whose List output the mapping below
        // iterates.
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        StringUtils.subscribe(
                PostEngine.getNetPOSTResultObservable("/exam/apply/query", qo)
                        .map(new ApplyRecordListParser())
                        .map(
                                new Function<List<OfflineEvveVanRecord>, List<ItemExamEntryManageVM>>() {
                                    @Override
                                    public List<ItemExamEntryManageVM> apply(List<OfflineEvveVanRecord> examRecords) throws Exception {
                                        //准备数据
                                        List<ItemExamEntryManageVM> itemExamEntryManageVMS = new ArrayList<>();
                                        // The loop needs a non-null list. A null entry still
                                        // yields one empty ItemExamEntryManageVM, so the output
                                        // always has the same length and order as the input.
                                        for (OfflineEvveVanRecord offlineEvveVanRecord : examRecords) {
                                            // 定义返回实例
                                            ItemExamEntryManageVM itemExamEntryManageVM = new ItemExamEntryManageVM();
                                            if (offlineEvveVanRecord != null) {
                                                //设置 创建时间
                                                if (offlineEvveVanRecord.getCreateDate() != null) {
                                                    itemExamEntryManageVM.based_time.set(offlineEvveVanRecord.getCreateDate());
                                                }
                                                // 设置 审核信息
                                                if (offlineEvveVanRecord.getStatus() != null) {
                                                    // The labels here must stay in step with the status
                                                    // cases in queryExamEntryManage. The same six server
                                                    // strings are matched in both places. An unknown
                                                    // status leaves exam_title unset but the item is still added.
                                                    switch (offlineEvveVanRecord.getStatus()){
                                                        case "wait":itemExamEntryManageVM.exam_title.set("等待审核");
                                                            break;
                                                        case "approved":itemExamEntryManageVM.exam_title.set("通过报名");
                                                            break;
                                                        case "disapproved":itemExamEntryManageVM.exam_title.set("未通过报名");
                                                            break;
                                                        case "finish":itemExamEntryManageVM.exam_title.set("线上考试,已交卷");
                                                            break;
                                                        case "cancel":itemExamEntryManageVM.exam_title.set("已取消报名");
                                                            break;
                                                        case "quit":itemExamEntryManageVM.exam_title.set("弃考");
                                                            break;
                                                        default:break;
                                                    }
                                                }
                                            }
                                            // 将返回实例依次加入List
                                            itemExamEntryManageVMS.add(itemExamEntryManageVM);
                                        }
                                        // The result is a new ArrayList, so an empty input list
                                        // reaches the observer as an empty list.
                                        return itemExamEntryManageVMS;
                                    }
                                }
                        ),
                observer);
    }

    /**
     * 查询考试成绩
     */
    public void queryExamViewResult(BaseDataObserver<ActivityExamViewResultVM> observer, String userId, String offlineExamId) {
        // Reads the user's exam participation record from /exam/join/query and fills the result
        // screen; the exam id and user id filters are built the same way as in the registration
        // queries.
        OfflineExamJoinRecordQO qo = new OfflineExamJoinRecordQO();
        OfflineExamQO offlineExamQO = new OfflineExamQO();
        if (offlineExamId != null){
            offlineExamQO.setId(offlineExamId);
        }

        if (userId != null){
            qo.setUserId(userId);
        }
        qo.setOfflineExamQO(offlineExamQO);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setFetchOfflineExam(true);

        // Uses JoinRecordItemParser, while queryExamCheckAdmission posts to the same endpoint with
        // JoinRecordParser; both hand a single OfflineExamJoinRecord to the next map.
        StringUtils.subscribe(
                PostEngine.getNetPOSTResultObservable("/exam/join/query", qo)
                        .map(new JoinRecordItemParser())
                        .map(
                                new Function<OfflineExamJoinRecord, ActivityExamViewResultVM>() {
                                    @Override
                                    public ActivityExamViewResultVM apply(OfflineExamJoinRecord examJoinRecord) throws Exception {
                                        //准备数据
                                        ActivityExamViewResultVM examViewResultVM = new ActivityExamViewResultVM();
                                        if (examJoinRecord != null) { //判断，返回的对象中还有没有下一级对象都是要判断的！
                                            // 定义返回实例
                                            if (examJoinRecord.getOfflineExam() != null
                                                    && examJoinRecord.getOfflineExam().getBaseInfo() != null) {
                                                examViewResultVM.exam_name.set(examJoinRecord.getOfflineExam().getBaseInfo().getTitle());

                                                // Begin and end dates are copied only when present,
                                                // so a null date never replaces the VM's initial
                                                // time value.
                                                if (examJoinRecord.getOfflineExam().getBaseInfo().getBeginDate() != null) {
                                                    examViewResultVM.startTime.set(examJoinRecord.getOfflineExam().getBaseInfo().getBeginDate());
                                                }
                                                if (examJoinRecord.getOfflineExam().getBaseInfo().getEndDate() != null) {
                                                    examViewResultVM.finishTime.set(examJoinRecord.getOfflineExam().getBaseInfo().getEndDate());
                                                }
                                                // 拼接的地址目前未被使用
                                                StringBuffer sb = new StringBuffer();
                                                // Address parts are appended with no separator in
                                                // province, city, area, detail order; for example
                                                // names "P", "C", "A" and detail "Rd 1" give "PCARd
                                                // 1". Missing levels and empty names add nothing.
                                                if (examJoinRecord.getOfflineExam().getBaseInfo().getAddress() != null) {
                                                    EmAddress emAddress = examJoinRecord.getOfflineExam().getBaseInfo().getAddress();
                                                    if (emAddress.getProvince() != null) {
                                                        sb.append(TextUtils.isEmpty(emAddress.getProvince().getName()) ? "" : emAddress.getProvince().getName());
                                                    }
                                                    if (emAddress.getCity() != null) {
                                                        sb.append(TextUtils.isEmpty(emAddress.getCity().getName()) ? "" : emAddress.getCity().getName());
                                                    }
                                                    if (emAddress.getArea() != null) {
                                                        sb.append(TextUtils.isEmpty(emAddress.getArea().getName()) ? "" : emAddress.getArea().getName());
                                                    }
                                                    sb.append(TextUtils.isEmpty(emAddress.getDetail()) ? "" : emAddress.getDetail());
                                                }
                                                // content is filled with the same title as
                                                // exam_name, not with the joined address.
                                                examViewResultVM.content.set(examJoinRecord.getOfflineExam().getBaseInfo().getTitle());
                                            }

                                            // showResultProfile reflects whether a grade exists. grade and resultText are only
                                            // filled when it does, so a record without a grade
                                            // shows showResultProfile as false and leaves grade and resultText untouched.
                                            if (examJoinRecord.getGrade() != null) {
                                                // String.valueOf turns the grade into text, so a
                                                // grade of 85 shows as "85"; resultText then takes
                                                // the record's result string as it is.
                                                examViewResultVM.grade.set(String.valueOf(examJoinRecord.getGrade()));
                                                examViewResultVM.showResultProfile.set(true);
                                                examViewResultVM.resultText.set(examJoinRecord.getResult());
                                            } else {
                                                examViewResultVM.showResultProfile.set(false);
                                            }
                                        }
                                        // Returned even when examJoinRecord is null, in which case
                                        // showResultProfile keeps its initial value because
                                        // neither branch ran.
                                        return examViewResultVM;
                                    }
                                }
                        ),
                observer);
    }

    /**
     * 报名参加线下考试
     */
    public void applyJoinOfflineExam(BaseDataObserver<String> observer, String userId, String offlineExamId, String realImageId, String userName, String workUnit, String idCard) {
        // Sends an apply-join command instead of a query and yields only the new registration id.
        // Unlike the query methods, every argument goes to its setter without a null check, so
        // null values are passed on as they are.
        ApplyJoinOfflineExamCommand cmd = new ApplyJoinOfflineExamCommand();
        cmd.setUserId(userId);
        cmd.setOfflineExamId(offlineExamId);
        cmd.setRealImageId(realImageId);
        cmd.setUserName(userName);
        cmd.setWorkUnit(workUnit);
        cmd.setIdCard(idCard);
        // ApplyRecordParser turns the reply into an OfflineEvveVanRecord and the Function below
        // reduces it to its id, which is all the observer receives.
        StringUtils.subscribe(
                PostEngine.getNetPOSTResultObservable("/exam/apply/join", cmd)
                        .map(new ApplyRecordParser())
                        .map(
                                new Function<OfflineEvveVanRecord, String>() {
                                    @Override
                                    public String apply(OfflineEvveVanRecord evveVanRecord) throws Exception {
                                        // This record id is the kind of value queryApplyOrder
                                        // takes as offlineEvveVanRecordId when looking up the
                                        // matching order.
                                        return evveVanRecord.getId();
                                    }
                                }
                        ),
                observer);
    }

    /**
     * 查询准考证信息
     */
    public void queryExamCheckAdmission(BaseDataObserver<ActivityExamCheckAdmissionVM> observer,String userId,String offlineExamId) {
        // Builds the admission-ticket view from the same join-record query as queryExamViewResult:
        // exam details come from the nested base info, candidate details from the join record
        // itself.
        OfflineExamJoinRecordQO qo = new OfflineExamJoinRecordQO();
        OfflineExamQO offlineExamQO = new OfflineExamQO();
        if (offlineExamId!= null){
            offlineExamQO.setId(offlineExamId);
        }
        if (userId != null){
            qo.setUserId(userId);
        }
        qo.setOfflineExamQO(offlineExamQO);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setFetchOfflineExam(true);


        StringUtils.subscribe(
                PostEngine.getNetPOSTResultObservable("/exam/join/query", qo)
                        .map(new JoinRecordParser())
                        .map(
                                new Function<OfflineExamJoinRecord, ActivityExamCheckAdmissionVM>() {
                                    @Override
                                    public ActivityExamCheckAdmissionVM apply(OfflineExamJoinRecord examJoinRecord) throws Exception {
                                        //准备数据
                                        ActivityExamCheckAdmissionVM examCheckAdmissionVM = new ActivityExamCheckAdmissionVM();
                                        if (examJoinRecord != null) {
                                            //定义返回实例
                                            if (examJoinRecord.getOfflineExam() != null && examJoinRecord.getOfflineExam().getBaseInfo() != null) {
                                                examCheckAdmissionVM.examName.set(examJoinRecord.getOfflineExam().getBaseInfo().getTitle());

                                                if (examJoinRecord.getOfflineExam().getBaseInfo().getBeginDate() != null) {
                                                    examCheckAdmissionVM.examStartTime.set(examJoinRecord.getOfflineExam().getBaseInfo().getBeginDate());
                                                }

                                                if (examJoinRecord.getOfflineExam().getBaseInfo().getAddress() != null) {
                                                    // examPlace takes only the address detail, without
                                                    // the province, city and area names that the result
                                                    // screen concatenates.
                                                    examCheckAdmissionVM.examPlace.set(examJoinRecord.getOfflineExam().getBaseInfo().getAddress().getDetail());
                                                }

                                                // remark is the base info's advice text and is set
                                                // even when that text is null.
                                                examCheckAdmissionVM.remark.set(examJoinRecord.getOfflineExam().getBaseInfo().getAdvice());
                                            }

                                            // Unlike the entry-manage screen, the photo URL comes
                                            // from the join record's own spec map and no image id
                                            // is stored; the same three checks (map present,
                                            // "default" key, non-empty value) guard it.
                                            if (examJoinRecord.getSpecImageMap() != null &&
                                                    examJoinRecord.getSpecImageMap().containsKey("default") &&
                                                    !TextUtils.isEmpty(examJoinRecord.getSpecImageMap().get("default"))
                                                    ) {
                                                examCheckAdmissionVM.headImageUrl.set(examJoinRecord.getSpecImageMap().get("default"));
                                            }

                                            // The remaining candidate fields are copied
                                            // unconditionally, so null values reach the VM;
                                            // examSeat comes from the exam number and school from
                                            // the unit name.
                                            examCheckAdmissionVM.examSeat.set(examJoinRecord.getExamNumber());
                                            examCheckAdmissionVM.userName.set(examJoinRecord.getUserName());
                                            examCheckAdmissionVM.sex.set(examJoinRecord.getGender());
                                            examCheckAdmissionVM.mobile.set(examJoinRecord.getMobile());
                                            examCheckAdmissionVM.idNumber.set(examJoinRecord.getIdCard());

                                            examCheckAdmissionVM.school.set(examJoinRecord.getUnitName());

                                        }
                                        return examCheckAdmissionVM;
                                    }
                                }
                        ),
                observer);
    }

    /**
     * 查询报名订单
     */
    public void queryApplyOrder(BaseDataObserver<OfflineEvveVanOrder> observer,String offlineEvveVanRecordId) {
        // Looks up one order by the registration record id alone; this query carries no user or
        // exam filter.
        OfflineEvveVanOrderQO qo = new OfflineEvveVanOrderQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // A null id is passed to the setter unchanged, unlike the null guards in the other query
        // methods.
        qo.setOfflineEvveVanRecordId(offlineEvveVanRecordId);


        // The second map is an identity function: the order from ApplyOrderParser reaches the
        // observer unchanged, keeping the same two-step shape as the other methods.
        StringUtils.subscribe(
                PostEngine.getNetPOSTResultObservable("/exam/order/query", qo)
                        .map(new ApplyOrderParser())
                        .map(
                                new Function<OfflineEvveVanOrder, OfflineEvveVanOrder>() {
                                    @Override
                                    public OfflineEvveVanOrder apply(OfflineEvveVanOrder evveVanOrder) throws Exception {
                                        return evveVanOrder;
                                    }
                                }
                        ),
                observer);
    }

}
