/*
 * Holds the display state for one application row. setInfo keeps the ApplyInfo and turns it into a
 * title plus exam and application time ranges, published through LiveData that a row binding can
 * observe. The constructor runs setInfo, so a row built with null shows only the bare time labels
 * and no title.
 */
package com.calvera.evvevan.xuzhou.fragment.applylist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.evvevan.xuzhou.data.model.command.ApplyInfo;

import java.text.SimpleDateFormat;

public class EvveVanItemVM extends ViewModel {
    public ApplyInfo info;
    /**
     * Month-day hour:minute with no year, so a range that crosses a year boundary shows no year.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> examTimeText = new MutableLiveData<>();
    public final MutableLiveData<String> applyTimeText = new MutableLiveData<>();

    public EvveVanItemVM(ApplyInfo info) {
        setInfo(info);
    }

    /**
     * 设置数据
     *
     * @param info
     */
    public void setInfo(ApplyInfo info) {
        this.info = info;

        // postValue lets setInfo be called off the main thread; observers get these values later
        // on the main thread, not during this call.
        if (info == null) {
            examTimeText.postValue(" 考试时间:");
            title.postValue(null);
            applyTimeText.postValue(" 报名时间:");
            return;
        }

        String examTime = null;
        String title = info.getTitle();
        String applyTime = null;
        // A null date from the getters leaves only its own time text null.
        try {
            examTime = " 考试时间:" + dateFormat.format(info.getExamStart()) + " ~ " + dateFormat.format(info.getExamEnd());
        } catch (Exception e) {
        }
        try {
            applyTime = " 报名时间:" + dateFormat.format(info.getApplyStart()) + " ~ " + dateFormat.format(info.getApplyEnd());
        } catch (Exception e) {
        }

        // Each text is posted even when it is null, so an earlier range does not stay visible
        // after a failed format.
        examTimeText.postValue(examTime);
        this.title.postValue(title);
        applyTimeText.postValue(applyTime);
    }

    public ApplyInfo getInfo() {
        return info;
    }

    public interface ItemClickListener {
        /**
         * 点击列表项
         *
         * @param itemVM
         */
        void onItemClick(EvveVanItemVM itemVM);
    }
}
