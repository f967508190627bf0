package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It hands every layout to the app's mapper, which
 * in turn collects the mappers of the library modules (com.ebay.kr.auction.DataBinderMapperImpl).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ebay.kr.auction.DataBinderMapperImpl());
    }
}
