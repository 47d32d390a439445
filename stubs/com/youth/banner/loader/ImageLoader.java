// Stand-in for Banner 1.x's ImageLoader (com.youth.banner:banner 1.x is not served; the served 2.x
// has another API): shows one banner item in the ImageView that the banner made for it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
