/*
 * Sets a view's four edges in one platform call. After a NoSuchMethodError the static flag stays
 * false, and every later call does nothing, with no fallback.
 */
package app.view.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsCompat extends ViewMatrixCompat {
  public static boolean useLeftTopRightBottom = true;

  @SuppressLint("NewApi")
  public void setBoundsCompat (View view, int left, int top, int right, int bottom) {
    if (useLeftTopRightBottom) {
      try {
        view.setLeftTopRightBottom(left, top, right, bottom);
      } catch (NoSuchMethodError error) {
        useLeftTopRightBottom = false;
      }
    }
  }
}
