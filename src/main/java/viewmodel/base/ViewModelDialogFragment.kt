/*
 * Bottom-sheet base that injects its dependencies, then asks ViewModelProvider for a VM scoped to
 * this fragment in onCreate; the instance is not kept, but the provider caches it for later
 * lookups with the same owner.
 */
package viewmodel.base

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 通用 `ViewModelDialogFragment`。 定义 `viewModelFactory` 及其 [ViewModel] 类。
 */
abstract class ViewModelDialogFragment<VM : ViewModel> (): com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun getViewModelClass(): Class<VM>

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach lets viewModelFactory be set before onCreate reads it.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewModelProvider(this, viewModelFactory)[getViewModelClass()]
    }

}
