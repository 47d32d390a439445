/*
 * Holds the state of one election's detail page as LiveData and passes requests to a VoteViewModel
 * repository. refresh() asks the repository to load the election into voteInfo. bindVoteInfo
 * copies a given VoteOperationInfo into the page fields, stores the election and meeting times on
 * the repository, and sets groupStatus when every candidate shares the same vote. submitVote()
 * sends that groupStatus, so it relies on an earlier bind having set it. The countdown getters
 * read times stored by bindVoteInfo, where -1 means not set. loadInnerCandidates() hands a list of
 * queries to the repository with innerQueryResult as its target.
 */
package com.calvera.vote.hainan.fragment.electiondetail;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.time.ServerClock;
import app.vote.api.VoteViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.vote.hainan.model.entity.VoteOperationCandidateInfo;
import com.calvera.vote.hainan.model.entity.VoteOperationInfo;
import com.calvera.vote.hainan.model.entity.VoteOperationUnitInfo;
import com.calvera.vote.hainan.model.qo.VoteOperationInnerQO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 每一条换届选举 view model
 */

public class VoteDetaisListVM extends BaseVM<VoteViewModel> {


    /**
     * 列表事件
     */
    public interface ListActionListener {

        /**
         * 提交
         */
        void onSubmitClick(VoteDetaisListVM viewModel);

        /**
         * 全部赞成
         */
        void onApproveClick(VoteDetaisListVM viewModel);


        /**
         * 全部反对
         */
        void onDisapproveClick(VoteDetaisListVM viewModel);

        /**
         * 全部弃权
         */
        void onAbstainClick(VoteDetaisListVM viewModel);
    }


    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");

    /**
     * Field initializers, though written below, run after the super call and before this body, so
     * enabled and loadingMore already exist here. Setting them gives observers true and false
     * before any data is bound, while the other fields stay null until bindVoteInfo runs.
     */
    public VoteDetaisListVM(AppCore appCore, VoteViewModel repository) {
        super(appCore, repository);
        enabled.setValue(true);
        loadingMore.setValue(false);
    }

    /**
     * 详情页面总体请求结果
     */
    public MutableLiveData<ApiResponse2<VoteOperationInfo>> voteInfo = new MutableLiveData<>();

    /**
     * 提交结果
     */
    public MutableLiveData<ApiResponse2<Object>> submitResult = new MutableLiveData<>();


    /**
     * 会内登陆后，返回的获取已选人数
     */
    public MutableLiveData<ApiResponse2<Object>> innerQueryResult = new MutableLiveData<>();

    /**
     * 取消结果
     */
    public MutableLiveData<ApiResponse2<Object>> cancelResult = new MutableLiveData<>();

    /**
     * 是否可以投票
     */
    public MutableLiveData<Boolean> canVote = new MutableLiveData<>();

    /**
     * true 显示已选人数，false 显示投票结果
     */
    public MutableLiveData<Boolean> showNumberOfVotes = new MutableLiveData<>();

    /**
     * 控制 toolbar 和 footer 按钮是否可以点击
     */
    public MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    /***
     * 需选举人数
     */
    public MutableLiveData<Integer> maxVoteCount = new MutableLiveData<>();

    /**
     * 是否存在监票人名额
     */
    public MutableLiveData<Boolean> hasOversee = new MutableLiveData<>();

    /**
     * 是否可以担任监票人
     */
    public MutableLiveData<Boolean> canOversee = new MutableLiveData<>();

    /**
     * 职位名称
     */
    public MutableLiveData<String> positionName = new MutableLiveData<>();

    /**
     * 是否是推荐人
     */
    public MutableLiveData<Boolean> supervisor = new MutableLiveData<>();

    /**
     * summary 摘要
     */
    public MutableLiveData<String> summary = new MutableLiveData<>();

    /**
     * 弹框
     */
    public MutableLiveData<Boolean> dialogVisible = new MutableLiveData<>();

    /**
     * 页面 load more
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * 搜索的关键字
     */
    public MutableLiveData<String> keyword = new MutableLiveData<>();

    /**
     * search
     */
    public MutableLiveData<String> searchText = new MutableLiveData<>();

    /**
     * 推荐人的备注
     */
    public MutableLiveData<String> remark = new MutableLiveData<>();

    public MutableLiveData<String> tip = new MutableLiveData<>();


    public MutableLiveData<Integer> pageIndex = new MutableLiveData<>();

    /**
     * 换届选举是否正在进行中
     */
    public MutableLiveData<Boolean> electing = new MutableLiveData<>();


    /**
     * 换届选举的状态
     */
    public MutableLiveData<Integer> voteState = new MutableLiveData<>();

    /**
     * 显示加载弹窗的开关，true 显示，false隐藏
     */
    public MutableLiveData<Boolean> showLoadDialog = new MutableLiveData<>();

