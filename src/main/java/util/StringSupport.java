package util;

/**
 * String joining used where the code builds component names from parts.
 */
public final class StringSupport {
    private StringSupport() {
    }

    /** Joins the parts in order; a null part is written as "null", as string concatenation does. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
