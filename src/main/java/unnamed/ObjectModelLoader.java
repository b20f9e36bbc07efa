/*
 * Glide model loader that returns the model object itself as the loaded data, with no fetching or
 * decoding. The factory always returns the shared loader, buildLoadData keys each load on the
 * model through ObjectKey, and ObjectDataFetcher passes the model straight to its callback as
 * local data. Because handles() accepts every model, this loader serves each model it is
 * registered for.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

@SuppressWarnings("WeakerAccess")
public class ObjectModelLoader<Model> implements ModelLoader<Model, Model> {
  /**
   * One shared instance serves every Model type through an unchecked cast, since the loader holds
   * no state.
   */
  public static final ObjectModelLoader<?> INSTANCE = new ObjectModelLoader<>();

  /** @deprecated Use {@link #getInstance()} instead. */
  @Deprecated
  public ObjectModelLoader() { }

  @SuppressWarnings("unchecked")
  public static <T> ObjectModelLoader<T> getInstance() {
    return (ObjectModelLoader<T>) INSTANCE;
  }

  @Override
  public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
      @NonNull Options options) {
    // ObjectKey ties cache identity to the model's equals and hashCode; width, height and options
    // are ignored.
    return new LoadData<>(new ObjectKey(model), new ObjectDataFetcher<>(model));
  }

  @Override
  public boolean handles(@NonNull Model model) {
    return true;
  }

  public static class ObjectModelLoaderFactory<Model>
      implements ModelLoaderFactory<Model, Model> {
    public static final ObjectModelLoaderFactory<?> INSTANCE = new ObjectModelLoaderFactory<>();

    /** @deprecated Use {@link #getInstance()} instead. */
    @Deprecated
    public ObjectModelLoaderFactory() { }

    @SuppressWarnings("unchecked")
    public static <T> ObjectModelLoaderFactory<T> getInstance() {
      return (ObjectModelLoaderFactory<T>) INSTANCE;
    }

    @NonNull
    @Override
    public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
      // Ignores multiFactory, because no other loaders are needed.
      return ObjectModelLoader.getInstance();
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

  }

  public static class ObjectDataFetcher<Model> implements DataFetcher<Model> {
    public final Model model;

    public ObjectDataFetcher(Model model) {
      this.model = model;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Model> callback) {
      // Delivers the model synchronously on the calling thread, so there is nothing to clean up or
      // cancel.
      callback.onDataReady(model);
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Class<Model> getDataClass() {
      // Uses the model's runtime class, so an instance of a subclass reports its own class rather
      // than a declared supertype.
      return (Class<Model>) model.getClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      // LOCAL tells Glide the data came from the device, not from a remote source.
      return DataSource.LOCAL;
    }
  }
}
