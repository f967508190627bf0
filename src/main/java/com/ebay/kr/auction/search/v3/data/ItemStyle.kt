package com.ebay.kr.auction.search.v3.data

/**
 * 보여지는 아이템 별로 스타일링을 위한 정보가 필요할 경우 본 클래스를 상속받아서 Adapter에서 처리하도록 함.<br></br>
 * [.margin] 보여지는 아이템의 마진 정보를 정의\n
 */
open class ItemStyle(val margin: Int, color: Int = -0x1) : BaseModel() {
    var color = color
        private set

    /**
     * The setter is private, so this is the only way to change color after construction.
     */
    fun resetColor() {
        color = 0
    }
}
