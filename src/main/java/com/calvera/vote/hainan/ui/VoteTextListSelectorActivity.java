/*
 * Lets the user pick one conference type from the "text_list" JSON extra. The row whose value
 * equals "selected_value" is preselected. Row taps go to SelectorItemClickListener. The title
 * bar's confirm button returns the chosen index as "selected_position", or closes without a result
 * if nothing is chosen.
 */
package com.calvera.vote.hainan.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.base.util.json.JsonUtils;

import com.calvera.baseresource.R;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.vote.hainan.model.entity.VoteConferenceType;

import java.util.List;

import vote.attendance.ConferenceTypeAdapter;
import vote.attendance.SelectorItemClickListener;

/**
 * Picks one conference type of the "text_list" extra (JSON); the one whose value is the
 * "selected_value" extra is marked at first. The title bar's confirm returns "selected_position".
 */
public class VoteTextListSelectorActivity extends BaseActivity {

    public List<VoteConferenceType> typeList;

    /**
     * -1 means nothing is selected. Confirming in that state returns no result.
     */
    public int selectedIndex = -1;

    public ConferenceTypeAdapter adapter;

    /**
     * The check mark of the selected row, tinted once by the adapter.
     */
    public Drawable backgroundDrawable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_text_list_selector);
        showBackIcon();
        setTitleText(getIntent().getStringExtra("title"));

        typeList = JsonUtils.parseList(getIntent().getStringExtra("text_list"), VoteConferenceType.class);
        String selectedValue = getIntent().getStringExtra("selected_value");
        // A null list skips the loop, leaving -1. If several rows match, the last one wins: with
        // values A, B, B and selected B, selectedIndex ends at 2.
        for (int i = 0; typeList != null && i < typeList.size(); i++) {
            // TextUtils.equals treats two nulls as equal, so a missing "selected_value" matches a
            // row whose value is null.
            if (TextUtils.equals(typeList.get(i).getValue(), selectedValue)) {
                selectedIndex = i;
            }
        }

        IRecyclerView recyclerView = findViewById(R.id.base_text_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        adapter = new ConferenceTypeAdapter(this);
        // The adapter gets the same list object, which may be null if parsing failed.
        adapter.setDataList(typeList);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataItemClickListener(new SelectorItemClickListener(this));
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Adds the confirm text as the title bar's right action.
        titleView.getController().setRightText(getString(R.string.base_confirm));
        titleView.getController().setTitleRightClickListener(new TitleRightClickListener() {
            @Override
            public void onRightClick() {
                confirmSelection();
            }
        });
    }

    /**
     * Returns the selected position; with nothing selected the screen just closes.
     */
    public void confirmSelection() {
        // Without a selection no result is set, so the caller receives RESULT_CANCELED.
        if (selectedIndex >= 0) {
            Intent data = new Intent();
            // The index follows the order of the "text_list" array the caller sent.
            data.putExtra("selected_position", selectedIndex);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
