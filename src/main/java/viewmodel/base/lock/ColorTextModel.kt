package viewmodel.base.lock

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/** A line of text in a colour, as the pattern prompt's label shows it. */
class ColorTextModel(@ColorRes val textColorRes: Int, @StringRes private val textRes: Int) {
    fun getText(context: Context): String = context.getString(textRes)
}
