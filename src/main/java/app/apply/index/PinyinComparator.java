/*
 * Orders pinyin-indexed beans so each entry tagged "#" sorts after all other entries, and compares
 * the pinyin city strings in every other case.
 */
package app.apply.index;

import com.calvera.evvevan.model.bean.BaseIndexPinyinBean;
import com.calvera.evvevan.widget.IndexBar;

import java.util.Comparator;

public class PinyinComparator implements Comparator {

    public PinyinComparator(IndexBar indexBar) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be BaseIndexPinyinBean instances, or the casts throw
        // ClassCastException; a null tag throws NullPointerException.
        BaseIndexPinyinBean a1 = (BaseIndexPinyinBean) o1;
        BaseIndexPinyinBean a2 = (BaseIndexPinyinBean) o2;

        // Example: tags "#" and "A" return 1, so the "#" bean goes after the other one. Two "#"
        // beans fall through to the pinyin comparison.
        if (a1.getTag().equals("#") && !a2.getTag().equals("#")) {
            return 1;
        } else if (!a1.getTag().equals("#") && a2.getTag().equals("#")) {
            return -1;
        } else {
            return a1.getPyCity().compareTo(a2.getPyCity());
        }
    }
}
