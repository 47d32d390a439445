/*
 * Shows one image file from disk in a LargeImageView, decoded at a reduced power-of-two sample
 * size so it is not much larger than the screen. onCreate reads the file path from the fragment
 * arguments under "img_uri". onCreateView then measures the file's bounds, picks the sample size
 * from the display metrics and decodes the bitmap. If the file does not exist, the inflated view
 * is returned with no image set.
 */
package com.calvera.vote.hainan.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.baselibrary.base.BaseFragment;
import com.calvera.baseresource.common.photoview.largeimage.LargeImageView;
import com.calvera.vote.hainan.R;

import java.io.File;

public class ElectionImageFragment extends BaseFragment {
    public String imagePath;
    public LargeImageView imageView;
    /**
     * The power of two used for the last decode; it stays 0 when no file was found.
     */
    public int sampleSize;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imagePath = getArguments().getString("img_uri",
                    null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_election_image, container, false);
        imageView = view.findViewById(R.id.election_img_gallery);
        view.findViewById(R.id.base_img_parent);
        String imgFrom = imagePath;
        File f = new File(imgFrom);
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight in options and
        // does not allocate pixels.
        if (f.exists()) {//Get Bitmap dimension without decoding it
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            // get screen dimensions
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            display.getMetrics(metrics);
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            int width = options.outWidth;
            int height = options.outHeight;
            int inSampleSizeW = 1;
            int inSampleSizeH = 1;
            // calculate inSampleSize
            while (screenWidth * 2 * inSampleSizeW < width) {
                inSampleSizeW *= 2;
            }

            while (screenHeight * 2 * inSampleSizeH < height) {
                inSampleSizeH *= 2;
            }
            // The larger factor wins, so both sides end up within about twice the screen; e.g. W=4
            // and H=2 gives 4.
            sampleSize = Math.max(inSampleSizeW, inSampleSizeH);
            // Must be cleared, or the second decodeFile would again return no bitmap.
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap b = BitmapFactory.decodeFile(imagePath, options);
            imageView.setImage(b);
        }
        return view;
    }
}
