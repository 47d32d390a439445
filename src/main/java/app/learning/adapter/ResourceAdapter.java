/*
 * Lists learning videos with index, title, length, author, date, unlock state, size and a download
 * label, and forwards watch and download taps to the action listener. The download label comes
 * from comparing a cached file under external storage with the size the resource reports. Any
 * entry in the shared downloadProgress map then overrides that label. A row whose label reads
 * "已下载" gets a disabled download button. The adapter itself handles clicks on both buttons,
 * reading the resource from the view tag.
 */
package app.learning.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import app.learning.listeners.LearningResourceActionListener;

import app.core.base.util.MoneyUtils;

import com.calvera.learning.R;
import com.calvera.learning.model.entity.LearningResource;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Map;

/**
 * 视频列表
 *
 */
public class ResourceAdapter extends BaseListAdapter<LearningResource> implements View.OnClickListener {
    public interface ResourceActionListener {

        /**
         * 273: watch, 274: download.
         */
        void onResourceAction(View v, LearningResource resource, int whatHappened);
    }

    /**
     * Receives taps; onClick casts it to LearningResourceActionListener, so it must be one.
     */
    public ResourceActionListener actionListener;
    /**
     * Percent downloaded per resource id, supplied by the caller and read on every bind, so
     * callers must redraw the list to show new values.
     */
    public Map<String, Integer> downloadProgress;


    /**
     * Built once on the first bind via getTintedDrawable and then shared by every row.
     */
    public Drawable triangleBackground;

    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd  HH:mm");

    public ResourceAdapter(Context context, Map<String, Integer> downloadProgress, ResourceActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
        this.downloadProgress = downloadProgress;
    }

