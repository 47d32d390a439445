/*
 * Opens the expert detail page for the list row that was tapped, passing only the expert's id. The
 * detail page then loads the full record itself.
 */
package app.expert.listeners;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.certificate.expert.model.entity.MedicalExpert;
import com.calvera.certificate.expert.ui.ExpertDetailActivity;
import com.calvera.certificate.expert.ui.ExpertListActivity;

import app.ui.list.listener.OnDataItemClickListener;

/**
 * 列表点击监听
 *
 */

public class ExpertItemClickListener implements OnDataItemClickListener {

    /**
     * 所属页面
     */
    public final ExpertListActivity activity;

    /**
     * ExpertItemClickListener 构造方法
     */
    public ExpertItemClickListener(ExpertListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // 启动专家详情页面
        Intent intent = new Intent(this.activity, ExpertDetailActivity.class);
        // 选中的专家信息
        MedicalExpert expert = (MedicalExpert) this.activity.adapter.getItem(position);
        // 保存选中专家ID，便于详情读取
        intent.putExtra("expert_id", expert.getId());
        // The item comes from the activity's own adapter at position, not from the adapter
        // argument, so position must index that adapter. ExpertDetailActivity reads the id back
        // from the "expert_id" extra.
        this.activity.startActivity(intent);
    }
}
