package app.billing;

import java.util.List;

public class StringListTypeToken extends h.f.e.b0.a<List<String>> {
}
