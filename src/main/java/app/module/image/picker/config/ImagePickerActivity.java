/*
 * On first creation this screen opens either the system camera or a system image chooser, then
 * turns the answer into a list of file paths for the caller. The caller's extras set the maximum
 * count, whether to use the camera alone, and the paths chosen before. The result lists those
 * earlier paths first and appends the new ones. photoFile is saved in onSaveInstanceState and read
 * back in onCreate, so a camera result still finds its file after the activity is recreated.
 */
package app.module.image.picker.config;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.core.base.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user take a photo or pick images in the system's apps and answers with their file paths
 * ("select_result": the images chosen before, then the new ones, at most the maximum count).
 */
public class ImagePickerActivity extends Activity {

    static final String EXTRA_MAX_COUNT = "max_select_count";
    static final String EXTRA_CAMERA_ONLY = "camera_only";
    static final String EXTRA_SELECTED = "default_list";
    static final int REQUEST_PICK = 1;

    /**
     * Non-null only for a camera request. onActivityResult reads it as the sign that the answer is
     * the photo written to this file.
     */
    File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String photo = savedInstanceState.getString("photo");
            photoFile = photo == null ? null : new File(photo);
            // On recreation, the camera or chooser started earlier is still open, and its answer
            // arrives here. Starting another would open a second one.
            return;
        }
        Intent intent;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA_ONLY, false)) {
            photoFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                    "photo_" + System.currentTimeMillis() + ".jpg");
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(this, getPackageName() + ".file.provider", photoFile)
                    : Uri.fromFile(photoFile);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            // Multiple selection is requested only when the maximum is above one. The default of 1
            // means single selection.
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1) > 1);
        }
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photo", photoFile.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<String> picked = new ArrayList<>();
        // The camera puts no path in data, so the photo path is used instead. A chooser returns
        // several items in ClipData, or one item in getData.
        if (photoFile != null) {
            picked.add(photoFile.getPath());
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    addPath(picked, clip.getItemAt(i).getUri());
                }
            } else {
                addPath(picked, data.getData());
            }
        }
        ArrayList<String> result = new ArrayList<>();
        List<String> selected = getIntent().getStringArrayListExtra(EXTRA_SELECTED);
        if (selected != null) {
            result.addAll(selected);
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
        // New paths only fill the room that is left. With selected [a, b] and max 3, picked [c, d]
        // gives [a, b, c], and picked [a, c] skips a as a duplicate and also gives [a, b, c]. If
        // selected already holds max paths, nothing new is added.
        for (String path : picked) {
            if (result.size() >= max) {
                break;
            }
            if (!result.contains(path)) {
                result.add(path);
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePickerConfig.EXTRA_RESULT, result));
        finish();
    }

    /**
     * The file path of the picked image; content that has none is copied into the cache folder first.
     */
    void addPath(List<String> paths, Uri uri) {
        if (uri == null) {
            return;
        }
        String path = FileUtil.getPath(this, uri);
        if (path == null) {
            // Content with no file path is copied into the cache. The time and the list size keep
            // the names of copies from one answer apart. If the stream is null or copying fails,
            // the item is left out of paths.
            File copy = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + paths.size() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                if (in == null) {
                    return;
                }
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                path = copy.getPath();
            } catch (IOException e) {
                return;
            }
        }
        paths.add(path);
    }
}
