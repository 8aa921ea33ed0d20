package app.locker.di;

/**
 * Marker type passed as {@code null} to the generated injector constructors.
 */
public class EmptyMarker {
}
