package app.permission

/**
 * Top row of the permission list, shown as HTML
 */

class TopItem : ListItem() {
    /**
     * Rendered through Html.fromHtml, so markup is interpreted, not shown literally.
     */
    var html: String = ""
}
