/*
 * Binds system notices to rows that show the title, content and formatted time, with a fold
 * control. Content starts at five lines, and if it reaches five lines an expand label appears that
 * toggles between five and ten lines. Row views are cached in a SysViewHolder set as the row tag.
 * The line count is only known after layout, so the check is posted to the content view and runs
 * after getView returns.
 */
package user.mail.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baselibrary.model.message.entity.MsgNotice;
import com.calvera.user.R;
import ui.binding.BaseListAdapter;

import java.text.SimpleDateFormat;

/**
 * the list adapter for system message showing
 */

public class SysListAdapter extends BaseListAdapter implements View.OnClickListener {

    /**
     * 日期格式类
     */
    public SimpleDateFormat dateFormat;

    /**
     * 布局解析类
     */
    public LayoutInflater inflater5;


    public SysListAdapter(Context context) {
        super(context);
        // One formatter is reused for every row.
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        inflater5 = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return (MsgNotice) items.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SysViewHolder holder;

        if (null == convertView) {
            holder = new SysViewHolder();
            convertView = inflater5.inflate(R.layout.item_sys_forlist, null);
            holder.titleView = convertView.findViewById(R.id.tv_mail_sys_title);
            holder.contentView = convertView.findViewById(R.id.tv_mail_sys_content);
            holder.timeView = convertView.findViewById(R.id.tv_mail_sys_time);
            holder.expandView = convertView.findViewById(R.id.tv_mail_sys_expand);
            convertView.setTag(holder);
        } else {
            holder = (SysViewHolder) convertView.getTag();
        }
        MsgNotice msgNotice = (MsgNotice) items.get(position);
        // A null notice skips binding, so a recycled row keeps the previous item's title, content
        // and time.
        if (msgNotice != null) {
            String time;
            try {
                // A formatting failure leaves the time empty.
                time = dateFormat.format(msgNotice.getCreateDate());
            } catch (Exception e) {
                time = null;
            }
            holder.timeView.setText(time);
            // getMsgText is dereferenced without a check, so each non-null notice needs a message
            // text.
            holder.contentView.setText(msgNotice.getMsgText().getContent());
            holder.titleView.setText(msgNotice.getMsgText().getTitle());
        }

        // A reused row starts folded, with no expand control, whatever its previous item showed.
        holder.contentView.setMaxLines(5);
        holder.expandView.setText("展开查看");
        holder.expandView.setVisibility(View.GONE);
        // The line count is known once the content is laid out, after this pass of the list.
        holder.contentView.post(new Runnable() {
            @Override
            public void run() {
                // Five is also the folded maximum, so a count of five covers both text that just
                // fits and text that was cut off. For example, content laid out as three lines
                // shows no label, and five lines shows it.
                if (holder.contentView.getLineCount() >= 5) {
                    holder.expandView.setVisibility(View.VISIBLE);
                    holder.expandView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The label text itself holds the fold state: the expand text means
                            // folded, so a click widens the content to ten lines and switches to
                            // the collapse text, and the next click reverses both.
                            if (holder.expandView.getText().toString().equals("展开查看")) {
                                holder.contentView.setMaxLines(10);
                                holder.expandView.setText("收回");
                            } else {
                                holder.contentView.setMaxLines(5);
                                holder.expandView.setText("展开查看");
                            }
                        }
                    });
                }
            }
        });
        return convertView;
    }

    /**
     * description: 无点击事件
     */
    @Override
    public void onClick(View v) {

    }

    public class SysViewHolder {
        public TextView titleView;
        public TextView timeView;
        public TextView contentView;
        public TextView expandView;
    }

}
