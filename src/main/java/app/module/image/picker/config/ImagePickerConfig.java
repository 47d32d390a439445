package app.module.image.picker.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the image picker offers: how many images, one or several, the camera, and the images already chosen.
 * start opens ImagePickerActivity, whose result carries the chosen file paths as "select_result".
 */
public class ImagePickerConfig {

    public static final String EXTRA_RESULT = "select_result";

    public static final ImagePickerConfig instance = new ImagePickerConfig();
    public static final ImagePickerConfig config = instance;
    public static final ImagePickerConfig picker = instance;

    public int maxCount = 9;
    public boolean multiSelect = true;
    public boolean showCamera = true;
    /** The camera is offered (as showCamera). */
    public boolean enabled;
    /** Kept for the caller that opened the picker. */
    public int selectType;
    /** Images already chosen; they stay in the result. */
    public ArrayList<String> selectedPaths;
    public List<String> selectedList;
    /** The next start opens the camera alone. */
    public boolean cameraOnly;

    public static ImagePickerConfig getInstance() {
        return instance;
    }

    public static ImagePickerConfig create() {
        return new ImagePickerConfig();
    }

    public ImagePickerConfig getOptions() {
        return this;
    }

    public void multi() {
        multiSelect = true;
    }

    public void useMultiSelection() {
        multiSelect = true;
    }

    public void useSingleSelection() {
        multiSelect = false;
    }

    public void openCamera() {
        cameraOnly = true;
    }

    public void openGallery() {
        cameraOnly = false;
    }

    /**
     * Back to choosing from the gallery.
     */
    public void init() {
        cameraOnly = false;
    }

    Intent intent(Context context) {
        ArrayList<String> selected = new ArrayList<>();
        if (selectedPaths != null) {
            selected.addAll(selectedPaths);
        } else if (selectedList != null) {
            selected.addAll(selectedList);
        }
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_COUNT, multiSelect ? maxCount : 1);
        intent.putExtra(ImagePickerActivity.EXTRA_CAMERA_ONLY, cameraOnly && (showCamera || enabled));
        intent.putStringArrayListExtra(ImagePickerActivity.EXTRA_SELECTED, selected);
        cameraOnly = false;
        return intent;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent(activity), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
    }

    public void open(Fragment fragment, int requestCode) {
        start(fragment, requestCode);
    }
}
