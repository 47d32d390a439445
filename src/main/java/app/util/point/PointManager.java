package app.util.point;

import android.content.Context;

import frame.common.base.util.badge.BadgeException;
import frame.common.base.util.badge.BadgeUtil;

/**
 * Keeps the count of unanswered questions on the app icon.
 */
public class PointManager {

    public static void savePoint(Context context, int count) throws PointException {
        try {
            BadgeUtil.applyCount(context, count);
        } catch (BadgeException e) {
            throw new PointException(e);
        }
    }

    /**
     * Called with 0 when the user opens the questions, which clears the count.
     */
    public static void addPoint(Context context, int count) throws PointException {
        savePoint(context, count);
    }
}
