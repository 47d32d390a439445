package com.calvera.baseresource;

/**
 * Binding variable ids, one numbering for every module. The binding classes compare the ids as
 * numbers (17 is the view model or item, 3 the handler or listener, and so on); only _all, the id
 * that stands for every property of an observable, is read by name.
 */
public class BR {
    public static final int _all = 0;
}
