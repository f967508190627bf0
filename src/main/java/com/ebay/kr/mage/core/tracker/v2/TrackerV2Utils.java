/*
 * Declares a final class with no members, so it holds no state or behavior.
 */
package com.ebay.kr.mage.core.tracker.v2;

public final class TrackerV2Utils {
}
