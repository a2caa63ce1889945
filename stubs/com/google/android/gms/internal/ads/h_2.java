// Stand-in for an R8-merged class of this build (the app's binding adapters, Room's database builder and the
// view-binding delegate): only the members its callers use, handing on to the served libraries and the app's
// own classes.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.adapters.BindingAdapters;
import app.settings.SettingsState;

import com.galsara.naroreader.ui.widget.verticaltext.VerticalTextView;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;

public final class h_2 {
    public static void m(View view, boolean visible) {
        BindingAdapters.setVisible(view, visible);
    }

    public static void f(TextView view, SettingsState state) {
        BindingAdapters.setSettingsStyle(view, state);
    }

    public static void g(VerticalTextView view, SettingsState state) {
        BindingAdapters.setSettingsStyle(view, state);
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> k(Context context, Class<T> type, String name) {
        return Room.databaseBuilder(context, type, name);
    }

    public static <T> ReadOnlyProperty<Fragment, T> z(Fragment fragment, Function1<View, T> bind) {
        return viewbinding.ViewBindingKt.viewBinding(fragment, bind);
    }
}
