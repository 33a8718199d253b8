/*
 * Holds the spinner's shared Paint: filled, anti-aliased, grey by default, and reported as
 * translucent. setAlpha, setColorFilter and setPaintColor write straight to that paint, which
 * SpinnerDrawable.draw uses for every spoke.
 */
package app.ui.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Base for SpinnerDrawable.
 */
public abstract class SpinnerDrawableBase extends Drawable {

    public Paint paint;

    public SpinnerDrawableBase() {
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setColor(0xffaaaaaa);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
    }
}
