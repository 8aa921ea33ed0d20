package app.photo.compress

/**
 * Set when the photo screen asked for the files permission; the tips page goes on by itself
 * once the permission is there and clears it.
 */
var isRunning = false
