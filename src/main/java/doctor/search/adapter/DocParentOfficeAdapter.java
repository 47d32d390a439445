/*
 * Lists parent offices with an icon and a name and highlights the row at selectedPosition. Icons
 * load from a URL built from the office id. The first load reads the image view's size, and later
 * rows reuse that size as fixed layout params. Offices without an id show a bundled icon instead.
 */
package doctor.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import app.user.AppConstants;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.doctor.R;

/**
 * 父科室列表适配器
 */
public class DocParentOfficeAdapter extends BaseListAdapter<AdministrativeOffice> {

    /**
     * 初始图标宽度,取第一次的宽度
     */
    public int cachedIconWidth = -1;

    /**
     * 初始图标高度,取第一次的高度
     */
    public int cachedIconHeight = -1;

    public DocParentOfficeAdapter(Context context) {
        super(context);
    }

    public int selectedPosition;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_list_doc_parent_office, null);
        }

        ViewHolder vh = ViewHolder.get(convertView);
        LinearLayout llayout = vh.getView(R.id.llayout_doc_search_office_parent);
        TextView tv = vh.getView(R.id.tv_doc_search_office_parent);
        ScaleImageView iv = vh.getView(R.id.img_doc_search_office_parent);


        AdministrativeOffice data = items.get(position);
        if (data.getId() != null) {
            // The URL is the configured office image base, then the office id, then a .png suffix.
            String officeImageURL = AppConstants.officeImageUrl + data.getId() + ".png";
            // Both cached values start at -1 and must be positive before the fixed size is used.
            // If the first measurement returns 0, the next row measures again.
            if (cachedIconWidth > 0 && cachedIconHeight > 0) {
                // Forces each later icon to the first measured size before its image is requested.
                iv.setLayoutParams(new LinearLayout.LayoutParams(cachedIconWidth, cachedIconHeight));
                ImageLoader.getInstance().displayImage(officeImageURL, iv);
            } else {
                ImageViewAware loader = new ImageViewAware(iv, false);
                ImageLoader.getInstance().displayImage(officeImageURL,
                        loader, null, null, null);
                // Caches whatever size the aware reports right after the load starts, and this
                // becomes the size for every later row.
                cachedIconWidth = loader.getWidth();
                cachedIconHeight = loader.getHeight();
            }
        } else {
            // Rows without an id get the bundled icon, and no URL is requested.
            iv.setImageResource(R.drawable.ic_hot_office);
        }

        tv.setText(data.getName());

        // The container and the text both get the state, and it is set in both branches because
        // recycled rows keep their previous state.
        if (selectedPosition == position) {
            llayout.setSelected(true);
            tv.setSelected(true);
        } else {
            llayout.setSelected(false);
            tv.setSelected(false);
        }

        return convertView;
    }

}
