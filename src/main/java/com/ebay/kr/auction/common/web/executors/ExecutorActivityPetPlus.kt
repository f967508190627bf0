/*
 * Turns a deep-link Uri into a launch of PetPlusActivity. The companion tells the caller whether a
 * Uri is handled and builds the executor. A Uri is handled if it is the shortcut form with type 2,
 * or the petplus form whose type is not pu or sh. executeAction then runs the same companion
 * checks in a fixed order and turns the query parameters into intent extras. PetPlusActivity reads
 * those extras in onCreate or onNewIntent to choose its start page.
 */
package com.ebay.kr.auction.common.web.executors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.auction.petplus.PetPlusActivity
import com.ebay.kr.mage.common.extension.getQueryParameterValue

class ExecutorActivityPetPlus(uri: Uri) : AuctionUrlExecutor(uri) {
    override fun executeAction(context: Context): Boolean {
        // The shortcut form is tested first. The bFromShortcut extra makes PetPlusActivity's back
        // key start another activity before it finishes. The zero-zero pending transition turns
        // off the launch animation when the context is an Activity.
        if (isHandleStartByShortcutScheme(uri, uri.scheme)) {
            val intent = Intent(context, PetPlusActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("bFromShortcut", true)
            }
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(0, 0)
        } else if (isPetPlusSchemeWithNoQueryParam(uri, uri.scheme)) {
            val intent = Intent(context, PetPlusActivity::class.java)
            safeStartActivity(context, intent, null)
        } else if (isHandlePetPlusScheme(uri, uri.scheme)) {
            val intent = Intent(context, PetPlusActivity::class.java).apply {
                putExtra("PET_SCHEME", true)
            }
            // type picks the kind of target and no picks the detail. For li, no is a tab code:
            // type=li&no=sn gives PET_INDEX 2. For ga or co, no is passed on as the gallery id
            // string with PET_INDEX 4.
            val type = uri.getQueryParameterValue("type")
            val index = uri.getQueryParameterValue("no")
            when {
                type == "li" -> {
                    when {
                        (index == "re") -> {
                            intent.putExtra("PET_INFO_REGISTRATION", true)
                            intent.putExtra("PET_INDEX", 0)
                        }
                        (index == "ho") -> {
                            intent.putExtra("PET_INDEX", 0)
                        }
                        (index == "sn") -> {
                            intent.putExtra("PET_INDEX", 2)
                        }
                        (index == "fe") -> {
                            intent.putExtra("PET_INDEX", 1)
                        }
                        (index == "fa") -> {
                            intent.putExtra("PET_INDEX", 3)
                        }
                        (index == "ga") -> {
                            intent.putExtra("PET_INDEX", 4)
                        }
                        else -> {}
                    }
                }
                type == "ga" -> {
                    intent.putExtra("PET_GALLERY_DETAIL", true)
                    intent.putExtra("PET_GALLERY_ID", index)
                    intent.putExtra("PET_INDEX", 4)
                }
                type == "co" -> {
                    intent.putExtra("PET_GALLERY_DETAIL", true)
                    intent.putExtra("PET_GALLERY_ID", index)
                    intent.putExtra("PET_INDEX", 4)
                }
                else -> {
                    intent.putExtra("PET_INDEX", 0)
                }
            }
            safeStartActivity(context, intent, null)
        }
        // Returns true on every path, even when the Uri matched none of the branches.
        return true
    }

    companion object : AuctionExecutorInfo {
        override val priority = 0
        /**
         * isHandlePetPlusScheme already covers the no-query form, so together these two tests
         * accept every Uri that executeAction acts on.
         */
        override fun isHandle(uri: Uri, scheme: String, authority: String) =
            isHandleStartByShortcutScheme(uri, scheme) || isHandlePetPlusScheme(uri, scheme)

        override fun createExecutor(uri: Uri) = ExecutorActivityPetPlus(uri)

        fun isHandlePetPlusScheme(uri: Uri, scheme: String?): Boolean {
            return if (isPetPlusSchemeWithNoQueryParam(uri, scheme)) {
                true
            } else if (isPetPlusSchemeWithQueryParam(uri, scheme)) {
                // "pu", "sh" 타입은 처리하지 않음
                val pageType = uri.getQueryParameterValue("type")
                // The comparison ignores case, so type=PU is excluded too. A missing type is not
                // equal to either value and passes.
                !(pageType.equals("pu", true) || pageType.equals("sh", true))
            } else {
                false
            }
        }

        fun isPetPlusSchemeWithNoQueryParam(uri: Uri, scheme: String?): Boolean {
            // A null encoded query and an empty one both count as no query.
            return isAuctionSchemeWithSpecificPart(uri, scheme, "//petplus") && uri.encodedQuery.isNullOrEmpty()
        }

        fun isPetPlusSchemeWithQueryParam(uri: Uri, scheme: String?): Boolean {
            return isAuctionSchemeWithSpecificPart(uri, scheme, "//petplus?")
        }

        // 반려 플러스 바로 보기 딥 링크
        // startbyshortcut?code={code}&type={type}
        fun isHandleStartByShortcutScheme(uri: Uri, scheme: String?): Boolean {
            if (isAuctionSchemeWithSpecificPart(uri, scheme, "//startbyshortcut")) {
                // code must parse to a non-negative Int. An absent, empty or non-numeric value
                // becomes -1 and fails. For example, code=3&type=2 returns true, while
                // code=3&type=1 returns false.
                val code = uri.getQueryParameterValue("code")?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: -1
                if (code > -1) {
                    val startType = uri.getQueryParameterValue("type")?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: -1
                    // 2. 반려 플러스 바로 보기
                    if (startType == 2) {
                        return true
                    }
                }
            }

            return false
        }
    }
}
