package com.calvera.edu.apply.vm;

import androidx.databinding.BaseObservable;

/**
 * Paging state of the apply record list: the last page loaded and the page size asked for.
 */
public class ActivityEduApplyRecordVM extends BaseObservable {

    public long pageIndex = 1L;

    public int pageSize = 20;
}
