/*
 * Binds group grid cells. Each cell shows a Group's name, watch count, post count and title image,
 * plus an optional focus button that asks the server to make the current user watch that group. A
 * button click reads focusListener at that moment and casts it to GroupAdapterFocusListener to
 * reach its adapter's sub fragment. It checks login there, then posts a WatchGroupCommand and
 * hands the boolean result to a GroupFollowObserver on the main thread. Display fields are read in
 * try blocks and fall back to an empty name, zero counts or a null image URL.
 */
package com.calvera.group.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.core.group.PostApiUrls;
import app.core.group.result.BooleanResultMapper;
import group.home.listeners.GroupAdapterFocusListener;
import group.home.listeners.GroupFollowObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.group.R;
import com.calvera.group.model.command.user.group.WatchGroupCommand;
import com.calvera.group.model.entity.Group;
import com.calvera.group.ui.home.GroupSubFragment;

public class RvGroupAdapter extends IAdapter{

    public Context context;
    /**
     * Fixed at construction. When true, the focus button is hidden in every cell.
     */
    public boolean hideFocusButton;
    public OnFocusListener focusListener;

    public RvGroupAdapter(Context context,boolean hideFocusButton){
        this.context = context;
        this.hideFocusButton = hideFocusButton;
    }


    public IViewHolder createItemHolder(ViewGroup parent) {
        return IViewHolder.create(context,parent,R.layout.item_grid_group);
    }

    public void onBindViewHolder(IViewHolder holder, int position) {

        TextView tv_focus = holder.getView(R.id.id_tv_focus);
        RoundImageView img_group = holder.getView(R.id.img_group);
        TextView tv_name = holder.getView(R.id.tv_group_name);
        TextView tv_watch_num = holder.getView(R.id.tv_group_watch_num);
        TextView tv_post_num = holder.getView(R.id.tv_group_post_num);

        final Group group = (Group) getItem(position);

        // Set on each bind because holders are reused.
        tv_focus.setVisibility(hideFocusButton ? View.GONE : View.VISIBLE);

        // A new listener on each bind captures this cell's group. The click does nothing until
        // setOnFocusListener has supplied a listener.
        tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnFocusListener listener = focusListener;
                if(listener!=null) {
                    StringIdBaseEntity entity = group;
                    // Only GroupAdapterFocusListener works here; any other OnFocusListener type
                    // fails this cast.
                    GroupAdapterFocusListener focusHandler = (GroupAdapterFocusListener) listener;
                    // only a logged-in user may send the watch request
                    if (!GroupSubFragment.checkLogin(focusHandler.adapter.subFragment)) {
                        // Shows the toast message and sends no request.
                        GroupSubFragment.toast(focusHandler.adapter.subFragment, "\u8bf7\u767b\u5f55\u540e\u518d\u5173\u6ce8!");
                    } else {
                        GroupFollowObserver observer = new GroupFollowObserver(focusHandler);
                        String userId = focusHandler.adapter.subFragment.currentUser.getId();
                        String groupId = entity.getId();
                        WatchGroupCommand command = new WatchGroupCommand();
                        command.setUserId(userId);
                        command.setTargetGroupId(groupId);
                        // false asks to watch rather than cancel, for the current user and this
                        // cell's group.
                        command.setCancel(false);
                        // BooleanResultMapper(true) maps the POST result, and observeOn delivers
                        // it to GroupFollowObserver on the Android main thread.
                        PostEngine.getNetPOSTResultObservable(PostApiUrls.WATCH_GROUP, command).map(new BooleanResultMapper(true))
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                    }
                }
            }
        });

        String name = "";
        try {
            name = group.getBaseInfo().getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_name.setText(name);

        int watchCount = 0;
        try {
            // A null status throws here and shows 0. The post count below is guarded the same way.
            watchCount = group.getStatus().getWatchNum();
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_watch_num.setText(watchCount+"");

        // post count
        int postCount = 0;
        try {
            postCount = group.getStatus().getPostNum();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_post_num.setText(postCount + "");
        String photoUrl = null;
        try {
            photoUrl = group.getBaseInfo().getTitleSpecImageMap().get("default");
        } catch (Exception e) {
        }
        // A missing base info or image map leaves photoUrl null, and it is still passed to the
        // loader.
        ImageLoader.getInstance().displayImage(photoUrl, img_group, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((IViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent);
    }

    /**
     * The listener is read at click time, so it may be set after cells are bound.
     */
    public void setOnFocusListener(OnFocusListener listener){
        focusListener = listener;
    }

    /**
     * It declares no methods; the click handler relies on the GroupAdapterFocusListener
     * implementation.
     */
    public interface  OnFocusListener{
    }
}
