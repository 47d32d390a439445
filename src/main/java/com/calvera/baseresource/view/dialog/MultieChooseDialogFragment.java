/*
 * Shows a cancelable single-choice list dialog built from ChooseItem objects, passed in as a
 * serializable list under the "item" argument. onCreate reads the list, onCreateDialog turns each
 * item's image id and title into a SimpleAdapter row, and a click dismisses the dialog and reports
 * the clicked position to the listener. Without that argument the superclass's default dialog is
 * returned.
 */
package com.calvera.baseresource.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.core.school.lecture.LectureChooser;
import app.core.ui.view.dialog.ChooseItem;

import com.calvera.baseresource.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultieChooseDialogFragment extends DialogFragment {

    public ChooseListener listener;
    public List<ChooseItem> items;

    /**
     * 点击监听器
     */
    public interface ChooseListener {

    }

    public void setOnChooseListener(ChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            items = (List<ChooseItem>) getArguments().getSerializable("item");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (items == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // 列表项
        List<Map<String, Object>> data = new ArrayList<>();
        for (ChooseItem item : items) {
            Map<String, Object> map = new HashMap<>();
            // These keys match the adapter's from array, binding img to ivImg and title to
            // tvTitle.
            map.put("img", item.getImgId());
            map.put("title", item.getTitle());
            data.add(map);
        }

        SimpleAdapter adapter = new SimpleAdapter(getActivity(), data, R.layout.layout_single_choose,
                new String[]{"img", "title"},
                new int[]{R.id.ivImg, R.id.tvTitle});
        //selectedItem是被选中的项目的索引，这里初始化为-1，表示没有项目被选中。
        int selectedItem = -1;
        // No row starts checked, and which is the zero-based position in items, so tapping the
        // second row reports 1.
        builder.setSingleChoiceItems(adapter, selectedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The listener is cast to LectureChooser before onChoose is called, so any
                // listener set here must be a LectureChooser.
                if(listener != null){
                    ((LectureChooser)listener).onChoose(which);
                }
            }
        });
        //可通过返回键或点击外部关闭
        builder.setCancelable(true);
        return builder.create();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment keeps no reference to the listener once it leaves its
        // host.
        listener = null;
    }
}
