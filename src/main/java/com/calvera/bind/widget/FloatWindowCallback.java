package com.calvera.bind.widget;

/**
 * What a FloatWindow's owner is told about the window.
 */
public interface FloatWindowCallback {
}
