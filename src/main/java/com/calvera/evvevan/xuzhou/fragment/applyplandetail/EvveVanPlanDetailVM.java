/*
 * Holds the fields shown on the plan detail screen and mirrors the plan's flags into the
 * repository. setData splits an ApplyInfo into title, intro, amount, time ranges and adminFlag on
 * this object, and writes needPay, applyManage and examId to the repository's LiveData, which
 * isNeedPay and isApplyManage read back. detailResult is the repository's own apply-info LiveData,
 * so the fragment observes what the repository publishes. setValue is used throughout, so setData
 * must run on the main thread.
 */
package com.calvera.evvevan.xuzhou.fragment.applyplandetail;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.apply.remote.EvveVanViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.evvevan.xuzhou.data.model.command.ApplyInfo;

import java.text.SimpleDateFormat;

public class EvveVanPlanDetailVM extends BaseVM<EvveVanViewModel> {
    /**
     * 时间格式化
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * 详情结果
     */
    public MediatorLiveData<ApiResponse2<ApplyInfo>> detailResult = new MediatorLiveData<>();

    /**
     * 标题
     */
    public final MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * 考试时间
     */
    public final MutableLiveData<String> examTimeText = new MutableLiveData<>();
    /**
     * 报名时间
     */
    public final MutableLiveData<String> applyTimeText = new MutableLiveData<>();

    /**
     * 介绍
     */
    public final MutableLiveData<String> intro = new MutableLiveData<>();
    /**
     * 管理员标记
     */
    public MediatorLiveData<Boolean> adminFlag = new MediatorLiveData<>();
    /**
     * button text
     */
    public MediatorLiveData<String> buttonText = new MediatorLiveData<>();
    public MutableLiveData<Boolean> visible = new MutableLiveData<>();

    public MutableLiveData<Double> amount = new MutableLiveData<>();

    public EvveVanPlanDetailVM(AppCore core, EvveVanViewModel repository) {
        super(core, repository);

        // Replaces the field's initial empty MediatorLiveData, so an observer must attach after
        // construction to see repository results.
        detailResult = repository.getApplyInfoResult();
    }

    public boolean isApplyManage() {
        // A flag that was never set counts as false.
        return repository.applyManage.getValue() != null ? repository.applyManage.getValue() : false;
    }

    public boolean isNeedPay() {
        return repository.needPay.getValue() != null ? repository.needPay.getValue() : false;
    }

    public void updateInfo(ApplyInfo info) {
        // The repository's selection is updated first, then setData refreshes this object's fields
        // and the shared flags.
        repository.setSelectedApply(info);
        setData(info);
    }

    /**
     * 初始化考试计划数据
     *
     * @param info
     */
    public void setData(ApplyInfo info) {
        if (info == null) {
            // Null gives fixed defaults: not admin, no payment, applyManage true, examId -1 and
            // button text "我要扫描"; the text fields are cleared and amount is left as it was.
            adminFlag.setValue(false);
            repository.needPay.setValue(false);
            repository.applyManage.setValue(true);

            title.setValue(null);
            examTimeText.setValue(null);
            applyTimeText.setValue(null);
            intro.setValue(null);
            repository.examId.setValue(-1);

            buttonText.setValue("我要扫描");
            return;
        }

        String examTime = null;
        String title = null;
        String applyTime = null;
        String intro = null;
        double amount = -1;
        boolean adminFlag = false;
        boolean needPay = false;
        boolean applyManage = false;
        int examId = -1;
        // A missing date leaves only its own time text null; the other values are still read.
        try {
            title = info.getTitle();
            intro = info.getIntro();
            amount = info.getAmount();
            adminFlag = info.getAdminFlag();
            needPay = info.getNeedPay();
            applyManage = info.getApplyManage();
            examId = info.getExamId();
        } catch (Exception e) {

        }
        try {
            examTime = " 考试时间:" + dateFormat.format(info.getExamStart()) + " ~ " + dateFormat.format(info.getExamEnd());
        } catch (Exception e) {

        }
        try {
            applyTime = " 报名时间:" + dateFormat.format(info.getApplyStart()) + " ~ " + dateFormat.format(info.getApplyEnd());
        } catch (Exception e) {

        }

        this.title.setValue(title);
        this.examTimeText.setValue(examTime);
        this.applyTimeText.setValue(applyTime);
        this.intro.setValue(intro);
        // amount stays -1 when it could not be read, which marks a missing price.
        this.amount.setValue(amount);
        this.adminFlag.setValue(adminFlag);
        // needPay, applyManage and examId are stored on the repository rather than here, so
        // isNeedPay and isApplyManage reflect them immediately.
        repository.needPay.setValue(needPay);

        String logValue = ("EvveVanPlanDetailVM  setdata :" + repository.needPay.getValue());

        repository.applyManage.setValue(applyManage);
        repository.examId.setValue(examId);
    }


    public interface PlanClickListener {
        /**
         * 点击报名按钮
         *
         * @param planDetailVM
         */
        void onApplyClick(EvveVanPlanDetailVM planDetailVM);
    }

}
