package app.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.skydoves.balloon.vectortext.VectorTextViewParams;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewDrawables {
    /**
     * Explicit drawables win over resource ids. All four sides share one width, height and tint.
     */
    public static final void applyVectorParams(TextView textView, VectorTextViewParams vectorTextViewParams) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(vectorTextViewParams, "vectorTextViewParams");
        Drawable drawable = null;
        Number defaultSize = vectorTextViewParams.getSquareSizeRes();
        Integer height = vectorTextViewParams.getIconHeight();
        // Height falls back from the pixel value, to its own dimension resource, to the shared
        // size resource. If all three are null, resizing is skipped.
        if(height == null){
            Number heightResId = vectorTextViewParams.getHeightRes();
            height = heightResId != null ? Integer.valueOf(textView.getContext().getResources().getDimensionPixelSize(heightResId.intValue())) : null;
            if(height == null){
                height = defaultSize != null ? Integer.valueOf(textView.getContext().getResources().getDimensionPixelSize(defaultSize.intValue())) : null;
            }
        }

        // Width uses the same fallback order as height, so one shared size resource can set both.
        Integer width = vectorTextViewParams.getIconWidth();
        if(width == null){
            Number widthResId = vectorTextViewParams.getWidthRes();
            width = widthResId != null ? Integer.valueOf(textView.getContext().getResources().getDimensionPixelSize(widthResId.intValue())) : null;
            if(width == null){
                width = defaultSize != null ? Integer.valueOf(textView.getContext().getResources().getDimensionPixelSize(defaultSize.intValue())) : null;
            }
        }

        Drawable startDrawable = vectorTextViewParams.getDrawableStart();
        if(startDrawable == null){
            Number startResId = vectorTextViewParams.getDrawableStartRes();
            startDrawable = startResId != null ? AppCompatResources.getDrawable(textView.getContext(), startResId.intValue()) : null;
        }

        Integer tint = vectorTextViewParams.getTintColor();
        if(startDrawable != null){
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            startDrawable = DrawableUtils.resizeDrawable(startDrawable, context, width, height);
            DrawableUtils.tintDrawable(startDrawable, tint);
        }

        Drawable endDrawable = vectorTextViewParams.getDrawableEnd();
        if (endDrawable == null) {
            Number endResId = vectorTextViewParams.getDrawableEndRes();
            endDrawable = endResId != null ? AppCompatResources.getDrawable(textView.getContext(), endResId.intValue()) : null;
        }
        if(endDrawable != null){
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            endDrawable = DrawableUtils.resizeDrawable(endDrawable, context, width, height);
            DrawableUtils.tintDrawable(endDrawable, tint);
        }

        Drawable bottomDrawable = vectorTextViewParams.getDrawableBottom();
        if(bottomDrawable == null){
            Number bottomResId = vectorTextViewParams.getDrawableBottomRes();
            bottomDrawable = bottomResId != null ? AppCompatResources.getDrawable(textView.getContext(), bottomResId.intValue()) : null;
        }
        if(bottomDrawable != null){
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            bottomDrawable = DrawableUtils.resizeDrawable(bottomDrawable, context, width, height);
            DrawableUtils.tintDrawable(bottomDrawable, tint);
        }

        Drawable topDrawable = vectorTextViewParams.getDrawableTop();
        if(topDrawable == null){
            Number topResId = vectorTextViewParams.getDrawableTopRes();
            topDrawable = topResId != null ? AppCompatResources.getDrawable(textView.getContext(), topResId.intValue()) : null;
        }
        if(topDrawable != null){
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The top result goes into the variable declared first, and that variable fills the
            // top slot below.
            drawable = DrawableUtils.resizeDrawable(topDrawable, context, width, height);
            DrawableUtils.tintDrawable(drawable, tint);
        }

        // With the flag set, start goes to the right slot and end to the left. Otherwise start is
        // on the left.
        if (vectorTextViewParams.isRtlLayout()) {
            textView.setCompoundDrawablesWithIntrinsicBounds(endDrawable, drawable, startDrawable, bottomDrawable);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(startDrawable, drawable, endDrawable, bottomDrawable);
        }
        // Pixel padding takes priority over the padding resource. With neither, the current
        // padding is kept.
        Number padding = vectorTextViewParams.getCompoundDrawablePadding();
        if(padding != null) {
            textView.setCompoundDrawablePadding(padding.intValue());
        }else{
            Number paddingResId = vectorTextViewParams.getCompoundDrawablePaddingRes();
            if(paddingResId != null) {
                textView.setCompoundDrawablePadding(textView.getContext().getResources().getDimensionPixelSize(paddingResId.intValue()));
            }
        }
        // This is set on every call, so a null value clears an existing description.
        textView.setContentDescription(vectorTextViewParams.getContentDescription());
    }
}
