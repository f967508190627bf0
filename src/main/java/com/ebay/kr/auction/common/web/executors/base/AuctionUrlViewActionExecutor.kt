/*
 * ConditionalUriAction base whose helper methods delegate to an AuctionExecutorHelper built on its
 * uri.
 */
package com.ebay.kr.auction.common.web.executors.base

import android.net.Uri
import mage.action.ConditionalUriAction

abstract class AuctionUrlViewActionExecutor(
    uri: Uri
) : ConditionalUriAction(uri), ExecutorHelper by AuctionExecutorHelper(uri)
