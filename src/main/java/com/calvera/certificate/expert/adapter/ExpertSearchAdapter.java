/*
 * Fills item_expert rows from MedicalExpert items with an avatar, online state, name, title,
 * department and hospital. RecyclerView's onCreateViewHolder and onBindViewHolder go through
 * inflateHolder and the IViewHolder overload. The adapter itself listens to both status views:
 * onClick checks the session through isLoggedIn, then passes the User tag of the tapped view to
 * statusClickListener, or opens the login route when there is no user id.
 */
package com.calvera.certificate.expert.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.user.entity.User;
import app.user.UserSession;
import app.image.ImageLoader;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.certificate.R;
import app.expert.listeners.ExpertSearchItemListener;
import com.calvera.certificate.expert.model.entity.MedicalExpert;

import router.Router;

/**
 * 描述：专家搜索结果Adapter
 */
public class ExpertSearchAdapter extends IAdapter implements View.OnClickListener {
    public Context context;

    public interface ExpertStatusClickListener {
        void startConsultation(User user);
    }

    /**
     * Stays null until setStatusClickListener is called, and then taps forward nothing; when used
     * it is cast to ExpertSearchItemListener.
     */
    public ExpertStatusClickListener statusClickListener;

    public ExpertSearchAdapter(Context context) {
        this.context = context;
    }

    public IViewHolder inflateHolder(ViewGroup vGroup) {
        return IViewHolder.createViewHolder(context, vGroup, R.layout.item_expert);
    }

    public void onBindViewHolder(final IViewHolder iViewHolder, int position) {

        RoundImageView headIcon = (RoundImageView) iViewHolder.getView(R.id.mBIVExpertHeadIcon);
        TextView name = (TextView) iViewHolder.getView(R.id.mTVExpertName);
        TextView position_name = (TextView) iViewHolder.getView(R.id.mTVExpertPosition);
        TextView administrativeOffice = (TextView) iViewHolder.getView(R.id.mTVExpertDepartment);
        TextView hospital = (TextView) iViewHolder.getView(R.id.mTVExpertHospital);
        TextView status = (TextView) iViewHolder.getView(R.id.mTVExpertStatusText);

        ImageView statusImg = (ImageView) iViewHolder.getView(R.id.mTVExpertStatusImg);

        status.setOnClickListener(this);
        statusImg.setOnClickListener(this);

        MedicalExpert item = (MedicalExpert) getItem(position);
        ImageLoader imageLoader = ImageLoader.getInstance();
        String imageUrl = null;
        // Any null along the user, base info, head image or map chain throws and is caught,
        // leaving imageUrl null so the fallback below applies.
        try {
            if (!TextUtils.isEmpty(item.getUser().getBaseInfo().getHeadImage().getSpecImageMap().get("default"))) {
                imageUrl = item.getUser().getBaseInfo().getHeadImage().getSpecImageMap().get("default");
            }
        } catch (Exception e) {

        }

        try {
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = "drawable://" + R.drawable.photo_account_head_default;
                if (TextUtils.equals(item.getUser().getBaseInfo().getGender(), "male")) {
                    imageUrl = "drawable://" + R.drawable.photo_account_head_male;
                } else if (TextUtils.equals(item.getUser().getBaseInfo().getGender(), "female")) {
                    imageUrl = "drawable://" + R.drawable.photo_account_head_female;
                }
            }
        } catch (Exception e) {
            imageUrl = "drawable://" + R.drawable.photo_account_head_default;
        }
        imageLoader.displayImage(imageUrl, headIcon, null);
        status.setVisibility(View.GONE);
        statusImg.setVisibility(View.GONE);

        MedicalExpert doctor = (MedicalExpert) getItem(position);
        // Offline text, hint colour and icon are the default and are replaced only when
        // getOnlineStatus returns true, so a missing user or status cannot leave an earlier online
        // state on a recycled row.
        status.setText("离线");
        status.setTextColor(this.context.getResources().getColor(R.color.text_global_hint));
        statusImg.setImageResource(R.drawable.expert_lixian);
        try {
            boolean onlineStatus = doctor.getUser().getStatus().getOnlineStatus();
            if (onlineStatus) {
                status.setText("在线");
                status.setTextColor(this.context.getResources().getColor(R.color.expert_online_color_green));
                statusImg.setImageResource(R.drawable.expert_zaixian);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This check comes after item has already been dereferenced above. Inside the block,
        // a null getUser() or getBaseInfo() leaves the name empty.
        if (!(item == null)) {
            name.setText(item.getUser() != null && item.getUser().getBaseInfo() != null
                    ? item.getUser().getBaseInfo().getName() : null);
            // Null values are still set, which clears text left from an earlier item in a recycled
            // row.
            position_name.setText(item.getTitle());
            administrativeOffice.setText(item.getAdministrativeOfficeName());
            hospital.setText(item.getHospitalName());
        }

    }

    /**
     * 检查当前是否已经登录
     */
    public boolean isLoggedIn() {
        // 检查session
        return !TextUtils.isEmpty(UserSession.getCurrentUser(this.context).getId());
    }

    /**
     * The cast relies on every holder coming from onCreateViewHolder, which builds them through
     * IViewHolder.createViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((IViewHolder) holder, position);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mTVExpertStatusText || id == R.id.mTVExpertStatusImg) {
            if (isLoggedIn()) {
                // A logged-in user's tap does nothing unless both a listener and a view tag are
                // present.
                if (this.statusClickListener != null && view.getTag() != null) {
                    ((ExpertSearchItemListener) this.statusClickListener).startConsultation((User) view.getTag());
                }
            } else {
                Router.Holder.INSTANCE.open("calvera://biz/user/login", null);
            }
        }
    }

    /**
     * viewType is ignored, so every row uses the item_expert layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vGroup, int viewType) {
        return inflateHolder(vGroup);
    }

    public void setStatusClickListener(ExpertStatusClickListener listener) {
        this.statusClickListener = listener;
    }

}
