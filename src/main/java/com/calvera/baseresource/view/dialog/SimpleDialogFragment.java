/*
 * Confirmation dialog with a text body and OK and back buttons, set up from the content, type,
 * okStr and backStr arguments read in onCreate. onCreateDialog inflates dialog_simple, fills in
 * the text, hides the back button when type is 1, and replaces a button label only when its string
 * is non-empty, so the layout's own label stays otherwise. Both buttons go through onClick, which
 * calls the ButtonListener if one is set and then dismisses. The window's background, flags and
 * size come from BaseDialogFragment in onStart.
 */
package com.calvera.baseresource.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.calvera.baseresource.R;

public class SimpleDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public ButtonListener listener;
    public TextView contentView;
    public String content;
    //为1时隐藏返回按钮
    public int type = 0;
    public String okText;
    public String backText;


    /**
     * 点击监听器
     */
    public interface ButtonListener {
        void onOk();

        void onBack();
    }

    /**
     * 单点击监听器
     */
    public interface SingleListener {
    }

    public void setOnSimpleDialogListener(ButtonListener listener) {
        this.listener = listener;
    }

    public void setOnSimpleSingleDialogListener(SingleListener listener) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btOk) {
            if (listener != null) {
                listener.onOk();
            }
            // Dismisses even with no listener, and only after the callback returns.
            dismiss();
        } else if (id == R.id.btBack) {
            if (listener != null) {
                listener.onBack();
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content = getArguments().getString("content");
            // A missing type defaults to 0, which shows both buttons.
            type = getArguments().getInt("type", 0);
            okText = getArguments().getString("okStr");
            backText = getArguments().getString("backStr");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // 读入布局
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_simple, null);
        contentView = dialogLayout.findViewById(R.id.tvContent);
        dialogLayout.findViewById(R.id.btOk).setOnClickListener(this);
        dialogLayout.findViewById(R.id.btBack).setOnClickListener(this);
        if (type == 1) {
            dialogLayout.findViewById(R.id.btBack).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(okText)) {
            ((TextView) dialogLayout.findViewById(R.id.btOk)).setText(okText);
        }
        if (!TextUtils.isEmpty(backText)) {
            ((TextView) dialogLayout.findViewById(R.id.btBack)).setText(backText);
        }
        //设置显示的文本
        contentView.setText(content);
        builder.setView(dialogLayout);
        //点击外部或返回键可退出
        builder.setCancelable(true);
        // The builder flag only covers the AlertDialog it builds, while a DialogFragment also
        // applies its own cancelable setting to the dialog it shows, so both are set.
        setCancelable(true);
        return builder.create();
    }
}
