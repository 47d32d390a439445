/*
 * Shows the account screen's list of entries and routes taps on them. In onCreate, entries is a
 * switchMap over appCore.userLive that picks a config LiveData through getEntriesByUserType. The
 * observer records whether a "my_task" entry exists, loads task progress for plain users, and then
 * hands the list to the adapter. loadTaskProgress sets taskDone from an Observable fetched through
 * Blockslot and refreshes the adapter on completion, so the "my_task" row shows or hides a red
 * dot. onCreate must run before onCreateView because the adapter is seeded from
 * entries.getValue(). The adapter and recycler view are kept across view recreation.
 */
package com.calvera.home.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.AppCore;
import app.api.EntryManager;
import app.image.ImageLoader;
import app.base.tools.AppUtils;
import app.ui.list.listener.OnDataItemClickListener;
import account.ui.listener.AccountGzhTaskObserver;

import blockslot.Blockslot;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.home.R;

import router.Router2;

import java.util.List;

public class AccountContentFragment extends BaseLogicFragment implements View.OnClickListener {

    /**
     * Shared AppCore instance, assigned in onCreate; also used by getEntriesByUserType when a
     * parent fragment calls it.
     */
    public AppCore appCore;
    /**
     * 主列表
     */
    public IRecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public IAdapter<MainEntry> adapter;
    public LiveData<List<MainEntry>> entries;
    /**
     * Gate for loadTaskProgress; set to true when an observed list contains an entry keyed
     * "my_task".
     */
    public boolean hasTaskEntry = false;

    public boolean enabled = true;
    /**
     * Starts true, so the red dot on the task row stays hidden until a progress result of false
     * arrives.
     */
    public boolean taskDone = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the same list view when the fragment's view is recreated, keeping scroll state
        // and adapter.
        if (null == recyclerView) {
            recyclerView = new IRecyclerView(this.context);
        }

        // The adapter is built only once; its first data is whatever entries holds now, which may
        // be null before the config LiveData emits.
        if (adapter == null) {
            adapter = new IAdapter<MainEntry>() {
                @Override
                public void onBindViewHolder(IViewHolder holder, int position) {
                    MainEntry mainEntry = getItem(position);

                    ImageView prefixIv = (ImageView) holder.getView(R.id.img_account_prefix);
                    TextView textView = (TextView) holder.getView(R.id.tv_account_item_text);
                    TextView subTextView = (TextView) holder.getView(R.id.tv_account_item_text_sec);

                    textView.setText(mainEntry.getName());
                    // Subtitle text and drawable are reset on every bind because holders are
                    // recycled; otherwise a row could keep another row's subtitle or red dot.
                    subTextView.setVisibility(View.GONE);
                    subTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                    // Switching on a String requires a non-null key; a null key throws
                    // NullPointerException.
                    switch (mainEntry.getKey()) {
                        case "my_lesson_market":
                            subTextView.setText("医学超市");
                            subTextView.setVisibility(View.VISIBLE);
                            break;
                        case "my_lesson_recovery":
                            subTextView.setText("康复学院");
                            subTextView.setVisibility(View.VISIBLE);
                            break;
                        case "my_task":
                            // taskDone false means tasks remain, so the subtitle is shown only to
                            // carry the red circle drawable at its right end.
                            if (taskDone) {
                                subTextView.setVisibility(View.GONE);
                            } else {
                                subTextView.setVisibility(View.VISIBLE);
                                subTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.home_ic_circle_red), null);
                            }
                            break;
                        default:
                            break;
                    }

                    // Icons are always loaded from the "unselected" entry of the icon map.
                    ImageLoader.getInstance().displayImage(mainEntry.getIconMap().get("unselected"), prefixIv, null);
                }

