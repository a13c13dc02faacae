package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil asks. It merges the feature modules' mappers; each of
 * those brings the mappers it depends on (base, bottomsheettelecom, bottomsheetbank, core, domain,
 * repositories and the adapters library) through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // One line a module. A line stays commented out until that module's DataBinderMapperImpl is
    // in the build. The modules that the feature modules depend on join here too while no feature
    // mapper that would bring them is in.
    addMapper(new com.ralmedor.base.DataBinderMapperImpl());
    addMapper(new com.ralmedor.bottomsheetbank.DataBinderMapperImpl());
    addMapper(new com.ralmedor.bottomsheettelecom.DataBinderMapperImpl());
    addMapper(new com.ralmedor.bank.DataBinderMapperImpl());
    addMapper(new com.ralmedor.chat.DataBinderMapperImpl());
    addMapper(new com.ralmedor.login.DataBinderMapperImpl());
    addMapper(new com.ralmedor.settings.DataBinderMapperImpl());
    addMapper(new com.ralmedor.telecom.DataBinderMapperImpl());
  }
}
