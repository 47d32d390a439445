// Stand-in for the Baidu map SDK's BitmapDescriptor (no registry serves the Baidu map SDK): the
// drawable resource a marker shows.
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
