package com.ebay.kr.auction.common.web.executors.base

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.ebay.kr.auction.AuctionActivity
import com.ebay.kr.auction.common.AuctionServiceMenuActivity
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.ebay.kr.mage.common.extension.isNonEmpty
import log.AppLogger
import java.util.Locale

class AuctionExecutorHelper (
    uri: Uri? = null
) : ExecutorHelper {
    /**
     * Empty when the helper is built without a uri, as the companion's shared instance is.
     */
    override val url = uri?.toString().orEmpty()

    companion object {
        fun startAuctionScheme(context: Context?, intent: Intent) {
            instance.startAuctionScheme(context, intent)
        }

        @JvmOverloads
        fun extractParam(url: String?, paramKeyword: String?): String?{

            if(paramKeyword==null || paramKeyword.isEmpty()){
                return null
            }

            // Any failure while parsing the url is caught, so extractParam returns null instead of
            // throwing.
            val uri = runCatching {
                val uri = Uri.parse(url)
                uri
            }
            return if(uri.getOrNull() != null) {
                uri.getOrNull()!!.getQueryParameterValue(paramKeyword)
            } else {
                null
            }
        }

        val instance by lazy {
            AuctionExecutorHelper()
        }
    }

    override fun invokePlayStore(context: Context, packageName: String) {

        // An empty package name does nothing; a failure to start the store activity is not caught
        // here and reaches the caller.
        if(!TextUtils.isEmpty(packageName)) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName"),
            )

            context.startActivity(intent)
        }
    }


    override fun safeStartActivity(context: Context?, intent: Intent, packageName: String?, requestCode: Int) {
        if(context == null) return

        // Activity가 아닌 Context에서 시작할 때는 새 태스크 플래그가 필요함
        if((intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) == 0 &&
            (context is Application || context is Service)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            val pm = context.packageManager

            // Holds the resolved component when one exists, else the list of matching activities,
            // so the store branch below runs only when both give null.
            val infoList = intent.resolveActivity(pm) ?: pm.queryIntentActivities(
                intent,
                PackageManager.GET_META_DATA
            )

            if (infoList == null) {
                // 패키지명이 유효해면 PlayStore로 이동
                if (packageName.isNonEmpty()) {
                    invokePlayStore(context, packageName!!)
                }
            } else {
                // With the default -1 the intent starts plainly; a zero or positive code starts it
                // for a result only from an Activity, and other contexts start nothing.
                if(requestCode < 0) {
                    context.startActivity(intent)
                } else {
                    if(context is Activity) {
                        context.startActivityForResult(intent, requestCode)
                    }
                }
            }
        } catch(exception: Exception){
            AppLogger.logException(exception)
            // No app takes the intent: a given package name opens its store page instead.
            if (exception is ActivityNotFoundException && packageName.isNonEmpty()) {
                runCatching { invokePlayStore(context, packageName) }.onFailure { AppLogger.logException(it) }
            }
        }

        if(context is AuctionServiceMenuActivity && intent.dataString != null) {
            val isExitAuctionActivity = intent.dataString?.lowercase(Locale.getDefault()).orEmpty()
                .let { scheme ->
                    if(scheme.startsWith("auction://")) {
                        true
                    }
                    else {
                        false
                    }
                }

            if(!isExitAuctionActivity) return

            val mode = intent.dataString
                ?.lowercase(Locale.getDefault())
                .orEmpty()
                .substring(10)
                .split("\\?".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]

            if(AuctionActivity.SCHEME_LANDING_HOME.contains(mode)) {
                context.finish()
            }
        }
    }

    override fun startAuctionScheme(context: Context?, intent: Intent) {
        // No package name is passed, so there is no store fallback, and requestCode stays at its
        // default of -1.
        safeStartActivity(context, intent, null)

        // 홈으로 랜딩하는 auction 스킴이면 서비스 메뉴 화면을 닫음
        if(context is AuctionServiceMenuActivity && intent.dataString != null) {
            val isExitAuctionActivity = intent.dataString?.lowercase(Locale.getDefault()).orEmpty()
                .let { scheme ->
                    if(scheme.startsWith("auction://")) {
                        true
                    }
                    else {
                        false
                    }
                }

            if(!isExitAuctionActivity) return

            val mode = intent.dataString
                ?.lowercase(Locale.getDefault())
                .orEmpty()
                .substring(10)
                .split("\\?".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]

            if(AuctionActivity.SCHEME_LANDING_HOME.contains(mode)) {
                context.finish()
            }
        }
    }
}
