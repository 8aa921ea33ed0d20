/*
 * Property delegate that inflates a fragment's data binding layout on the first read and returns
 * the same binding after that. It inflates with the fragment's view as the parent but does not
 * attach it. The binding is kept for as long as the delegate lives.
 */
package ui.binding.delegate

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class ViewBindingDelegate<R : Fragment, T : ViewDataBinding>(@LayoutRes private val layoutRes: Int) {
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: R, property: KProperty<*>): T {
        // thisRef.view is null before the fragment's view exists, so an early read inflates with
        // no parent.
        if (binding == null) {
            binding = DataBindingUtil.inflate<T>(
                thisRef.layoutInflater, layoutRes, thisRef.view as ViewGroup?, false
            )
        }
        return binding!!
    }
}
