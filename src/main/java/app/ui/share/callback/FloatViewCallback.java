/*
 * Empty interface with no methods, usable only as a type marker.
 */
package app.ui.share.callback;

public interface FloatViewCallback {}
