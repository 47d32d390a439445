/*
 * Callbacks marking the start and the end of a data load.
 */
package app.ui.rx;

/**
 * 数据加载监听器
 */
public interface LoadListener {

    void onStart();

    void onFinish();
}
