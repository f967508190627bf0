package com.ebay.kr.mage.core.tracker

/**
 * 트래킹 서비스의 Guid 초기화 과정 중 실패시 예외
 */
class GuidsInitFailException : Exception()
