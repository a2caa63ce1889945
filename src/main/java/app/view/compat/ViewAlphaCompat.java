/*
 * Reads and writes a view's alpha, preferring transition alpha and falling back to plain alpha
 * once that method proves missing. The flag is static, so a single NoSuchMethodError switches
 * every instance and subclass to plain alpha for the rest of the process.
 */
package app.view.compat;

import transition.EventLogger;
import android.annotation.SuppressLint;
import android.view.View;

public class ViewAlphaCompat extends EventLogger {
  // Cleared once the platform method turns out to be missing.
  public static boolean useTransitionAlpha = true;

  @SuppressLint("NewApi")
  public float getViewAlpha (View view) {
    if (useTransitionAlpha) {
      try {
        return view.getTransitionAlpha();
      } catch (NoSuchMethodError error) {
        useTransitionAlpha = false;
      }
    }
    return view.getAlpha();
  }

  @SuppressLint("NewApi")
  public void setViewAlpha (View view, float alpha) {
    if (useTransitionAlpha) {
      try {
        view.setTransitionAlpha(alpha);
        return;
      } catch (NoSuchMethodError error) {
        useTransitionAlpha = false;
      }
    }
    view.setAlpha(alpha);
  }
}
