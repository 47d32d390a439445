/*
 * Binds each candidate to a vote list row showing code, name, unit, vote count and photo, and
 * wires two buttons. Vote calls VoteApi and lets VoteNumListener update that row's count; detail
 * opens VoteDetailActivity with the candidate as JSON. The host context must be a
 * VoteCandidateActivity, since both click handlers cast it to reach login state and the tab
 * layout.
 */
package vote.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import app.core.base.util.json.JsonUtils;
import app.vote.VoteApi;
import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.vote.R;
import com.calvera.vote.model.entity.Candidate;
import com.calvera.vote.ui.VoteCandidateActivity;
import com.calvera.vote.ui.VoteDetailActivity;

/**
 * 投票候选人列表 adapter
 */
public class CandidateAdapter extends BaseListAdapter<Candidate> {

    /**
     * Kept for the click handlers, and read by VoteNumListener to show failure toasts.
     */
    public Context hostContext;

    /**
     * Only its gender is used, to pick the fallback photo when a candidate has none.
     */
    public User user;

    public CandidateAdapter(User user, Context context) {
        super(context);
        this.hostContext = context;
        this.user = user;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Reuses the recycled row when one is given; otherwise it inflates with no parent, so
            // the item layout's root layout params are dropped.
            convertView = inflater.inflate(R.layout.item_vote_candidate, null);
        }

        ViewHolder viewHolder = ViewHolder.obtain(convertView);
        ImageView imageVew = viewHolder.findView(R.id.iv_image);
        TextView codeView = viewHolder.findView(R.id.tv_code);
        TextView nameView = viewHolder.findView(R.id.name);
        TextView unitNameView = viewHolder.findView(R.id.tv_unit_name);
        final TextView voteNumView = viewHolder.findView(R.id.tv_vote_num);
        Button voteBtn = viewHolder.findView(R.id.btn_vote);
        Button shareBtn = viewHolder.findView(R.id.btn_detail);

        final Candidate candidate = items.get(position);

        if (candidate != null) {
            codeView.setText(orNone(String.valueOf(candidate.getCode())));
            nameView.setText(orNone(candidate.getName()));
            unitNameView.setText(orNone(candidate.getUnitName()));
            voteNumView.setText(orNone(String.valueOf(candidate.getVoteNum())));

            // 图片
            String imgUri;
            try {
                // Any failure along this chain, such as a missing image or size map, lands in the
                // catch and shows the default head. An empty default URI instead falls back by the
                // adapter user's gender: male or female pick their own heads, and anything else
                // keeps the default.
                imgUri = candidate.getImage().getSpecImageMap().get("default");
                if (TextUtils.isEmpty(imgUri)) {
                    imgUri = "drawable://" + R.drawable.photo_account_head_default;
                    if (TextUtils.equals(user.getBaseInfo().getGender(), "male")) {
                        imgUri = "drawable://" + R.drawable.photo_account_head_male;
                    } else if (TextUtils.equals(user.getBaseInfo().getGender(), "female")) {
                        imgUri = "drawable://" + R.drawable.photo_account_head_female;
                    }
                }
            } catch (Exception e) {
                imgUri = "drawable://" + R.drawable.photo_account_head_default;
            }
            ImageLoader.getInstance().displayImage(imgUri, imageVew, null);

            // 投票
            voteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VoteCandidateActivity candidateActivity = (VoteCandidateActivity) hostContext;
                    // Logged-out users are sent to login instead of voting; the listener gets this
                    // row's count view so the new total replaces the displayed one.
                    if (candidateActivity.isLoggedIn()) {
                        VoteApi.vote(hostContext,
                            candidate.getId(),
                            new VoteNumListener(CandidateAdapter.this, voteNumView));
                    } else {
                        candidateActivity.gotoLogin();
                    }
                }
            });

            // 详情
            shareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VoteCandidateActivity voteCandidateActivity = (VoteCandidateActivity) hostContext;
                    // Saves the current tab position on the activity before leaving for the detail
                    // screen.
                    voteCandidateActivity.setSelectedTab(voteCandidateActivity.getTabLayout().getSelectedTabPosition());

                    // 投票信息
                    String candidateStr = JsonUtils.toJson(candidate);
                    Intent intent = new Intent(hostContext, VoteDetailActivity.class);
                    intent.putExtra("candidateStr", candidateStr);
                    // Passes the count as currently shown, which may already reflect a vote made
                    // from this row.
                    intent.putExtra("voteNum", voteNumView.getText().toString());
                    hostContext.startActivity(intent);
                }
            });

        }

        return convertView;
    }

    /**
     * Substitutes a placeholder for null or empty text.
     */
    public final String orNone(String o) {
        return TextUtils.isEmpty(o) ? "暂无" : o;
    }

}
