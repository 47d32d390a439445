/*
 * Builds one list row per KBResource, choosing an icon and an info line from the resource type and
 * its storage-info map. Media rows show a duration and file rows show a size and an
 * office-document icon picked by suffix. The preview flag only decides whether the first media row
 * shows the tv_2_min label, and changing it redraws every row.
 */
package knowledge.recovery.resource;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.text.util.StringUtils;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.knowledge.entity.resource.KBResource;
import com.calvera.knowledge.R;

import java.text.SimpleDateFormat;

/**
 * 资源路径列表适配器
 */

public class ResourceListAdapter extends BaseListAdapter<KBResource> {
    /**
     * When true, the tv_2_min label stays hidden even on a first-row media resource.
     */
    public boolean preview;

    public ResourceListAdapter(Context context) {
        super(context);
        new SimpleDateFormat("HH:mm");
    }

    /**
     * Redraws the list so that getView runs again and shows or hides the label on row 0 under the
     * new flag.
     */
    public void setPreview(boolean preview) {
        this.preview = preview;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every view below is reset on each call rather than only when the
        // row is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_recovery_detail, null);
        }
        ViewHolder viewHolder = ViewHolder.obtain(convertView);

        ImageView resourceIcon = viewHolder.findView(R.id.iv_resource);
        TextView name = viewHolder.findView(R.id.tv_resource_title);
        TextView info = viewHolder.findView(R.id.tv_resource_size);
        TextView tv2min = viewHolder.findView(R.id.tv_2_min);

        KBResource resource = items.get(position);

        name.setText(resource.getTitle());
        // Defaults set before the type checks: a recycled row keeps no icon or label from its last
        // resource unless a branch below changes it.
        resourceIcon.setImageResource(R.drawable.icon_resource_unknow);
        tv2min.setVisibility(View.GONE);
        // A failing getter leaves type null, which matches none of the branches, so the row keeps
        // the unknown icon.
        String type = null;
        try {
            type = resource.getResourceType();
        } catch (Exception ignored) {
        }

        // The label appears only on the very first row, and only when that row is media and
        // preview is off.
        if (position == 0 && TextUtils.equals(type, "media") && !preview) {
            tv2min.setVisibility(View.VISIBLE);
        }

        if (TextUtils.equals(type, "article")) {
            resourceIcon.setImageResource(R.drawable.icon_resource_html);
            info.setText("");
        } else if (TextUtils.equals(type, "media")) {
            resourceIcon.setImageResource(R.drawable.icon_resource_video);
            String time = null;
            try {
                time = (String) resource.getStorageInfoMap().get("duration");
            } catch (Exception ignored) {
            }
            // With no duration entry the info line is cleared instead of showing a zero time.
            if (time != null) {
                StringBuilder stringBuilder = StringUtils.newBuilder("视频时长: ");
                double duration = 0.0d;
                try {
                    // A non-numeric duration stays 0 and is shown through the under-a-minute
                    // branch.
                    duration = Double.parseDouble(time);
                } catch (Exception ignored) {
                }
                // Seconds are truncated to an int and shown without zero padding: 45.9 becomes 45
                // after "00:", 125 gives 2:5, and 3725 gives 1:2:5 (3725/3600 = 1, (3725 -
                // 3600)/60 = 2, 3725 % 60 = 5). Negative values also fall in this first branch.
                if ((int) duration < 60) {
                    stringBuilder.append(StringUtils.concat("00:", (int) duration));
                } else if ((int) duration > 59 && (int) duration < 3600) {
                    stringBuilder.append((int) duration / 60).append(":").append((int) duration % 60);
                } else {
                    // The middle field is the whole minutes left after taking out whole hours.
                    stringBuilder.append((int) duration / 3600).append(":")
                            .append(((int) duration - ((int) duration / 3600) * 3600) / 60)
                            .append(":").append((int) duration % 60);
                }
                info.setText(stringBuilder.toString());
            } else {
                info.setText("");
            }
        } else if (TextUtils.equals(type, "file")) {
            String size = "";
            try {
                size = (String) resource.getStorageInfoMap().get("size");
            } catch (Exception ignored) {
            }
            StringBuilder stringBuilder = StringUtils.newBuilder("文件大小: ");
            // An empty, null or non-numeric size, or one beyond the long range, is treated as 0
            // bytes.
            long sizeValue = 0L;
            try {
                sizeValue = Long.parseLong(size);
            } catch (Exception ignored) {
            }
            // Sizes use integer division, so parts are dropped: 512 gives 512B, 2048 gives 2KB,
            // and 1,572,864 gives 1M rather than 1.5M; negative values land in the byte branch.
            if (sizeValue < 1024) {
                stringBuilder.append(sizeValue).append("B");
            } else if (sizeValue > 1023 && sizeValue < 1024 * 1024) {
                stringBuilder.append(sizeValue / 1024 + "KB");
            } else {
                stringBuilder.append(sizeValue / 1024 / 1024 + "M");
            }
            info.setText(stringBuilder.toString());
            String suffix = "";
            try {
                suffix = (String) resource.getStorageInfoMap().get("suffix");
            } catch (Exception ignored) {
            }
            // A missing suffix must become an empty string because a switch on a null String
            // throws a NullPointerException.
            if (suffix == null) {
                suffix = "";
            }
            // Matching is exact and case-sensitive with the leading dot, so ".DOC" or "doc" gets
            // the unknown icon.
            switch (suffix) {
                case ".doc":
                    resourceIcon.setImageResource(R.drawable.icon_resource_doc);
                    break;
                case ".docx":
                    resourceIcon.setImageResource(R.drawable.icon_resource_doc);
                    break;
                case ".ppt":
                    resourceIcon.setImageResource(R.drawable.icon_resource_ppt);
                    break;
                case ".pptx":
                    resourceIcon.setImageResource(R.drawable.icon_resource_ppt);
                    break;
                case ".xls":
                    resourceIcon.setImageResource(R.drawable.icon_resource_excel);
                    break;
                case ".xlsx":
                    resourceIcon.setImageResource(R.drawable.icon_resource_excel);
                    break;
                default:
                    resourceIcon.setImageResource(R.drawable.icon_resource_unknow);
                    break;
            }
        }
        return convertView;
    }
}
