/*
 * Binds notice view models to list rows, using one layout for every view type. The listener given
 * to setListener is attached as the handler on each row's binding. It only reaches rows bound
 * after it is set.
 */
package com.calvera.train.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.train.R;
import com.calvera.train.databinding.TrainItemNoticeBinding;
import com.calvera.train.ui.vm.TrainNoticeVm;

/**
 * 通知的列表适配器
 */
public class TrainNoticeAdapter extends BaseBindAdapter<TrainNoticeVm> {

    /**
     * 事件监听器
     */
    public TrainNoticeVm.NoticeListener listener;

    /**
     * 设置事件监听器
     */
    public TrainNoticeAdapter setListener(TrainNoticeVm.NoticeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.train_item_notice;
    }

    @Override
    public void bind(BaseBindViewHolder holder, TrainNoticeVm item) {
        ViewDataBinding binding = holder.getBinding();
        // The instanceof check skips rows whose binding is not the notice item binding, instead of
        // failing on the cast.
        if (binding instanceof TrainItemNoticeBinding) {
            TrainItemNoticeBinding itemBinding = (TrainItemNoticeBinding) binding;
            itemBinding.setVm(item);
            itemBinding.setHandler(listener);
        }
    }
}
