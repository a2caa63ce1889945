package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** The internal representation of an offset corresponding to the expanded state of side sheet */
public final class SideSheetExpandedOffset extends SideSheetOffset {

  public final SideSheetBehavior<? extends View> sideSheetBehavior;

  public SideSheetExpandedOffset(SideSheetBehavior<? extends View> sideSheetBehavior) {
    this.sideSheetBehavior = sideSheetBehavior;
  }

  @Override
  public final int computeExpandedOffset() {
    // Clamped at zero, so when the subtraction comes out negative the offset is 0 rather than a
    // negative value.
    return Math.max(0, sideSheetBehavior.m - sideSheetBehavior.l - sideSheetBehavior.n);
  }
}
