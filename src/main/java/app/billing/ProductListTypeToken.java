/*
 * Captures the generic type List<ThreatItem> so Gson can deserialize into it.
 */
package app.billing;

import app.scan.ui.ThreatItem;

import java.util.List;

public class ProductListTypeToken extends com.google.gson.reflect.TypeToken<List<ThreatItem>> {
}
