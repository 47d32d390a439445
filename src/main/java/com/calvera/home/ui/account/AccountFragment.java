/*
 * Builds the account header (avatar, VIP hero image, phone number, point balance, VIP and mail
 * buttons) and hosts AccountContentFragment for the entry list. In onCreate, entries is a
 * switchMap over userLive: each user emission rebinds the header through bindUser and selects the
 * same entry config as the child by calling its getEntriesByUserType. The observer shows the VIP
 * button only when that list holds a "veryImportantPerson" entry. onCreateView inflates the views,
 * attaches the child fragment synchronously, then binds the current user and VIP state. Clicks
 * route to setting, mail, login, point bill and VIP intro pages.
 */
package com.calvera.home.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.image.ImageLoader;
import app.core.base.util.LoadingDialogs;
import account.ui.listener.AccountFragmentBinder;
import account.ui.listener.AccountAppBarListener;

import common.util.StringUtils;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.entity.IdentityKey;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.base.BaseApplicationRes;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.bind.widget.HeadIcon;
import com.calvera.home.R;
import com.google.android.material.appbar.AppBarLayout;

import router.Router2;

import java.util.List;

public class AccountFragment extends BaseLogicFragment implements View.OnClickListener {

    /**
     * AppCore instance, assigned in onCreate and read again in onCreateView.
     */
    public AppCore accountHelper;

    /**
     * 点击登录界面
     */
    public View loginContainer;
    public ImageView heroImage;
    public HeadIcon headIcon;
    public TextView loginRegister;
    public TextView pointText;
    public TextView vipText;
    public ImageView settingIcon;
    public ImageView clockIcon;
    public TextView nameText;

    /**
     * UI 列表
     */
    public AccountContentFragment contentFragment;

