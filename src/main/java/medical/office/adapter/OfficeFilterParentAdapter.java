/*
 * Lists parent offices with an image and a name, and highlights the row at selectedPosition. An
 * office with an id loads its image from officeImageUrl plus the id and ".png", while one without
 * an id shows the built-in hot-office icon. The first image load records the display size, and
 * later rows use that size as fixed layout params.
 */
package medical.office.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.user.AppConstants;
import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.medical.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * 医生：科室搜索条件 科室父项
 */
public class OfficeFilterParentAdapter extends BaseListAdapter<AdministrativeOffice> {

    /**
     * Index of the row whose layout and text are marked selected. It defaults to 0, which is the
     * first row.
     */
    public int selectedPosition;

    // 图片宽度
    public int imageWidth = -1;
    // 图片高度
    public int imageHeight = -1;


    public OfficeFilterParentAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.medical_item_list_filter_office_parent, null);
        }
        ViewHolder viewHolder = ViewHolder.obtain(convertView);
        LinearLayout llayoutParent = (LinearLayout) viewHolder.findView(R.id.llayout_doc_search_office_parent);
        TextView tValue = (TextView) viewHolder.findView(R.id.tv_doc_search_office_parent);
        ImageView imageView = (ScaleImageView)viewHolder.findView(R.id.img_doc_search_office_parent);
        AdministrativeOffice administrativeOffice = items.get(position);
        if (administrativeOffice.getId() != null) {
            // Example: an id of 12 gives officeImageUrl followed by "12.png".
            String path = AppConstants.officeImageUrl + administrativeOffice.getId() + ".png";
            // Width and height start at -1. Once both are positive, every row's image view gets
            // that exact size.
            if (imageWidth > 0 && imageHeight > 0) {
                imageView.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageHeight));
                ImageLoader.getInstance().displayImage(path, imageView);
            } else {
                // 首次加载时记录图片的显示尺寸
                ImageViewAware imageAware = new ImageViewAware(imageView, false);
                ImageLoader.getInstance().displayImage(path, imageAware, null, null, null);
                // The size is read from the aware wrapper right after the load starts. If either
                // value is not positive, the next row measures again.
                imageWidth = imageAware.getWidth();
                imageHeight = imageAware.getHeight();
            }
        } else {
            // Offices without an id show this local icon and skip the image loader.
            imageView.setImageResource(R.drawable.medical_ic_hot_office);
        }
        tValue.setText(administrativeOffice.getName());
        if (selectedPosition == position) {
            llayoutParent.setSelected(true);
            tValue.setSelected(true);
        } else {
            llayoutParent.setSelected(false);
            tValue.setSelected(false);
        }

        return convertView;
    }
}
