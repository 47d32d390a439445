// Stand-in for the Baidu map SDK's Polyline (no registry serves the Baidu map SDK); only its type
// is used, by BaiduMap.OnPolylineClickListener.
package com.baidu.mapapi.map;

public class Polyline extends Overlay {
}
