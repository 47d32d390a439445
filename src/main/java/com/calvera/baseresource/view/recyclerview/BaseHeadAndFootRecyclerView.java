/*
 * Wraps a caller's RecyclerView adapter so that the list shows, in order, an optional loading-head
 * row, any added head views, either the data rows or a single empty view, any added foot views,
 * and an optional loading-foot row. WrappedAdapter builds that layout on the fly from shared
 * fields of the enclosing view (the head and foot lists, the empty view and the enable flags), so
 * changing any of them must be followed by a notification. The non-data rows get reserved view
 * types around 110000, and inner view types that fall on them are rejected. WrappedDataObserver
 * relays every change of the inner adapter to the wrapper. Grid and staggered layouts give
 * non-data rows the full width, and clicks are reported only for data rows, with the position
 * converted back to the inner adapter's index.
 */
package com.calvera.baseresource.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import lib.util.log.debug.DebugLog;
import lib.common.view.list.recycler.contract.ClickableList;
import lib.common.view.list.recycler.contract.HeadAndFootList;
import lib.common.view.list.recycler.contract.ILoadingFoot;
import lib.common.view.list.recycler.contract.ILoadingHead;
import app.ui.list.listener.OnDataItemClickListener;
import app.ui.list.listener.OnEmptyClickListener;
import app.ui.list.listener.OnFootItemClickListener;
import app.ui.list.listener.OnHeadItemClickListener;
import lib.common.view.list.recycler.contract.RefreshableList;

import com.calvera.baseresource.view.recyclerview.adapter.IBaseAdapter;
import com.calvera.baseresource.view.recyclerview.widget.LoadingFootView;
import com.calvera.baseresource.view.recyclerview.widget.LoadingHeadView;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持加载全的刷新以及数据为空时展示
 * IRecyclerView requires unique item viewtype and count of head view
 */
public class BaseHeadAndFootRecyclerView extends RecyclerView implements HeadAndFootList, RefreshableList, ClickableList {


    /**
     * 定义的基础开始的位置
     */
    public static int itemTypeBase = 110000;

    /**
     * These type constants are computed once when the class is initialised, so assigning a new
     * itemTypeBase later does not move them. Head view types are counted downward from
     * typeHeadBase.
     */
    public static int typeHeadBase = itemTypeBase;

    public static int typeLoadingHead = itemTypeBase + 1;

    public static int typeEmpty = itemTypeBase + 2;

    public static int typeLoadingFoot = itemTypeBase + 3;

    /**
     * Foot view types are counted upward from typeFootBase, so the first foot view gets
     * typeFootBase + 1.
     */
    public static int typeFootBase = itemTypeBase + 4;

    public int state;

    /**
     * Created on first use by getLoadingHeadView unless one is supplied through
     * setLoadingHeadView.
     */
    public ILoadingHead loadingHeadView;

    public ILoadingFoot loadingFootView;

    public View emptyView;

    /**
     * Null until the first head view is added. The list order is the display order, and each
     * view's index is encoded in its view type.
     */
    public List<View> headViews;

    public List<View> footViews;

    /**
     * first visible position
     */
    public int firstVisiblePosition = -1;

    /**
     * last visible position
     */
    public int lastVisiblePosition = -1;

    /***
     * inner item click listeners
     */
    public OnHeadItemClickListener headItemClickListener;

    public OnFootItemClickListener footItemClickListener;

    public OnEmptyClickListener emptyClickListener;

    public OnDataItemClickListener dataItemClickListener;

    /**
     * inner wrapped adapter
     */
    public WrappedAdapter wrappedAdapter;

    /**
     * 是否需要刷新
     */
    public boolean enableRefresh = true;

    /**
     * 是否需要加载更多
     */
    public boolean enableLoadMore = true;

    /**
     * 是否自动触发加载更多，默认为自动
     */
    public boolean autoLoadMore = true;

    /**
     * registered on the adapter passed to setAdapter
     */
    public final AdapterDataObserver dataObserver = new WrappedDataObserver();

    public BaseHeadAndFootRecyclerView(Context context) {
        this(context, null);
    }

    public BaseHeadAndFootRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseHeadAndFootRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A LinearLayoutManager is set when none is declared, so isAtTop and isAtBottom always
        // have a layout manager to query unless another one replaces it.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }



