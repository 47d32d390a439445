/*
 * Binds ranking rows in a fragment's list, where the position passed in as the type argument
 * selects both the RankDTO and the rank badge. The first three positions get medal images and
 * every later row shows its number as text. The avatar comes from the image's "default" spec and
 * is hidden when no URL is found. Name and ranking-basis text come straight from the DTO.
 */
package app.rank.ui.fragment.handlers;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.rank.R;
import com.calvera.rank.model.entity.RankDTO;
import com.calvera.rank.ui.fragment.RankListFragment;

/**
 * 榜单列表适配器
 */
public class RankListAdapter extends IAdapter {
    /**
     * Used only to get a Context when creating view holders.
     */
    public final RankListFragment fragment;

    public RankListAdapter(RankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int type) {
        // The cast holds because onCreateViewHolder always returns an IViewHolder.
        IViewHolder viewHolder = (IViewHolder) holder;

        // 绑定控件
        TextView rankNumText = viewHolder.getView(R.id.rank_tv_ranking);
        ImageView rankNumImg = viewHolder.getView(R.id.rank_img_ranking);
        ImageView headImg = viewHolder.getView(R.id.rank_img_head);
        TextView nameText = viewHolder.getView(R.id.rank_tv_name);
        TextView basisText = viewHolder.getView(R.id.rank_tv_basis);

        // 排名排行
        RankDTO rankDTO = (RankDTO) getItem(type);
        // Holders are recycled, so visibility is reset on every bind. Without this reset, rows 0
        // to 2 reusing a holder from row 5 would keep the image hidden and the number text
        // showing.
        rankNumText.setVisibility(View.GONE);
        rankNumImg.setVisibility(View.VISIBLE);

        // The type argument is the item position here. Position 0 shows the first medal, while
        // position 7 falls to the default branch and shows "8".
        switch (type) {
            case 0:
                rankNumImg.setImageResource(R.drawable.rank_ic_item_position_1);
                break;
            case 1:
                rankNumImg.setImageResource(R.drawable.rank_ic_item_position_2);
                break;
            case 2:
                rankNumImg.setImageResource(R.drawable.rank_ic_item_position_3);
                break;
            default:
                rankNumText.setVisibility(View.VISIBLE);
                rankNumImg.setVisibility(View.GONE);

                rankNumText.setText(String.valueOf(type + 1));
        }

        // 头像图片
        String headImgUrl;
        // Any exception in the chain, such as a null image or a null spec map, leaves the URL null
        // and hides the avatar.
        try {
            headImgUrl = rankDTO.getImage().getSpecImageMap().get("default");
        } catch (Exception e) {
            headImgUrl = null;
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(headImgUrl)) {
            headImg.setVisibility(View.GONE);
        } else {
            headImg.setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance().displayImage(headImgUrl, headImg, null);

        // 姓名及统计依据
        nameText.setText(rankDTO.getName());
        basisText.setText(rankDTO.getRankingBasis());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Context context = fragment.getContext();
        return IViewHolder.create(context, parent, R.layout.rank_item_list);
    }
}
