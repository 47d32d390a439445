/*
 * Lets the user pick one entry of a text list that arrives as a JSON array string, then hands the
 * choice back to the calling screen. onCreate parses the list and finds the preselected entry
 * before it builds the adapter and the click listener, and both of these are given the activity
 * itself. The title bar's right button then calls confirmSelection, which reads the same textList
 * and selectedPosition.
 */
package com.calvera.baseresource.common.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.search.filter.TextListAdapter;
import app.ui.search.filter.TextListClickListener;

import com.calvera.baseresource.R;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one text of the "text_list" extra (a JSON list); the "selected_text" extra is marked at
 * first. The title bar's confirm returns "selected_position" and "selected_text".
 */
public class TextListSelectorActivity extends BaseActivity {

    /**
     * Parsed once in onCreate; it stays empty when the extra is missing or holds no items.
     */
    public List<String> textList;

    /**
     * Index into textList, or -1 when nothing is selected.
     */
    public int selectedPosition = -1;

    public TextListAdapter adapter;

    /**
     * The check mark of the selected row, tinted once by the adapter.
     */
    public Drawable itemDrawable;

    public IRecyclerView recyclerView;

    public static Drawable getItemDrawable(TextListSelectorActivity activity) {
        return activity.itemDrawable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_text_list_selector);
        showBackIcon();
        setTitleText(getString(R.string.base_confirm));

        textList = new ArrayList<>();
        try {
            String json = getIntent().getStringExtra("text_list");
            // A missing extra is read as an empty array, so the screen opens with no rows instead
            // of failing.
            JSONArray array = new JSONArray(json == null ? "[]" : json);
            for (int i = 0; i < array.length(); i++) {
                textList.add(array.getString(i));
            }
        } catch (JSONException e) {
            // On malformed JSON the entries read before the error are kept and the rest are
            // dropped.
            e.printStackTrace();
        }
        CharSequence selectedText = getIntent().getCharSequenceExtra("selected_text");
        if (selectedText != null) {
            // Matching is by exact string, and indexOf gives -1 when the text is absent: for the
            // list ["A","B"], "B" gives 1 and "b" gives -1.
            selectedPosition = textList.indexOf(selectedText.toString());
        }

        recyclerView = findViewById(R.id.base_text_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        // Built only after textList and selectedPosition are set, because the adapter and the
        // listener both receive this activity.
        adapter = new TextListAdapter(this);
        adapter.setDataList(textList);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataItemClickListener(new TextListClickListener(this));
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleView.getController().setTitleRightClickListener(new TitleRightClickListener() {
            @Override
            public void onRightClick() {
                confirmSelection();
            }
        });
    }

    /**
     * Returns the selected text; with nothing selected the screen just closes.
     */
    public void confirmSelection() {
        // Guards against both -1 and an index past the end of the list.
        if (selectedPosition >= 0 && selectedPosition < textList.size()) {
            Intent data = new Intent();
            data.putExtra("selected_position", selectedPosition);
            data.putExtra("selected_text", textList.get(selectedPosition));
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
