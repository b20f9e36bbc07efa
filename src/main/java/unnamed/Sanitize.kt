package unnamed

/** The text trimmed and without regex metacharacters, so that it can be matched as a pattern. */
fun String.sanitize(): String = trim().replace(Regex("""[\\^$.|?*+()\[\]{}]"""), "")
