/*
 * Mutable data for one menu entry; type stays normal unless it is set to notice or foot.
 */
package app.master.inherit.model;

public class MenuItem2 {
    public String title;
    public int iconRes;
    public String route;
    public MenuItemType type = MenuItemType.normal;
    public String intro;
    public String content;

    public enum MenuItemType {
        normal, notice, foot
    }
}
