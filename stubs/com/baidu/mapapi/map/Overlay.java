// Stand-in for the Baidu map SDK's Overlay (no registry serves the Baidu map SDK): something drawn
// on a BaiduMap until it is removed.
package com.baidu.mapapi.map;

public class Overlay {

    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.overlays.remove(this);
            map = null;
        }
    }
}
