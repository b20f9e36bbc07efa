/*
 * Defines how a bitmap pool stores, matches by width, height and config, and evicts bitmaps, plus
 * helpers that describe and size them.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface LruPoolStrategy {
  void put(Bitmap bitmap);

  @Nullable
  Bitmap get(int width, int height, Bitmap.Config config);

  /**
   * Annotated nullable, so callers must handle getting no bitmap back.
   */
  @Nullable
  Bitmap removeLast();

  String logBitmap(Bitmap bitmap);

  String logBitmap(int width, int height, Bitmap.Config config);

  int getSize(Bitmap bitmap);
}
