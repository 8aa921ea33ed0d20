/*
 * Each time it is invoked, creates a new BackPressCallback2 bound to the fragment.
 */
package app.photo.compress

class BackCallbackFactory2(val fragment: PhotoMirrorPreviewFragment) :  () -> BackPressCallback2 {

    override fun invoke(): BackPressCallback2 = BackPressCallback2(fragment)
}