    /**
     * The listener is read when a row is bound, so rows bound before it was set get no click
     * handler until they are bound again.
     */
    public void setOnDataItemClickListener(OnDataItemClickListener dataItemClickListener) {
        this.dataItemClickListener = dataItemClickListener;
    }

    /**
     * 头部点击事件不处理
     */
    @Override
    public void setOnHeadItemClickListener(OnHeadItemClickListener headItemClickListener) {
    }



    /**
     * 尾部点击事件不处理
     */
    @Override
    public void setOnFootItemClickListener(OnFootItemClickListener footItemClickListener) {
    }

    /**
     * 空白View点击事件不处理
     */
    @Override
    public void setOnEmptyClickListener(OnEmptyClickListener emptyClickListener) {
    }

    /**
     * 添加顶部HeadView
     */
    public void addHeadView(View headerView) {
        // The list is created lazily because getHeadCount treats null as zero heads.
        if (headViews == null){
            headViews = new ArrayList<>();
        }
        // Without a wrapper nothing is displayed yet, so the view is only stored and picked up
        // when setAdapter creates one.
        if (wrappedAdapter == null) {
            headViews.add(headerView);
            return;
        }
        // The index is taken before the add so the new view lands after the existing heads: with a
        // loading-head row and two heads it is inserted at 1 + 2 = 3.
        int insertPosition = wrappedAdapter.getLoadingHeadViewCount() + wrappedAdapter.getHeadViewCount();
        headViews.add(headerView);
        wrappedAdapter.notifyItemInserted(insertPosition);
    }

    /**
     * 添加底部FootView
     */
    public void addFootView(View footerView) {
        if (footViews == null){
            footViews = new ArrayList<>();
        }
        if (wrappedAdapter == null) {
            footViews.add(footerView);
            return;
        }
        // Foots start at getInnerEndPosition, so this points after the last foot and before the
        // loading-foot row. With innerEnd 6 and one foot the new view goes to 7.
        int insertPosition = wrappedAdapter.getInnerEndPosition() + wrappedAdapter.getFootViewCount();
        footViews.add(footerView);
        wrappedAdapter.notifyItemInserted(insertPosition);
    }

    /**
     * 移除顶部HeaderView
     */
    public void removeHeadViews() {
        if (headViews == null || headViews.size() == 0) {
            return;
        }
        if (wrappedAdapter == null) {
            headViews.clear();
            return;
        }
        // Both numbers are read before clear because getHeadViewCount reads the list size and
        // would give zero afterwards.
        int removedPosition = wrappedAdapter.getLoadingHeadViewCount();
        int removedCount = wrappedAdapter.getHeadViewCount();
        headViews.clear();
        wrappedAdapter.notifyItemRangeRemoved(removedPosition, removedCount);
    }

    /**
     * 移除底部FootView
     */
    public void removeFootViews() {
        if (footViews == null || footViews.size() == 0) {
            return;
        }
        if (wrappedAdapter == null) {
            footViews.clear();
            return;
        }
        // The foot block begins right after the last data or empty row.
        int removedPosition = wrappedAdapter.getInnerEndPosition();
        int removedCount = wrappedAdapter.getFootViewCount();
        footViews.clear();
        wrappedAdapter.notifyItemRangeRemoved(removedPosition, removedCount);
    }