    /**
     * Derived from userLive; the switchMap's apply calls bindUser and contentFragment, so it needs
     * the views and the child fragment from onCreateView before its observer becomes active.
     */
    public LiveData<List<MainEntry>> entries;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home_fragment_account, container, false);
        loginContainer = rootView.findViewById(R.id.home_account_login_container);
        heroImage = rootView.findViewById(R.id.img_account_head_hero);
        headIcon = rootView.findViewById(R.id.img_account_head);
        // Ties the HeadIcon's data binding to this fragment's lifecycle so its observable fields
        // update the view while the fragment is active.
        headIcon.getBinding().setLifecycleOwner(this);
        headIcon.setListener(new AccountFragmentBinder(this));
        loginRegister = rootView.findViewById(R.id.home_tv_login_register);
        pointText = rootView.findViewById(R.id.home_tv_account_head_point);
        vipText = rootView.findViewById(R.id.home_tv_account_head_vip);
        settingIcon = rootView.findViewById(R.id.id_iv_setting);
        clockIcon = rootView.findViewById(R.id.img_account_clock);

        BaseApplicationLib application = (BaseApplicationRes) getActivity().getApplication();
        String state = "" + application.isInitialized();
        // The clock icon's selected state mirrors the application's initialized flag; clicking it
        // clears both.
        if (application.isInitialized()) {
            clockIcon.setSelected(true);
        } else {
            clockIcon.setSelected(false);
        }
        nameText = rootView.findViewById(R.id.tv_account_head_name);
        settingIcon.setOnClickListener(this);
        clockIcon.setOnClickListener(this);
        loginContainer.setOnClickListener(this);
        pointText.setOnClickListener(this);
        vipText.setOnClickListener(this);

        AppBarLayout appBar = rootView.findViewById(R.id.id_app_bar_layout);
        appBar.addOnOffsetChangedListener(new AccountAppBarListener(this));

        // Only medical users trigger a user refresh here.
        refreshAccount();
        if (contentFragment == null) {
            contentFragment = new AccountContentFragment();
        }
        // commitNow attaches the child at once, so it exists before bindUser and the entries
        // switchMap reach it.
        getChildFragmentManager().beginTransaction().replace(R.id.home_entry_container, contentFragment).commitNow();

        bindUser(accountHelper.getUser());
        // entries may have no value yet; updateVipVisibility treats null as no VIP entry and hides
        // the button.
        updateVipVisibility(entries.getValue());

        StringUtils.initActivity(getActivity());

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dismisses any loading dialog left on the activity when this screen comes back into view.
        LoadingDialogs.dismiss(getActivity());
    }

    public void refreshAccount() {
        // Refreshes the user only when AppCore reports a medical user.
        if (AppCore.getInstance().isMedicalUser()) {
            AppCore.getInstance().refreshUser();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountHelper = AppCore.getInstance();
        entries = Transformations.switchMap(accountHelper.userLive, new Function<User, LiveData<List<MainEntry>>>() {
            @Override
            public LiveData<List<MainEntry>> apply(User input) {
                bindUser(input);
                String userType = "user";
                String memberMark = null;
                if (input != null) {
                    userType = input.getUserType();
                    memberMark = input.getMemberMark();
                }
                return contentFragment.getEntriesByUserType(userType, memberMark);
            }
        });
        entries.observe(this, new Observer<List<MainEntry>>() {
            @Override
            public void onChanged(@Nullable List<MainEntry> mainEntries) {
                updateVipVisibility(mainEntries);
            }
        });
    }

    public final void updateVipVisibility(List<MainEntry> mainEntries) {
        // The switchMap observer can fire when no view exists; without the inflated label there is
        // nothing to update.
        if (vipText == null) {
            return;
        }
        boolean hasVip = false;
        if (mainEntries != null) {
            for (MainEntry entry : mainEntries) {
                if (TextUtils.equals(entry.getKey(), "veryImportantPerson")) {
                    hasVip = true;
                    break;
                }
            }
        }
        vipText.setVisibility(hasVip ? View.VISIBLE : View.GONE);
    }

    /**
     * A null user shows only the login/register prompt; identity keys stay null and forbidden
     * stays false. forbidden is true only when status and its forbidden flag are both non-null and
     * the flag is true.
     */
    public final void bindUser(User user) {
        List<IdentityKey> keys = null;
        boolean forbidden = false;
        if (user == null) {
            clockIcon.setVisibility(View.GONE);
            pointText.setVisibility(View.GONE);
            nameText.setVisibility(View.GONE);
            loginRegister.setVisibility(View.VISIBLE);
        } else {
            keys = user.getIdentityKeyList();

            clockIcon.setVisibility(View.VISIBLE);
            pointText.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
            loginRegister.setVisibility(View.GONE);

            forbidden = user.getStatus() != null && user.getStatus().getForbidden() != null && user.getStatus().getForbidden();
        }
        headIcon.getModel().setIdentityKeys(keys);
        headIcon.getModel().forbidden.set(forbidden);

        // The animated hero image is shown only when the identity keys qualify; otherwise it is
        // hidden.
        if (IdentityKey.isValidVipHero(keys)) {
            String heroImageUrl = IdentityKey.getVipHeroImage(keys);
            ImageLoader.getInstance().displayGif(heroImageUrl, heroImage);
            heroImage.setVisibility(View.VISIBLE);
        } else {
            heroImage.setVisibility(View.GONE);
        }

        // For these two package names the point balance is always hidden, overriding the
        // visibility set above.
        if (getContext() != null && (TextUtils.equals(getContext().getPackageName(), "com.calvera.jiaozuo")
                || TextUtils.equals(getContext().getPackageName(), "com.calvera.huaian"))) {
            pointText.setVisibility(View.GONE);
        }

        // The default drawable URI stays if any lookup throws. For example, a null user makes
        // user.getUserType() throw, so the default image is kept.
        String headImage = "drawable://" + R.drawable.photo_account_head_default;
        try {
            if (TextUtils.equals(user.getUserType(), "doctor") || TextUtils.equals(user.getUserType(), "medical_worker")) {
                headImage = StringUtils.getMedicalUserInfo(getContext()).getHeadImage().getDefaultImage();
            } else {
                headImage = user.getBaseInfo().getHeadImage().getDefaultImage();
            }
        } catch (Exception ignored) {

        }
        // Sets the URL only when it changes, so the same image is not reloaded on every user
        // emission.
        if (!TextUtils.equals(headImage, headIcon.getModel().imageUrl.get())) {
            headIcon.getModel().imageUrl.set(headImage);
        }

        // Gender is applied only when no head image was found, for example when a lookup returned
        // null or an empty string.
        if (TextUtils.isEmpty(headImage)) {
            try {
                headIcon.getModel().gender.set(user.getBaseInfo().getGender());
            } catch (Exception ignored) {

            }
        }
        // The placeholder stays when there is no user or no contact info; a null mobile number
        // leaves the name empty.
        String name = "暂无帐号";
        try {
            name = user.getContactInfo().getMobile();
        } catch (Exception ignored) {

        }
        nameText.setText(name);

        // Falls back to 0.0 when any part of the balance chain is missing. Concatenating the
        // double gives text such as "积分:0.0" or "积分:12.5".
        double balance = 0.00;
        try {
            balance = user.getAccountPoint().getBalance().getAvaiableAmount();
        } catch (Exception ignored) {

        }
        pointText.setText("积分:" + balance);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view; ids not listed here do nothing.
        int id = v.getId();
        if (id == R.id.id_iv_setting) {
            Router2.build("calvera://biz/setting/account")
                    .navigate(getContext());
        } else if (id == R.id.img_account_clock) {
            ((BaseApplicationRes) getActivity().getApplication()).setInitialized(false);
            // Clears the application's initialized flag and deselects the icon before opening the
            // mail page, so the icon stays unselected on return.
            clockIcon.setSelected(false);
            Router2.build("calvera://biz/user/mail/entry").navigate(getContext());
        } else if (id == R.id.home_account_login_container) {
            // The login area opens login only when logged out; logged-in taps are ignored.
            if (!isLoggedIn()) {
                navigateToLogin();
            }
        } else if (id == R.id.home_tv_account_head_point) {
            /**
             * 跳转到积分账单界面
             */
            Router2.build("calvera://biz/user/pay/point/bill").navigate(getContext());
        } else if (id == R.id.home_tv_account_head_vip) {
            // The VIP button always opens the intro page, whatever the user's VIP status.
            Router2.build("calvera://biz/vip/vip/intro").navigate(getContext());
        }
    }

}