                @Override
                public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return IViewHolder.create(AccountContentFragment.this.getContext(), parent, R.layout.item_account_setting);
                }
            };
            adapter.setDataList(entries.getValue());
            layoutManager = new LinearLayoutManager(this.context);
            recyclerView.setLayoutManager(layoutManager);
        }
        // The list is a fixed menu, so paging and pull-to-refresh are turned off.
        recyclerView.setEnableLoadMore(false);
        recyclerView.setEnableRefresh(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter1, View view, int position) {
                // Looks up the entry through this fragment's adapter field rather than the adapter
                // passed to the callback.
                MainEntry entry = adapter.getItem(position);
                // Logged-in users open the task entry with request code 124 so that returning
                // triggers onActivityResult and a progress reload; logged-out users go through
                // jumpToEntry instead.
                if (TextUtils.equals(entry.getKey(), "my_task")) {
                    if (isLoggedIn()) {
                        AppUtils.openEntry(AccountContentFragment.this, entry, 124);
                    } else {
                        AppUtils.jumpToEntry(context, entry);
                    }
                } else if (TextUtils.equals(entry.getKey(), "veryImportantPerson")) {
                    // Short-circuit order means getCurrentUser is only read when logged in; anyone
                    // logged out or non-VIP gets the intro page, VIP users get their own VIP page.
                    if (!isLoggedIn() || !getCurrentUser().isVip()) {
                        Router2.build("calvera://biz/vip/vip/intro").navigate(getContext());
                    } else {
                        Router2.build("calvera://biz/vip/vip/me").navigate(getContext());
                    }
                } else if (isLoggedIn() || TextUtils.equals(entry.getKey(), "setting") || TextUtils.equals(entry.getKey(), "doctor_setting") || TextUtils.equals(entry.getKey(), "medical_worker_setting")) {
                    AppUtils.jumpToEntry(context, entry);
                } else {
                    navigateToLogin();
                }
            }
        });

        return recyclerView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 124 matches the request code used for the task entry; the result code is not checked, so
        // progress reloads however the screen was left.
        if (requestCode == 124) {
            loadTaskProgress();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appCore = AppCore.getInstance();
        // Each userLive emission re-selects the config LiveData; a null user (logged out) is
        // treated as type "user" with no member mark.
        entries = Transformations.switchMap(appCore.userLive, new Function<User, LiveData<List<MainEntry>>>() {
            @Override
            public LiveData<List<MainEntry>> apply(User input) {
                String userType = "user";
                String memberMark = null;
                if (input != null) {
                    userType = input.getUserType();
                    memberMark = input.getMemberMark();
                }
                return getEntriesByUserType(userType, memberMark);
            }
        });
        entries.observe(AccountContentFragment.this, new Observer<List<MainEntry>>() {
            @Override
            public void onChanged(@Nullable List<MainEntry> mainEntries) {

                // Stops at the first "my_task" entry; a null list leaves hasTaskEntry unchanged.
                if (mainEntries != null) {
                    for (MainEntry mainEntry : mainEntries) {
                        if (TextUtils.equals(mainEntry.getKey(), "my_task")) {
                            hasTaskEntry = true;
                            break;
                        }
                    }
                }
                // The user type here comes from appCore.getUser(), not from the value passed
                // through the switchMap.
                String userType = "user";
                if (appCore.getUser() != null) {
                    userType = appCore.getUser().getUserType();
                }
                // Only plain users load task data; a doctor, a medical worker or a null user type
                // skips it, because TextUtils.equals(null, "user") is false.
                if (TextUtils.equals(userType, "user")) {
                    if (hasTaskEntry && AccountContentFragment.this.isLoggedIn()) {
                        // Blockslot.invokeS looks up the Observable by string key; the unchecked
                        // cast assumes it emits Boolean, and results go to AccountGzhTaskObserver
                        // bound to this fragment.
                        Observable<Boolean> gzhObservable = (Observable<Boolean>) Blockslot.invokeS("setting#getTaskGZHObservable");
                        gzhObservable.observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new AccountGzhTaskObserver(AccountContentFragment.this));
                    }

                    loadTaskProgress();
                }


                // The list is set straight away; a progress load started above finishes later and
                // rebinds the rows in onComplete.
                adapter.setDataList(mainEntries);
            }
        });
    }

    /**
     * Does nothing unless a task entry has been seen and the user is logged in.
     */
    public final void loadTaskProgress() {
        if (!hasTaskEntry) {
            return;
        }
        if (!isLoggedIn()) {
            return;
        }

        // Each onNext overwrites taskDone, so the last emitted value wins; onError is empty, so on
        // failure taskDone keeps its old value and no refresh happens.
        Observable<Object> progressObservable = (Observable<Object>) Blockslot.invokeS("setting#getTaskProgressObservable");
        progressObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        taskDone = (Boolean) o;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        try {
                            // Rebinding every row lets the task row pick up the new taskDone
                            // value.
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * The member mark takes precedence over the user type. For example, mark "director" with type
     * "doctor" gives POSITION_DIRECTOR, while mark null with type "doctor" gives POSITION_DOCTOR.
     */
    public LiveData<List<MainEntry>> getEntriesByUserType(String userType, String memberMark) {
        //正式会员
        if (TextUtils.equals(memberMark, "regular")) {
            return appCore.getConfigLive(EntryManager.PositionType.POSITION_REGULAR);
        }
        if (TextUtils.equals(memberMark, "director")) {
            return appCore.getConfigLive(EntryManager.PositionType.POSITION_DIRECTOR);
        }

        // A null or empty type becomes "", which the switch can take safely and which falls to the
        // default branch, so it is treated like "user".
        if (TextUtils.isEmpty(userType)) {
            userType = "";
        }

        LiveData<List<MainEntry>> entryLv = new MutableLiveData<>();
        switch (userType) {
            case "doctor":
                entryLv = appCore.getConfigLive(EntryManager.PositionType.POSITION_DOCTOR);
                break;
            case "medical_worker":
                entryLv = appCore.getConfigLive(EntryManager.PositionType.POSITION_WORKER);
                break;
            case "user":
            default:
                // Unknown user types also get the plain-user entry list.
                entryLv = appCore.getConfigLive(EntryManager.PositionType.POSITION_USER);
                break;
        }
        return entryLv;
    }
}
