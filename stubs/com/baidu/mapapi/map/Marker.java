// Stand-in for the Baidu map SDK's Marker (no registry serves the Baidu map SDK): the overlay that
// a MarkerOptions adds.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    LatLng position;
    BitmapDescriptor icon;
    int zIndex;
    boolean draggable;
    String title;
    Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
