/*
 * Single-choice list of TypeStrDTO values. onCreate parses the list from JSON and marks the
 * preselected entry, matched by key and value. It shows the list in a recycler view whose adapter
 * and ScoreTypeClickListener both receive this activity. The title bar's right button calls
 * confirmSelection, which returns the entry at selectedPosition.
 */
package com.calvera.baseresource.common.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.base.util.json.JsonUtils;
import app.ui.search.filter.ScoreTypeAdapter;
import app.ui.search.filter.ScoreTypeClickListener;

import com.calvera.baselibrary.model.common.TypeStrDTO;
import com.calvera.baseresource.R;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one type of the "text_list" extra (a JSON list of types); the "selected_text" extra (a type)
 * is marked at first. The title bar's confirm returns "selected_position" and "selected_text".
 */
public class ScoreTypeListSelectorActivity extends BaseActivity {

    public List<TypeStrDTO> typeList;

    /**
     * -1 means nothing is selected; confirmSelection then sets no result data.
     */
    public int selectedPosition = -1;

    public ScoreTypeAdapter adapter;

    /**
     * The check mark of the selected row, tinted once by the adapter.
     */
    public Drawable itemDrawable;

    public IRecyclerView recyclerView;

    public static Drawable getItemDrawable(ScoreTypeListSelectorActivity activity) {
        return activity.itemDrawable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_text_list_selector);
        showBackIcon();
        setTitleText(getString(R.string.base_confirm));

        typeList = JsonUtils.fromJsonList(getIntent().getStringExtra("text_list"), TypeStrDTO.class);
        // A null parse result becomes an empty list, so the loop, the adapter and confirmSelection
        // use typeList without null checks.
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        TypeStrDTO selected = (TypeStrDTO) getIntent().getSerializableExtra("selected_text");
        // Both key and value must match. With duplicates the last match wins: equal entries at 1
        // and 3 select 3. A missing extra leaves nothing marked.
        for (int i = 0; selected != null && i < typeList.size(); i++) {
            if (TextUtils.equals(typeList.get(i).getKey(), selected.getKey())
                    && TextUtils.equals(typeList.get(i).getValue(), selected.getValue())) {
                selectedPosition = i;
            }
        }

        recyclerView = findViewById(R.id.base_text_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Refresh and load-more are off because the whole list arrives in the intent.
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        adapter = new ScoreTypeAdapter(this);
        adapter.setDataList(typeList);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataItemClickListener(new ScoreTypeClickListener(this));
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // titleView is used only after super.initTitleBar; its right button becomes the confirm
        // action.
        titleView.getController().setTitleRightClickListener(new TitleRightClickListener() {
            @Override
            public void onRightClick() {
                confirmSelection();
            }
        });
    }

    /**
     * Returns the selected type; with nothing selected the screen just closes.
     */
    public void confirmSelection() {
        // The range check also catches a position outside the list; without a valid one, the
        // screen finishes with no result set, which callers see as RESULT_CANCELED.
        if (selectedPosition >= 0 && selectedPosition < typeList.size()) {
            Intent data = new Intent();
            data.putExtra("selected_position", selectedPosition);
            // The entry is returned under the same extra name the screen reads its preselection
            // from, so a caller can pass it straight back in.
            data.putExtra("selected_text", typeList.get(selectedPosition));
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
