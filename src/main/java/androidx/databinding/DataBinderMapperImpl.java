/*
 * Each instance registers one app mapper through addMapper, so the lookups the merged mapper
 * receives are answered from it.
 */
package androidx.databinding;

/**
 * Written by hand in place of the class the data-binding compiler generates: DataBindingUtil
 * constructs it and it hands every layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selvetia.belote.DataBinderMapperImpl());
    }
}
