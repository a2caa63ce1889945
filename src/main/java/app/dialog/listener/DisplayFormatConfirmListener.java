/*
 * Applies the display format held in the shared holder on click. If it differs from the view
 * model's current format, it updates the view model, saves the format's type string under
 * key_display_format_type and logs an analytics event carrying that type.
 */
package app.dialog.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelLazy;

import analytics.EventLogger;
import app.novel.detail.NovelDetailViewModel;

import com.galsara.naroreader.R;
import com.galsara.naroreader.data.local.DisplayFormatType;
import com.galsara.naroreader.ui.novel.detail.dialog.DisplayFormatDialogFragment;

import kotlin.jvm.internal.Ref;

public final class DisplayFormatConfirmListener implements DialogInterface.OnClickListener {

    public final DisplayFormatDialogFragment dialog;
    public final Ref.ObjectRef displayFormatHolder;

    public DisplayFormatConfirmListener(DisplayFormatDialogFragment displayFormatDialogFragment, Ref.ObjectRef displayFormatHolder) {
        this.dialog = displayFormatDialogFragment;
        this.displayFormatHolder = displayFormatHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        DisplayFormatType displayFormatType = (DisplayFormatType) displayFormatHolder.element;

        ViewModelLazy viewModelLazy = dialog.viewModel;

        // Comparing first means that re-picking the active format writes nothing and logs no
        // event.
        if (((NovelDetailViewModel) viewModelLazy.getValue()).mutableDisplayFormat.getValue() != displayFormatType) {

            ((NovelDetailViewModel) viewModelLazy.getValue()).mutableDisplayFormat.setValue(displayFormatType);

            Context context = dialog.getContext();
            String type = displayFormatType.getType();
            // Preferences are skipped when the format has no type string or the fragment has no
            // context, but the view model change above and the event below still happen.
            if (type != null && context != null) {
                SharedPreferences prefs = context.getSharedPreferences("key_novel_detail", Context.MODE_PRIVATE);
                if (prefs != null) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putString("key_display_format_type", type);
                    edit.apply();
                }
            }

            EventLogger.logEvent(dialog.getContext(), R.string.key_event_show_display_format_dialog, R.string.key_param_type, displayFormatType.getType());

        }

    }

}
