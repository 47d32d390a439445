/*
 * Base toolbar search callback tied to a fragment through a weak reference, so the callback does
 * not keep the fragment alive. Opening the search triggers the host activity's back action, and
 * the other events are empty hooks for subclasses.
 */
package app.bind.search.listener;

import androidx.fragment.app.Fragment;

import app.history.model.ToolbarSearchCallback;
import app.history.model.ToolbarStateListener;

import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;

import java.lang.ref.WeakReference;

/**
 * 类描述：监听器 基类
 */
public abstract class SearchFragmentCallback implements ToolbarStateListener,ToolbarSearchCallback{

    public final WeakReference<Fragment> fragmentRef;

    public SearchFragmentCallback(Fragment activityRef) {
        this.fragmentRef = new WeakReference<>(activityRef);
    }

    /**
     * The fragment may have been collected or detached, so both the referent and its activity are
     * checked before use.
     */
    @Override
    public void onOpened(BaseBindToolbarSearchVM toolbarSearchVM) {
        // 触发宿主 Activity 的返回操作
        if (fragmentRef.get() != null
                && fragmentRef.get().getActivity() != null) {
            fragmentRef.get().getActivity().onBackPressed();
        }
    }

    @Override
    public void onClosed(BaseBindToolbarSearchVM toolbarSearchVM) {
    }

    @Override
    public void onSearched(BaseBindToolbarSearchVM toolbarSearchVM) {
    }

    @Override
    public void onCleared(BaseBindToolbarSearchVM toolbarSearchVM) {
    }

    @Override
    public void onConfirm(BaseBindToolbarSearchVM toolbarSearchVM) {
    }

}
