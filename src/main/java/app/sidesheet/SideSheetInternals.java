package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Reaches the SideSheetBehavior members these copies call that the library keeps private. */
final class SideSheetInternals {
  static View view(SideSheetBehavior<?> behavior) {
    try {
      Field viewRef = SideSheetBehavior.class.getDeclaredField("viewRef");
      viewRef.setAccessible(true);
      WeakReference<?> ref = (WeakReference<?>) viewRef.get(behavior);
      return ref == null ? null : (View) ref.get();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  static void startSettling(SideSheetBehavior<?> behavior, View child, int state, boolean isReleasingView) {
    call(behavior, "startSettling", new Class<?>[] {View.class, int.class, boolean.class}, child, state, isReleasingView);
  }

  static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
    call(behavior, "setStateInternal", new Class<?>[] {int.class}, state);
  }

  private static void call(SideSheetBehavior<?> behavior, String name, Class<?>[] types, Object... args) {
    try {
      Method method = SideSheetBehavior.class.getDeclaredMethod(name, types);
      method.setAccessible(true);
      method.invoke(behavior, args);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