    /**
     * 当前整体投票状态：
     * 1. status_approve      赞成
     * 2. status_disapprove   反对
     * 3. status_abstaine 弃权
     */
    public MutableLiveData<VoteDetailItemVM.VoteStatus> groupStatus = new MutableLiveData<>();

    /**
     * 是否允许全票通过
     */
    public MutableLiveData<Boolean> canSelectAllApprove = new MutableLiveData<>();


    /**
     * 选举单位列表
     */
    public MutableLiveData<List<VoteOperationUnitInfo>> electedUnits = new MutableLiveData<>();


    /**
     * 投票规则，显示在摘要下方
     */
    public MutableLiveData<String> voteRule = new MutableLiveData<>();

    /**
     * 换届选举名称
     */
    public MutableLiveData<String> title = new MutableLiveData<>();


    /**
     * 上啦加载更多
     */
    public MutableLiveData<Boolean> loadingMore = new MutableLiveData<>();

    /**
     * 提交按钮的文字、是否可点
     */
    public MutableLiveData<String> submitText = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();

    /**
     * 倒计时：时、分、秒，标题与颜色
     */
    public MutableLiveData<String> hour = new MutableLiveData<>();
    public MutableLiveData<String> minute = new MutableLiveData<>();
    public MutableLiveData<String> second = new MutableLiveData<>();
    public MutableLiveData<String> countDownTitle = new MutableLiveData<>();
    public MutableLiveData<Integer> countDownColor = new MutableLiveData<>();

    /**
     * 页面重新可见时是否需要刷新
     */
    public MutableLiveData<Boolean> needRefresh = new MutableLiveData<>();

    /**
     * 提交会内人员查询，列表为空时不请求
     *
     * @param list 所有更新过的当前页的人员
     */

    public void loadInnerCandidates(List<VoteOperationInnerQO> list) {
        // size() is called directly, so a null list throws. An empty list sends no request and
        // leaves innerQueryResult unchanged.
        if (list.size() > 0) {
            repository.voteAll(list, innerQueryResult);
        }
    }

    /**
     * 点击提交按钮，给服务器提交当前整体投票状态
     */
    public void submitVote() {
        // Clears the loading flag that bindVoteInfo switched on, before the vote is handed to the
        // repository.
        loading.setValue(false);
        // Sends the enum constant's name as the status, e.g. "status_approve". groupStatus must
        // already be set, which bindVoteInfo does when all candidates agree.
        repository.batchVote(submitResult, groupStatus.getValue().toString());
    }

    /**
     * 获取距离开始时间的时间差，未设置时返回 -1
     */
    public long getStartCountdown() {
        // -1 is the sentinel bindVoteInfo stores when a time is missing. It is checked before
        // subtracting the server clock, so an unset time is reported as -1 rather than as a large
        // negative difference.
        if (repository.getEndTime() == -1) {
            return -1;
        }
        return repository.getEndTime() - ServerClock.getServerTime();
    }

    /**
     * 获取距离选举结束时间的时间差，未设置时返回 -1
     */
    public long getEndCountdown() {
        if (repository.getStartTime() == -1) {
            return -1;
        }
        return repository.getStartTime() - ServerClock.getServerTime();
    }


    /**
     * 数据刷新，客户端刷新时，调用此方法
     */
    public void refresh() {
        loadingMore.setValue(false);
        // The repository receives voteInfo as its target, so the response is published through
        // that LiveData rather than returned here.
        repository.loadElectedPerson(voteInfo);
    }


