package unnamed;

public interface ResultCallback3 {

  public void onResult(RequestResult result, Result2 resultCallback);

  public interface Result2 {
  }
}
