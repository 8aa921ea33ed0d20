/*
 * Base type shared by header rows and selectable rows in the app list.
 */
package app.notifi.clean;

public class ListRow { }
