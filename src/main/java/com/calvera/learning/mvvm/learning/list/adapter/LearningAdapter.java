/*
 * Binds each learning list row by passing its item view model, the click callback and the
 * lifecycle owner into the generated row binding, then styles the price text and adds one image
 * per VIP entry into the row's tag layout. The constructor reads the current user once and then
 * follows the app's user LiveData so that isDoctor tracks the user type. Context, margins and
 * showPrice are fixed at construction and shared by every bind call.
 */
package com.calvera.learning.mvvm.learning.list.adapter;

import app.common.text.util.StringUtils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.api.AppCore;
import app.image.ImageLoader;

import com.calvera.baselibrary.model.user.entity.CommonVIP;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.learning.R;
import com.calvera.learning.databinding.LearningItemListBinding;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class LearningAdapter extends BaseBindAdapter<LearningItemVM> {

    public Context context;

    public LifecycleOwner lifecycleOwner;

    public LearningItemVM.ItemCallback itemListener;

    /**
     * Posted true when the user type is one of the two matching values, false otherwise, including
     * when there is no user.
     */
    public MediatorLiveData<Boolean> isDoctor = new MediatorLiveData<>();

    public LearningAdapter(Context rootContext, LifecycleOwner owner, AppCore appCore, LearningItemVM.ItemCallback itemListener) {
        this.context = rootContext;
        this.itemListener = itemListener;
        this.lifecycleOwner = owner;
        // Gives isDoctor a value before the source below delivers anything; MediatorLiveData only
        // listens to its sources while it has an active observer.
        updateDoctorState(appCore.getUser());
        isDoctor.addSource(appCore.userLive, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                User user = (User) o;
                updateDoctorState(user);
            }
        });
        horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.global_padding_text);
        verticalMargin = context.getResources().getDimensionPixelSize(R.dimen.global_padding_text);
        // Only the one package named here hides prices; every other package keeps the default of
        // true.
        showPrice = !TextUtils.equals(rootContext.getPackageName(), "com.calvera.yancheng");
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.learning_item_list;
    }

    public final void updateDoctorState(User user) {
        String userType = user != null ? user.getUserType() : null;
        // This local shadows the LiveData field, which is why the next line needs this.isDoctor;
        // postValue delivers on the main thread later.
        boolean isDoctor = TextUtils.equals(userType, "doctor") || TextUtils.equals(userType, "medical_worker");
        this.isDoctor.postValue(isDoctor);
    }

    /**
     * 是否显示价格
     */
    public boolean showPrice = true;

    /**
     * Both margins read the same dimension; showPrice, declared just above, is set by its
     * initializer before the constructor body runs, so the constructor's value wins.
     */
    public int horizontalMargin;
    public int verticalMargin;

    @Override
    public void bind(BaseBindViewHolder holder, LearningItemVM itemVM) {
        if (!(holder.getBinding() instanceof LearningItemListBinding)) {
            return;
        }
        LearningItemListBinding binding = (LearningItemListBinding) holder.getBinding();
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setItem(itemVM);
        binding.setItemHandler(itemListener);
        // indexOf does a linear scan and gives -1 if the item is not in the list.
        binding.setPosition(getItems().indexOf(itemVM));
        // The binding's selected variable carries the showPrice flag.
        binding.setSelected(showPrice);
        int childCount = binding.tagsLayout.getChildCount();
        // The first two children of the tag layout are kept; anything after them is a VIP icon
        // left from an earlier bind of this recycled holder. Without removing them, icons would
        // pile up on each rebind.
        if (childCount > 2) {
            binding.tagsLayout.removeViews(2, childCount - 2);
        }
        List<CommonVIP> vipList = itemVM.getLearning().getFreeList();

        String priceText = itemVM.priceText;
        SpannableString spannableString = new SpannableString(priceText);
        int textColor = ContextCompat.getColor(context, R.color.text_global_price);
        // Strikethrough over the whole price is added only for the one named package, and only
        // when the item has at least one free-list entry; both branches apply the same price
        // colour.
        if (TextUtils.equals(context.getPackageName(), "com.calvera.huaian") && vipList != null && vipList.size() > 0) {
            StringUtils.setColorSpan(priceText, textColor, spannableString);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            spannableString.setSpan(strikethroughSpan, 0, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.title.setText(spannableString);
        } else {
            StringUtils.setColorSpan(priceText, textColor, spannableString);
            binding.title.setText(spannableString);
        }
        if (vipList == null) {
            return;
        }
        // Each icon has a fixed height and wraps its width; adjustViewBounds keeps the image's
        // aspect ratio. Vertical margin is split half above and half below, so a 12 px dimension
        // gives 6 px each.
        int vipViewHeight = context.getResources().getDimensionPixelSize(R.dimen.learning_text_item_vip);
        for (CommonVIP commonVIP : vipList) {
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, vipViewHeight);
            layoutParams.setMargins(horizontalMargin, verticalMargin / 2, 0, verticalMargin / 2);

            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setAdjustViewBounds(true);
            binding.tagsLayout.addView(imageView);
            ImageLoader.getInstance().displayGif(commonVIP.getBgIcon(), imageView);
        }


    }
}
