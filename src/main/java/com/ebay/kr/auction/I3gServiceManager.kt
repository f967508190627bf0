/*
 * Collects device and NAT IP data through I3GService and sends it with requestAtoResult.
 * startNatIpSync is the background entry point: on the IO dispatcher it calls fetchI3gInfo, then
 * calls postMemberApiService with whatever came back, even null. fetchI3gInfo is public and
 * returns its result directly, so it can also be called on its own. The shared state is job, which
 * stops a second sync from starting while one runs, and the lazily built API service.
 */
package com.ebay.kr.auction

import android.content.Context
import android.os.RemoteException
import android.util.Log
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.signin.ApiHeaders
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.TokenException
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.bradevan.mobile.android.I3GService
import com.bradevan.mobile.android.DeviceInfoTask
import com.bradevan.mobile.android.DelegateHolder
import com.bradevan.mobile.android.AgentConfig
import com.bradevan.mobile.android.info.NetworkInfoResult
import com.ebay.kr.auction.api.StargateApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * i3G 정보를 수집해 서버로 전송하는 싱글톤 매니저.
 */
internal object I3gServiceManager {

    // 기기 정보를 가져오기 위한 i3G 서비스 파라미터.
    private const val M_DATA = ""
    private const val NAT_IP_PORT = 443
    private const val NAT_IP_TIMEOUT = 3000
    private const val AGENT_CODE = 0
    private const val USER_ID = ""
    private const val SERVICE_CODE = "S002"
    private const val LOGIN_SUCCESS = "1"

    /**
     * Built on first use with the base URL from AtoResultService and the access-token HTTP client
     * options from ApiHeaders.
     */
    private val accessTokenApiService: AtoResultService by lazy {
        ApiBuilder<Unit>().apply {
            baseUrl { AtoResultService.getBaseUrl() }
            okHttpClient { ApiHeaders.ACCESS_TOKEN_OPTIONS }
        }.build<AtoResultService, Unit>()
    }

    /**
     * Handle to the latest sync coroutine; startNatIpSync checks it before launching another.
     */
    private var job: Job? = null


    /**
     * Configures AgentConfig, initializes the service with the application context, registers the
     * server settings, then fills a NetworkInfoResult. Only RemoteException is caught; any other
     * exception reaches the caller.
     */
    fun fetchI3gInfo(): NetworkInfoResult? {
        val delegateHolder = DelegateHolder()
        AgentConfig.getInstance().disable()
        AgentConfig.getInstance().upgradeLevel()
        AgentConfig.getInstance().useDefaultScript()
        delegateHolder.delegate = null

        val context = AuctionApplication.getInstance()
        val domain = AuctionUrlConstants.TRUST_DOMAIN
        AuctionTextUtils.checkVersion()
        Log.i("I3G-I3GServiceProc", "i3GGetEXData start")

        val result = NetworkInfoResult()
        // Default result code. The synchronous branch overwrites it from the map, and a
        // RemoteException replaces it with the message.
        result.setResult("0")

        val i3gService = I3GService().initialize(context)
        AgentConfig.getInstance().resetMode()

        try {
            i3gService.setCollServerInfo(NAT_IP_PORT, NAT_IP_TIMEOUT, domain)
            i3gService.setWasServerInfo(AGENT_CODE, USER_ID, M_DATA)
            i3gService.getProtocolString(
                0, context.packageName, M_DATA, SERVICE_CODE, LOGIN_SUCCESS, M_DATA
            )

            // The device info string is stored before the delegate check, so it is set in either
            // branch.
            result.setSDeviceInfo(i3gService.getInfoString())
            i3gService.getI3GAndVersion()

            // With no delegate, collection runs inline and the natIP, sProtocolString and result
            // map entries are copied in; an entry that is not a String throws ClassCastException
            // out of this method.
            if (delegateHolder.delegate == null) {
                val resultMap = i3gService.runi3GGetEXData(true)
                result.setNatip(resultMap["natIP"] as String?)
                result.setResultStr(resultMap["sProtocolString"] as String?)
                result.setResult(resultMap["result"] as String?)
            } else {
                // In this branch the map values are never copied, so the returned result keeps "0"
                // as its code and has no NAT IP.
                Log.i("I3G-I3GServiceProc", "asyncTask new")
                val deviceInfoTask = DeviceInfoTask()
                Log.i("I3G-I3GServiceProc", "asyncTask delegate")
                deviceInfoTask.delegate = delegateHolder.delegate
                Log.i("I3G-I3GServiceProc", "asyncTask execute 1")
                deviceInfoTask.execute(i3gService)
                Log.i("I3G-I3GServiceProc", "asyncTask execute 2")
            }
        } catch (e: RemoteException) {
            // The exception message, possibly null, becomes the result code.
            result.setResult(e.message)
        }
        return result
    }

    /**
     * A null info sends both SDK fields as null; the OS type and user agent are still filled in.
     */
    private suspend fun postMemberApiService(i3g: NetworkInfoResult?) {
        try {
            accessTokenApiService.requestAtoResult(
                AtoResultService.IllegalCustomDetectionRequest(
                    mobileSdkData = i3g?.getResultStr(),
                    mobileSdkIp = i3g?.getNatip(),
                    osTypeCode = getDeviceType(AuctionApplication.getInstance()),
                    userAgent = AuctionApplication.getInstance().getAppUserAgent(),
                )
            )
        } catch (th: Throwable) {
            // Token failures are printed and reported to LoginManager; every other throwable is
            // dropped, so this method never throws.
            if (th is TokenException) {
                th.printStackTrace()
                LoginManager.postTokenError(th)
            }
        }
    }

    /**
     * The ATO check's OS type: T on a tablet (smallest width of 600dp or more), M on a phone.
     */
    private fun getDeviceType(context: Context): String =
        if (context.resources.configuration.smallestScreenWidthDp >= 600) AtoResultService.AtoResultType.T.name
        else AtoResultService.AtoResultType.M.name

    /**
     * 실행 중인 작업이 없으면 i3G 정보를 수집해 서버로 전송하는 작업을 시작합니다.
     */
    fun startNatIpSync() {
        // A null, completed or cancelled job fails this check, so a new sync starts; only an
        // active one blocks it.
        if (job?.isActive == true) return
        // A new scope is created on every call and is not kept, so job is the only handle to the
        // work.
        val coroutineScope = CoroutineScope(AppDispatchers.IO)
        job = coroutineScope.launch {
            // A fetch failure becomes null info, and the post below still runs with null SDK
            // fields.
            val info = runCatching { fetchI3gInfo() }.getOrNull()
            runCatching { postMemberApiService(info) }
        }
    }
}
