/*
 * Click handler that dismisses every dropdown menu in a shared set, so one tap closes whichever
 * menu is open.
 */
package app.dropdown.click;

import android.view.View;

import com.calvera.conference.widget.dropdownmenu.DropdownMenu;

import java.util.HashSet;

public final class DropdownMenuOpenListener implements View.OnClickListener {

    public final HashSet menus;

    public DropdownMenuOpenListener(HashSet menus) {
        super();
        this.menus = menus;
    }

    @Override
    public void onClick(View view) {
        // The set is raw, so each element must be a DropdownMenu or the loop throws
        // ClassCastException.
        for (DropdownMenu menu : (HashSet<DropdownMenu>) this.menus) {
            menu.dismiss();
        }
    }
}
