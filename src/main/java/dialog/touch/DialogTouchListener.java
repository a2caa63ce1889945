/*
 * Forwards touches that land outside a dialog's content to the dialog as outside touches. The
 * content bounds are the content view's position shifted by the rect's left and top. Touches
 * inside return false and are left to normal handling; other touches reach Dialog.onTouchEvent as
 * an adjusted copy.
 */
package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;

    public final int left;

    public final int top;

    public final int touchSlop;

    public DialogTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        // Example: content left 0, rect left 24 and width 300 give an x range of 24 to 324.
        int contentLeft = content.getLeft() + this.left;
        int contentRight = content.getWidth() + contentLeft;
        int contentTop = content.getTop() + this.top;
        if ((new RectF(contentLeft, contentTop, contentRight, content.getHeight() + contentTop)).contains(event.getX(), event.getY()))
            return false;
        // Touches outside the content are passed to the dialog as outside events.
        MotionEvent outsideEvent = MotionEvent.obtain(event);
        // 1 is ACTION_UP and 4 is ACTION_OUTSIDE.
        if (event.getAction() == 1)
            outsideEvent.setAction(4);
        if (Build.VERSION.SDK_INT < 28) {
            // Before API 28 the copy becomes ACTION_DOWN and is moved one pixel past the window
            // touch slop, above and to the left of the origin, so the dialog sees it as out of
            // bounds.
            outsideEvent.setAction(0);
            int slop = this.touchSlop;
            outsideEvent.setLocation((-slop - 1), (-slop - 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
