/*
 * Screen with a search box in the title bar, wired by initSearchBar after each setContentView. In
 * editable mode, every text change toggles the clear icon and is pushed into editableSubject. A
 * stream built from SearchTextEmitter is debounced by INPUT_DEBOUNCE and delivered on the main
 * thread to SearchTextObserver. The keyboard's search action stores the trimmed text in keyword,
 * hides the keyboard, then calls onSearchAction and doSearch in that order. onDestroy disposes
 * disposable before the base teardown.
 */
package com.calvera.baseresource.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import app.api.AppCore;
import app.ui.broadcast.SearchTextEmitter;
import app.ui.broadcast.SearchTextObserver;

import com.calvera.baseresource.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Screen with a search box in its title bar. An editable box passes the typed text to
 * onSearchInput once typing pauses and runs doSearch on the keyboard's search key; a box that is
 * not editable only calls onSearchClick, e.g. to open a search screen.
 */
public abstract class BaseSearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /**
     * Milliseconds the typing must pause before onSearchInput.
     */
    public static final long INPUT_DEBOUNCE = 300;

    /**
     * Looked up in initTitleBar; while it is null, initSearchBar wires nothing.
     */
    public EditText keywordsEdit;

    public ImageView clearIcon;

    /**
     * The text of the last search.
     */
    public String keyword;

    /**
     * Receives each text change from afterTextChanged; while it is null, changes only toggle the
     * clear icon.
     */
    public ObservableEmitter<Editable> editableSubject;

    /**
     * The subscription of the typed-text stream (the click stream keeps its own).
     */
    public Disposable disposable;

    /**
     * Set on the first successful wiring, so a second setContentView adds no second watcher or
     * stream.
     */
    public boolean searchBarReady;

    public abstract void doSearch(String keyword);

    public abstract boolean isEditable();

    public void onSearchClick() {
    }

    public void onSearchInput(String keyword) {
    }

    public void onSearchAction() {
    }

    @LayoutRes
    @Override
    public int getLayoutRes() {
        return R.layout.base_search_activity;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        keywordsEdit = findViewById(R.id.base_search_keywords);
        clearIcon = findViewById(R.id.img_keywords_input_clear);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        initSearchBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initSearchBar();
    }

    /**
     * Wires the search box once; later calls do nothing.
     */
    public void initSearchBar() {
        // Returning before searchBarReady is set lets a later setContentView still wire the box
        // once keywordsEdit has been found.
        if (searchBarReady || keywordsEdit == null) {
            return;
        }
        searchBarReady = true;
        // The clear icon's taps go to onClick, which tells them apart by view id.
        clearIcon.setOnClickListener(this);
        clearIcon.setVisibility(View.GONE);
        if (isEditable()) {
            keywordsEdit.setOnEditorActionListener(this);
            keywordsEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The icon shows only while there is text; deleting the last character hides
                    // it.
                    clearIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                    if (editableSubject != null) {
                        editableSubject.onNext(s);
                    }
                }
            });
            // debounce emits only the last change of a burst: typing "abc" quickly gives one "abc"
            // about 300 ms after the last key. debounce waits on a background scheduler, hence
            // observeOn before the UI is touched.
            Observable.create(new SearchTextEmitter(this))
                    .debounce(INPUT_DEBOUNCE, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SearchTextObserver(this));
        } else {
            // Without focus no keyboard appears, so a tap only reaches onSearchClick.
            keywordsEdit.setFocusable(false);
            keywordsEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSearchClick();
                }
            });
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // False leaves other editor actions to the system's default handling.
            return false;
        }
        // Spaces around the text are dropped, e.g. "  flu " becomes "flu"; an empty result still
        // goes to doSearch, which decides what to do.
        keyword = keywordsEdit.getText().toString().trim();
        hideSoftInput();
        onSearchAction();
        doSearch(keyword);
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.img_keywords_input_clear) {
            // Clearing the box fires afterTextChanged, which hides the icon and pushes the empty
            // text into the stream.
            keywordsEdit.setText("");
        }
    }

    /**
     * Closes every screen of the app.
     */
    public void exitApp() {
        finishAffinity();
    }

    public boolean isDoctor() {
        return AppCore.getInstance().isDoctor();
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy, so no debounced text reaches the screen after it is
        // gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