    /**
     * Path is learningCache/<title>_<id>.<suffix> under external storage, and the directory is
     * created if missing. A null media or storage map throws NullPointerException, which getView
     * catches.
     */
    public File getCacheFile(LearningResource resource) throws NullPointerException {
        File dir = new File(Environment.getExternalStorageDirectory() + "/learningCache");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return new File(dir, resource.getTitle() + "_" + resource.getId()
                + "." + (String) resource.getMedia().getStorageInfoMap().get("suffix"));//动态设置文件名
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_learning_resource, null);
        }
        ViewHolder holder = ViewHolder.obtain(convertView);
        LearningResource resource = items.get(position);

        TextView tvIndex = (TextView) holder.findView(R.id.tv_resource_index);
        TextView tvTitle = (TextView) holder.findView(R.id.tv_resource_title);
        TextView tvLength = (TextView) holder.findView(R.id.tv_resource_length);
        TextView tvSize = (TextView) holder.findView(R.id.tv_resource_size);
        TextView tvAuthor = (TextView) holder.findView(R.id.tv_resource_author);
        TextView tvDate = (TextView) holder.findView(R.id.tv_resource_date);
        TextView tvState = (TextView) holder.findView(R.id.tv_resource_state);
        ImageView imageViewState = (ImageView) holder.findView(R.id.img_resource_state);
        TextView tvWatch = (TextView) holder.findView(R.id.tv_resource_watch);
        TextView tvDown = (TextView) holder.findView(R.id.tv_resource_down);


        // Two-digit index: position 0 gives "01", position 9 gives "10", and from position 99 on
        // the index reads "99+".
        if (position < 9) {
            tvIndex.setText("0" + (position + 1));
        } else if (position < 99) {
            tvIndex.setText((position + 1) + "");
        } else {
            tvIndex.setText("99+");
        }

        if (triangleBackground == null) {
            triangleBackground = getTintedDrawable(R.drawable.bg_triangle_primary, R.color.colorPrimary);
        }
        holder.findView(R.id.view_triangle).setBackgroundDrawable(triangleBackground);


        tvTitle.setText(resource.getTitle());

        double lengthTmp = 0;
        try {
            lengthTmp = resource.getPlayTimeSeconds();
        } catch (Exception e) {
        }
        // Under a minute shows whole seconds, e.g. 42.8 gives 42秒; otherwise whole minutes, e.g.
        // 150 gives 2分钟.
        if (lengthTmp < 60) {
            lengthTmp = (int) lengthTmp;
            tvLength.setText("时长：" + (int) lengthTmp + "秒");
        } else {
            lengthTmp = (int) (lengthTmp / 60);
            tvLength.setText("时长：" + (int) lengthTmp + "分钟");
        }
        String author = "";
        try {
            author = resource.getAuthorName();
            author = "主讲人：" + author;
        } catch (Exception e) {
        }
        tvAuthor.setText(author);
        tvDate.setText(dateFormat.format(resource.getCreateDate()));
        String state = resource.getResourceStatus();
        // An empty status is treated as "wait" and therefore lands in the locked branch.
        if (TextUtils.isEmpty(state)) {
            state = "wait";
        }
        if (TextUtils.equals(state, "open")) {
            tvState.setText("已学完");
            imageViewState.setImageResource(R.drawable.ic_learning_finish);
        } else if (TextUtils.equals(state, "limit")) {
            tvState.setText("学习中");
            imageViewState.setImageResource(R.drawable.ic_learning_underway);
        } else {
            // A locked first row asks the user to apply; later locked rows ask them to finish the
            // previous lesson.
            if (position> 0) {
                tvState.setText("待解锁，请先学完上一课");
            }else {
                tvState.setText("待解锁，请先申请学习");
            }
            imageViewState.setImageResource(R.drawable.ic_learning_lock);
        }

        // Size in KB, or -1 when the size string is missing or not a number.
        int wholeSize = -1;
        try {
            String size = (String) resource.getMedia().getStorageInfoMap().get("size");
            wholeSize = Integer.parseInt(size);
            wholeSize = wholeSize / 1024;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        String sizeStr = "";
        // Example: "3145728" bytes gives 3072 KB, which falls in the M branch as 3072/1024 passed
        // through MoneyUtils.format.
        if (wholeSize < 0) {
            sizeStr = "暂无大小";
        } else if (wholeSize < 1024) {
            sizeStr = "视频大小：" + wholeSize + "KB";
        } else if (wholeSize < 1024 * 1024) {
            sizeStr = "视频大小：" + MoneyUtils.format(wholeSize / 1024f) + "M";
        } else {
            sizeStr = "视频大小：" + MoneyUtils.format((wholeSize / 1024f) / 1024f) + "G";
        }
        tvSize.setText(sizeStr);

        //监听
        tvWatch.setTag(resource);
        tvDown.setTag(resource);
        tvDown.setOnClickListener(this);
        tvWatch.setOnClickListener(this);

        File file = null;
        try {
            file = getCacheFile(resource);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // File length is truncated to KB and compared with wholeSize. Equal means done. Smaller
        // gives a percent, e.g. 512 of 1024 gives 50%. Larger, including an unknown size of -1,
        // shows "下载".
        if (file != null && file.exists() && file.length() > 0) {
            float tL = file.length() / 1024f;
            long tempLenght = (long) tL;
            String tt = "resourece title==" + resource.getTitle()
                    + "\nlength==" + tempLenght + "        file size==" + wholeSize;

            if (tempLenght == wholeSize) {
                tvDown.setText("已下载");
            } else if (tempLenght < wholeSize) {
                long percent = tempLenght * 100 / wholeSize;
                tvDown.setText("已下载" + percent + "%");
            } else {
                tvDown.setText("下载");
            }
        } else {
            tvDown.setText("下载");
        }

        // A progress entry overrides the file-based label, and a value of 100 or more counts as
        // done.
        if (downloadProgress != null) {
            int progress = -1;
            if (downloadProgress.get(resource.getId()) != null) {
                progress = downloadProgress.get(resource.getId());
                if (progress >= 100) {
                    tvDown.setText("已下载");
                } else {
                    tvDown.setText(progress + "%");
                }
            }
        }

        // Enabling is decided by the label text, so a finished download cannot be started again
        // from this row.
        if (TextUtils.equals(tvDown.getText(), "已下载")) {
            tvDown.setEnabled(false);
        } else {
            tvDown.setEnabled(true);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        LearningResource resource = null;
        // The tag is the resource bound to this row in getView.
        if (v.getTag() != null) {
            resource = (LearningResource) v.getTag();
        }
        int id = v.getId();
        if (id == R.id.tv_resource_watch) {
            if (actionListener != null && resource != null) {
                ((LearningResourceActionListener) actionListener).onResourceAction(v, resource, 273);
            }
        } else if (id == R.id.tv_resource_down) {
            if (actionListener != null && resource != null) {
                ((LearningResourceActionListener) actionListener).onResourceAction(v, resource, 274);
            }
        }
    }
}
