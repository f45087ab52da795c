// Stand-in for the mapper the data binding compiler writes per app: it adds the app's own layout mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.melbeto.piano.learnpiano.DataBinderMapperImpl());
    }
}
