/*
 * Binds each ConferenceStudyFile to a row of conf_item_list_resource, showing a video or text
 * icon, the title with the file extension, a size, the media creation date and, for stored files,
 * download progress read from the local cache file. RecyclerView's onCreateViewHolder and
 * onBindViewHolder delegate to the IViewHolder overloads. The watch and download buttons keep the
 * row position in their view tag and pass it to the OnFileClickListener set through
 * setOnFileClickListener. isDownloaded uses the same cache-file lookup and the same "size" entry
 * to report a finished download. Items whose video type is "videourl" get no size and no download
 * button.
 */
package com.calvera.conference.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.base.util.FileUtil;
import app.core.base.util.MoneyUtils;
import conference.pay.ConferenceHelper;
import app.common.text.util.StringUtils;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceStudyFile;

import java.io.File;
import java.text.SimpleDateFormat;

/**
 * 学习资料列表adapter
 */
public class ConferenceStudyFileRecyclerAdapter extends IAdapter {

    /**
     * context
     */
    public Context context;

    /**
     * 监听器
     */
    public OnFileClickListener listener;

    /**
     * 时间格式化
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * The context is kept for inflating rows in createViewHolder.
     */
    public ConferenceStudyFileRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Leaves the row untouched when the item at this position is null.
     */
    public void onBindViewHolder(IViewHolder holder, final int position) {
        final ConferenceStudyFile curFile = (ConferenceStudyFile) getItem(position);

        if (curFile == null) {
            return;
        }

        ImageView imgLabel = holder.getView(R.id.conf_img_resource_label);
        TextView tvTitle = holder.getView(R.id.conf_tv_resource_title);
        TextView tvFileSize = holder.getView(R.id.conf_tv_resource_size);
        TextView tvFileDate = holder.getView(R.id.conf_tv_resource_date);
        TextView imgWatch = holder.getView(R.id.conf_img_resource_watch);
        TextView imgDown = holder.getView(R.id.conf_img_resource_download);

        // 图标
        String url = null;
        // A missing media object throws here and is swallowed, so url stays null for the icon
        // check below.
        try {
            url = curFile.getMedia().getUrl();
        } catch (Exception e) {
        }
        try {
            // Any exception from the file-type checks leaves the icon as it was.
            if (FileUtil.isVideoFile(url) || FileUtil.isMediaFile(url) || TextUtils.equals(curFile.getVideoType(), "videourl")) {
                imgLabel.setImageResource(R.drawable.ic_video);
            } else {
                imgLabel.setImageResource(R.drawable.ic_text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 标题
        String title = curFile.getTitle();
        //处理文件拼接后缀名
        if (!TextUtils.equals(curFile.getVideoType(), "videourl")) {
            // Appends the lowercased extension taken from the last dot of the media URL, so title
            // "Report" with URL "a/b.PDF" becomes "Report.pdf". A missing media or URL throws and
            // keeps the bare title.
            try {
                url = curFile.getMedia().getUrl();
                int index = url.lastIndexOf(".");
                //如果链接后面还有点,拼接入标题,否则不拼接
                if (index >= 0) {
                    title = title + url.substring(index, url.length()).toLowerCase();
                }
            } catch (Exception e) {
            }
        }
        tvTitle.setText(title);

        // 大小
        int size = -1;
        //文件实际大小
        int fileSize = -1;
        // The "size" value is in bytes. A missing or unparseable value, or one beyond int range,
        // is caught and leaves both fileSize and size at -1.
        try {
            //文件实际大小
            fileSize = Integer.parseInt(curFile.getMedia().getStorageInfoMap().get("size"));
            size = fileSize / 1024;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Picks a tier from size in KB: under 1024 it prints the integer, under 1048576 it formats
        // size/1024f, otherwise size/1048576f. For example, 5242880 bytes gives size 5120, and 5.0
        // is passed to MoneyUtils.format. A negative size gives an empty string.
        String sizeStr = size < 0 ? "" : (size < 1024 ? StringUtils.concat("", size, ""): (size < 1048576 ? StringUtils.builder("").append(MoneyUtils.format(size / 1024f)).append("").toString(): StringUtils.builder("").append(MoneyUtils.format(size / 1048576f)).append("").toString()));
        //如果是链接,不显示大小
        if (TextUtils.equals(curFile.getVideoType(), "videourl")) {
            sizeStr = "";
        }
        tvFileSize.setText(sizeStr);

        // 时间
        if (curFile.getMedia() != null) {
            // When media is null the date text is not set.
            tvFileDate.setText(StringUtils.builder("").append(dateFormat.format(curFile.getMedia().getCreateDate())).toString());
        }

        //观看
        imgWatch.setTag(position);
        // The listener field is read at click time, so a listener set after binding still receives
        // the click.
        imgWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                if (listener != null) {
                    listener.onWatchClick(position);
                }
            }
        });

        //下载进度
        if (TextUtils.equals(curFile.getVideoType(), "videourl")) {
            // Link items get no download button.
            imgDown.setVisibility(View.GONE);
        } else {
            imgDown.setVisibility(View.VISIBLE);
            imgDown.setTag(position);
            imgDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    if (listener != null) {
                        listener.onDownloadClick(position);
                    }
                }
            });

            // Clears the progress text first, because a reused row may still show the previous
            // item's percentage.
            imgDown.setText("");
            if (curFile.getMedia() != null) {
                File file = ConferenceHelper.getCacheFile(((ConferenceStudyFile) getItem(position)).getMedia().getUrl());
                if (file.exists() && fileSize > 0 && file.length() > 0) {
                    // The percentage is the cached length divided by the expected size, truncated.
                    // For example, 512000 of 1024000 bytes shows "50%". The text only appears when
                    // the cache file exists and both sizes are positive.
                    imgDown.setText((int) (file.length() / (float) fileSize * 100) + "%");
                }
            }
        }
    }

    public IViewHolder createViewHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.conf_item_list_resource);
    }

    /**
     * 文件是否已经下载到本地
     */
    public boolean isDownloaded(int position) {
        // Exceptions from a missing media object or an unparseable size are caught, leaving file
        // null or fileSize at -1, which returns false.
        ConferenceStudyFile curFile = (ConferenceStudyFile) getItem(position);
        File file = null;
        int fileSize = -1;
        try {
            file = ConferenceHelper.getCacheFile(((ConferenceStudyFile) getItem(position)).getMedia().getUrl());
            //文件实际大小
            fileSize = Integer.parseInt(curFile.getMedia().getStorageInfoMap().get("size"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A download counts as finished only when the cached length equals the declared byte size
        // exactly.
        if (file != null && file.exists() && fileSize > 0 && file.length() > 0 && file.length() == fileSize) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((IViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * 点击监听器
     */
    public interface OnFileClickListener {

        void onWatchClick(int position);

        void onDownloadClick(int position);
    }

    public void setOnFileClickListener(OnFileClickListener listener) {
        this.listener = listener;
    }

}
