/*
 * Holds one cubic curve segment as two control points and an end vertex. The fields are final
 * references, but the points themselves stay mutable.
 */
package app.curve;

import android.annotation.SuppressLint;
import android.graphics.PointF;

public final class CubicCurve {
  public final PointF controlPoint1;
  public final PointF controlPoint2;
  public final PointF vertex;

  public CubicCurve () {
    this.controlPoint1 = new PointF();
    this.controlPoint2 = new PointF();
    this.vertex = new PointF();
  }

  /**
   * Stores the given points by reference, so later changes to them show through.
   */
  public CubicCurve (PointF controlPoint1, PointF controlPoint2, PointF vertex) {
    this.controlPoint1 = controlPoint1;
    this.controlPoint2 = controlPoint2;
    this.vertex = vertex;
  }

  @SuppressLint("DefaultLocale")
  @Override
  public final String toString () {
    // Formats every coordinate with two decimals in the default locale.
    return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", vertex.x, vertex.y, controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
  }
}
