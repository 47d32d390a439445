/*
 * Backs one tile of the image grid. url is a mediator that shows either a local file path as a
 * file URL or the "default" URL of an uploaded Image resized to imageSize; whichever source
 * changed last wins. The extra fields are the same LiveData objects as the main ones under other
 * names, so writing through any of them updates all of them.
 */
package com.calvera.membership.ui.activity.news.add;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.baselibrary.model.base.entity.Image;

public class ImageAddVM extends ViewModel {
    /**
     * Display address of the tile, fed from filePath and image by the constructor.
     */
    public MediatorLiveData<String> url = new MediatorLiveData<>();
    public MutableLiveData<String> filePath = new MutableLiveData<>();
    public MutableLiveData<Image> image = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAddButton = new MutableLiveData<>();
    // the names that the tile bindings and the committee application read these under
    public MediatorLiveData<String> imageUrl = url;
    public MediatorLiveData<String> data = url;
    public MutableLiveData<Boolean> visibility = isAddButton;
    public MutableLiveData<Boolean> isAdd = isAddButton;
    public MutableLiveData<String> path = filePath;

    /**
     * Used only to build the resize query; zero leaves the server URL unchanged.
     */
    public int imageSize;

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public ImageAddVM() {
        // A null path clears the picture, and any other path is shown through the file scheme.
        url.addSource(filePath, path -> {
            if (path == null) {
                url.postValue(null);
            } else {
                url.postValue("file://" + path);
            }
        });
        // Any failure while reading the map, including a null image, posts null.
        url.addSource(image, img -> {
            if (img == null) {
                url.postValue(null);
            }
            String imgUrl = null;
            try {
                imgUrl = (String) img.getSpecImageMap().get("default");
                // Example: imageSize 320 appends "?imageView2/4/w/320/h/320" to the default URL.
                imgUrl = imgUrl + (imageSize > 0 ? "?imageView2/4/w/" + imageSize + "/h/" + imageSize : "");
            } catch (Exception ignored) {
            }
            url.postValue(imgUrl);
        });
    }

    public interface ImageActionListener {
        void onPickImage(ImageAddVM vm);

        void onImageRemoved(ImageAddVM vm);

        void onAddImages();
    }

}
