/*
 * Common base type for the rows held by ItemAdapter, with no state of its own.
 */
package app.cleaner.task;

public class ListItem {
}
