/*
 * Registers the app's own binding mapper with the merged mapper that data binding queries.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new hu.peltafen.tablogreg.DataBinderMapperImpl());
  }
}
