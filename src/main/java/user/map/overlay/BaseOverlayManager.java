/*
 * Abstract base for map overlay managers. It holds a BaiduMap plus one list for overlay options
 * and one for overlays, and it implements the marker and polyline click listener interfaces, whose
 * handlers concrete subclasses supply.
 */
package user.map.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class that manages the overlays of a map.
 */
public abstract class BaseOverlayManager
        implements
        BaiduMap.OnMarkerClickListener,
        BaiduMap.OnPolylineClickListener {
    /**
     * BaiduMap
     */
    public BaiduMap map = null;

    /**
     * Overlay option.
     */
    public List<OverlayOptions> overlayOptionsList = null;

    /**
     * Overlay.
     */
    public List<Overlay> overlays = null;


    /**
     * Constructor.
     *
     * @param baiduMap BaiduMap
     */
    public BaseOverlayManager(BaiduMap baiduMap) {
        this.map = baiduMap;
        // Field initializers run before the constructor body, so both lists are null at this point
        // and these checks always create fresh empty lists.
        if (overlayOptionsList == null) {
            this.overlayOptionsList = new ArrayList<>();
        }
        if (overlays == null) {
            this.overlays = new ArrayList<>();
        }
    }

}
