/*
 * ViewModelProvider calls create only when its store has no view model of the requested class yet;
 * the factory then looks up that exact class in the injected map and returns whatever the class's
 * provider builds.
 */
package di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import javax.inject.Provider;

/**
 * Serves each view model class from the provider the component's map holds for it.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A class with no entry in the map has no provider here.
        return (T) creators.get(modelClass).get();
    }
}
