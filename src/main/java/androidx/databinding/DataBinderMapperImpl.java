/*
 * Registers the app's own mapper so that DataBindingUtil can find bindings for the app's layouts.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as the data-binding compiler writes it: merges
 * the app's mapper (and through it the ones it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galsara.naroreader.DataBinderMapperImpl());
    }
}
