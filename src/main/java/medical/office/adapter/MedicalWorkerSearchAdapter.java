/*
 * Binds each doctor from a search result to a list row showing avatar, name, major, title,
 * hospital and office, and handles taps on the row's chat button. When the worker has no default
 * head image, the avatar falls back to a bundled image chosen by gender. The chat button carries
 * the row's worker as its tag. onClick passes that worker to chatListener for a signed-in user, or
 * opens the login route otherwise.
 */
package medical.office.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.image.ImageLoader;
import app.user.UserSession;
import medical.worker.listener.WorkerListUserCheckListener;
import router.Router;
import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.medical.R;
import com.taobao.accs.ACCSManager;

/**
 * 科室 医生搜索列表
 */
public class MedicalWorkerSearchAdapter extends BaseListAdapter<MedicalWorker> implements View.OnClickListener {

    /**
     * Receives the tapped worker. onClick casts this field to WorkerListUserCheckListener, so any
     * listener assigned here must be of that type.
     */
    public MedicalWorkerChatListener chatListener;

    public interface MedicalWorkerChatListener {
        void checkUser(User user);
    }

    public Drawable chatIcon;

    public MedicalWorkerSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.medical_item_list_search, null);
        }
        ViewHolder viewHolder = ViewHolder.obtain(convertView);
        //医生头像
        RoundImageView imgHead = (RoundImageView) viewHolder.findView(R.id.img_doctor_head);
        // 医生名字
        TextView tvName = (TextView) viewHolder.findView(R.id.tv_doctor_name);
        // 医生专业
        TextView tvMajor = (TextView) viewHolder.findView(R.id.tv_doctor_major);
        // 医生职称
        TextView tvTitle = (TextView) viewHolder.findView(R.id.tv_doctor_title);
        // 聊天按钮
        TextView tvChat = (TextView) viewHolder.findView(R.id.tv_doctor_detail_chat);
        // The icon is tinted with the primary color only on the first bind, and later rows share
        // that same tinted instance.
        if (chatIcon == null) {
            chatIcon = getTintedDrawable(R.drawable.medial_ic_list_im, R.color.colorPrimary);
            /**
             * drawable.setBounds( int left, int top, int right, int bottom)
             *  left：表示图片的左端相对于 TextView 的位置（负：展示在 TextView 左侧；正展示在 TextView 右边）
             *  top：表示图片的上端相对于 TextView 的位置（负：展示在 TextView 上侧；正展示在 TextView 下边）
             *  right：表示图片的右端相对于 TextView 的位置（负：展示在TextView 左侧；正展示在 TextView 右边）
             *  bottom：表示图片的底端相对于 TextView 的位置 （负：展示在 TextView 上侧；正展示在 TextView 下边）
             */
            chatIcon.setBounds(0, 0, tvChat.getHeight(), tvChat.getHeight());
        }
        tvChat.setCompoundDrawablesWithIntrinsicBounds(null, null, chatIcon, null);
        // The adapter itself handles the click, and the worker stored in the tag below tells
        // onClick which row was tapped.
        tvChat.setOnClickListener(this);
        // 机构
        TextView textViewHospital = (TextView) viewHolder.findView(R.id.tv_doctor_hospital);
        // 科室
        TextView textViewOffice = (TextView) viewHolder.findView(R.id.tv_doctor_office);
        MedicalWorker worker = items.get(position);

        String url = null;
        String sex = "";
        try {
            // Any missing link in this chain throws and is swallowed, which leaves url null so the
            // gender fallback below applies.
            url = worker.getBaseInfo().getHeadImage().getSpecImageMap().get("default");
        } catch (Exception e) {
        }
        try {
            sex = worker.getBaseInfo().getGender();
        } catch (Exception e) {
            e.printStackTrace();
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
        tvChat.setTag(worker);

        Context accsContext = ACCSManager.mContext;
        // 聊天按钮始终隐藏，仅更新在线状态文字
        tvChat.setVisibility(View.GONE);
        // This is the same list item read as a User, since MedicalWorker is assignable to User,
        // and only its online status is used.
        User user = items.get(position);

        // Offline is the default and is kept when the status or its flag is missing and the lookup
        // throws.
        tvChat.setText("离线");

        try {
            if (user.getStatus().getOnlineStatus()) {
                tvChat.setText("在线");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (worker.getBaseInfo() != null)
            tvName.setText(worker.getBaseInfo().getName());
        tvMajor.setText(worker.getMajorTypeName());
        tvTitle.setText(worker.getTitle());
        textViewHospital.setText(worker.getHospitalName());
        textViewOffice.setText(worker.getAdministrativeOfficeName());
        return convertView;
    }

    @Override
    public void onClick(View view) {
        // Only the chat button is handled, and any other view routed here is ignored.
        int id = view.getId();
        if (id == R.id.tv_doctor_detail_chat) {
            // An empty id for the current user counts as signed out, so the login route opens
            // instead.
            if (!TextUtils.isEmpty(UserSession.getCurrentUser(context).getId())) {
                // Nothing happens without a listener or a tag, where the tag is the worker set
                // during binding.
                if (chatListener != null && view.getTag() != null) {
                    ((WorkerListUserCheckListener) chatListener).checkUser((User) view.getTag());
                }
            } else {
                Router.Holder.INSTANCE.open("calvera://biz/user/login", null);
            }
        }
    }
}
