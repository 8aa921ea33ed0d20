/*
 * Shared base so header, top and permission rows share one list.
 */
package app.permission

open class ListItem
