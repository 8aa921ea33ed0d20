/*
 * Defines the fixed group keys of the selector list, and each key supplies the string resource
 * used as its group header title.
 */
package app.photo.selector.list

import androidx.annotation.Keep
import androidx.annotation.StringRes
import antivirus.allatix.ram.cleaner.R

@Keep
sealed class PhotoGroupType {
    @StringRes
    abstract fun getTitleRes(): Int

    object PrimaryGroup : PhotoGroupType(){
        override fun getTitleRes(): Int = R.string.photo_compress_label_photos
    }

    object SecondaryGroup : PhotoGroupType(){
        override fun getTitleRes(): Int = R.string.photo_compress_label_videos
    }

    object TertiaryGroup : PhotoGroupType(){
        override fun getTitleRes(): Int = R.string.photo_compress_label_audios
    }

    /**
     * The adapter gives this key an empty list, so it is drawn with the no-items layout and its
     * title is not set.
     */
    object EmptyGroup : PhotoGroupType(){
        override fun getTitleRes(): Int = R.string.photo_compress_empty_selector_hint
    }
}
