package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.dialog.DarkModeChangeTextColorDialogFragment;

public final class DarkModeChangeTextColorDialogFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public DarkModeChangeTextColorDialogFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        DarkModeChangeTextColorDialogFragment instance = (DarkModeChangeTextColorDialogFragment) o;
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
