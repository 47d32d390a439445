/*
 * Treats the EditText's plain text as the HTML: getHtml returns it unchanged and setHtml replaces
 * it, with null becoming empty. Each edit reaches the registered listener through afterTextChanged
 * as the whole text.
 */
package com.calvera.baselibrary.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Editor of a post's or a reply's HTML content: the text typed is the HTML, and a picked image is
 * appended as an img tag.
 */
public class RichEditor extends EditText {

    /**
     * Told each time the content changes.
     */
    public interface OnTextChangeListener {
        /**
         * The empty default lets an implementer leave the method out.
         */
        default void onTextChange(String text) {
        }
    }

    public OnTextChangeListener textChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) {
                    // Called with the full text after every change, including those made by
                    // setHtml and insertImage, since both go through the EditText's text.
                    textChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public String getHtml() {
        return getText().toString();
    }

    public void setHtml(String html) {
        setText(html == null ? "" : html);
    }

    public void insertImage(String url, String alt) {
        // Appends at the end of the text, not at the cursor. For example, url a.png with alt x
        // adds <img src="a.png" alt="x">.
        append("<img src=\"" + url + "\" alt=\"" + alt + "\">");
    }

    public void focusEditor() {
        requestFocus();
    }

    public void setEditorHeight(int height) {
        // Zero or negative heights are ignored, and a positive one only sets the minimum, so the
        // editor can still grow past it.
        if (height > 0) {
            setMinHeight(height);
        }
    }
}
