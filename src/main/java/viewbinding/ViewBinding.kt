/*
 * Creates view bindings lazily: a property delegate for fragments, which binds again whenever the
 * fragment's root view changes, and a Lazy for activities, which binds once to the first child of
 * the content frame.
 */
package viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's binding, made by bind from the fragment's view on first use and made again when the
 * fragment has a new view. Read it only while the view exists.
 */
fun <T> viewBinding(fragment: Fragment, bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var view: View? = null
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // requireView throws IllegalStateException before onCreateView returns a view and
            // after onDestroyView, so reading the binding outside that window fails.
            val root = fragment.requireView()
            // Compares identity with the last root: after the view is recreated the root differs,
            // so the binding is rebuilt and stops pointing at the destroyed views.
            if (root !== view) {
                binding = bind(root)
                view = root
            }
            // The cast is unchecked because the field is a nullable T; it was set just above or on
            // an earlier read with the same root.
            @Suppress("UNCHECKED_CAST")
            return binding as T
        }
    }

/**
 * An activity's binding, made by bind from the root of its content view on first use.
 */
fun <T> Activity.viewBinding(bind: (View) -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // getChildAt(0) is the layout passed to setContentView, so the first read must come after that
    // call or bind receives null; NONE means no locking, so reads belong on the main thread.
    bind((findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))
}
