package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * Maps a model to its source key, alternate keys and a fetcher. Callers should check handles()
 * before buildLoadData(), which may return null.
 */
public interface ModelLoader<Model, Data> {
  /**
   * Container for a set of {@link Key}s and a {@link DataFetcher}.
   *
   * @param <Data> The type of data that will be obtained for the set of {@link Key}s.
   */
  class LoadData<Data> {
    /** Additional keys for the data. */
    public final List<Key> alternateKeys;
    /** The source key for the data. */
    public final Key key;
    /** The {@link DataFetcher} for the data. */
    public final DataFetcher<Data> fetcher;

    public LoadData(@NonNull Key sourceKey, @NonNull DataFetcher<Data> fetcher) {
      // The single-key form passes an empty list, so alternateKeys is never null.
      this(sourceKey, Collections.<Key>emptyList(), fetcher);
    }

    public LoadData(
        @NonNull Key sourceKey, @NonNull List<Key> alternateKeys, @NonNull DataFetcher<Data> fetcher) {
      // Null arguments throw here at construction rather than later, when the keys or fetcher are
      // used.
      this.key = Preconditions.checkNotNull(sourceKey);
      this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
      this.fetcher = Preconditions.checkNotNull(fetcher);
    }
  }

  /** Returns {@code true} if this loader can handle this model. */
  boolean handles(@NonNull Model model);

  /**
   * Returns {@link LoadData} for the model, or null.
   *
   * @param model The model to fetch data from.
   * @param width The width.
   * @param height The height.
   * @param options The {@link Options} to apply to the load.
   */
  @Nullable
  LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);
}
