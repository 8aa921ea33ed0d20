package app.permission

/**
 * Permission row of the permission list
 */

class PermissionItem : ListItem() {
    /**
     * The adapter checks 1 to 6; other values show as not granted.
     */
    var permissionType: Int = 0
    var iconRes: Int = 0
    var description: String = ""
}
