/*
 * Reads the fragment's view on each access, so once the view is recreated the next read binds the
 * new view instead of keeping the old binding.
 */
package app.delegate

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's data binding: the binding of the fragment's current view, bound on first use with
 * the view's lifecycle owner (so LiveData in the layout updates).
 */
class FragmentBindingDelegate<T : ViewDataBinding>(private val fragment: Fragment) : ReadOnlyProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // requireView throws IllegalStateException when the fragment has no view, before it is
        // created or after it is destroyed.
        val view = fragment.requireView()
        return DataBindingUtil.getBinding(view)
            ?: DataBindingUtil.bind<T>(view)!!.also { it.lifecycleOwner = fragment.viewLifecycleOwner }
    }
}
