/*
 * Wraps an index bar reference as a listener for that bar's index changes.
 */
package app.apply.index;

import com.calvera.evvevan.widget.IndexBar;

public class IndexBarListener implements IndexBar.OnIndexChangeListener {

    public final IndexBar indexBar;

    public IndexBarListener(IndexBar indexBar) {
        this.indexBar = indexBar;
    }

}
