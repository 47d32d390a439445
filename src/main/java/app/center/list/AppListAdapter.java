/*
 * Binds each Application into a recycled list row showing logo, name, size, intro and an action
 * button. The button label depends on whether the package is installed and, if not, on how much of
 * the item's file exists locally. getView and the button's click handler both rely on
 * getDownloadProgress, which compares the length of the file from getDownloadFile with the byte
 * size stored in the item's media storage map. Taps are forwarded to the callback set through
 * setOnFileClickListener. Each nested field read is wrapped in try/catch, so missing data falls
 * back to a default instead of breaking the row.
 */
package app.center.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.center.ui.AppItemClickListener;
import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;
import app.image.ImageLoader;
import app.core.base.util.MoneyUtils;
import app.base.tools.AppUtils;
import app.common.text.util.StringUtils;

import com.calvera.application.R;
import com.calvera.application.model.entity.Application;

import java.io.File;

/**
 * 应用列表布局适配器
 */
public class AppListAdapter extends BaseListAdapter<Application> {

    /**
     * 列表项点击事件接口
     */
    public interface ActionCallback {
    }

    /**
     * Receives button taps; it stays null until setOnFileClickListener is called, and while it is
     * null taps do nothing.
     */
    public ActionCallback actionCallback;

    public AppListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A layout is inflated only when the list offers no recycled row. Otherwise an old row is
        // rebound, so every widget below must be set on each call or it would keep the previous
        // item's values.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.down_item_list_application, null);
        }
        ViewHolder holder = ViewHolder.obtain(convertView);
        ImageView logo = (ImageView) holder.findView(R.id.down_img_center_logo);
        TextView name = (TextView) holder.findView(R.id.down_tv_center_name);
        TextView size = (TextView) holder.findView(R.id.down_tv_center_size);
        TextView intro = (TextView) holder.findView(R.id.down_tv_center_intro);
        TextView install = (TextView) holder.findView(R.id.down_tv_center_install);
        Application item = getItem(position);
        String logoUrl = null;
        try {
            // A null anywhere along the image chain throws and leaves logoUrl null, which is
            // passed to the loader as is.
            logoUrl = item.getImage().getSpecImageMap().get("default");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageLoader.getInstance().displayImage(logoUrl, logo, null);
        String text = null;
        try {
            text = item.getName().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing, null or blank-after-trim name shows a fixed fallback string.
        name.setText(TextUtils.isEmpty(text) ? "\u672a\u77e5" : text);
        int sizeInt = -1;
        try {
            // The stored size is in bytes and is divided by 1024 to get KB, so "3145728" becomes
            // 3072. A missing key or non-numeric text throws and leaves -1, which selects the
            // fixed no-size string below.
            sizeInt = Integer.parseInt(item.getMedia().getStorageInfoMap().get("size"));
            sizeInt = sizeInt / 1024;// byte -> KB
        } catch (Throwable e) {
            e.printStackTrace();
        }
        String sizeStr;
        if (sizeInt < 0) {
            sizeStr = "\u6682\u65e0\u5927\u5c0f";
        } else if (sizeInt < 1024) {
            sizeStr = StringUtils.join(sizeInt, "KB");
        } else if (sizeInt < 1024 * 1024) {
            sizeStr = MoneyUtils.format(sizeInt / 1024f) + "M";
        } else {
            sizeStr = MoneyUtils.format(sizeInt / (1024f * 1024f)) + "G";
        }
        size.setText(sizeStr);
        text = null;
        try {
            text = item.getIntro().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        intro.setText(TextUtils.isEmpty(text) ? "\u6682\u65e0" : text);
        // The position goes on the tag so the listener reads the row it was last bound to. A
        // recycled row gets a new tag and a new listener on each bind.
        install.setTag(position);
        install.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tag set during binding gives the position, and progress is read again at tap
                // time.
                int clickedPosition = (int) v.getTag();
                if (actionCallback != null) {
                    int progress = getDownloadProgress(clickedPosition);
                    if (progress <= 0) {// 尚未下载
                        ((AppItemClickListener) actionCallback).onItemClick(clickedPosition);
                    } else if (progress >= 100) {
                        ((AppItemClickListener) actionCallback).onItemClick(clickedPosition);
                    } else {// 下载中
                        ((AppItemClickListener) actionCallback).onItemClick(clickedPosition);
                    }
                }
            }

        });
        String packName = null;
        try {
            packName = item.getPackName().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean appInstalled = false;
        // The installed check runs only for a non-empty trimmed package name. Otherwise the row is
        // treated as not installed.
        if (!TextUtils.isEmpty(packName)) {
            appInstalled = AppUtils.isAppInstalled(context, packName);
        }
        if (appInstalled) {
            install.setText("\u6253\u5f00");
        } else {
            // Label by progress: 0 (no file, or unknown size) shows the download label, exactly
            // 100 shows the install label, above 100 shows "99%", and anything else, for example
            // 45, shows "45%".
            int progress = getDownloadProgress(position);
            if (progress <= 0) {// 尚未下载
                install.setText("\u4e0b\u8f7d");
            } else if (progress == 100) {// 下载完成
                install.setText("\u5b89\u88c5");
            } else if (progress > 100) {// 文件超过记录的大小
                // Progress can exceed 100 because getDownloadProgress truncates the recorded size
                // to whole KB.
                install.setText("99%");
            } else {// 下载中
                install.setText(progress + "%");
            }
        }
        return convertView;
    }

    /**
     * 根据Item获取对应的文件
     * @param position Item
     * @return 文件
     */
    public File getDownloadFile(int position) {
        // The file is named after the item's name inside the directory that StringUtils.appendPath
        // builds from "/download". A bad position or null name throws, and getDownloadProgress
        // catches that.
        Application item = getItem(position);
        String name = item.getName();
        return new File(StringUtils.appendPath(new StringBuilder(), "/download"), name);
    }

    /**
     * 获取文件下载比例
     * @param position Item
     * @return 下载比例
     */
    public int getDownloadProgress(int position) {
        int progress = 0;
        int size;
        try {
            // This is the same bytes-to-KB parse as in getView. On failure size becomes -1, which
            // keeps progress at 0.
            size = Integer.parseInt(getItem(position).getMedia().getStorageInfoMap().get("size"));
            size = size / 1024;// byte -> KB
        } catch (Throwable e) {
            size = -1;
            e.printStackTrace();
        }
        File file = null;
        try {
            file = getDownloadFile(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or empty file, or an unknown size, leaves progress at 0.
        if (file != null && file.exists() && size > 0 && file.length() > 0) {
            // The size is turned back into bytes and the result truncated by the int cast. A
            // 1536000-byte file against 3072 KB (3145728 bytes) gives 48. A 1500-byte file against
            // a size of "1500" gives 1 KB, so 1500/1024 × 100 = 146.
            progress = (int) ((1f * file.length() / (size * 1024)) * 100);
        }
        return progress;
    }

    /**
     * 设置列表项事件监听回调
     */
    public void setOnFileClickListener(ActionCallback callback) {
        // This replaces any earlier callback, and passing null stops tap dispatch.
        actionCallback = callback;
    }

}
