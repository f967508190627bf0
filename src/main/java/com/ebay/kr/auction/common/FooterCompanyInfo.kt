package com.ebay.kr.auction.common

import tracking.SuggestLink

/**
 * 푸터 - 통신판매정보 정보
 */
interface FooterCompanyInfo {
    // 통신판매 회사명. 접기, 펴기 기능의 토글 역할을 담당
    val companyName: String

    /**
     * Each entry becomes one title row, with its contents stacked below it in
     * FooterCompanyInfoView.
     */
    val companyInfos: List<CompanyInfo>

    interface CompanyInfo {
        // 라벨 이름
        val infoTitle: String

        // 라벨 값
        val infoContents: List<InfoContent>

        // When landingText is null, text is shown plain and landingUrl, landingTitle and tracking
        // are ignored.
        interface InfoContent {
            // 외부 화면 이동을 위한 이동 URL
            val landingUrl: String?

            // 외부 화면 이동 시 사용할 제목
            val landingTitle: String?

            // 내용 값
            val text: String

            // 내용 중 링크로 표시할 문구
            val landingText: String?

            // 이벤트 트래킹 값
            val tracking: SuggestLink?
        }
    }
}
