package app.tracking

import com.ebay.kr.mage.arch.data.ExposureKeyData

/**
 * [ExposureList.add]를 오버라이딩하여, [AKeyData]를 추가할 때 [AKeyData.track]를 함께 실행하는 리스트입니다.
 */
class ExposureList<E: Any> : ArrayList<E>() {

    private lateinit var exposureKeyData: ExposureKeyData

    /**
     * Appends the specified element to the end of this list.
     *
     * @param element The element to add to the list.
     */
    override fun add(element: E): Boolean {
        // track() runs before insertion on every add, so adding the same key twice tracks it
        // twice.
        if(element is AKeyData)
            element.track()
        return super.add(element)
    }

    /**
     * Appends all of the elements in the specified collection to the end of
     * this list, in the order that they are returned by the specified
     * [elements] [Iterator].
     *
     * @param elements elements to be added to the list.
     * @return `true` if the list changed as a result of the call.
     */
    override fun addAll(elements: Collection<E>): Boolean {
        // Every AKeyData is tracked before the bulk insert. Inserting by index skips tracking.
        for (key in elements)
            if(key is AKeyData)
                key.track()
        return super.addAll(elements)
    }


}
