package com.ebay.kr.mage.base.annotation

/**
 * 자동으로 값을 저장해야 하는 경우 사용하는 Annotation
 *
 * @param name: 어떤 이름으로 저장하거나 불러 올지에 대한 정보
 * @param type: bundle 또는 memory 중 어떤 것으로 저장할지에 대한 정보
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class SaveField(val name: String, val type: String = TYPE_BUNDLE) {
    /**
     * SaveStateStore treats any type value other than TYPE_BUNDLE as memory, so an unknown string
     * also goes to memory.
     */
    companion object {
        /**
         * 특성값들이 메모리 상에 저장된다, 앱 다운, 재시작 등의 시나리오에서는 복원 할 수 없지만 복원된다면 가장 최신의
         * 상태이다.
         */
        const val TYPE_MEMORY = "memory"

        /**
         * 특성값들이 bundle 상에 저장된다, 복원 될 수 있는 시나리오가 더 넓다. 하지만 복원된다고 하더라도 메모리에
         * 저장된 값보다 오래된 값일 가능성이 있다.
         */
        const val TYPE_BUNDLE = "bundle"
    }
}
