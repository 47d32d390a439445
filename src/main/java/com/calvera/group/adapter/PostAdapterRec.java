/*
 * Binds post rows in a RecyclerView list. Each bind reads a Post from the adapter's items and
 * fills in the group name, reply count, a relative time number, title, HTML body, up to three
 * preview images, and the author's head icon, name colour and badge. Most nested reads sit in try
 * blocks, so a missing object leaves a blank, zero or hidden view instead of failing the bind.
 * Visibilities are set again on every bind because holders are reused. The generic
 * onCreateViewHolder and onBindViewHolder delegate to the IViewHolder-typed methods.
 */
package com.calvera.group.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.user.AppConstants;
import app.image.ImageLoader;
import app.core.group.adapter.PostImageGetter;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.user.entity.IdentityKey;
import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.bind.widget.HeadIcon;
import com.calvera.group.R;
import com.calvera.group.model.entity.Post;
import com.calvera.group.model.entity.PostAuthorInfo;
import com.calvera.group.model.entity.PostBaseInfo;
import com.calvera.group.model.entity.PostStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PostAdapterRec extends IAdapter {

    /**
     * Used to inflate rows and resolve colours, and cast to the head icon's lifecycle owner, so it
     * must be a LifecycleOwner such as an activity.
     */
    public Context context;

    public PostAdapterRec(Context context) {
        this.context = context;
    }

    /**
     * Inflates item_list_post. onCreateViewHolder returns this for every view type, which is what
     * makes the IViewHolder cast in the generic bind valid.
     */
    public IViewHolder createItemHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.item_list_post);
    }

    public void onBindViewHolder(IViewHolder holder, int position) {
        // Items must be Post instances, or this cast fails.
        final Post post = (Post) getItem(position);

        TextView tvGroup = holder.getView(R.id.tv_post_group);
        String groupName = "";
        // A null group or base info throws here and leaves the group label empty.
        try {
            groupName = post.getGroup().getBaseInfo().getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvGroup.setText(groupName);

        // reply count
        PostStatus postStatus = post.getStatus();
        TextView tvPostReplayCount = holder.getView(R.id.tv_post_reply_count);
        int replyCount = 0;
        // A null status throws here and the count shows 0. postStatus is reused below, where the
        // same null is caught by the time block.
        try {
            replyCount = postStatus.getReplyNum();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvPostReplayCount.setText(replyCount + "");

        // post time
        TextView tvPostTime = holder.getView(R.id.tv_post_time);
        String strTime = "";
        try {
            Date updateDate = postStatus.getLastReplyDate();
            long updateTime = updateDate.getTime();
            long nowTime = System.currentTimeMillis();
            long interval = nowTime - updateTime;
            // Only the number is shown, with no unit. Under an hour it counts whole minutes with a
            // floor of 1: 30 s gives 0, shown as 1, and 150 s gives 2. Under a day it counts
            // hours, so 5.5 h gives 5. Under 30 days it counts days, so 3 days 20 h gives 3.
            if (interval < 3600 * 1000) {
                int minute = (int) (interval / (60f * 1000));
                strTime = (minute == 0 ? 1 : minute) + "";
            } else if (interval < 24 * 3600 * 1000) {
                int hour = (int) (interval / (3600f * 1000));
                strTime = hour + "";
            } else if (interval < 30 * 24 * 3600 * 1000L) {
                int day = (int) (interval / (24 * 3600f * 1000));
                strTime = day + "";
            } else if (interval < (365 * 30 * 24 * 3600) * 1000l) {
                int month = (int) (interval / (30 * 24 * 3600f * 1000));
                strTime = month + "";
            } else {
                int year = (int) (interval / (365 * 30 * 24 * 3600f * 1000));
                strTime = year + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(strTime)) {
            tvPostTime.setText("");
        } else {
            tvPostTime.setText(strTime + "");
        }

        // title content
        PostBaseInfo postBaseinfo = post.getBaseInfo();
        TextView tvPostTitle = holder.getView(R.id.tv_post_title);
        TextView tvPostContent = holder.getView(R.id.tv_post_content);
        tvPostTitle.setText(postBaseinfo.getTitle());
        String postContent = postBaseinfo.getContent();
        // The single capture group is the literal image-tag opening followed by
        // AppConstants.resourceDir.
        Pattern pattern = Pattern.compile(new StringBuilder("(").append("<img src=\"").append(AppConstants.resourceDir).append(")").toString());
        Matcher matcher = pattern.matcher(postContent);
        // strip every matched image tag prefix from the content
        while (matcher.find()) {
            String temp = matcher.group(1);
            // replace removes every occurrence at once, so later finds on the unchanged original
            // string only repeat a no-op replace.
            postContent = postContent.replace(temp, "");
        }
        // Parsed after stripping. PostImageGetter is built with this adapter and handles any img
        // tags left in the content.
        Spanned text = Html.fromHtml(postContent, new PostImageGetter(this), null);
        tvPostContent.setText(text);

        List<Image> imageList = null;
        PostBaseInfo baseinfo = post.getBaseInfo();
        try {
            imageList = baseinfo.getImages();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null list becomes empty, so every get in the slot loop throws and no image is loaded.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }

        //配图容器
        LinearLayout postImgsLayout = holder.getView(R.id.container_post_imgs);
        //配图区域
        ScaleImageView imgPost_0 = holder.getView(R.id.img_post_0);
        ScaleImageView imgPost_1 = holder.getView(R.id.img_post_1);
        ScaleImageView imgPost_2 = holder.getView(R.id.img_post_2);
        //记录实际加载进去的图片数量
        int m = 0;
        // Slots are in display order, and index i of imageList goes to slot i.
        List<ImageView> imgList = new ArrayList<>();
        imgList.add(imgPost_0);
        imgList.add(imgPost_1);
        imgList.add(imgPost_2);

        // at most one attempt per slot; a failed load retries the same slot with the next attempt
        int limit = imgList.size();
        int i = 0;
        int temp = 0;
        // temp counts attempts and stops the loop after three. A throw (index past the end, or no
        // spec map) cancels the increment, so the same index is tried again. With one image,
        // attempt 1 loads index 0 (m=1), attempts 2 and 3 fail on index 1, and attempt 4 ends the
        // loop. A failing index is retried until the attempts run out, so later indexes are never
        // reached.
        while (i < limit) {
            temp++;
            if (temp > limit) {
                i = limit;
                continue;
            }
            try {
                Image a_image = imageList.get(i);
                ImageLoader.getInstance().displayImage(a_image.getSpecImageMap().get("default"), imgList.get(i), null);
                // Successes form an unbroken run from index 0, so slots 0 to m-1 are the ones
                // holding images.
                m++;
            } catch (Exception e) {
                i--;
            }
            i++;
        }

        //如果没有配图，则不显示配图区域
        postImgsLayout.setVisibility(View.GONE);
        // All slots are hidden first so a recycled holder does not show the previous post's
        // images. The switch then reveals the first m slots and the container. INVISIBLE keeps an
        // unused slot's space, while GONE drops the whole container when m is 0.
        imgPost_0.setVisibility(View.INVISIBLE);
        imgPost_1.setVisibility(View.INVISIBLE);
        imgPost_2.setVisibility(View.INVISIBLE);
        switch (m) {
            case 1:
                imgPost_0.setVisibility(View.VISIBLE);
                postImgsLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                imgPost_0.setVisibility(View.VISIBLE);
                imgPost_1.setVisibility(View.VISIBLE);
                postImgsLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                imgPost_0.setVisibility(View.VISIBLE);
                imgPost_1.setVisibility(View.VISIBLE);
                imgPost_2.setVisibility(View.VISIBLE);
                postImgsLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // author
        ImageView gifView = holder.getView(R.id.img_autor_name_hero);
        PostAuthorInfo authorInfo = post.getAuthorInfo();
        HeadIcon headIcon = holder.getView(R.id.id_head_icon);
        TextView tvAutorName = holder.getView(R.id.tv_autor_name);
        String authName = "";
        // A null authorInfo is swallowed here and in the URL read below, leaving an empty name and
        // a null head URL.
        try {
            authName = authorInfo.getUserNickName();
        } catch (Exception e) {
        }

        tvAutorName.setText(authName);

        String authImageUrl = null;
        try {
            authImageUrl = authorInfo.getHeadSpecImageMap().get("default");
        } catch (Exception e) {
        }
        // The cast requires context to be a LifecycleOwner. The binding receives it again on every
        // bind.
        headIcon.getBinding().setLifecycleOwner((LifecycleOwner) context);
        headIcon.getModel().imageUrl.set(authImageUrl);
        // Null author info passes null keys to the model and to the IdentityKey checks below.
        List<IdentityKey> identityKeyList = authorInfo != null ? authorInfo.getIdentityKeyListNew() : null;
        headIcon.getModel().setIdentityKeys(identityKeyList);
        // The colour is chosen from the model's verified and hero flags, which are read only after
        // this author's keys have been handed to the model.
        tvAutorName.setTextColor(ContextCompat.getColor(context, headIcon.getModel().isVerified.get() || headIcon.getModel().isHero.get() ? R.color.colorPrimary : R.color.text_global_dark));
        // The badge GIF is loaded and shown only for a valid VIP hero key list. It is hidden
        // otherwise, so reused rows drop a previous badge.
        if (IdentityKey.isValidVipHero(identityKeyList)) {
            String vipHeroImageUrl = IdentityKey.getVipHeroImage(identityKeyList);
            ImageLoader.getInstance().displayGif(vipHeroImageUrl, gifView);
            gifView.setVisibility(View.VISIBLE);
        } else {
            gifView.setVisibility(View.GONE);
        }
    }

    /**
     * Generic entry point. The cast holds because onCreateViewHolder only returns the IViewHolder
     * from createItemHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((IViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent);
    }
}
