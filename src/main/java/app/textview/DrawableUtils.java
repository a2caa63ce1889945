/*
 * Rasterises a drawable to a fixed size and applies an optional tint. Each method does nothing
 * when its size or tint argument is null.
 */
package app.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    public static final Drawable resizeDrawable(Drawable drawable, Context context, Integer width, Integer height) {
        if(width != null && height != null){
            // ARGB_8888 uses four bytes per pixel, so a 48 by 48 bitmap takes 9216 bytes. A width
            // or height of zero or less makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // setBounds changes the caller's drawable as well; the BitmapDrawable returned is a
            // new object.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);

            drawable = new BitmapDrawable(context.getResources(), bitmap);
        }
        return drawable;
    }

    public static final void tintDrawable(Drawable drawable, Integer tint) {
        if(tint != null){
            f0.a_2.b_2.h(drawable, ColorStateList.valueOf(tint));
        }
    }
}
