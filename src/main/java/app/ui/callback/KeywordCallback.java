/*
 * Callback that receives the keyword a user picked, as a string.
 */
package app.ui.callback;

/**
 * 关键词回调函数
 */
public interface KeywordCallback {

    void onKeywordSelected(String keyword);
}
