/*
 * Captures the generic type List<String> so Gson can deserialize into it.
 */
package app.billing;

import java.util.List;

public class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {
}