    /**
     * 显示当前选择的信息，根据传递过来的 信息
     */
    public void bindVoteInfo(VoteOperationInfo operationInfo) {

        // Every read from operationInfo sits in its own try block, so a null operationInfo or a
        // null nested object leaves each field at its fallback: false for flags, -1 for numbers
        // and times, and null for text.
        try {
            canVote.setValue(operationInfo.isCanVote());
        } catch (Exception e) {
            canVote.setValue(false);
        }

        try {
            showNumberOfVotes.setValue(operationInfo.isShowNumberOfVotes());
        } catch (Exception e) {
            showNumberOfVotes.setValue(false);
        }

        try {
            hasOversee.setValue(operationInfo.isHasOversee());
        } catch (Exception e) {
            hasOversee.setValue(false);
        }

        try {
            canOversee.setValue(operationInfo.isCanOversee());
        } catch (Exception e) {
            canOversee.setValue(false);
        }

        try {
            // -1 marks an unknown required count, kept apart from a real count of zero.
            maxVoteCount.setValue(operationInfo.getElectedCount());//需选举人数
        } catch (Exception e) {
            maxVoteCount.setValue(-1);
        }

        try {
            positionName.setValue(operationInfo.getPositionName());//职位名称
        } catch (Exception e) {
            positionName.setValue(null);
        }

        try {
            // The getTime() value is stored on the repository as a long. A null time throws and
            // stores -1, the sentinel that the countdown getters check.
            repository.setStartTime(operationInfo.getElectStartTime().getTime());
        } catch (Exception e) {
            repository.setStartTime(-1);
        }

        try {
            repository.setEndTime(operationInfo.getElectEndTime().getTime());
        } catch (Exception e) {
            repository.setEndTime(-1);
        }

        try {
            repository.setLastTime(operationInfo.getMeetingStartTime().getTime());
        } catch (Exception e) {
            repository.setLastTime(-1);
        }

        try {
            repository.setCurrentTime(operationInfo.getMeetingEndTime().getTime());
        } catch (Exception e) {
            repository.setCurrentTime(-1);
        }

        try {
            supervisor.setValue(operationInfo.isSupervisor());//是否是推荐人
        } catch (Exception e) {
            supervisor.setValue(false);
        }


        try {
            voteState.setValue(operationInfo.getVoteStatus());//换届选举的状态
        } catch (Exception e) {
            voteState.setValue(-1);
        }

        //加载等待
        loading.setValue(true);

        //表示必须出现已选人数
        electing.setValue(true);

        //显示已选人数
        if (showNumberOfVotes.getValue() != null && !showNumberOfVotes.getValue() && getStartCountdown() > 0 && electing.getValue() != null && electing.getValue()) {
            // Buttons are disabled only when the page shows results instead of selected counts,
            // getStartCountdown() is still positive, and electing is true, which it always is here
            // because it was just set. For example, showNumberOfVotes false with 120000 ms left
            // disables them, while an unset time gives -1 and enables them.
            enabled.setValue(false);
        } else {
            enabled.setValue(true);
        }

        try {
            showLoadDialog.setValue(operationInfo.isShowLoadDialog());
        } catch (Exception e) {
            showLoadDialog.setValue(false);
        }

        /* 隐藏或者显示加载弹窗的逻辑 */
        String tipStr = null;
        // tipStr stays null when the getter throws, and showLoadDialog treats a missing message as
        // the hide case.
        try {
            tipStr = operationInfo.getLoadDialogMsg();
        } catch (Exception e) {

        }
        showLoadDialog(tipStr);

        try {
            canSelectAllApprove.setValue(operationInfo.isCanSelectAllApprove());//是否允许全票通过
        } catch (Exception e) {
            canSelectAllApprove.setValue(false);
        }

        //已选人员
        int chuyi = 0;
        int fandui = 0;
        int qiquan = 0;
        int size = 0;
        // Each candidate is counted under its first true flag, in the order approve, disapprove,
        // abstain; a candidate with no flag counts nowhere, which rules out a unanimous result.
        // size is set before the loop, so a null element throwing midway leaves counts that fall
        // short of size.
        try {
            size = operationInfo.getElectedPersonDTOS().size();
            for (VoteOperationCandidateInfo info : operationInfo.getElectedPersonDTOS()) {
                if (info.isApproved()) {
                    chuyi += 1;
                } else if (info.isDisapproved()) {
                    fandui += 1;
                } else if (info.isAbstain()) {
                    qiquan += 1;
                }
            }

        } catch (Exception e) {
        }

        //全票通过的时候
        if (chuyi == size) {
            // An empty or missing candidate list gives size 0, which equals the zero approval
            // count, so groupStatus becomes status_approve. With three candidates voting approve,
            // approve, disapprove, no count reaches 3 and groupStatus keeps whatever value it held
            // before.
            groupStatus.setValue(VoteDetailItemVM.VoteStatus.status_approve);
        } else if (fandui == size) {
            groupStatus.setValue(VoteDetailItemVM.VoteStatus.status_disapprove);
        } else if (qiquan == size) {
            groupStatus.setValue(VoteDetailItemVM.VoteStatus.status_abstaine);
        }

        // A fresh list is built on every bind and published even when the units are missing, so
        // observers get an empty list rather than null.
        List<VoteOperationUnitInfo> result = new ArrayList<>();
        try {
            result.addAll(operationInfo.getElectedUnitDTOS());
        } catch (Exception e) {
        }
        electedUnits.setValue(result);


        // voteRule and title fall back to null on failure, like the other text fields.
        try {
            voteRule.setValue(operationInfo.getVoteRuleStr());
        } catch (Exception e) {
            voteRule.setValue(null);
        }

        try {
            title.setValue(operationInfo.getTitle());

        } catch (Exception e) {
            title.setValue(null);
        }

    }

    /**
     * 显示加载框
     *
     * @param message 有：显示，没有：隐藏
     */
    public void showLoadDialog(String message) {
        // Holds no state of its own and only forwards the message, null included, to the
        // repository's setSignImageId.
        repository.setSignImageId(message);
    }
}
