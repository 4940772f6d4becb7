// Stand-in for app-compat's DrawerArrowDrawable.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Three bars that turn into an arrow pointing to the start as the progress goes from 0 to 1. */
public class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // No color is set, so strokes use Paint's default black; app-compat takes the color,
        // thickness and size from the theme.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        size = Math.round(24 * density);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float x = bounds.exactCenterX(), y = bounds.exactCenterY();
        float half = bounds.width() * 0.375f, gap = bounds.height() * 0.25f;
        path.rewind();
        // Always points left, whereas app-compat's start-pointing arrow flips in right-to-left
        // layouts.
        path.moveTo(x - half, y);
        path.lineTo(x + half, y);
        for (int side = -1; side <= 1; side += 2) {
            path.moveTo(x - half, y + side * gap * (1 - progress));
            path.lineTo(x + half * (1 - progress), y + side * (gap + (half - gap) * progress));
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
