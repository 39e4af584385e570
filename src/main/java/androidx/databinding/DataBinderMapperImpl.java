// The root mapper the data-binding compiler generates; DataBindingUtil loads it by this name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Adds the app module's mapper, which maps each layout to its binding class.
    addMapper(new com.meldatro.apps.circsched.DataBinderMapperImpl());
  }
}
