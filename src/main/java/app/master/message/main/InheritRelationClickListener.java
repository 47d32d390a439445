/*
 * Click handler that starts the master message list activity with the key inherit_relation, taking
 * its context from the owning fragment.
 */
package app.master.message.main;

import android.view.View;

import com.calvera.master.mvp.message.list.MasterMessageListActivity;
import com.calvera.master.mvp.message.main.MasterMessageFragment;

/**
 * 继承关系点击监听
 * InheritRelationClickListener
 */

public class InheritRelationClickListener implements View.OnClickListener {

    /**
     * 外部容器
     * outer class
     */
    public final MasterMessageFragment fragment;

    /**
     * 构造方法
     * InheritRelationClickListener
     */
    public InheritRelationClickListener(MasterMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Fragment.getContext is null when the fragment is not attached, so the click must come
        // while it is attached.
        MasterMessageListActivity.start(fragment.getContext(), "inherit_relation");
    }

}
