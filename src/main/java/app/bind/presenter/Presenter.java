package app.bind.presenter;

/**
 * (Presenter) 界面控制基类
 */
public interface Presenter<P> {
}
