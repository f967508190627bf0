package app.list.base

/**
 * 리스트 모델 아이템
 */
open class ListItem {

    /**
     * ViewType ID (기본값 [VIEW_TYPE_NONE])
     */
    open var viewTypeId: Int = VIEW_TYPE_NONE

    /**
     * 태그
     */
    var tag: Any? = null

    /**
     * 랩핑된 아이템 목록
     */
    var wrapItems: List<*>? = null

    /**
     * Children
     */
    val children: ArrayList<out ListItem>?
        get() = null

    companion object {

        /**
         * -1 marks an item with no assigned view type; it is the viewTypeId default.
         */
        const val VIEW_TYPE_NONE = -1

        /** An item of the given view type over the given items (null for none). */
        @JvmStatic
        fun wrap(viewTypeId: Int, items: List<*>?): ListItem = ListItem().apply {
            this.viewTypeId = viewTypeId
            wrapItems = items
        }
    }
}
