/*
 * A RelativeLayout that shows a title with a right-aligned arrow glyph and, when tapped, opens a
 * DropdownPopupWindow holding a FixedHeightListView inflated from ddm_popup. Picking an item
 * copies adapter.getTitle(position) into the title and closes the popup. Tapping the shadow area,
 * touching outside or calling dismiss() also closes it, and the dismiss listener restores the
 * closed arrow and colours. When saveFirstVisiblePosition is true, the list's top visible position
 * is recorded on item picks and dismiss() and restored, clamped to the adapter size, at the next
 * opening. Every view and listener is created in init, which each constructor calls.
 */
package com.calvera.conference.widget.dropdownmenu;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dropdown.adapter.StringDropdownAdapter;
import app.dropdown.api.DropdownListAdapter;
import app.dropdown.listener.DropdownItemClickListener;
import app.dropdown.popup.DropdownPopupWindow;

import com.calvera.conference.R;
import com.calvera.conference.widget.dropdownmenu.listview.FixedHeightListView;
import com.calvera.conference.widget.dropdownmenu.widget.FontIcon;

/**
 * Dropdown menu
 * 下拉菜单弹出框View。
 */
public class DropdownMenu extends RelativeLayout {

    /**
     * Menu title.
     */
    public TextView titleView;
    /**
     * The menu's toggle button icon.
     */
    public FontIcon arrowIcon;
    /**
     * Dropdown menu.
     */
    public DropdownPopupWindow popupWindow;
    /**
     * List view.
     */
    public FixedHeightListView listView;
    /**
     * The shadow layout for menu.
     */
    public RelativeLayout shadowLayout;

    /**
     * An adapter for menu list to display.
     */
    public DropdownListAdapter adapter;
    /**
     * The initial position of first visible item of list, presets to the first item.
     */
    public int firstVisiblePosition;

    /**
     * 是否保存最上面可见列表项的位置, 默认是.
     */
    public boolean saveFirstVisiblePosition = true;

    /**
     * Extra tap handler set through addOnClickListener; it is called with this menu after the
     * toggle has opened or closed the popup.
     */
    public OnClickListener clickListener;
    public DropdownItemClickListener itemListener;

    public DropdownMenu(Context context) {
        super(context);
        init(context, null);
    }

