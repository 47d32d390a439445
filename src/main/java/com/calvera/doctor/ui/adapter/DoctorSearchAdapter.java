/*
 * Binds MedicalWorker items into rows of an IAdapter-based recycler list, inflating each row from
 * medical_item_list_search and filling it in onBindViewHolder. When no default image URL is found,
 * the head image falls back to a local drawable chosen by gender. The chat label gets its row's
 * doctor as tag and this adapter as click handler. A click either opens the login route for a user
 * without an id or passes the tagged doctor to the OnChatClickListener set through
 * setChatListener.
 */
package com.calvera.doctor.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.image.ImageLoader;
import app.user.UserSession;

import router.Router;

import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.doctor.R;

/**
 * 医生列表适配器: one row per doctor with head image, name, major, title, hospital and office, and
 * the online state on the chat button.
 */
public class DoctorSearchAdapter extends IAdapter<MedicalWorker> implements View.OnClickListener {

    public Context context;

    /**
     * Optional. When it is unset, a chat click by a logged-in user does nothing.
     */
    public OnChatClickListener chatListener;

    public DoctorSearchAdapter(Context context) {
        super();
        this.context = context;
    }

    public void setChatListener(OnChatClickListener chatListener) {
        this.chatListener = chatListener;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IViewHolder.create(context, parent, R.layout.medical_item_list_search);
    }

    @Override
    public void onBindViewHolder(IViewHolder viewHolder, int position) {
        RoundImageView imgHead = viewHolder.findView(R.id.img_doctor_head);
        TextView tvName = viewHolder.findView(R.id.tv_doctor_name);
        TextView tvMajor = viewHolder.findView(R.id.tv_doctor_major);
        TextView tvTitle = viewHolder.findView(R.id.tv_doctor_title);
        TextView tvHospital = viewHolder.findView(R.id.tv_doctor_hospital);
        TextView tvOffice = viewHolder.findView(R.id.tv_doctor_office);
        TextView tvChat = viewHolder.findView(R.id.tv_doctor_detail_chat);
        MedicalWorker doctor = getItem(position);

        String url = null;
        String sex = null;
        try {
            // Any missing link in the chain (base info, head image or the image map) throws and is
            // swallowed, leaving url null so the fallback below applies.
            url = doctor.getBaseInfo().getHeadImage().getSpecImageMap().get("default");
        } catch (Exception e) {
        }
        if (doctor.getBaseInfo() != null) {
            sex = doctor.getBaseInfo().getGender();
        }
        if (TextUtils.isEmpty(url)) {
            if (TextUtils.equals(sex, "male")) {
                url = "drawable://" + R.drawable.photo_account_head_male;
            } else if (TextUtils.equals(sex, "female")) {
                url = "drawable://" + R.drawable.photo_account_head_female;
            } else {
                url = "drawable://" + R.drawable.photo_account_head_default;
            }
        }
        ImageLoader.getInstance().displayImage(url, imgHead, null);

        // As on the medical worker list, the chat button stays hidden and only carries the online
        // state.
        tvChat.setTag(doctor);
        // Tag and listener are reset on every bind because holders are reused, and the tag must
        // follow the row's current doctor.
        tvChat.setOnClickListener(this);
        tvChat.setVisibility(View.GONE);
        tvChat.setText("离线");
        // A null status, or an online flag that is null or false, leaves the label at 离线;
        // Boolean.TRUE.equals avoids unboxing a null.
        if (doctor.getStatus() != null && Boolean.TRUE.equals(doctor.getStatus().getOnlineStatus())) {
            tvChat.setText("在线");
        }

        if (doctor.getBaseInfo() != null) {
            tvName.setText(doctor.getBaseInfo().getName());
        }
        tvMajor.setText(doctor.getMajorTypeName());
        tvTitle.setText(doctor.getTitle());
        tvHospital.setText(doctor.getHospitalName());
        tvOffice.setText(doctor.getAdministrativeOfficeName());
    }

    @Override
    public void onClick(View view) {
        // In this class, only the chat label is given this listener.
        if (view.getId() == R.id.tv_doctor_detail_chat) {
            // A session user without an id is sent to the login route instead of the chat.
            if (TextUtils.isEmpty(UserSession.getCurrentUser(context).getId())) {
                Router.Holder.INSTANCE.open("calvera://biz/user/login", null);
            } else if (chatListener != null && view.getTag() != null) {
                // The doctor stored as tag during bind is passed on.
                chatListener.onChat((User) view.getTag());
            }
        }
    }

    /**
     * 聊天按钮点击
     */
    public interface OnChatClickListener {
        void onChat(User user);
    }
}
