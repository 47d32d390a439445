/*
 * Fills each recycled or new list row with one ReadContribute, showing a title with fallbacks and
 * a line that puts the creation date before the review state.
 */
package app.periodical.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.contribution.model.entity.ReadContribute;
import com.calvera.periodical.R;

import java.text.SimpleDateFormat;

/**
 * 阅读贡献（待评阅的稿件）行：征稿活动标题、稿件说明、评阅状态
 */
public class ReadContributeAdapter extends BaseListAdapter<ReadContribute> {

    public final User user;

    public ReadContributeAdapter(User user, Context context) {
        super(context);
        this.user = user;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when the list gives no recycled row; passing false leaves attaching
            // the row to the parent.
            convertView = inflater.inflate(R.layout.periodical_item_text, parent, false);
        }
        ReadContribute readContribute = items.get(position);
        // The title is the contribute's base info title when the contribute and its base info both
        // exist, otherwise the contribution's remark; if neither gives text, the row shows "暂无".
        String title = null;
        if (readContribute.getContribute() != null && readContribute.getContribute().getBaseInfo() != null) {
            title = readContribute.getContribute().getBaseInfo().getTitle();
        } else if (readContribute.getContribution() != null) {
            title = readContribute.getContribution().getRemark();
        }
        ((TextView) convertView.findViewById(R.id.tv_periodical_item_title)).setText(TextUtils.isEmpty(title) ? "暂无" : title);
        // A null or empty reply counts as not yet reviewed; a reply of "好" gives "已评阅：好".
        String info = TextUtils.isEmpty(readContribute.getReplyContent()) ? "未评阅" : "已评阅：" + readContribute.getReplyContent();
        if (readContribute.getCreateDate() != null) {
            // With a create date the line becomes that date as yyyy-MM-dd, two spaces, then the
            // review text, formatted in the device's default time zone.
            info = new SimpleDateFormat("yyyy-MM-dd").format(readContribute.getCreateDate()) + "  " + info;
        }
        ((TextView) convertView.findViewById(R.id.tv_periodical_item_info)).setText(info);
        return convertView;
    }
}
