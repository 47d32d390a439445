// Stand-in for the Baidu map SDK's OverlayOptions (no registry serves the Baidu map SDK): the
// description of something to draw on a BaiduMap.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay(BaiduMap map);
}