    /**
     * 设置EmptyView，数据为空时显示在HeaderView后面
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // The empty row count depends on emptyView, so the whole list is refreshed rather than one
        // row.
        if (wrappedAdapter != null) {
            wrappedAdapter.notifyDataSetChanged();
        }
    }




    /**
     * 判断是否是最顶部
     */
    public boolean isAtTop() {
        // Stores the first visible adapter position in firstVisiblePosition as a side effect,
        // which getFirstVisiblePosition later returns.
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // A staggered grid reports one first-visible position per span, so the smallest of
            // them is kept.
            int[] firstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPositions);
            int firstPosition = firstPositions[0];
            for (int position : firstPositions) {
                if (position < firstPosition) {
                    firstPosition = position;
                }
            }
            firstVisiblePosition = firstPosition;
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else {
            if (getChildCount() > 0) {
                firstVisiblePosition = getChildAdapterPosition(getChildAt(0));
            } else {
                firstVisiblePosition = -1;
            }
        }
        // True when the first visible row is the loading head or the row after it: with refresh
        // enabled, positions 0 and 1 qualify.
        return layoutManager.getChildCount() > 0
                && firstVisiblePosition <= wrappedAdapter.getLoadingHeadViewCount();
    }

    /**
     * 判断是否是最底部
     */
    public boolean isAtBottom() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
            // The largest of the per-span last positions is the one nearest the end.
            int lastPosition = lastPositions[0];
            for (int position : lastPositions) {
                if (position > lastPosition) {
                    lastPosition = position;
                }
            }
            lastVisiblePosition = lastPosition;
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            if (getChildCount() > 0) {
                lastVisiblePosition = getChildAdapterPosition(getChildAt(getChildCount() - 1));
            } else {
                lastVisiblePosition = -1;
            }
        }
        // With 8 rows and a loading foot the threshold is 8 - 1 - 1 = 6, so seeing the last foot
        // view or the loading-foot row counts as the bottom.
        return layoutManager.getChildCount() > 0
                && lastVisiblePosition
                >= (wrappedAdapter.getItemCount() - getLoadingFootCount() - 1);
    }

    /**
     * 获取被LoadingView包裹的firstVisibleItemPosition
     */
    public int getFirstVisiblePosition() {
        // Returns whatever the last isAtTop call stored, or -1 before any call.
        return firstVisiblePosition;
    }

    /**
     * return true if the position belongs to the wrapped adapter's data
     * (not a loading, head, foot or empty item)
     */
    public boolean isDataPosition(final int position) {
        boolean isData;
        if (wrappedAdapter == null) {
            isData = false;
        } else {
            // Example with a loading head, two heads, three data rows, one foot and a loading
            // foot: dataStart = 3 and dataEnd = 8 - 1 - 1 = 6, so positions 3 to 5 are data.
            int dataStart = wrappedAdapter.getLoadingHeadViewCount() + wrappedAdapter.getHeadViewCount();
            int dataEnd = wrappedAdapter.getItemCount() - wrappedAdapter.getLoadingFootViewCount() - wrappedAdapter.getFootViewCount();
            // The flag is true when no empty row is shown. While the empty view is showing, no
            // position counts as data.
            boolean isDataEmpty = wrappedAdapter.getEmptyCount() == 0;
            isData = (
                    position > dataStart - 1
                            && position < dataEnd
                            && isDataEmpty
            );
        }
        return isData;
    }

    /**
     * The loading-foot row exists whenever load-more is enabled.
     */
    public int getLoadingFootCount() {
        return enableLoadMore ? 1 : 0;
    }

    public ILoadingFoot getLoadingFootView() {
        if (loadingFootView == null) {
            // onCreateViewHolder casts this object to View, so any ILoadingFoot given to
            // setLoadingFootView must also be a View.
            loadingFootView = new LoadingFootView(getContext());
        }
        return loadingFootView;
    }

    public int getLoadingHeadCount() {
        return enableRefresh ? 1 : 0;
    }

    public ILoadingHead getLoadingHeadView() {
        if (loadingHeadView == null) {
            // Same rule as the foot: onCreateViewHolder casts it to View.
            loadingHeadView = new LoadingHeadView(getContext());
        }
        return loadingHeadView;
    }

    public int getFootCount() {
        return footViews != null ? footViews.size() : 0;
    }

    public int getHeadCount() {
        return headViews != null ? headViews.size() : 0;
    }

    /**
     * 滚动到指定位置，class里面加入了HeaderView，这里做处理
     */
    public void scrollToDataPosition(int dataPosition) {
        // Converts a data index to an adapter position: with a loading head and two heads, data 0
        // scrolls to 3.
        dataPosition += this.getLoadingHeadCount();
        dataPosition += this.getHeadCount();

        super.scrollToPosition(dataPosition);
    }

    /**
     * 滚动到指定位置，class里面加入了HeaderView，这里做处理
     */
    @Override
    public void scrollToPosition(int position) {
        // Only the loading-head row is added here, so position 0 means the first head view when
        // one exists.
        position += this.getLoadingHeadCount();

        super.scrollToPosition(position);
    }


    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is detached from the old inner adapter first. Detaching an observer that
        // was never registered throws in RecyclerView, so the exception is printed and ignored.
        if (wrappedAdapter != null && wrappedAdapter.getInnerAdapter() != null) {
            try {
                wrappedAdapter.getInnerAdapter().unregisterAdapterDataObserver(dataObserver);
            } catch (final Exception ignored) {
                ignored.printStackTrace();
            }
            wrappedAdapter.getInnerAdapter().onDetachedFromRecyclerView(this);
        }
        // A null adapter clears the wrapper, and super then receives null.
        wrappedAdapter = adapter != null ? new WrappedAdapter(adapter) : null;
        super.setAdapter(wrappedAdapter);
        if (adapter != null) {
            // After this, every change reported by the inner adapter reaches the wrapper through
            // WrappedDataObserver.
            adapter.registerAdapterDataObserver(dataObserver);
        }
        // make sure all data initialized
        dataObserver.onChanged();
    }

    /**
     * 是否需要自动触发加载更多
     */
    public void setAutoLoadMore(boolean autoLoadMore) {
        // The inner notification goes through dataObserver, which makes the wrapper refresh all of
        // its rows.
        this.autoLoadMore = autoLoadMore;
        if (wrappedAdapter != null) {
            wrappedAdapter.getInnerAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 是否需要加载更多
     */
    public void setEnableLoadMore(boolean enableLoadMore) {
        // The loading-foot row count follows this flag, so the item count changes and all rows are
        // refreshed through the inner adapter's notification.
        this.enableLoadMore = enableLoadMore;
        if (wrappedAdapter != null) {
            wrappedAdapter.getInnerAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 是否需要刷新
     */
    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
        if (wrappedAdapter != null) {
            wrappedAdapter.getInnerAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 设置FootView，仅保留一个
     */
    public void setFootView(View view) {
        // With a wrapper this sends a range removal followed by an insertion rather than one
        // change.
        removeFootViews();
        addFootView(view);
    }

    /**
     * 设置HeadView，仅保留一个
     */
    public void setHeadView(View view) {
        removeHeadViews();
        addHeadView(view);
    }

    /**
     * 包装GridLayoutManager的SpanSizeLookup，使非数据项占满整行
     */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        // The existing lookup is kept as the delegate for data rows. The constructor can also
        // reach this method, so a grid manager set there is wrapped as well.
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layout;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new SpanSizeLookupWrapper(spanSizeLookup));
        }
        super.setLayoutManager(layout);
    }

    public void setLoadingFootView(ILoadingFoot loadingFootView) {
        this.loadingFootView = loadingFootView;
    }

    public void setLoadingHeadView(ILoadingHead loadingHeadView) {
        this.loadingHeadView = loadingHeadView;
    }




    /**
     * Non-data rows take the grid's full span count; data rows use the delegate, which receives
     * the wrapper position unchanged.
     */
    public class SpanSizeLookupWrapper extends GridLayoutManager.SpanSizeLookup {

        public GridLayoutManager.SpanSizeLookup delegateSpanSizeLookup;

        public SpanSizeLookupWrapper(
                GridLayoutManager.SpanSizeLookup spanSizeLookup) {
            delegateSpanSizeLookup = spanSizeLookup;
        }

        @Override
        public int getSpanSize(int position) {
            // With a span count of 3, each head, foot, empty or loading row spans 3 and so fills
            // its own line.
            if (!isDataPosition(position)) {
                return ((GridLayoutManager) getLayoutManager()).getSpanCount();
            }
            return delegateSpanSizeLookup.getSpanSize(position);
        }

        @Override
        public void setSpanIndexCacheEnabled(boolean cacheSpanIndices) {
            super.setSpanIndexCacheEnabled(cacheSpanIndices);
        }

        @Override
        public void invalidateSpanIndexCache() {
            super.invalidateSpanIndexCache();
        }

        @Override
        public int getSpanIndex(int position, int spanCount) {
            return super.getSpanIndex(position, spanCount);
        }

        @Override
        public boolean isSpanIndexCacheEnabled() {
            return super.isSpanIndexCacheEnabled();
        }

        @Override
        public int getSpanGroupIndex(int adapterPosition, int spanCount) {
            return super.getSpanGroupIndex(adapterPosition, spanCount);
        }
    }

    /**
     * Holds the head, foot, empty and loading rows, for which bindItem binds nothing.
     */
    public class SimpleViewHolder extends ViewHolder {

        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * 真正的适配器，支持头部及尾部等
     */
    public class WrappedAdapter extends Adapter<ViewHolder> {

        public Adapter innerAdapter;

        public WrappedAdapter(final Adapter innerAdapter) {
            this.innerAdapter = innerAdapter;
        }

        /**
         * One listener serves every data row. It finds its row through the ViewHolder that
         * bindItem stores as the view's tag.
         */
        public View.OnClickListener itemClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                int itemViewType = 0, position = 0;
                try {
                    // A missing or foreign tag makes the cast or the call fail, and the click is
                    // then dropped.
                    ViewHolder viewHolder = (ViewHolder) v.getTag();
                    position = viewHolder.getLayoutPosition();
                    itemViewType = getItemViewType(position);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }


                // 只分发数据项的点击事件
                if (itemViewType == typeLoadingHead) {
                    return;
                } else if (isHeadViewType(itemViewType)) {
                } else if (isFootViewType(itemViewType)) {
                } else if (itemViewType == typeEmpty) {
                } else if (itemViewType == typeLoadingFoot) {
                } else {
                    // Converts to the inner index: with a loading head and two heads, layout
                    // position 4 is reported as 4 - 1 - 2 = 1.
                    if (dataItemClickListener != null) {
                        dataItemClickListener.onItemClick(innerAdapter, v, position - getLoadingHeadViewCount() - getHeadViewCount());
                    }
                }
            }
        };

        public int getLoadingHeadViewCount() {
            return getLoadingHeadCount();
        }

        public int getHeadViewCount() {
            return getHeadCount();
        }

        public int getFootViewCount() {
            return getFootCount();
        }

        public int getLoadingFootViewCount() {
            return getLoadingFootCount();
        }

        public int getInnerItemCount() {
            return innerAdapter != null ? innerAdapter.getItemCount() : 0;
        }

        public int getEmptyCount() {
            int emptyCount = 0;
            // The empty row appears only when the inner adapter has no items and an empty view is
            // set, so there are never both data and empty rows.
            if (getInnerItemCount() == 0 && emptyView != null) {
                emptyCount = 1;
            }
            return emptyCount;
        }


        public int getHeaderTotalCount() {
            return getLoadingHeadViewCount() + getHeadViewCount();
        }


        /**
         * The first position after the data or empty rows, which is where the foot views begin.
         */
        public int getInnerEndPosition() {
            return getHeaderTotalCount() + getEmptyCount() + getInnerItemCount();
        }

        public Adapter getInnerAdapter() {
            return innerAdapter;
        }

        /**
         * 是否是有效的viewType
         */
        public boolean isInnerViewType(final int viewType) {
            // True for any view type that belongs to the inner adapter, meaning none of the
            // reserved loading, head, foot or empty types.
            boolean loadingHead = viewType == typeLoadingHead;
            boolean head = isHeadViewType(viewType);
            boolean foot = isFootViewType(viewType);
            boolean loadingFoot = viewType == typeLoadingFoot;
            boolean empty = viewType == typeEmpty;
            return !loadingHead
                    && !head
                    && !foot
                    && !empty
                    && !loadingFoot;
        }

        /**
         * return viewType refer to headView's position
         */
        public boolean isHeadViewType(final int viewType) {
            // With two heads the head types are 109998 and 109999, and typeHeadBase itself is
            // excluded.
            return getHeadViewCount() > 0
                    && viewType >= typeHeadBase - getHeadViewCount()
                    && viewType < typeHeadBase;
        }

        /**
         * return viewType refer to footView's position
         */
        public boolean isFootViewType(final int viewType) {
            // With two foots the foot types are 110005 and 110006, and typeFootBase itself is
            // excluded.
            return getFootViewCount() > 0
                    && viewType <= typeFootBase + getFootViewCount()
                    && viewType > typeFootBase;
        }

        @Override
        public long getItemId(int position) {
            // Data rows pass the position on unchanged, and all other rows report NO_ID.
            if (isDataPosition(position)) {
                return this.innerAdapter.getItemId(position);
            }
            return RecyclerView.NO_ID;
        }

        @Override
        public int getItemViewType(int position) {
            // Example with a loading head, two heads, three data rows, one foot and a loading
            // foot: 0 is typeLoadingHead, 1 and 2 are 109999 and 109998, 3 to 5 ask the inner
            // adapter for 0 to 2, 6 is 110005 and 7 is typeLoadingFoot.
            if (position < getLoadingHeadViewCount()) {
                /** 加载的头部 */
                return typeLoadingHead;
            } else if (position < getLoadingHeadViewCount() + getHeadViewCount()) {
                /** 添加的额外头部 */
                return typeHeadBase - (position + 1 - getLoadingHeadViewCount());
            } else if (position < getInnerEndPosition() && getInnerItemCount() > 0) {
                /** 实现的主要的数据 */
                int innerPosition = position - getLoadingHeadViewCount();
                int innerViewType = 0;
                // The inner adapter is asked with the position less the loading-head row and the
                // head views.
                innerViewType = innerAdapter.getItemViewType(innerPosition - getHeadViewCount());
                // An inner type equal to a reserved one would be routed to the wrong holder in
                // onCreateViewHolder, so it is refused with an exception.
                if (
                        isHeadViewType(innerViewType)
                                || isFootViewType(innerViewType)
                                || innerViewType == typeLoadingHead
                                || innerViewType == typeEmpty
                                || innerViewType == typeLoadingFoot) {
                    throw new IllegalStateException("IRecyclerView require itemViewType in adapter should be less than 100000 ");
                }
                return innerViewType;
            } else if (position < getInnerEndPosition() && getEmptyCount() > 0) {
                /** 空白View */
                return typeEmpty;
            } else if (position < getInnerEndPosition() + getFootViewCount()) {
                /** 添加的额外尾部 */
                return typeFootBase + (position + 1 - getInnerEndPosition());
            }
            /** 加载的尾部 */
            return typeLoadingFoot;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inverts the type encoding: head type 109999 maps to headViews index 110000 - 109999
            // - 1 = 0, and foot type 110005 maps to footViews index 0.
            if (viewType == typeLoadingHead) {
                /* loading头部 */
                return new SimpleViewHolder((View) getLoadingHeadView());
            } else if (isHeadViewType(viewType)) {
                /* 添加的额外头部 */
                return new SimpleViewHolder(headViews.get(typeHeadBase - viewType - 1));
            } else if (viewType == typeEmpty) {
                /* 空白View */
                return new SimpleViewHolder(emptyView);
            } else if (isFootViewType(viewType)) {
                /* 添加的额外尾部 */
                return new SimpleViewHolder(footViews.get(viewType - typeFootBase - 1));
            } else if (viewType == typeLoadingFoot) {
                /* loading尾部 */
                return new SimpleViewHolder((View) getLoadingFootView());
            }
            /* 实际内容（数据） */
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Null payloads make bindItem call the inner two-argument bind.
            bindItem(holder, position, null);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            bindItem(holder, position, payloads);
        }



        /**
         * bind item
         */
        public final void bindItem(
                ViewHolder holder,
                int position,
                @Nullable List<Object> payloads) {

            /* 为数据项设置点击事件 */
            int itemViewType = getItemViewType(position);
            // Loading rows return at once. Head, foot and empty rows skip the listener, and the
            // data check further down ends their binding.
            if (itemViewType == typeLoadingHead) {
                return;
            } else if (isHeadViewType(itemViewType)) {
            } else if (isFootViewType(itemViewType)) {
            } else if (itemViewType == typeEmpty) {
            } else if (itemViewType == typeLoadingFoot) {
                return;
            } else if (dataItemClickListener != null) {
                // 设置监听器
                holder.itemView.setTag(holder);
                holder.itemView.setOnClickListener(itemClickListener);
            }

            // Stops the head, foot and empty rows, which have no inner item to bind.
            if (!isDataPosition(position)) {
                return;
            }
            if (innerAdapter != null) {
                if (payloads == null) {
                    // The same offset as the click listener turns a wrapper position into an inner
                    // index.
                    innerAdapter.onBindViewHolder(
                            holder,
                            position - getLoadingHeadViewCount() - getHeadViewCount());
                } else {
                    innerAdapter.onBindViewHolder(
                            holder,
                            position - getLoadingHeadViewCount() - getHeadViewCount(),
                            payloads);
                }
            }
        }

        @Override
        public int getItemCount() {
            // The summing order matches the layout order that getItemViewType assumes.
            return getLoadingHeadViewCount()
                    + getHeadViewCount()
                    + getEmptyCount()
                    + getInnerItemCount()
                    + getFootViewCount()
                    + getLoadingFootViewCount();
        }



        @Override
        public void onViewRecycled(ViewHolder holder) {
            // Every recycled holder is passed on, head and foot rows included.
            this.innerAdapter.onViewRecycled(holder);
        }

        @Override
        public boolean onFailedToRecycleView(ViewHolder holder) {
            return this.innerAdapter.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            try {
                // Only an inner adapter that implements IBaseAdapter is told the header offset.
                // For any other adapter the cast fails and the exception is swallowed.
                IBaseAdapter baseAdapter = (IBaseAdapter) innerAdapter;
                baseAdapter.setOffset(getHeaderTotalCount());
            } catch (final Exception ignored) {
            }
            // Only StaggeredGridLayoutManager support full span item.
            final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // In a staggered grid the non-data rows are made full-span so they are not placed in a
            // single column.
            if (layoutParams != null
                    && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                final int position = holder.getLayoutPosition();

                // 用于处理这里的加载更多footview是沾满了整个item呢，还是和其它一样，只是一个位置，这里我们采用全屏宽度的方式
                if (!isDataPosition(position)) {
                    ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
                }
            }
            // Only holders of inner view types are reported to the inner adapter on attach.
            if (isInnerViewType(holder.getItemViewType())) {
                this.innerAdapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            this.innerAdapter.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            this.innerAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        /**
         * This registers the observer on this wrapper. The observer RecyclerView attaches in
         * super.setAdapter therefore listens to this wrapper, and inner changes arrive through
         * dataObserver.
         */
        @Override
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            super.registerAdapterDataObserver(observer);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // The inner adapter is told of the RecyclerView as well, after the wrapper.
            this.innerAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            super.unregisterAdapterDataObserver(observer);
        }
    }

    /**
     * Forwards every notification from the inner adapter to the wrapper, whose observer is the one
     * RecyclerView listens to.
     */
    public class WrappedDataObserver extends AdapterDataObserver {

        @Override
        public void onChanged() {
            // setAdapter calls onChanged even for a null adapter, when no wrapper exists.
            if (BaseHeadAndFootRecyclerView.this.wrappedAdapter != null) {
                BaseHeadAndFootRecyclerView.this.wrappedAdapter.notifyDataSetChanged();
            }


        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            DebugLog.print("onItemRangeChanged", positionStart);
            // Positions are passed on exactly as the inner adapter reports them: an IBaseAdapter
            // already adds the head offset that onViewAttachedToWindow gives it.
            BaseHeadAndFootRecyclerView.this.wrappedAdapter
                    .notifyItemRangeChanged(positionStart, itemCount);


        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            DebugLog.print("onItemRangeChanged", positionStart);
            BaseHeadAndFootRecyclerView.this.wrappedAdapter
                    .notifyItemRangeChanged(positionStart, itemCount, payload);

        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            DebugLog.print("onItemRangeInserted", positionStart);
            // The positions are not shifted by the head rows here; the inner adapter has to report
            // them with the header offset already added.
            BaseHeadAndFootRecyclerView.this.wrappedAdapter
                    .notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {

            DebugLog.print("onItemRangeRemoved", positionStart);
            BaseHeadAndFootRecyclerView.this.wrappedAdapter
                    .notifyItemRangeRemoved(positionStart, itemCount);

        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            DebugLog.print("onItemRangeMoved", fromPosition);
            // Only the first position is logged, and the move is passed on as one from and to
            // pair.
            BaseHeadAndFootRecyclerView.this.wrappedAdapter.notifyItemMoved(fromPosition, toPosition);


        }
    }
}
