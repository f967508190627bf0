package common.app.core.feature.vip.mini.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.TextView

/**
 * The notice that the item was added to, or removed from, the favourites; a tap closes it.
 */
class FavoriteDialog(context: Context?) : Dialog(requireNotNull(context)) {

    private val message = TextView(context).apply {
        gravity = Gravity.CENTER
        setPadding(48, 48, 48, 48)
        setOnClickListener { dismiss() }
    }

    init {
        setContentView(message)
        setCanceledOnTouchOutside(true)
    }

    fun bind(context: Context?, isFavorite: Boolean) {
        message.text = if (isFavorite) "관심상품으로 등록되었습니다." else "관심상품에서 삭제되었습니다."
    }
}
