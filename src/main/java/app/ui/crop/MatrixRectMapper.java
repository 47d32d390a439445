/*
 * Keeps a width-by-height rectangle at the origin and its bounding box under a Matrix; setSize
 * must run first, because the other methods read the two fields it creates.
 */
package app.ui.crop;

import android.graphics.Matrix;
import android.graphics.RectF;

public class MatrixRectMapper {
    public RectF sourceRect;
    public RectF mappedRect;

    public void setSize(Matrix matrix, int width, int height) {
        sourceRect = new RectF(0, 0, width, height);
        mappedRect = new RectF();
        matrix.mapRect(mappedRect, sourceRect);
    }

    public float getWidth() {
        return mappedRect.width();
    }

    /**
     * Writes into the existing mappedRect object, so any caller holding that reference sees the
     * new bounds.
     */
    public void transform(Matrix matrix) {
        matrix.mapRect(mappedRect, sourceRect);
    }

    public float getHeight() {
        return mappedRect.height();
    }
}
