package com.ebay.kr.auction.common.web.result

/**
 * 결과 데이터 - [checkInstall]
 */
class CheckInstallResult(
    // 어플명
    val appName: String?
)
