/*
 * Empty base type for the rows the result list adapter shows.
 */
package g.b.a.a.history.model;

public class ResultItem {
}
