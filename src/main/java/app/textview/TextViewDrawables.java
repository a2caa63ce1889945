/*
 * Applies a parameter object to a TextView's compound drawables, drawable padding and content
 * description. Width and height are resolved once and shared by all four drawables. Each drawable
 * comes from an instance in the parameters or else from a resource id passed to g.a_2.a, and is
 * then resized and tinted. The flag i decides whether the start and end drawables swap sides.
 */
package app.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import hd.j_2;

public final class TextViewDrawables {
    public static final void applyVectorParams(TextView textView, lb.a_2 vectorTextViewParams) {
        j_2.f(textView, "<this>");
        j_2.f(vectorTextViewParams, "vectorTextViewParams");
        Drawable drawable = null;
        // defaultSize is a dimension resource used for any side that has neither a pixel value nor
        // its own resource id.
        Number defaultSize = vectorTextViewParams.r;
        Integer height = vectorTextViewParams.m;
        // Each side resolves in this order: a pixel value, then its own dimension resource, then
        // defaultSize. If all three are absent, the side stays null.
        if(height == null){
            Number heightResId = vectorTextViewParams.q;
            // getDimensionPixelSize rounds to whole pixels and makes any non-zero size at least 1;
            // for example, 24dp at density 2.0 gives 48.
            height = heightResId != null ? Integer.valueOf(textView.getContext().getResources().getDimensionPixelSize(heightResId.intValue())) : null;
            if(height == null){
                height = defaultSize != null ? Integer.valueOf(textView.getContext().getResources().getDimensionPixelSize(defaultSize.intValue())) : null;
            }
        }

        Integer width = vectorTextViewParams.l;
        if(width == null){
            Number widthResId = vectorTextViewParams.p;
            width = widthResId != null ? Integer.valueOf(textView.getContext().getResources().getDimensionPixelSize(widthResId.intValue())) : null;
            if(width == null){
                width = defaultSize != null ? Integer.valueOf(textView.getContext().getResources().getDimensionPixelSize(defaultSize.intValue())) : null;
            }
        }

        Drawable startDrawable = vectorTextViewParams.e;
        if(startDrawable == null){
            Number startResId = vectorTextViewParams.a;
            startDrawable = startResId != null ? g.a_2.a(textView.getContext(), startResId.intValue()) : null;
        }

        Integer tint = vectorTextViewParams.o;
        // A drawable is resized only when both width and height resolved. If either is null,
        // resizeDrawable returns it unchanged, but it is still tinted.
        if(startDrawable != null){
            Context context = textView.getContext();
            j_2.e(context, "context");
            startDrawable = DrawableUtils.resizeDrawable(startDrawable, context, width, height);
            DrawableUtils.tintDrawable(startDrawable, tint);
        }

        Drawable endDrawable = vectorTextViewParams.f;
        if (endDrawable == null) {
            Number endResId = vectorTextViewParams.b;
            endDrawable = endResId != null ? g.a_2.a(textView.getContext(), endResId.intValue()) : null;
        }
        if(endDrawable != null){
            Context context = textView.getContext();
            j_2.e(context, "context");
            endDrawable = DrawableUtils.resizeDrawable(endDrawable, context, width, height);
            DrawableUtils.tintDrawable(endDrawable, tint);
        }

        Drawable bottomDrawable = vectorTextViewParams.g;
        if(bottomDrawable == null){
            Number bottomResId = vectorTextViewParams.c;
            bottomDrawable = bottomResId != null ? g.a_2.a(textView.getContext(), bottomResId.intValue()) : null;
        }
        if(bottomDrawable != null){
            Context context = textView.getContext();
            j_2.e(context, "context");
            bottomDrawable = DrawableUtils.resizeDrawable(bottomDrawable, context, width, height);
            DrawableUtils.tintDrawable(bottomDrawable, tint);
        }

        Drawable topDrawable = vectorTextViewParams.h;
        if(topDrawable == null){
            Number topResId = vectorTextViewParams.d;
            topDrawable = topResId != null ? g.a_2.a(textView.getContext(), topResId.intValue()) : null;
        }
        if(topDrawable != null){
            Context context = textView.getContext();
            j_2.e(context, "context");
            // The top drawable is stored in drawable, which stays null when there is none.
            drawable = DrawableUtils.resizeDrawable(topDrawable, context, width, height);
            DrawableUtils.tintDrawable(drawable, tint);
        }

        // The arguments are left, top, right, bottom. With the flag set, the start drawable goes
        // on the right and the end drawable on the left.
        if (vectorTextViewParams.i) {
            textView.setCompoundDrawablesWithIntrinsicBounds(endDrawable, drawable, startDrawable, bottomDrawable);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(startDrawable, drawable, endDrawable, bottomDrawable);
        }
        // A pixel padding takes priority over the resource id. With neither, the TextView keeps
        // its existing drawable padding.
        Number padding = vectorTextViewParams.k;
        if(padding != null) {
            textView.setCompoundDrawablePadding(padding.intValue());
        }else{
            Number paddingResId = vectorTextViewParams.n;
            if(paddingResId != null) {
                textView.setCompoundDrawablePadding(textView.getContext().getResources().getDimensionPixelSize(paddingResId.intValue()));
            }
        }
        // This runs every time, so a null description clears any existing one.
        textView.setContentDescription(vectorTextViewParams.j);
    }
}
