/*
 * Fills each row of a post list with the post's title, its group's name, its reply count and its
 * creation time, taking posts from the inherited items list and row views from the inherited
 * inflater. Where a nested part of a post is missing, the row shows empty text, or "0" replies,
 * instead of failing.
 */
package app.module.group.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.group.R;
import com.calvera.group.model.entity.Post;

import java.text.SimpleDateFormat;

/**
 * 我的帖子列表适配器：标题、所属圈子、回复数、发表时间
 */
public class PostListAdapter extends BaseListAdapter<Post> {

    /**
     * The pattern gives a 24-hour time to the minute. This one formatter is shared by every row
     * and is used only from getView.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public PostListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only a new row is inflated. attachToRoot is false
        // because the list attaches the row itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_my_post, parent, false);
        }
        ViewHolder viewHolder = ViewHolder.obtain(convertView);
        TextView titleView = (TextView) viewHolder.findView(R.id.tv_post_title);
        TextView groupView = (TextView) viewHolder.findView(R.id.tv_post_group);
        TextView replyCountView = (TextView) viewHolder.findView(R.id.tv_post_reply_count);
        TextView timeView = (TextView) viewHolder.findView(R.id.tv_post_time);
        Post post = items.get(position);
        titleView.setText(post.getBaseInfo() == null ? "" : post.getBaseInfo().getTitle());
        groupView.setText(post.getGroup() == null || post.getGroup().getBaseInfo() == null ? ""
                : post.getGroup().getBaseInfo().getName());
        replyCountView.setText(post.getStatus() == null ? "0" : String.valueOf(post.getStatus().getReplyNum()));
        timeView.setText(post.getBaseInfo() == null || post.getBaseInfo().getCreateDate() == null ? ""
                : dateFormat.format(post.getBaseInfo().getCreateDate()));
        return convertView;
    }
}
