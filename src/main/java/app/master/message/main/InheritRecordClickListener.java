/*
 * Click handler that opens the master message list activity with the key inherit_record, using the
 * owning fragment's context.
 */
package app.master.message.main;

import android.view.View;

import com.calvera.master.mvp.message.list.MasterMessageListActivity;
import com.calvera.master.mvp.message.main.MasterMessageFragment;

/**
 * 继承记录点击监听
 * InheritRecordClickListener
 */

public class InheritRecordClickListener implements View.OnClickListener {

    /**
     * 外部容器
     * outer class
     */
    public final MasterMessageFragment fragment;

    /**
     * 构造方法
     * InheritRecordClickListener
     */
    public InheritRecordClickListener(MasterMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getContext returns null while the fragment is detached, so this relies on clicks
        // arriving only while it is attached.
        MasterMessageListActivity.start(fragment.getContext(), "inherit_record");
    }

}
