/*
 * Empty class with no members; PendingIntents takes its simple name for TAG.
 */
package app.loading

class ClassRefHolder
