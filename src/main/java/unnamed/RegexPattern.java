package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * Regular expression-like object that represents a pattern. To use, call
 * {@link #compile(String)}.
 */
@GwtCompatible
public abstract class RegexPattern {

  /**
   * Compiles the specified regular expression.
   */

  public static RegexPattern compile(String regex) {
    return RegexEngine.compile(regex);
  }

  /**
   * Returns the regular expression from which this pattern was compiled.
   */

  public abstract String pattern();

  /**
   * Creates an instance of {@link RegexMatcher} which matches this pattern against {@code
   * t}.
   */
  public abstract RegexMatcher matcher(CharSequence t);

  /**
   * Returns a string representation of this pattern.
   */

  @Override
  public abstract String toString();

  /** Returns the flags specified when creating this pattern. */
  public abstract int flags();

  /**
   * Returns whether the underlying regex engine is likely to be based on {@code
   * java.util.regex}.
   */
  public static boolean isPcreLike() {
    return RegexEngine.isPcreLike();
  }
}
