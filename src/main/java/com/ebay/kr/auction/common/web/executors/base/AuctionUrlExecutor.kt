/*
 * UriAction base whose helper methods delegate to an AuctionExecutorHelper for its uri.
 */
package com.ebay.kr.auction.common.web.executors.base

import android.net.Uri
import mage.action.UriAction

abstract class AuctionUrlExecutor(
    uri: Uri
) : UriAction(uri), ExecutorHelper by AuctionExecutorHelper(uri)
