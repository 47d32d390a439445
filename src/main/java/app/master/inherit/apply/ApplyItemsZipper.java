/*
 * Merges the two zipped sources. The integer from the first is written as text into a notice
 * item's content, so a value of 3 makes that item read "3", and the same list is returned.
 */
package app.master.inherit.apply;

import app.master.inherit.model.MenuItem2;

import com.google.common.base.Optional;

import io.reactivex.functions.BiFunction;

import java.util.List;

public class ApplyItemsZipper implements BiFunction<Optional<Integer>, Optional<List<MenuItem2>>, Optional<List<MenuItem2>>> {

    public ApplyItemsZipper(ApplyMasterPresenterImpl presenter) {
    }

    @Override
    public Optional<List<MenuItem2>> apply(Optional<Integer> applyRule, Optional<List<MenuItem2>> applyItems) throws Exception {
        List<MenuItem2> menuItems = applyItems.get();
        for (MenuItem2 item : menuItems) {
            // Only the first notice item is filled; break leaves any later notice items unchanged.
            if (item.type == MenuItem2.MenuItemType.notice) {
                item.content = "" + applyRule.get();
                break;
            }
        }
        return Optional.<List<MenuItem2>>fromNullable(menuItems);
    }
}
