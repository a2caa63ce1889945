package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import n0.a0_2;

import o0.j_2;

/**
 * Sets the side sheet to a given {@code state}.
 *
 * <p>When the sheet view has a pending layout and is attached to a window, the change is posted
 * to the view instead of being applied right away.
 */
public final class SideSheetStateSetter implements j_2 {

  public final SideSheetBehavior sideSheetBehavior;
  public final int state;

  public SideSheetStateSetter(SideSheetBehavior sideSheetBehavior, int state) {
    this.sideSheetBehavior = sideSheetBehavior;
    this.state = state;
  }

  /**
   * Always reports the action as handled. Invalid states throw instead of returning false.
   */
  @Override
  public final boolean a(View view) {
    int state = this.state;
    // 1 is the dragging state, 2 the settling state
    if (state == 1 || state == 2) {
      throw new IllegalArgumentException(
          "STATE_"
              + (state == 1 ? "DRAGGING" : "SETTLING")
              + " should not be set externally.");
    }

    // Without a sheet view the state goes straight to s. Otherwise the settle task runs now, or is
    // posted to the view.
    if (sideSheetBehavior.o != null && sideSheetBehavior.o.get() != null) {
      final View targetView = (View) sideSheetBehavior.o.get();
      SideSheetSettleTask sideSheetSettleTask =
          new SideSheetSettleTask(sideSheetBehavior, state);
      ViewParent parent = targetView.getParent();
      // Posting defers settling until after a pending layout of the parent. In all other cases the
      // task runs at once.
      if (parent != null && parent.isLayoutRequested() && a0_2.g_2.b(targetView)) {
        targetView.post(sideSheetSettleTask);
      } else {
        sideSheetSettleTask.run();
      }
    } else {
      sideSheetBehavior.s(state);
    }
    return true;
  }

}
