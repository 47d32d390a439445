package com.calvera.evvevan.vm;

import androidx.databinding.BaseObservable;

/**
 * Paging state of the list: the page last loaded and the page size.
 */
public class ActivityEvveVanRecordVM extends BaseObservable {

    public long pageIndex = 1L;

    public long pageSize = 20L;
}
