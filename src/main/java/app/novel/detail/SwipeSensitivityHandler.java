/*
 * One-argument callback that changes how far a finger must move before the detail pager's inner
 * RecyclerView starts a drag, by rewriting RecyclerView's private mTouchSlop field through
 * reflection. Each call reads the default value from a throwaway ViewPager2 built with the pager's
 * context. It multiplies that value by the given factor and writes the product into the pager's
 * own RecyclerView. The untyped invoke casts its argument to Integer and returns Unit. Any failure
 * in the reflective steps is caught and its message printed to standard output, and the pager
 * keeps whatever value it had.
 */
package app.novel.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Scales a reflected value on novelDetailPager's inner RecyclerView by the given factor.
 */
public final class SwipeSensitivityHandler extends Lambda implements Function1 {
    public final NovelDetailPagerFragment fragment;
    
    public SwipeSensitivityHandler(NovelDetailPagerFragment novelDetailPagerFragment) {
        super(1);
        this.fragment = novelDetailPagerFragment;
    }
    
    public final void invoke(Integer sensitivity) {
        // The binding is read before the null check, so it must be available even when the factor
        // is null.
        View view = this.fragment.getBinding().novelDetailPager;
        // A null factor leaves the pager unchanged.
        if (sensitivity == null) {
            return;
        }
        int factor = sensitivity;
        Throwable error = null;
        // Multiplies the pager's inner RecyclerView field by the factor, based on a fresh ViewPager2's value
        try {
            Field recyclerField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerField.setAccessible(true);
            // The base is read from a newly built ViewPager2 rather than from the target pager, so
            // repeated calls do not compound. With base 2 and factor 3 the pager gets 6.
            Object defaultRecycler = recyclerField.get(new ViewPager2(view.getContext()));
            // When the field does not hold a RecyclerView the reference becomes null. Reading
            // mTouchSlop from null then throws NullPointerException, which the catch below turns
            // into a printed message.
            RecyclerView defaultRecyclerView = defaultRecycler instanceof RecyclerView ? (RecyclerView) defaultRecycler : null;
            Field valueField = RecyclerView.class.getDeclaredField("mTouchSlop");
            valueField.setAccessible(true);
            Object defaultValue = valueField.get(defaultRecyclerView);
            Integer defaultInteger;
            if (defaultValue instanceof Integer) {
                defaultInteger = (Integer) defaultValue;
            } else {
                defaultInteger = null;
            }
            // If the reflected value is not an Integer, the base falls back to 1 and the factor is
            // written as is.
            int baseValue = defaultInteger != null ? defaultInteger.intValue() : 1;
            Object pagerRecycler = recyclerField.get(view);
            RecyclerView pagerRecyclerView = pagerRecycler instanceof RecyclerView ? (RecyclerView) pagerRecycler : null;
            Field pagerValueField = RecyclerView.class.getDeclaredField("mTouchSlop");
            pagerValueField.setAccessible(true);
            pagerValueField.set(pagerRecyclerView, baseValue * factor);
        } catch (Throwable e) {
            error = e;
        }
        if (error != null) {
            String message = error.getMessage();
            System.out.print(message);
        }
    }

    @Override
    public Object invoke(Object value) {
        invoke((Integer) value);
        return Unit.INSTANCE;
    }
}
