package com.ebay.kr.mage.api

class ApiConfigBuilder<Envelope> {
    @PublishedApi internal var responseParser: ((Envelope) -> Any)? = null
    @PublishedApi internal val okHttpOptions = OkHttpOptions()

    /**
     * 네트워크 요청 시 전달되는 `Authorization` 헤더를 구현합니다.
     *
     * @param function 액세스 토큰을 받아 `Authorization` 헤더를 리턴합니다.
     */
    fun setAuthorizationBuilder(function: (token: String) -> String?) {
        okHttpOptions.authorizationBuilder = function
    }

    /**
     * 헤더를 전달하는 방법을 설정합니다.
     *
     * @param function 네트워크 요청 시 전달할 `key` 와 `value` 를 리턴하도록 설정합니다.
     */
    fun addRequestHeader(function: () -> Pair<String, String?>) {
        // Each call adds another supplier. Because this is a set, adding the same lambda instance
        // twice keeps only one.
        okHttpOptions.requestHeaders += function
    }

    /**
     * 서버 요청 로깅에 대한 설정을 추가합니다.
     *
     * @param function 로깅 할 것이라면 true,
     *                 로깅하지 않을 것이라면 false 를 리턴합니다.
     */
    fun setNetworkApiTrackingEnabled(function: () -> Boolean) {
        // The function is called once, here, and its result is stored; later changes to what it
        // would return are not seen.
        okHttpOptions.isNetworkApiTrackingEnabled = function()
    }

    /**
     * 재시도 여부를 결정하는 함수를 설정합니다.
     *
     * @param function 현재까지 시도한 Count 를 전달받아 재시도 여부를 결정합니다.
     */
    fun setRetryBuilder(function: ((currentCount: Int) -> Boolean)?) {
        okHttpOptions.retryBuilder = function
    }
}
