/*
 * A dialog that shows a recommendation with a share button, backed by a DialogVipRecommendVM. The
 * constructor sets the share text. onCreate inflates the data-bound layout, binds the view model
 * and this dialog as its listener, clears the window background and loads the image if one is set.
 * Share forwards the view model to the listener given through setOnRecommendListener, and close
 * dismisses.
 */
package shared.app.res.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.image.ImageLoader;

import com.calvera.baseresource.R;
import com.calvera.baseresource.common.dialog.DialogVipRecommendVM;
import com.calvera.baseresource.databinding.LayoutVipRecommendDialog2Binding;

/**
 * Shows the recommendation behind an invite code; the share button hands it to the
 * OnRecommendClickListener, the close button dismisses the dialog.
 */
public class VipRecommendDialog extends Dialog implements DialogVipRecommendVM.DialogListener {

    public final Activity activity;

    public final DialogVipRecommendVM viewModel = new DialogVipRecommendVM();

    public LayoutVipRecommendDialog2Binding binding;

    public DialogVipRecommendVM.OnRecommendClickListener onRecommendListener;

    public VipRecommendDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // The share text is set here so it is already in the view model when the layout binds in
        // onCreate.
        viewModel.share.setValue(activity.getString(R.string.base_vip_recommend_share));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_vip_recommend_dialog2, null, false);
        // The lifecycle owner is set only when the activity is one. Without it, the bound views do
        // not observe the view model's LiveData changes.
        if (activity instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) activity);
        }
        binding.setViewModel(viewModel);
        // The layout calls onShare and onDismiss back through this listener.
        binding.setDialogListener(this);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The image URL is read once, in onCreate on first show. It must be on the view model
        // before then; a later change does not reload the image.
        String imageUrl = viewModel.imageUrl.getValue();
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().loadImage(imageUrl, binding.shareImage);
        }
    }

    public DialogVipRecommendVM getViewModel() {
        return viewModel;
    }

    public void setOnRecommendListener(DialogVipRecommendVM.OnRecommendClickListener listener) {
        this.onRecommendListener = listener;
    }

    @Override
    public void onShare(DialogVipRecommendVM viewModel) {
        // With no listener set, share does nothing.
        if (onRecommendListener != null) {
            onRecommendListener.onRecommendClick(viewModel);
        }
    }

    @Override
    public void onDismiss() {
        dismiss();
    }
}
