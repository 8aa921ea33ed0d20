package support.text.build.helper;

/**
 * String concatenation helper.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding first followed by second, for further appends. */
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
