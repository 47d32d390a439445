package app.ui.mvp;

/**
 * 视图抽象
 */
public interface ViewAction {
}
