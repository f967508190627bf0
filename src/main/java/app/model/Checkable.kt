package app.model

/**
 * 사용자 이벤트 활성화 여부를 나타내는 인터페이스입니다.
 */
interface Checkable {
    /**
     * Implementers supply this value; the interface gives no default.
     */
    val isEnabled: Boolean
}
