package common

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import java.lang.reflect.Field

/**
 * Fills the BindView fields of an object (an activity, fragment, view or view holder) with the
 * views of the same ids found under a root, and makes the object the click listener of the views
 * that ask for it.
 */
object ViewInjector {

    private const val SELF = "this"

    /**
     * Looks the views up under the target itself: the activity's window, the fragment's view or
     * the view.
     */
    @JvmStatic
    fun inject(target: Any) = inject(target, target)

    @JvmStatic
    fun inject(target: Any, root: Any) {
        bindFields(target, root, true)
    }

    @JvmStatic
    fun injectViews(target: Any, root: Any) {
        bindFields(target, root, false)
    }

    /**
     * Sets the click listeners of fields already filled.
     */
    @JvmStatic
    fun injectListeners(target: Any) {
        for ((field, bind) in boundFields(target.javaClass)) {
            (field.get(target) as? View)?.let { setClickListener(target, it, bind) }
        }
    }

    @JvmStatic
    fun bind(target: Any, root: View) = inject(target, root)

    private fun bindFields(target: Any, root: Any, withListeners: Boolean) {
        for ((field, bind) in boundFields(target.javaClass)) {
            val id = if (bind.id != 0) bind.id else bind.value
            val view = findView(root, id) ?: continue
            field.set(target, view)
            if (withListeners) {
                setClickListener(target, view, bind)
            }
        }
    }

    private fun setClickListener(target: Any, view: View, bind: BindView) {
        if (target is View.OnClickListener &&
            (bind.click == SELF || bind.clickListener == SELF || bind.parent == SELF)) {
            view.setOnClickListener(target)
        }
    }

    private fun findView(root: Any, id: Int): View? = when (root) {
        is View -> root.findViewById(id)
        is Activity -> root.findViewById(id)
        is Fragment -> root.view?.findViewById(id)
        else -> null
    }

    /**
     * The annotated fields of the class and its superclasses, made accessible.
     */
    private fun boundFields(type: Class<*>): List<Pair<Field, BindView>> {
        val fields = ArrayList<Pair<Field, BindView>>()
        var current: Class<*>? = type
        while (current != null && current != Any::class.java) {
            for (field in current.declaredFields) {
                val bind = field.getAnnotation(BindView::class.java) ?: continue
                field.isAccessible = true
                fields.add(field to bind)
            }
            current = current.superclass
        }
        return fields
    }
}
