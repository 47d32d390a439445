/*
 * Binds ranking-type cells on the main screen, showing each Rank's "default" spec image and its
 * name. View holders are created with the activity as their context.
 */
package app.rank.ui.handlers;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.rank.R;
import com.calvera.rank.model.entity.Rank;
import com.calvera.rank.ui.RankMainActivity;

/**
 * 榜单主页适配器
 */
public class RankMainAdapter extends IAdapter {
    public final RankMainActivity activity;

    public RankMainAdapter(RankMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int type) {
        IViewHolder viewHolder = (IViewHolder) holder;

        // 绑定控件
        ImageView imageView = viewHolder.getView(R.id.rank_img_item_type);
        TextView textView = viewHolder.getView(R.id.rank_tv_item_type);

        // 设置内容
        Rank rank = (Rank) getItem(type);
        // The URL stays null when any step in the image chain throws, for example a null image or
        // spec map, and the loader is then called with null.
        String typeImageUrl = null;
        try {
            typeImageUrl = rank.getEmImage().getSpecImageMap().get("default");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageLoader.getInstance().displayImage(typeImageUrl, imageView, null);

        String typeName;
        // "未知" is used only when getName throws, for example when the item at this position is
        // null; a null name is passed on unchanged.
        try {
            typeName = rank.getName();
        } catch (Exception e) {
            typeName = "未知";
            e.printStackTrace();
        }
        textView.setText(typeName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return IViewHolder.create(activity, parent, R.layout.rank_item_list_type);
    }
}
