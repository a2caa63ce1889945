/*
 * Records the display format picked in a choice list into a shared holder without saving it;
 * DisplayFormatConfirmListener reads the same holder.
 */
package app.dialog.listener;

import android.content.DialogInterface;

import com.galsara.naroreader.data.local.DisplayFormatType;

import kotlin.jvm.internal.Ref;

public final class DisplayFormatClickListener implements DialogInterface.OnClickListener {

    public final Ref.ObjectRef displayFormatHolder;

    public DisplayFormatClickListener(Ref.ObjectRef displayFormatHolder) {
        this.displayFormatHolder = displayFormatHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        // which indexes DisplayFormatType.values(), so list items must follow enum order.
        displayFormatHolder.element = DisplayFormatType.values()[which];

    }
}
