/*
 * Builds a query or command object for each audit operation, posts it through PostEngine, turns
 * the reply into a typed value with a mapper from the mapper package, and passes the result to the
 * caller's BaseDataObserver through StringUtils.subscribe. The class keeps no state between calls,
 * and every method returns nothing; results arrive only through the observer. Several methods pick
 * one of two endpoints from the internal flag, while others take the URL from the caller. The
 * page, detail, remark and next-point queries add a second map step that converts server value
 * objects into view models for the screens.
 */
package app.oa.audit;

import android.text.TextUtils;

import app.oa.audit.mapper.AuditCountMapper;
import app.oa.audit.mapper.AuditDetailMapper;
import app.oa.audit.mapper.AuditPageMapper;
import app.oa.audit.mapper.ChooseFlowListMapper;
import app.oa.audit.mapper.DiscardResultMapper;
import app.oa.audit.mapper.DocumentNumberFirstMapper;
import app.oa.audit.mapper.DocumentNumberSecondMapper;
import app.oa.audit.mapper.DocumentNumberThirdMapper;
import app.oa.audit.mapper.FlowFirstListMapper;
import app.oa.audit.mapper.FlowListMapper;
import app.oa.audit.mapper.NextPointResultMapper;
import app.oa.audit.mapper.PigeonholeResultMapper;
import app.oa.audit.mapper.RejectResultMapper;
import app.oa.audit.mapper.RemarkListMapper;
import app.oa.audit.mapper.SubmitAuditingResultMapper;
import app.oa.audit.mapper.ThreeFlowListMapper;
import app.oa.audit.mapper.WriteResultMapper;

import app.core.rx.util.StringUtils;
import lesson.util.PublicLessonUtils;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.entity.AttachFile;
import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.model.Page;
import com.calvera.oa.hainan.data.model.AuditCommand;
import com.calvera.oa.hainan.data.model.AuditQO;
import com.calvera.oa.hainan.data.model.AuditVO;
import com.calvera.oa.hainan.data.model.FlowQO;
import com.calvera.oa.hainan.data.model.NodeProcessQO;
import com.calvera.oa.hainan.data.model.RemarkVO;
import com.calvera.oa.hainan.data.model.SimpleVO;
import com.calvera.oa.hainan.vm.OAPostDocDetailVm;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;
import com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm;
import com.calvera.oa.hainan.vm.OAPostDocItemVm;
import com.calvera.oa.hainan.vm.OAPostDocVm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 审核 相关请求
 */

public class AuditService {