    public DropdownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DropdownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DropdownMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Declared final because every constructor calls it, so a subclass cannot change what runs
     * during construction. Attributes are read first, then the popup and list are built, then the
     * title and arrow, and the listeners are wired last.
     */
    public final void init(Context context, AttributeSet attrs) {
        // Load attributes.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DropdownMenu);
        String titleText = a.getString(R.styleable.DropdownMenu_titleText);
        // Zero, the default when the attribute is absent, leaves the TextView's own text size in
        // place (see the check further down).
        float titleTextSize = a.getDimensionPixelSize(R.styleable.DropdownMenu_titleTextSize, 0);
        final int titleColor = a.getColor(R.styleable.DropdownMenu_titleColor, Color.BLACK);
        int titleBgColor = a.getColor(R.styleable.DropdownMenu_titleBgColor, Color.LTGRAY);
        // The default list background has alpha 0, so the list is transparent unless a colour is
        // given.
        final int listBgColor = a.getColor(R.styleable.DropdownMenu_listBgColor, 0x00ffffff);
        final int iconColor = a.getColor(R.styleable.DropdownMenu_iconColor, Color.LTGRAY);
        // The default 0xffffffff equals -1 as a Java int. The highlight check in the click handler
        // therefore skips highlighting both when the attribute is absent and when it is opaque
        // white.
        final int mHighlightColor = a.getColor(R.styleable.DropdownMenu_titleHighLight, 0xffffffff);
        Drawable leftDrawable = a.getDrawable(R.styleable.DropdownMenu_drawableLeft);
        float drawablePadding = a.getDimensionPixelSize(R.styleable.DropdownMenu_drawablePadding, 0);
        arrowIcon = new FontIcon(getContext());

        // 根据参数对arrowIcon进行设置
        arrowIcon.setTextColor(iconColor);
        arrowIcon.setGravity(Gravity.CENTER);
        arrowIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        // All reads from the TypedArray happen above this line; it must not be used after it is
        // recycled.
        a.recycle();
        // 设置布局参数.
        this.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        this.setBackgroundColor(titleBgColor);
        // 设置内容居中
        this.setGravity(Gravity.CENTER);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //  inflate menu
        View menuView = inflater.inflate(R.layout.ddm_popup, (ViewGroup) this.getParent(), false);

        popupWindow = new DropdownPopupWindow(menuView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 初始化菜单列表.
        listView = (FixedHeightListView) menuView.findViewById(R.id.lv_menu);
        listView.setBackgroundColor(listBgColor);
        listView.setDividerHeight(0);
        // 设置菜单列表的Adapter.
        adapter = new StringDropdownAdapter(getContext(), R.layout.dropdown_menu_item, new String[]{""});
        listView.setAdapter(adapter);
        shadowLayout = (RelativeLayout) menuView.findViewById(R.id.rl_menu_shadow);
        shadowLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击下方阴影位置,收起菜单.
                popupWindow.dismiss();
            }
        });

        // titleView is only assigned further down in init. This works because item clicks can only
        // arrive after init has returned.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击列表项,设置外层菜单标题并收起菜单.
                titleView.setText(adapter.getTitle(position));
                if (saveFirstVisiblePosition) {
                    // Stored so the next opening scrolls the list back to the same place.
                    firstVisiblePosition = listView.getFirstVisiblePosition();
                }
                // Dismissing also fires the dismiss listener set below, which resets the arrow
                // glyph and the colours.
                popupWindow.dismiss();
            }
        });

        titleView = new TextView(getContext());
        RelativeLayout.LayoutParams titleParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        titleView.setLayoutParams(titleParams);
        if (TextUtils.isEmpty(titleText)) {
            titleText = "<请选择>";
        }
        titleView.setText(titleText);
        titleView.setTextColor(titleColor);
        titleView.setBackgroundColor(titleBgColor);
        // The larger right padding keeps the centred text clear of the arrow icon, which sits at
        // the right edge on top of this full-width title.
        titleView.setPadding(20, 0, 72, 0);
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);

        // 设置标题字体大小(js由于设定位像素为单位)
        if (titleTextSize > 0) {
            // Pixel unit because the attribute was read with getDimensionPixelSize.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        if (leftDrawable != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // from its minimum size first.
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            titleView.setCompoundDrawables(leftDrawable, null, null, null);
            titleView.setCompoundDrawablePadding((int) drawablePadding);
        }
        RelativeLayout.LayoutParams arrowParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 设置本控件与外界的约束关系,使之与控件的右边平齐
        arrowParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        // 设置本控件与外界的约束关系,使之垂直居中
        arrowParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        arrowIcon.setLayoutParams(arrowParams);
        arrowIcon.setPadding(20, 12, 32, 0);
        arrowIcon.setGravity(Gravity.CENTER);
        arrowIcon.setText("\ue5c5");

        addView(titleView);
        // Added after the title, so the arrow is drawn above it where the two overlap.
        addView(arrowIcon);

        // dismiss的时候改变状态
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrowIcon.setText("\ue5c5");
                arrowIcon.setTextColor(iconColor);
                titleView.setTextColor(titleColor);
            }
        });

        // Installed on the base View. A later setOnClickListener call on this menu would replace
        // the toggle, so extra handlers belong in addOnClickListener.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击按钮时的响应方法
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    arrowIcon.setText("\ue5c5");
                    arrowIcon.setTextColor(iconColor);
                    titleView.setTextColor(titleColor);
                } else {
                    popupWindow.showAsDropDown(DropdownMenu.this);
                    popupWindow.setOutsideTouchable(true);
                    // 切换图标
                    arrowIcon.setText("\ue5c7");
                    if (saveFirstVisiblePosition) {
                        // Clamps the saved position. With 5 items, a saved 3 selects item 3, while
                        // a saved 7 is also reset to 0 in the field and the list opens at the top.
                        listView.setSelection(
                                // 如果当前列表项有超过显示范围的项
                                firstVisiblePosition < adapter.getCount()
                                        ? firstVisiblePosition
                                        : (
                                        (firstVisiblePosition >= 0) ? (firstVisiblePosition = 0) : firstVisiblePosition));
                    }
                    // With no highlight in effect, the title and arrow keep their normal colours
                    // while the popup is open.
                    if (mHighlightColor != -1) {
                        arrowIcon.setTextColor(mHighlightColor);
                        titleView.setTextColor(mHighlightColor);
                    }
                }
                // Called after the toggle, so the listener can read popupWindow.isShowing() to
                // learn the new state.
                if (clickListener != null) {
                    clickListener.onClick(DropdownMenu.this);
                }
            }
        });
    }

    /**
     * Holds a single listener; a second call replaces the first.
     */
    public void addOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public FixedHeightListView getListView() {
        return this.listView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * The field is updated too, because the item-click handler and the clamp on opening both read
     * this.adapter. The saved position is not reset here; it is clamped at the next opening.
     */
    public void setAdapter(DropdownListAdapter adapter) {
        ListView listView = this.listView;
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    public void setOnItemClickListener(DropdownItemClickListener listener) {
    }

    /**
     * Applied at the next opening, and only while saveFirstVisiblePosition is true; an
     * out-of-range value is clamped there.
     */
    public void setFirstVisiblePosition(int position) {
        this.firstVisiblePosition = position;
    }

    /**
     * When false, the position is neither recorded on close nor restored on open.
     */
    public void setSaveFirstVisiblePosition(boolean set) {
        saveFirstVisiblePosition = set;
    }

    /**
     * Dismiss the menu.
     */
    public void dismiss() {
        // Records the scroll position the same way an item pick does, then dismisses, which
        // triggers the reset listener.
        if (popupWindow != null) {
            if (saveFirstVisiblePosition) {
                firstVisiblePosition = listView.getFirstVisiblePosition();
            }
            popupWindow.dismiss();
        }
    }

    /**
     * Set title.
     *
     * @param title the title.
     */
    public void setTitle(String title) {
        // Changes only the displayed text; the list selection and the saved position stay as they
        // are.
        titleView.setText(title);
    }
}
