package com.calvera.train.ui.vm;

import androidx.databinding.BaseObservable;

import com.calvera.train.ui.adapter.TrainNoticeAdapter;

/**
 * 通知列表
 */
public class TrainNoticeMainVm extends BaseObservable {

    /** The page the next load asks for. */
    public int pageIndex = 1;

    public final TrainNoticeAdapter adapter = new TrainNoticeAdapter();

    public interface NoticeMainHandler {
    }
}