    /**
     * @param internal       true 为内部发文
     * @param callbackHolder 回调
     */
    public void countAudits(BaseDataObserver<Integer> callbackHolder, boolean internal) {
        // canExecute is always true here, unlike queryAuditPage where the caller chooses it;
        // AuditCountMapper turns the reply into the Integer delivered to the observer.
        AuditQO auditQO = new AuditQO();
        auditQO.setResultType(0);
        auditQO.setCanExecute(true);

        // internal picks the audit endpoint, otherwise the InComing endpoint; queryAuditPage and
        // queryAuditDetail use the same pair, so a caller has to pass the same flag to count, list
        // and detail for one kind of document.
        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable(internal ? "/oa/audit/query" : "/oa/InComing/query", auditQO)
            .map(new AuditCountMapper()), callbackHolder);
    }

    /**
     * 查询选人时，节点内的二级菜单
     */
    public void queryChooseFlows(BaseDataObserver<List<SimpleVO>> callbackHolder, final String chooseFlowId, String url) {
        // Only chooseFlowId is set and the endpoint comes from the caller, so one request shape
        // serves whichever second-level menu the given URL names.
        final AuditQO auditQO = new AuditQO();
        auditQO.setChooseFlowId(chooseFlowId);

        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable(url, auditQO).map(new ChooseFlowListMapper()), callbackHolder);
    }

    /**
     * 按 flowId 查询菜单
     */
    public void queryFlows(BaseDataObserver<List<SimpleVO>> callbackHolder, final String flowId, String url) {
        // Same pattern as queryChooseFlows, but with a FlowQO keyed by flowId and mapped by
        // FlowListMapper.
        final FlowQO flowQO = new FlowQO();
        flowQO.setFlowId(flowId);

        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable(url, flowQO).map(new FlowListMapper()), callbackHolder);
    }

    /**
     * 查询一级菜单
     */
    public void queryFirstFlows(BaseDataObserver<List<SimpleVO>> callbackHolder, final String currentFlowId) {
        // Keyed by currentFlowId and always sent to the fixed first-level endpoint, unlike the
        // caller-supplied URL of queryFlows.
        final AuditQO auditQO = new AuditQO();
        auditQO.setCurrentFlowId(currentFlowId);

        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable("/oa/flow/getFirst", auditQO).map(new FlowFirstListMapper()), callbackHolder);
    }

    /**
     * 选人界面  分类选人  第三级
     */
    public void queryThreeFlows(BaseDataObserver<List<SimpleVO>> callbackHolder, final String chooseFlowId) {
        // Uses chooseFlowId like queryChooseFlows, but the third-level endpoint is fixed.
        final AuditQO auditQO = new AuditQO();
        auditQO.setChooseFlowId(chooseFlowId);

        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable("/oa/flow/getThree", auditQO).map(new ThreeFlowListMapper()), callbackHolder);
    }

    /**
     * 查询文号第一级
     */
    public void queryDocumentNumberFirst(BaseDataObserver<List<SimpleVO>> callbackHolder, final String auditId) {
        // The three document-number queries form a chain: the first level is looked up by auditId,
        // the second by the oneId picked from it, and the third needs both oneId and twoId, so a
        // caller needs selections from the earlier levels before asking for a deeper one.
        final NodeProcessQO nodeProcessQO = new NodeProcessQO();
        nodeProcessQO.setAuditId(auditId);

        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable("/oa/document_number/get_one", nodeProcessQO).map(new DocumentNumberFirstMapper()), callbackHolder);
    }

    /**
     * 查询文号第二级
     */
    public void queryDocumentNumberSecond(BaseDataObserver<List<SimpleVO>> callbackHolder, final String oneId) {
        final NodeProcessQO nodeProcessQO = new NodeProcessQO();
        nodeProcessQO.setOneId(oneId);

        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable("/oa/document_number/get_two", nodeProcessQO).map(new DocumentNumberSecondMapper()), callbackHolder);
    }

    /**
     * 查询文号第三级
     */
    public void queryDocumentNumberThird(BaseDataObserver<List<SimpleVO>> callbackHolder, final String oneId, final String twoId) {
        final NodeProcessQO nodeProcessQO = new NodeProcessQO();
        nodeProcessQO.setOneId(oneId);
        nodeProcessQO.setTwoId(twoId);

        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable("/oa/document_number/get_three", nodeProcessQO).map(new DocumentNumberThirdMapper()), callbackHolder);
    }

    /**
     * 发布结果
     */
    public void writeResult(BaseDataObserver<Boolean> callbackHolder, final String auditId, final String writeResult) {
        // There is no internal flag here, so the result is always posted to the InComing endpoint,
        // unlike pigeonholeAudit and submitAuditing.
        AuditCommand auditCommand = new AuditCommand(auditId);
        auditCommand.setWriteResult(writeResult);
        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable("/oa/InComing/writeResult", auditCommand).map(new WriteResultMapper()), callbackHolder);
    }

    /**
     * @param canExecute true 为待审核公文
     * @param internal   true 为内部发文
     */
    public void queryAuditPage(BaseDataObserver<Page<OAPostDocItemVm>> callbackHolder, String title, Date startDate, Date endDate, long pageNo, long pageSize, boolean canExecute, boolean internal) {

        AuditQO auditQO = new AuditQO();
        // title must not be null, because it is trimmed before the check. A blank title such as "
        // " adds no filter, while a non-blank one is sent untrimmed, so " abc " goes out as " abc
        // ".
        if (!TextUtils.isEmpty(title.trim())) {
            auditQO.setTitle(title);
        }

        // The date range is applied only when both ends are given; a start date without an end
        // date is ignored rather than half applied.
        if (startDate != null && endDate != null) {
            auditQO.setGtCreateDate(startDate);
            auditQO.setLtCreateDate(endDate);
        }

        auditQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // The long page values are narrowed by a plain cast, so a value above Integer.MAX_VALUE
        // wraps instead of raising an error.
        auditQO.setPageNo((int) pageNo);
        auditQO.setPageSize((int) pageSize);
        auditQO.setCanExecute(canExecute);

        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable(internal ? "/oa/audit/query" : "/oa/InComing/query", auditQO)
            .map(new AuditPageMapper()).map(new Function() {
                @Override
                public Object apply(Object o) throws Exception {
                    // The raw Function receives whatever AuditPageMapper produced and casts it to
                    // Page<AuditVO>; any other mapper output would fail here with a
                    // ClassCastException.
                    Page<AuditVO> auditVOPage = (Page<AuditVO>) o;

                    AuditVoItemMapper mapper = new AuditVoItemMapper();
                    // index, next, first and hasMore are copied unchanged, so the view page
                    // paginates exactly like the server page; only the list is rebuilt.
                    Page<OAPostDocItemVm> oaPostDocItemVmPage = new Page<>(auditVOPage.getIndex(), auditVOPage.getNext(), auditVOPage.isFirst(), auditVOPage.isHasMore());

                    List<OAPostDocItemVm> mapList = new ArrayList<>();
                    // Each item goes through AuditVoItemMapper in order, one view model per
                    // AuditVO, so the list size and order match the server page.
                    for (AuditVO auditVO : auditVOPage.getList()) {
                        mapList.add((OAPostDocItemVm) mapper.apply(auditVO));
                    }
                    oaPostDocItemVmPage.setList(mapList);
                    return oaPostDocItemVmPage;
                }
            }), callbackHolder);

    }

    /**
     * 查询公文详情
     */
    public void queryAuditDetail(BaseDataObserver<OAPostDocDetailVm> callbackHolderWrapper, String auditId, final boolean canExecute, boolean internal) {
        final AuditQO auditQO = new AuditQO();
        auditQO.setId(auditId);
        auditQO.setCanExecute(canExecute);
        // RESULT_TYPE_UNIQUE asks for a single record, selected by the id set above, which
        // AuditDetailMapper returns as one AuditVO.
        auditQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);

        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable(internal ? "/oa/audit/query" : "/oa/InComing/query", auditQO)
            .map(new AuditDetailMapper())
            .map(new Function() {
                @Override
                public Object apply(Object o) throws Exception {
                    // Fields of OAPostDocDetailVm not assigned below keep whatever defaults that
                    // class gives them; when getFlow() is null, this applies to flowId and every
                    // permission flag.
                    AuditVO auditVoInternal = (AuditVO) o;
                    OAPostDocDetailVm oaPostDocDetailVm = new OAPostDocDetailVm();
                    oaPostDocDetailVm.auditId = auditVoInternal.getId();
                    oaPostDocDetailVm.countersign = auditVoInternal.getCountersign();
                    oaPostDocDetailVm.lastAudit = auditVoInternal.getLastAudit();

                    if (auditVoInternal.getAuditStatus() != null) {
                        // canSubmit mirrors the status's reject value and stays at its default
                        // when there is no status.
                        oaPostDocDetailVm.canSubmit = auditVoInternal.getAuditStatus().getReject();
                    }
                    if (auditVoInternal.getFlow() != null) {
                        oaPostDocDetailVm.flowId = auditVoInternal.getFlow().getId();
                    }

                    if (auditVoInternal.getAuditBaseInfo() != null) {
                        oaPostDocDetailVm.docTitle.set(auditVoInternal.getAuditBaseInfo().getTitle());
                        oaPostDocDetailVm.baseInfo = auditVoInternal.getAuditBaseInfo();
                    }

                    // Media and attachment lists are converted the same way into OAPostDocVm
                    // entries holding id, title and url; a null list becomes an empty one, so
                    // documents and attachments are never null after this mapping.
                    List<Media> medias = auditVoInternal.getMedias();
                    List<OAPostDocVm> docVms = new ArrayList<>();
                    if (medias != null) {
                        for (Media media : medias) {
                            OAPostDocVm vm = new OAPostDocVm();
                            vm.docId = media.getId();
                            vm.name.set(media.getTitle());
                            vm.url = media.getUrl();
                            docVms.add(vm);
                        }
                    }
                    oaPostDocDetailVm.documents = docVms;

                    List<AttachFile> attachFileList = auditVoInternal.getAttachFileList();
                    List<OAPostDocVm> attachVms = new ArrayList<>();
                    if (attachFileList != null) {
                        for (AttachFile attachFile : attachFileList) {
                            OAPostDocVm vm = new OAPostDocVm();
                            vm.docId = attachFile.getId();
                            vm.name.set(attachFile.getTitle());
                            vm.url = attachFile.getUrl();
                            attachVms.add(vm);
                        }
                    }
                    oaPostDocDetailVm.attachments = attachVms;

                    // Each permission of the flow is copied to an observable field, but the names
                    // differ, e.g. showFlow takes getCanReject and issue takes getCanPigeonhole,
                    // so check this table before renaming either side.
                    if (auditVoInternal.getFlow() != null) {
                        oaPostDocDetailVm.canCountersign = auditVoInternal.getFlow().getCanCountersign();
                        oaPostDocDetailVm.chooseNext.set(auditVoInternal.getFlow().getCanChooseNext());
                        oaPostDocDetailVm.showOpinion.set(auditVoInternal.getFlow().getCanRemark());
                        oaPostDocDetailVm.changeOpinion.set(auditVoInternal.getFlow().getCanAuditing());
                        oaPostDocDetailVm.showFlow.set(auditVoInternal.getFlow().getCanReject());
                        oaPostDocDetailVm.receiveDoc.set(auditVoInternal.getFlow().getCanGetDocument());
                        oaPostDocDetailVm.issue.set(auditVoInternal.getFlow().getCanPigeonhole());
                        oaPostDocDetailVm.isRead.set(auditVoInternal.getFlow().getCanReader());
                        oaPostDocDetailVm.selectPerson.set(auditVoInternal.getFlow().getCanCooperation());
                        oaPostDocDetailVm.isMain.set(auditVoInternal.getFlow().isCanChooseNextWithCooperation());
                        oaPostDocDetailVm.isSign.set(auditVoInternal.getFlow().getCanWriteResult());
                        // editFile is derived from two permissions: canWriteResult false with
                        // canPigeonhole true still gives true, and only both false gives false.
                        oaPostDocDetailVm.editFile.set(auditVoInternal.getFlow().getCanWriteResult() || auditVoInternal.getFlow().getCanPigeonhole());
                    }

                    // History arrives grouped by type key; each of the three known keys fills its
                    // own record list, and a missing key leaves that list at its default instead
                    // of overwriting it with null.
                    if (auditVoInternal.getHistoryGroupByType() != null) {
                        if (auditVoInternal.getHistoryGroupByType().get("type_leaders") != null) {
                            oaPostDocDetailVm.historyRecords = auditVoInternal.getHistoryGroupByType().get("type_leaders");
                        }
                        if (auditVoInternal.getHistoryGroupByType().get("type_countersign") != null) {
                            oaPostDocDetailVm.processRecords = auditVoInternal.getHistoryGroupByType().get("type_countersign");
                        }
                        if (auditVoInternal.getHistoryGroupByType().get("type_feedback") != null) {
                            oaPostDocDetailVm.opinionRecords = auditVoInternal.getHistoryGroupByType().get("type_feedback");
                        }
                    }

                    return oaPostDocDetailVm;
                }
            }), callbackHolderWrapper);

    }

    /**
     * 查询意见列表
     *
     * @param unitId 单位id
     * @param internal true 为内部发文
     */
    public void queryRemarks(BaseDataObserver<List<OAPostDocItemOpinionVm>> callbackHolder, String unitId, boolean internal) {
        final AuditQO qo = new AuditQO();
        qo.setUnitId(unitId);
        // internal sends type "out", otherwise "in"; the endpoint stays the same either way,
        // unlike the other methods that take the internal flag.
        qo.setType(internal ? "out" : "in");
        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable("/oa/audit/getRemark", qo).map(new RemarkListMapper()).map(new Function() {
            @Override
            public Object apply(Object obj) throws Exception {
                // Each remark becomes an opinion view model with only its idea text set, keeping
                // the server order.
                List<RemarkVO> remarkVOList = (List<RemarkVO>) obj;
                List<OAPostDocItemOpinionVm> vmList = new ArrayList<>();
                for (RemarkVO remarkVO : remarkVOList) {
                    OAPostDocItemOpinionVm vm = new OAPostDocItemOpinionVm();
                    vm.idea.set(remarkVO.getRemark());
                    vmList.add(vm);
                }
                return vmList;
            }
        }), callbackHolder);
    }

    /**
     * 审核请求接口
     *
     * @param agree          true 为同意
     * @param isAddBack      true 为采用
     * @param countersign    为会签人员id 以 ‘,’隔开
     * @param internal       true 为内部发文
     */
    public void submitAuditing(final BaseDataObserver<Boolean> callbackHolder, String auditId, boolean agree, boolean isAddBack, String nextFlowPerson, String nextFlowId, String remark,
                               String countersign, String documentNumber, String docYear, String number, boolean internal,
                               String pigeonholeIds, String cooperationIds, String writeResult) {
        // The constructor carries id, agree and isAddBack; the other values are set as given, and
        // documentNumber is stored through setDocumentName.
        AuditCommand command = new AuditCommand(auditId, agree, isAddBack);
        command.setNextFlowPersonId(nextFlowPerson);
        command.setNextFlowId(nextFlowId);
        command.setRemark(remark);
        command.setCountersignPersonIds(countersign);
        command.setDocumentName(documentNumber);
        command.setYear(docYear);
        command.setNumber(number);
        command.setPigeonholePersonIds(pigeonholeIds);
        command.setCooperationIds(cooperationIds);
        command.setWriteResult(writeResult);

        // internal picks the audit or the InComing auditing endpoint, and
        // SubmitAuditingResultMapper reduces the reply to the Boolean.
        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable(internal ? "/oa/audit/auditing" : "/oa/InComing/auditing", command).map(new SubmitAuditingResultMapper()),
            callbackHolder);
    }

    /**
     * 查询下一环节
     *
     * @param flowId   请求的flowId
     */
    public void queryNextPoints(final BaseDataObserver<List<OAPostDocItemNextPointVm>> callbackHolder, String url, String flowId, final String deptName) {

        // The one flowId is sent both as chooseFlowId and as flowId, so whichever field the
        // endpoint at url reads gets the same value.
        FlowQO flowQO = new FlowQO();
        flowQO.setChooseFlowId(flowId);
        flowQO.setFlowId(flowId);
        flowQO.setDeptName(deptName);
        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable(url, flowQO).map(new NextPointResultMapper()).map(new Function() {
            @Override
            public Object apply(Object obj) throws Exception {
                // Conversion to next-point view models is handed to
                // PublicLessonUtils.toNextPointVms, working on the raw list from
                // NextPointResultMapper.
                List flowVOList = (List) obj;
                return PublicLessonUtils.toNextPointVms(flowVOList);
            }
        }), callbackHolder);
    }

    /**
     * 驳回公文
     */
    public void rejectAudit(BaseDataObserver<Boolean> callbackHolder, String auditId, String remark) {
        // auditId goes in through the constructor and again through setId; rejection always
        // targets the audit endpoint, with no internal flag.
        AuditCommand auditCommand = new AuditCommand(auditId);
        auditCommand.setId(auditId);
        auditCommand.setRemark(remark);
        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable("/oa/audit/rejectAudit", auditCommand).map(new RejectResultMapper()), callbackHolder);
    }


    /**
     * 作废公文
     */
    public void discardAudit(BaseDataObserver<Boolean> callbackHolder, String auditId) {
        // Only the audit id is sent; like rejection, discarding has no InComing variant here.
        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable("/oa/audit/discard", new AuditCommand(auditId)).map(new DiscardResultMapper()), callbackHolder);
    }


    /**
     * 归档公文
     */
    public void pigeonholeAudit(BaseDataObserver<Boolean> callbackHolder, String auditId, boolean internal, String writeResult) {
        AuditCommand auditCommand = new AuditCommand(auditId);
        auditCommand.setWriteResult(writeResult);
        // writeResult travels with the archive request, and internal picks the endpoint in the
        // same way as submitAuditing.
        StringUtils.subscribe(PostEngine.getNetPOSTResultObservable(internal ? "/oa/audit/pigeonhole" : "/oa/InComing/pigeonhole", auditCommand).map(new PigeonholeResultMapper()), callbackHolder);
    }

}
