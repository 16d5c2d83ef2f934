package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks first. Until the app module's mapper
 * (com.galvirex.health.DataBinderMapperImpl, which brings in every module's mapper) compiles, it
 * names the module mappers that do.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galvirex.health.base.DataBinderMapperImpl());
  }
}
