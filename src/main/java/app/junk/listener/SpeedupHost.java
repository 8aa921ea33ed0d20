/*
 * Marker interface with no members; NavigateClickListener casts its host to HomeCallback.
 */
package app.junk.listener;

public interface SpeedupHost {
}
