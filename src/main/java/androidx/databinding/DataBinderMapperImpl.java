package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: the app's layouts and, through its dependencies, the libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elvalia.artisan.cartoon.photo.editor.DataBinderMapperImpl());
  }
}
