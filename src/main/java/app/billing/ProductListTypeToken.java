package app.billing;

import app.scan.ui.ThreatItem;

import java.util.List;

public class ProductListTypeToken extends h.f.e.b0.a<List<ThreatItem>> {
}
