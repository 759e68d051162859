package androidx.databinding;

/**
 * Loaded by DataBindingUtil under this exact name; merges the app's mapper with those it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app module's mapper so its layouts resolve to bindings.
    addMapper(new com.oblario.deskcontrol.DataBinderMapperImpl());
  }
}
