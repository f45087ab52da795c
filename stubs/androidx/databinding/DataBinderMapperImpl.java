// Stand-in for the mapper the data binding compiler writes per app: it adds the app's own layout mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // looked up by name while the app's mapper is still out of the build
        try {
            addMapper((DataBinderMapper) Class.forName("com.melbeto.piano.learnpiano.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
