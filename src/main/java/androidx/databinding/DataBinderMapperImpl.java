package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (Android's build generates it): it merges the
 * app's mapper, which adds the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new us.obvetra.app.DataBinderMapperImpl());
    }
}
