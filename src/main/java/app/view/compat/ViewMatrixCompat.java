/*
 * Converts a matrix between a view's local and global coordinates through platform methods. Each
 * direction has its own static flag, so a missing method disables only that direction. Once a
 * direction is disabled, calls leave the matrix unchanged.
 */
package app.view.compat;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ViewMatrixCompat extends ViewAlphaCompat {
  public static boolean useMatrixToGlobal = true;

  @SuppressLint("NewApi")
  public void matrixToGlobal (View view, Matrix matrix) {
    if (useMatrixToGlobal) {
      try {
        view.transformMatrixToGlobal(matrix);
      } catch (NoSuchMethodError error) {
        useMatrixToGlobal = false;
      }
    }
  }

  public static boolean useMatrixToLocal = true;

  @SuppressLint("NewApi")
  public void matrixToLocal (View view, Matrix matrix) {
    if (useMatrixToLocal) {
      try {
        view.transformMatrixToLocal(matrix);
      } catch (NoSuchMethodError error) {
        useMatrixToLocal = false;
      }
    }
  }
}
