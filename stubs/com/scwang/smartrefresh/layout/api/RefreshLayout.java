// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout is
// not served): the layout type that listeners and creators receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
