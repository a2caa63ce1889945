/*
 * A Runnable that settles a side sheet into a given state; SideSheetStateSetter either runs it at
 * once or posts it to the sheet view.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Task used to settle the side sheet in some state. */
public final class SideSheetSettleTask implements Runnable {

  public final SideSheetBehavior sideSheetBehavior;
  public final int state;

  public SideSheetSettleTask(SideSheetBehavior sideSheetBehavior, int state) {
    this.sideSheetBehavior = sideSheetBehavior;
    this.state = state;
  }

  @Override
  public final void run() {
    // If o yields no view, the run does nothing.
    final View sheet = (View) sideSheetBehavior.o.get();
    if (sheet != null) {
      sideSheetBehavior.t(state, sheet, false);
    }
  }

}
