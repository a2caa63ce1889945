package app.dialog.listener;

import android.content.DialogInterface;

import com.galsara.naroreader.data.local.DisplayFormatType;

import hd.x;

public final class DisplayFormatClickListener implements DialogInterface.OnClickListener {

    public final x displayFormatType;

    public DisplayFormatClickListener(x objectHolder) {
        this.displayFormatType = objectHolder;
    }

    /**
     * which indexes DisplayFormatType.values(). The pick is only stored in the holder; nothing is
     * applied or saved here.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        displayFormatType.t = DisplayFormatType.values()[which];

    }
}
