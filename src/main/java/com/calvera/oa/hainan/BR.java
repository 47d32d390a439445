package com.calvera.oa.hainan;

/**
 * Binding variable ids of this module: the app's one numbering (see com.calvera.baseresource.BR).
 */
public class BR extends com.calvera.baseresource.BR {
}
