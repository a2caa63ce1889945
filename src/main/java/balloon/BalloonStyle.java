/*
 * Mutable settings for a balloon icon and text, with defaults set in the constructor. Sizes are
 * given in dp and stored as whole pixels.
 */
package balloon;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import dimens.DimensionUtils;

public final class BalloonStyle {
    public Drawable iconDrawable;
    public int iconGravity = 1;
    public int iconHeight;
    public int iconPadding;
    public int iconWidth;
    public final String text;
    public int textColor;

    public BalloonStyle(Context context) {
        // 28 dp is converted with the system display metrics rather than the passed context and
        // then rounded; at density 2.0 this gives 56 px. The 8 dp padding gives 16 px.
        this.iconWidth = DimensionUtils.roundToInt(TypedValue.applyDimension(1, 28.0f, Resources.getSystem().getDisplayMetrics()));
        this.iconHeight = DimensionUtils.roundToInt(TypedValue.applyDimension(1, 28.0f, Resources.getSystem().getDisplayMetrics()));
        this.iconPadding = DimensionUtils.roundToInt(TypedValue.applyDimension(1, 8.0f, Resources.getSystem().getDisplayMetrics()));
        this.textColor = -1;
        this.text = "";
    }
}
