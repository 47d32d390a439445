/*
 * Callbacks for a fetched result of type T and for completion.
 */
package app.ui.rx;

/**
 * 数据获取结果回调
 */
public interface ResultListener<T> {

    void onResult(T data);

    void onDone();
}
