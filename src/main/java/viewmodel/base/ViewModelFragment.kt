/*
 * Fragment base that creates or reuses its VM from ViewModelProvider in onCreate and stores it in
 * viewModel; viewModelFactory must be assigned first, or reading the lateinit property throws.
 */
package viewmodel.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class ViewModelFragment<VM : ViewModel> (
): dagger.android.support.DaggerFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[getViewModelClass()]
    }

}
