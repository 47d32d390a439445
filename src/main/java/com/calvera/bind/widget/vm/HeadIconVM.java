package com.calvera.bind.widget.vm;

import androidx.databinding.BaseObservable;

/**
 * Model of the HeadIcon widget; the head icon layout shows nothing that varies.
 */
public class HeadIconVM extends BaseObservable {
}
