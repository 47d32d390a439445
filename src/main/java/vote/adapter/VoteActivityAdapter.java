/*
 * Binds each vote activity to a row with title, begin and end dates and a cover image, and opens
 * VoteIntroActivity with the activity's intro text when the intro button is tapped. A row whose
 * activity has no base info is returned without new content.
 */
package vote.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.vote.R;
import com.calvera.vote.model.entity.VoteActivity;
import com.calvera.vote.model.entity.VoteActivityBaseInfo;
import com.calvera.vote.ui.VoteIntroActivity;

import java.text.SimpleDateFormat;

/**
 * 投票主页adapter
 */
public class VoteActivityAdapter extends BaseListAdapter<VoteActivity> {

    /**
     * Used only for its gender when a cover image is missing.
     */
    public User user;

    public VoteActivityAdapter(User user, Context context) {
        super(context);
        this.user = user;
    }

    /**
     * Static accessor for the inherited context, used by the intro click handler.
     */
    public static Context contextOf(VoteActivityAdapter adapter) {
        return adapter.context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Reuses a recycled row when one is given; otherwise it inflates without a parent.
            convertView = inflater.inflate(R.layout.item_vote_main, null);
        }

        ViewHolder viewHolder = ViewHolder.obtain(convertView);
        ImageView imageVew = viewHolder.findView(R.id.iv_image);
        TextView titleView = viewHolder.findView(R.id.tv_title);
        TextView beginTimeView = viewHolder.findView(R.id.tv_begin_date);
        TextView endTimeView = viewHolder.findView(R.id.tv_end_data);
        Button introBtn = viewHolder.findView(R.id.btn_intro);

        VoteActivity activity = items.get(position);
        final VoteActivityBaseInfo baseInfo = activity.getBaseInfo();

        if (baseInfo != null) {
            titleView.setText(orNone(baseInfo.getTitle()));

            // Dates print as a four-digit year, two-digit month and two-digit day joined by dots;
            // the formatter is built anew for each row.
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
            beginTimeView.setText(orNone(format.format(baseInfo.getBeginDate())));
            endTimeView.setText(orNone(format.format(baseInfo.getEndDate())));
            // 图片
            String imgUri;
            try {
                // A missing image or size map throws into the catch and yields the default head;
                // an empty default URI picks a head by the adapter user's gender, male or female,
                // and otherwise keeps the default.
                imgUri = baseInfo.getImage().getSpecImageMap().get("default");
                if (TextUtils.isEmpty(imgUri)) {
                    imgUri = "drawable://" + R.drawable.photo_account_head_default;
                    if (TextUtils.equals(user.getBaseInfo().getGender(), "male")) {
                        imgUri = "drawable://" + R.drawable.photo_account_head_male;
                    } else if (TextUtils.equals(user.getBaseInfo().getGender(), "female")) {
                        imgUri = "drawable://" + R.drawable.photo_account_head_female;
                    }
                }
            } catch (Exception e) {
                imgUri = "drawable://" + R.drawable.photo_account_head_default;
            }
            ImageLoader.getInstance().displayImage(imgUri, imageVew, null);

            // 活动介绍
            introBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(contextOf(VoteActivityAdapter.this), VoteIntroActivity.class);
                    intent.putExtra("intro", baseInfo.getIntro());
                    context.startActivity(intent);
                }
            });
        }

        return convertView;
    }

    /**
     * Substitutes a placeholder for null or empty text.
     */
    public final String orNone(String o) {
        return TextUtils.isEmpty(o) ? "暂无" : o;
    }
}
