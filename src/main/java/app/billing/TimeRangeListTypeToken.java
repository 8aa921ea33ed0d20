package app.billing;

import app.loading.TimeRange;

import java.util.List;

public class TimeRangeListTypeToken extends h.f.e.b0.a<List<TimeRange>> {
}
