/*
 * Lists the experts of one conference and shows a full-screen overlay with an expert's
 * introduction when a row is tapped. onAttach reads the conference id from the arguments, and
 * buildQuery sends it to "/conference/expert/query". The overlay's binding and FloatWindow are
 * built on the first tap and then reused. Later taps only replace the message and re-add the
 * window. onDestroyView removes a window that is still attached.
 */
package com.calvera.conference.ui.fragement;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.databinding.BindBaseDialogAlertSingleBtnBinding;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.bind.widget.FloatWindow;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceExpert;
import com.calvera.conference.model.qo.ConferenceExpertQO;
import com.calvera.conference.ui.adapter.ConfExpertAdapter;

import java.util.List;

/**
 * 专家列表
 */
public class ConferenceExpertListFragment extends BaseEmptyDataListViewFragment {

    /**
     * Created lazily by the first showIntroduce call; while it is null, floatWindow has not been
     * built either.
     */
    public BindBaseDialogAlertSingleBtnBinding alertDialogBinding;

    public FloatWindow floatWindow;

    /**
     * Set in onAttach from the "conference_id" argument and used as the only filter in buildQuery.
     */
    public String conferenceId;

    public ConferenceExpertListFragment() {
    }

    @Override
    public String getApiUrl() {
        return "/conference/expert/query";
    }

    @Override
    public List<ConferenceExpert> parseList(JSONResultO resultO) {
        return resultO.getList(ConferenceExpert.class);
    }

    @Override
    public BaseQO buildQuery(String keyword) {
        // The keyword argument is ignored, so searching by text does not narrow this list; only
        // the conference id is sent.
        ConferenceExpertQO qO = new ConferenceExpertQO();
        qO.setConferenceId(conferenceId);
        return qO;
    }

    @Override
    public Drawable getEmptyDrawable() {
        return ContextCompat.getDrawable(context, R.drawable.conf_expert_empty);
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.conf_expert_empty_hint);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getArguments() is dereferenced directly, so this fragment must be created with an
        // arguments Bundle.
        this.conferenceId = getArguments().getString("conference_id");
        // A missing or empty id cannot produce a meaningful query, so the host activity is closed
        // after a toast.
        if (TextUtils.isEmpty(conferenceId)) {
            showToast("未获取到会议的id!");
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing before super.onDestroyView keeps the full-screen overlay from staying on
        // screen after the list's view is gone.
        if (floatWindow != null && floatWindow.view.isAttachedToWindow()) {
            floatWindow.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(int position, Object conferenceExpert) {
        showIntroduce((ConferenceExpert) conferenceExpert);
    }

    @NonNull
    @Override
    public IAdapter<ConferenceExpert> createAdapter() {
        // The adapter is cached in the inherited field, so repeated calls return the same
        // instance; the raw cast adapts ConfExpertAdapter to the generic return type.
        if (adapter == null) {
            adapter = new ConfExpertAdapter(getContext());
        }
        return (IAdapter) adapter;
    }

    /**
     * 显示专家简介
     */
    public void showIntroduce(ConferenceExpert expert) {
        // Everything in this block runs once per fragment instance; later calls skip straight to
        // updating the message.
        if (alertDialogBinding == null) {
            alertDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bind_base_dialog_alert_single_btn, null, false);
            // Binding to this fragment's lifecycle lets the setMessage call below refresh the
            // visible text while the fragment is active.
            alertDialogBinding.setLifecycleOwner(this);
            alertDialogBinding.setTitle("内容介绍");
            alertDialogBinding.setButtonText("关闭");

            View view = alertDialogBinding.getRoot();

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            params.format = PixelFormat.RGBA_8888;
            // The overlay fills the screen with MATCH_PARENT width and height but is not
            // focusable, so key input still goes to the underlying window.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.gravity = Gravity.CENTER;
            params.x = 0;
            params.y = 0;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            floatWindow = new FloatWindow(view, params, true, null);

            alertDialogBinding.buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    floatWindow.dismiss();
                }
            });
            // Both the close button and the root view dismiss, so a tap anywhere on the
            // full-screen overlay closes it.
            alertDialogBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    floatWindow.dismiss();
                }
            });
        }
        alertDialogBinding.setMessage(expert.getIntroduce());

        // 显示浮窗：已在栈中时先移除其上层的浮窗
        FloatWindow window = floatWindow;
        View windowView = window.view;
        // The window is only shown when a window manager can be obtained for the view's context.
        if (FloatWindow.getWindowManager(windowView.getContext()) != null) {
            int position = FloatWindow.windowStack.search(window);
            // A negative search result means the window is not on the stack, so it is pushed as
            // the new top.
            if (position < 0) {
                FloatWindow.windowStack.push(window);
            } else {
                // Otherwise position minus one entries are popped from the top and their views
                // removed at once; for example, position 3 removes the two windows above this one.
                for (int i = 1; i < position; i++) {
                    FloatWindow.windowManager.removeViewImmediate(FloatWindow.windowStack.pop().view);
                }
            }
            FloatWindow.windowManager.addView(windowView, window.layoutParams);
        }
    }
}
