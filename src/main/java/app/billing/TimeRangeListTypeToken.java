/*
 * Captures the generic type List<TimeRange> so Gson can deserialize into it.
 */
package app.billing;

import app.loading.TimeRange;

import java.util.List;

public class TimeRangeListTypeToken extends com.google.gson.reflect.TypeToken<List<TimeRange>> {
}
