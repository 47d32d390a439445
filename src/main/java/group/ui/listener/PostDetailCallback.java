/*
 * Fills the post screen from a post-detail response. On failure it hides loading, shows the server
 * message and closes the screen. On success it stores the post on the activity and reads its reply
 * and view permissions. It closes the screen when viewing is not allowed. Otherwise it fills the
 * author avatar, identity badges, name colour, nickname, date, title and reply count, and places
 * the HTML body in a new fragment.
 */
package group.ui.listener;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.image.ImageLoader;
import app.common.text.util.StringUtils;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.IdentityKey;
import com.calvera.group.R;
import com.calvera.group.model.entity.Post;
import com.calvera.group.model.entity.PostAuthorInfo;
import com.calvera.group.ui.PostActivity;
import com.calvera.group.ui.fragment.PostHtmlFragment;

import java.util.Date;
import java.util.List;

public class PostDetailCallback extends NetResponseListener {

    public final PostActivity activity;

    public PostDetailCallback(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        PostActivity.hideLoading(activity);
        activity.showToast(jsonResultO.getMessage());
        activity.finish();
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        PostActivity.hideProgress(activity);
        // 加载帖子
        activity.post = jsonResultO.getObject(Post.class);
        Post post = activity.post;
        // Both flags start false, so a status that cannot be read leaves the user unable to reply
        // or view.
        activity.canReply = false;
        activity.isHeroAuthor = false;
        try {
            activity.canReply = post.getStatus().getCanReply();
        } catch (Exception e) {
            // safe
        }
        try {
            activity.isHeroAuthor = post.getStatus().getCanPostShow();
        } catch (Exception e) {
            // safe
        }
        // A post without view permission closes the screen and never reaches the content code
        // below.
        if (!activity.isHeroAuthor) {
            activity.finish();
            activity.showToast("对不起!您没有查看该帖子的权限");
            return;
        }
        if (post == null) {
            activity.showToast("暂无帖子信息");
            return;
        }
        activity.setContentVisible(true);
        // 1.填充主体内容
        PostAuthorInfo authorInfo = post.getAuthorInfo();
        // 填充头像
        String avatarUrl = null;
        try {
            avatarUrl = authorInfo.getHeadSpecImageMap().get("default");
        } catch (Exception e) {
            // safe
        }
        // Setting the lifecycle owner lets the avatar's bound model push imageUrl changes to the
        // view.
        activity.authorIcon.getBinding().setLifecycleOwner(activity);
        // The URL stays null when the author info or its "default" head image is missing.
        activity.authorIcon.getModel().imageUrl.set(avatarUrl);
        // A missing author leaves the identity keys null; the nickname read below is guarded the
        // same way.
        List<IdentityKey> identityKeys = authorInfo == null ? null : authorInfo.getIdentityKeyListNew();
        activity.authorIcon.getModel().setIdentityKeys(identityKeys);
        int color;
        // The VIP and hero flags are read after the identity keys are set. Either flag gives the
        // primary colour; otherwise the dark text colour is used.
        if (activity.authorIcon.getModel().isVip.get() || activity.authorIcon.getModel().isHero.get()) {
            color = ContextCompat.getColor(activity, R.color.colorPrimary);
        } else {
            color = ContextCompat.getColor(activity, R.color.text_global_dark);
        }
        activity.authorNameView.setTextColor(color);
        // heroImage
        if (IdentityKey.isValidVipHero(identityKeys)) {
            String vipHeroImage = IdentityKey.getVipHeroImage(identityKeys);
            ImageLoader.getInstance().displayGif(vipHeroImage, activity.heroImageView);
            activity.heroImageView.setVisibility(View.VISIBLE);
        } else {
            activity.heroImageView.setVisibility(View.GONE);
        }
        // 昵称
        activity.authorNameView.setText(authorInfo == null ? "" : authorInfo.getUserNickName());
        // 发布时间
        Date createDate;
        // An empty string is shown when the base info or date is missing or formatting fails, and
        // the stack trace is printed.
        String createDateString = "";
        try {
            createDate = post.getBaseInfo().getCreateDate();
            createDateString = activity.dateFormat.format(createDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.timeView.setText(createDateString);
        // 主体内容
        activity.titleView.setText(post.getBaseInfo().getTitle());
        // A new fragment takes the HTML body through the "html_content" argument and replaces
        // whatever is in the content container.
        activity.htmlFragment = new PostHtmlFragment();
        Bundle bundle = new Bundle();
        bundle.putString("html_content", post.getBaseInfo().getContent());
        activity.htmlFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the swap run even after the activity state was saved; the
        // change may then be lost on restore.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.group_post_content_container, activity.htmlFragment).commitAllowingStateLoss();
        // For 12 replies the text reads 回复(12).
        activity.replyCountView.setText(StringUtils.newBuilder("回复(").append(post.getStatus().getReplyNum()).append(")").toString());
        // 工具栏标题
        activity.setTitle("来自" + post.getGroup().getBaseInfo().getName());
    }
}
