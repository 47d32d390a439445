/*
 * Shows ImageItem entries as a four-column grid, each cell an image loaded by URL through
 * ImageLoader above its title, with the popup spanning the full width and wrapping its height. The
 * recycler view is both the list and the whole content view; createRecyclerView builds it on the
 * first call and returns that one instance afterwards, which BaseListPopup relies on when it sets
 * the adapter and click listener.
 */
package app.ui.popup2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.calvera.baseresource.R;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;

import java.io.Serializable;

public class ImageListPopup extends BaseListPopup<ImageListPopup.ImageItem> {

    /**
     * Has no initializer, which keeps the view built during the super constructor; writing = null
     * here would clear it once super returns.
     */
    public IRecyclerView listView;

    public ImageListPopup(Activity activity) {
        super(activity);
        this.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View createContentView() {
        // Runs from the BasePopup constructor, before this class's constructor body, so it must
        // not depend on anything that body sets.
        return createRecyclerView();
    }

    @Override
    public IAdapter<ImageItem> createAdapter() {
        IAdapter<ImageItem> imageItemIAdapter = new IAdapter<ImageItem>() {

            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return IViewHolder.create(getActivity(), parent, R.layout.base_item_window_image);
            }

            @Override
            public void onBindViewHolder(IViewHolder holder, int position) {
                IViewHolder vh = holder;
                ImageView imgImg = (ImageView) vh.getView(R.id.base_img_window_image_title);
                TextView tvTitle = (TextView) vh.getView(R.id.base_tv_window_image_title);
                ImageItem item = getItem(position);
                String imgUrl = item.getImgUrl();
                ImageLoader.getInstance().displayImage(imgUrl,imgImg,null);
                tvTitle.setText(item.getTitle());
            }

        };
        return imageItemIAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getActivity(), 4);
    }

    @Override
    public IRecyclerView createRecyclerView() {
        if (listView == null) {
            // Built lazily with MATCH_PARENT width, WRAP_CONTENT height and the light global
            // background color.
            listView = new IRecyclerView(getActivity());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            listView.setLayoutParams(layoutParams);
            listView.setBackgroundResource(R.color.bg_global_light);
        }
        return listView;
    }

    /**
     * 图文item类
     */
    public static class ImageItem implements Serializable {

        /**
         * In MapNavigationPopup this id is passed to the navigation call as the app id.
         */
        public String id;
        public String title;
        public String imgUrl;

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }


        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
