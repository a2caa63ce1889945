package app.dialog.listener;

import android.content.DialogInterface;

import com.galsara.naroreader.data.local.DisplayFormatType;

import kotlin.jvm.internal.Ref;

public final class DisplayFormatClickListener implements DialogInterface.OnClickListener {

    public final Ref.ObjectRef displayFormatType;

    public DisplayFormatClickListener(Ref.ObjectRef objectHolder) {
        this.displayFormatType = objectHolder;
    }

    /**
     * which indexes DisplayFormatType.values(). The pick is only stored in the holder; nothing is
     * applied or saved here.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        displayFormatType.element = DisplayFormatType.values()[which];

    }
}
