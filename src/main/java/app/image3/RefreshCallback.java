/*
 * Empty marker type that ImageResponseListener casts to the activity's ExamRefreshCallback.
 */
package app.image3;

public interface RefreshCallback {
}
