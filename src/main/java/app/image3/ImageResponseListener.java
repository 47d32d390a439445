/*
 * Handles the server reply to an image upload for one image cell. On failure it shows the error,
 * clears the image view and tells the activity. On success it reads the default-size URL, stores
 * the id and URL in the cell's view model, advances the row if one is given, then tells the
 * activity.
 */
package app.image3;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.evvevan.ui.EvveVanCommandNextActivity;
import com.calvera.evvevan.vm.ItemEvveVanCommandImgRowVM;
import com.calvera.evvevan.vm.ItemEvveVanCommandImgVM;

public final class ImageResponseListener extends NetResponseListener {
    public final Context context;

    public final ItemEvveVanCommandImgVM imageVm;
    public final ItemEvveVanCommandImgRowVM rowVm;
    /**
     * Optional; when set it must be an EvveVanCommandNextActivity.ExamRefreshCallback, because
     * both result paths cast it to that type.
     */
    public final RefreshCallback callback;
    public final ImageView imageView;

    public ImageResponseListener(Context context,
                                 ItemEvveVanCommandImgVM vm,
                                 ItemEvveVanCommandImgRowVM rowVm,
                                 RefreshCallback refreshCallback,
                                 ImageView view) {
        this.context = context;
        this.imageVm = vm;
        this.rowVm = rowVm;
        this.callback = refreshCallback;
        this.imageView = view;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ToastUtil.show(context, resultO.getMessage(), Toast.LENGTH_LONG);
        imageView.setImageDrawable(null);
        if (callback != null) {
            EvveVanCommandNextActivity.onImageUploadFailed(((EvveVanCommandNextActivity.ExamRefreshCallback) callback).activity);
        }
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        Image image = resultO.getObject(Image.class);
        String url = null;

        // Any exception while reading the map, such as a missing image or map, is printed and
        // leaves url null.
        try {
            url = image.getSpecImageMap().get("default");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a URL the method returns after the toast and leaves the view model, row and
        // activity untouched.
        if (url == null) {
            ToastUtil.show(context, "", Toast.LENGTH_LONG);
            return;
        }

        ToastUtil.show(context, "", Toast.LENGTH_LONG);
        // The image id, not a file path, goes into imagePath.
        imageVm.imagePath.set(image.getId());
        imageVm.imageUrl.set(url);

        if (rowVm != null) {
            rowVm.advanceStep();
        }

        if (callback != null) {
            EvveVanCommandNextActivity.onImageUploaded(((EvveVanCommandNextActivity.ExamRefreshCallback) callback).activity);
        }

    }
}
