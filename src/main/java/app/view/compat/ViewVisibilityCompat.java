/*
 * Sets a view's transition visibility. On SDK P it defers to the inherited implementation.
 * Otherwise it calls the platform method until a NoSuchMethodError clears the static flag, after
 * which calls do nothing.
 */
package app.view.compat;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class ViewVisibilityCompat extends ViewBoundsCompat {
  public static boolean useTransitionVisibility = true;

  @SuppressLint("NewApi")
  @Override
  public void setTransitionVisibility (View view, int visibility) {
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
      super.setTransitionVisibility(view, visibility);
    } else if (useTransitionVisibility) {
      try {
        view.setTransitionVisibility(visibility);
      } catch (NoSuchMethodError error) {
        useTransitionVisibility = false;
      }
    }
  }
}
