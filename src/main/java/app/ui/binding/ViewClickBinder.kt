/*
 * Wires views into a list cell by reflection. Each responder field marked with ClickBinding is
 * filled with the view found under the container by its id, and then given a click listener. An
 * empty click name only assigns the field, "this" makes the cell its own listener, and any other
 * name goes to a ClickDispatchListener. A failure on one field is swallowed so the rest still
 * bind, except when the cell cannot act as a listener.
 */
package app.ui.binding

import android.view.View
import com.ebay.kr.mage.common.AnnotatedMemberFinder
import com.ebay.kr.mage.ui.list.BaseRecyclerViewCell

object ViewClickBinder {
    @JvmStatic
    fun bindClickListeners(containerView: View, responder: BaseRecyclerViewCell<*>) {
        val fields = AnnotatedMemberFinder.getAnnotatedFields(responder.javaClass, ClickBinding::class.java)
        for (field in fields) {
            val annotation = field.getAnnotation(ClickBinding::class.java) ?: continue
            try {
                val resId = annotation.id
                val methodName = annotation.click
                // Private fields cannot be set without this.
                field.isAccessible = true
                val viewInstance = if (containerView is View) containerView.findViewById<View?>(resId) else null
                if (viewInstance == null) continue
                field.set(responder, viewInstance)
                if (methodName.isEmpty()) continue
                // "this" means the cell itself handles the clicks
                if (methodName == "this") {
                    try {
                        val clickListener = responder as View.OnClickListener
                        viewInstance.setOnClickListener(clickListener)
                    } catch (e: Exception) {
                        throw IllegalArgumentException("This object must implements View.OnClickListener", e)
                    }
                } else {
                    viewInstance.setOnClickListener(ClickDispatchListener(0, responder, methodName))
                }
            } catch (ignored: Exception) {
                if (ignored is IllegalArgumentException && ignored.cause is ClassCastException) throw ignored
            }
        }
    }
}
