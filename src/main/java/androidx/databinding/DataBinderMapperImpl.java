package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks first: the app module's mapper, which brings in
 * the mappers of every module it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galvirex.health.DataBinderMapperImpl());
  }
}
