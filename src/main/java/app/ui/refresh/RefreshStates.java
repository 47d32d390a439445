/*
 * Lists the states a refresh view can be in, from pulling and releasing to refreshing and having
 * no more data.
 */
package app.ui.refresh;

/**
 * 刷新状态
 *
 */

public interface RefreshStates {

    enum RefreshState {

        /**
         * None.
         */
        NONE,
        /**
         * Reset.
         */
        RESET,
        PULL_TO_REFRESH,
        RELEASE_TO_REFRESH,
        REFRESHING,
        @Deprecated
        LOADING,
        NO_MORE_DATA,
        State;

        RefreshState() {
        }
    }
}
