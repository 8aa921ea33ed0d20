package viewmodel.base.pattern

/** What the pattern screen's title says; the binding picks text and colour by [status]. */
class BindingModel(@JvmField val status: Status) {
    /** In the order the binding reads them. */
    enum class Status { DRAW, TOO_SHORT, SAVED, REDRAW, MISMATCH }
}
