/*
 * Callback receiving a RequestResult and a Result2, which declares no methods.
 */
package unnamed;

public interface RequestResultCallback {

  public void onResult(RequestResult result, Result2 resultCallback);

  public interface Result2 {
  }
}
