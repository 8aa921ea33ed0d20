package app.permission

/**
 * Header row of the permission list
 */

class HeaderItem : ListItem() {
    /**
     * Shown as-is in the header row; the default is blank.
     */
    var title = ""
}
