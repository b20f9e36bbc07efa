/*
 * Wraps java.util.regex in the app's RegexPattern and RegexMatcher types. compile builds the
 * Pattern once, and each matcher call makes a fresh Matcher whose results pass straight through.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Compiles RegexPatterns with java.util.regex. */
public final class RegexEngine {

    private RegexEngine() {
    }

    public static RegexPattern compile(String regex) {
        // An invalid expression throws PatternSyntaxException here, before any wrapper is made.
        Pattern pattern = Pattern.compile(regex);
        return new RegexPattern() {
            @Override
            public String pattern() {
                return pattern.pattern();
            }

            @Override
            public RegexMatcher matcher(CharSequence t) {
                // A new Matcher per call means separate matchers do not share search position.
                Matcher matcher = pattern.matcher(t);
                return new RegexMatcher() {
                    @Override
                    public boolean matches() {
                        return matcher.matches();
                    }

                    @Override
                    public boolean find() {
                        // Each call resumes after the previous match on this same matcher, so
                        // calling it repeatedly steps through all matches.
                        return matcher.find();
                    }
                };
            }

            @Override
            public String toString() {
                return pattern.toString();
            }

            @Override
            public int flags() {
                return pattern.flags();
            }
        };
    }

    public static boolean isPcreLike() {
        return true;
    }
}
