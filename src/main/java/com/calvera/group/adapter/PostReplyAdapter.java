/*
 * Binds reply rows of a post thread. Each PostReply gets its author head icon, name colour and
 * badge, floor number, creation time and a body shown in a freshly added web view. When the reply
 * answers another reply, a quoted block of that reply is shown too. The quote is shown collapsed
 * to four lines or expanded, and a check posted after layout decides whether its spread toggle and
 * divider appear. The adapter itself handles clicks on each row's reply icon: it reads the reply
 * from the view tag and opens PostActivity through the listener from setOnReplyClickListener,
 * which must be set before any click.
 */
package com.calvera.group.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.user.AppConstants;
import app.image.ImageLoader;
import app.core.base.util.html.HtmlImageGetter;
import app.core.group.adapter.ReplyImageGetter;
import app.core.group.adapter.SpreadClickListener;
import group.ui.listener.PostReplyClickListener;

import com.calvera.baselibrary.model.user.entity.IdentityKey;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.bind.widget.HeadIcon;
import com.calvera.group.R;
import com.calvera.group.model.entity.PostAuthorInfo;
import com.calvera.group.model.entity.PostReply;
import com.calvera.group.ui.PostActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PostReplyAdapter extends IAdapter implements View.OnClickListener {

    public Context context;
    /**
     * Typed as the empty interface, but onClick casts it to PostReplyClickListener to reach its
     * activity, so only that implementation works.
     */
    public OnReplyClickListener replyClickListener;

    /**
     * One formatter is reused by every bind. It prints year-month-day followed by
     * hour:minute:second in 24-hour time.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public PostReplyAdapter(Context context) {
        this.context = context;
    }

    public IViewHolder createItemHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.item_list_post_reply);
    }

    public void onBindViewHolder(IViewHolder holder, int position) {
        // Items must be PostReply instances. tempReply below is the same item fetched again.
        PostReply reply = (PostReply) getItem(position);

        // author info
        PostAuthorInfo authorInfo = reply.getAuthorInfo();
        ImageView gifView = holder.getView(R.id.img_reply_author_hero);
        TextView Name = holder.getView(R.id.tv_reply_author);
        HeadIcon headIcon = holder.getView(R.id.img_reply_head);
        String headUrl;
        try {
            headUrl = authorInfo.getHeadSpecImageMap().get("default");
        } catch (Exception e) {
            headUrl = new StringBuilder("drawable://").append(R.drawable.photo_account_head_default).toString();
        }

        // Also covers a spec map with no "default" entry or an empty one, since Map.get gives null
        // for a missing key.
        if (TextUtils.isEmpty(headUrl)) {
            headUrl = new StringBuilder("drawable://").append(R.drawable.photo_account_head_default).toString();
        }
        // The cast requires context to be a LifecycleOwner.
        headIcon.getBinding().setLifecycleOwner((LifecycleOwner) context);
        headIcon.getModel().imageUrl.set(headUrl);
        List<IdentityKey> identityKeyList = null;
        // The name text and identity keys come only from a non-null author; otherwise the model
        // receives null keys.
        if(authorInfo!= null) {
            Name.setText(authorInfo.getUserNickName());
            identityKeyList = authorInfo.getIdentityKeyListNew();
        }
        headIcon.getModel().setIdentityKeys(identityKeyList);
        // The name colour depends on the head icon model's verified or hero flag, read after the
        // keys are set.
        Name.setTextColor(ContextCompat.getColor(context, headIcon.getModel().isVerified.get() || headIcon.getModel().isHero.get() ? R.color.colorPrimary : R.color.text_global_dark));
        if (IdentityKey.isValidVipHero(identityKeyList)) {
            String vipHeroImageUrl = IdentityKey.getVipHeroImage(identityKeyList);
            ImageLoader.getInstance().displayGif(vipHeroImageUrl, gifView);
            gifView.setVisibility(View.VISIBLE);
        } else {
            gifView.setVisibility(View.GONE);
        }

        PostReply tempReply = (PostReply) getItem(position);

        TextView tvReplyTime = holder.getView(R.id.tv_reply_time);
        TextView tvReplyFloor = holder.getView(R.id.tv_reply_floor);
        FrameLayout rewardContainer = holder.getView(R.id.container_post_content);
        TextView praise = holder.getView(R.id.tv_reply_praise);
        // The praise label is hidden on every bind.
        praise.setVisibility(View.GONE);

        // click reply
        ImageView iv = holder.getView(R.id.img_post_reply);
        // The tag carries the reply to onClick, so one shared listener (this adapter) serves every
        // row.
        iv.setTag(tempReply);
        iv.setOnClickListener(this);

        // reply time
        String replyDateStr = "";
        // A null create date makes format throw, and the time label is left blank.
        try {
            Date replyDate = tempReply.getCreateDate();
            replyDateStr = dateFormat.format(replyDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // reply floor
        tvReplyFloor.setText(tempReply.getFloor() + "");

        // A new web view is built on each bind. Clearing the container first leaves only one body
        // view in a reused row.
        ContentWebView contentWebView = new ContentWebView(context);
        contentWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rewardContainer.removeAllViews();
        rewardContainer.addView(contentWebView);
        contentWebView.loadText(tempReply.getContent());

        tvReplyTime.setText(replyDateStr);
        final LinearLayout repliedContainer = holder.getView(R.id.container_target_reply);
        final TextView tvTargetReplyContent = holder.getView(R.id.tv_target_reply_content);
        final View viewTargetReply = holder.getView(R.id.line_target_reply);
        final TextView tvTargetReplySpread = holder.getView(R.id.tv_target_reply_spread);

        // not empty means that this is a replied data
        PostReply repliedReply = reply.getTargetReply();
        // Without a target reply the quoted block is hidden, so a reused row does not keep a
        // previous quote.
        if (repliedReply == null) {
            repliedContainer.setVisibility(View.GONE);
        } else {
            repliedContainer.setVisibility(View.VISIBLE);
            String content = repliedReply.getContent();
            Pattern pattern = Pattern.compile(new StringBuilder("(").append("<img src=\"").append(AppConstants.resourceDir).append(")").toString());
            Matcher matcher = pattern.matcher(content);
            // findMatch records whether any image prefix was stripped. It later keeps the toggle
            // visible even for a short quote.
            boolean findMatch = false;
            // strip every matched image tag prefix and remember that one was found
            while (matcher.find()) {
                String temp = matcher.group(1);
                content = content.replace(temp, "");
                findMatch = true;
            }

            // The spread label's current text picks the mode. Empty text means collapsed: the
            // stripped content with ReplyImageGetter, capped at four lines. Any other text shows
            // the original content uncapped, with HtmlImageGetter. Both branches clear the label
            // text, so a later bind of this view takes the collapsed branch unless its text is set
            // again.
            if (TextUtils.equals("", tvTargetReplySpread.getText())) {
                tvTargetReplyContent.setMaxLines(4);
                tvTargetReplySpread.setText("");
                tvTargetReplyContent.setText(Html.fromHtml(content, new ReplyImageGetter(this), null));
            } else {
                tvTargetReplyContent.setMaxLines(Integer.MAX_VALUE);
                tvTargetReplySpread.setText("");
                tvTargetReplyContent.setText(Html.fromHtml(repliedReply.getContent(), new HtmlImageGetter(tvTargetReplyContent), null));
            }

            // the line count is known once the reply is laid out
            final boolean imageFound = findMatch;
            // The check runs after layout because getLineCount is only meaningful then. A quote of
            // 2 lines with no stripped image hides the toggle and divider. A quote of 2 lines with
            // an image, or one of 6 lines, shows them.
            tvTargetReplyContent.post(new Runnable() {
                @Override
                public void run() {
                    if (tvTargetReplyContent.getLineCount() < 4 && !imageFound) {
                        tvTargetReplySpread.setVisibility(View.GONE);
                        viewTargetReply.setVisibility(View.GONE);
                    } else {
                        tvTargetReplySpread.setVisibility(View.VISIBLE);
                        viewTargetReply.setVisibility(View.VISIBLE);
                    }
                }
            });

            // A new listener is attached on each bind. It is given the toggle, the content view,
            // the original target reply and the stripped content.
            tvTargetReplySpread.setOnClickListener(new SpreadClickListener(this, tvTargetReplySpread, tvTargetReplyContent, repliedReply, content));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns the IViewHolder from createItemHolder.
        onBindViewHolder((IViewHolder) holder, position);
    }

    @Override
    public void onClick(View v) {
        // A tag that is not a PostReply is caught and leaves reply null, so the click does
        // nothing.
        PostReply reply = null;
        try {
            reply = (PostReply) v.getTag();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (v.getId() == R.id.img_post_reply && reply != null) {
            // This cast is outside the try, so a null listener or a listener of another type
            // throws here.
            PostActivity.startReply(((PostReplyClickListener) replyClickListener).activity, reply);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent);
    }

    public void setOnReplyClickListener(OnReplyClickListener replyClickListener) {
        this.replyClickListener = replyClickListener;
    }

    /**
     * It declares no methods and only types the field and the setter.
     */
    public interface OnReplyClickListener {

    }


}
