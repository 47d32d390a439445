/*
 * Binds each HealthSpecial album into a compact row of R.layout.item_lecture_content_list. The row
 * shows only the cover, the title and the collect, total play and total praise counts, with no
 * author or date. getView creates or recovers a HealthSpecialListViewHolder through the row's tag,
 * and the holder field is replaced on every call. A null title shows the fixed text 暂无标题 instead,
 * and a present title is trimmed.
 */
package health.lesson.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import app.image.ImageLoader;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.school.R;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.model.entity.HealthSpecialStatus;
import com.calvera.school.ui.ui.RoundAngleImageView;

import java.util.Map;

/**
 * 健康课堂专辑列表adapter
 */
public class HealthSpecialListAdapter extends BaseListAdapter<HealthSpecial> {

    public HealthSpecialListAdapter(Context context) {
        super(context);
    }

    /**
     * Replaced on every getView call, so it refers only to the latest bound row's holder.
     */
    public HealthSpecialListViewHolder holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //如果缓存不存在，则重新加载，否则使用缓存
        if (convertView == null) {
            // Inflated only when no recycled row is passed in; the views are looked up once below.
            convertView = inflater.inflate(R.layout.item_lecture_content_list, null);

            //当缓存不存在时，需要重新初始化对应的holder，根据view对应的id分离缓存
            holder = new HealthSpecialListViewHolder();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.tvCollect = (TextView) convertView.findViewById(R.id.tvCollect);
            holder.tvListener = (TextView) convertView.findViewById(R.id.tvListener);
            holder.tvLikeNum = (TextView) convertView.findViewById(R.id.tvLikeNum);
            holder.ivCover = (RoundAngleImageView) convertView.findViewById(R.id.iv1);

            // Storing the holder as the tag lets later calls with this row skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (HealthSpecialListViewHolder) convertView.getTag();
        }

        HealthSpecial special = items.get(position);
        if (special != null) {
            //课程主封面图
            Image mainImage = special.getTitleImage();
            // A null title image, a null spec map, or a missing or empty "default" entry shows the
            // placeholder drawable; only a non-empty entry is loaded through ImageLoader.
            if (mainImage != null) {
                Map<String, String> mainImageMap = mainImage.getSpecImageMap();
                if (mainImageMap != null) {
                    if (!TextUtils.isEmpty(mainImageMap.get("default"))) {
                        String coverUrl = mainImageMap.get("default");
                        ImageLoader.getInstance().displayImage(coverUrl, holder.ivCover, null);
                    } else {
                        holder.ivCover.setImageResource(R.drawable.pic_morenremenzhuanjitu);
                    }
                } else {
                    holder.ivCover.setImageResource(R.drawable.pic_morenremenzhuanjitu);
                }
            } else {
                holder.ivCover.setImageResource(R.drawable.pic_morenremenzhuanjitu);
            }
            //专辑标题
            holder.tvTitle.setText(special.getTitle() != null ? special.getTitle().trim() : "暂无标题");

            HealthSpecialStatus status = special.getStatus();
            // A null count shows 0, as a new row does.
            holder.tvCollect.setText("0");
            holder.tvListener.setText("0");
            holder.tvLikeNum.setText("0");
            // For example, collectNum 5 with both totals null shows 5, 0 and 0, the two zeros
            // being the ones set just above.
            if (status != null) {
                Integer collectNum = status.getCollectNum();
                if (collectNum != null) {
                    holder.tvCollect.setText(String.valueOf(collectNum));
                }
                Integer totalPlayNum = status.getTotalPlayNum();
                if (totalPlayNum != null) {
                    holder.tvListener.setText(String.valueOf(totalPlayNum));
                }
                Integer totalPraiseNum = status.getTotalPraiseNum();
                if (totalPraiseNum != null) {
                    holder.tvLikeNum.setText(String.valueOf(totalPraiseNum));
                }
            }
        }
        return convertView;
    }

    /**
     * Holds the five views this layout fills; one instance is made per inflated row and kept as
     * its tag.
     */
    public class HealthSpecialListViewHolder {
        //封面图
        public RoundAngleImageView ivCover;
        //title
        public TextView tvTitle;
        //收藏数
        public TextView tvCollect;
        //收听数
        public TextView tvListener;
        //点赞数
        public TextView tvLikeNum;
    }
}
