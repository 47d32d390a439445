package app.home;

import android.view.View;

import app.ui.mvp.ViewAction;

import java.util.List;

/**
 * app home view action callback
 */
public interface HomeView extends ViewAction{

    /**结束启动页*/
    void finishLaunch();

    /**返回展示的页面*/
    List<View> getPageViews();

    /**显示一个页面*/
    void showPage(int index, boolean immediately);

    /**显示欢迎页*/
    void showSplash();

    /**提示信息*/
    void showMessage(String message);

    /**是否已准备好*/
    boolean isReady();
}
