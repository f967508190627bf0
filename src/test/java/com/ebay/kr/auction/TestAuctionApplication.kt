package com.ebay.kr.auction

import backend.BackendServer
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.Job

/**
 * The app's own Application for every test. On a device FirebaseInitProvider and
 * FacebookInitProvider start those SDKs before Application.onCreate; Robolectric starts no content
 * providers, so this does those steps and then runs the app's own start. The app's servers are the
 * back-end stand-in, started before the app reads its base URLs (backend.url), reached as the HTTP
 * proxy of the API hosts.
 */
class TestAuctionApplication : AuctionApplication() {
    override fun onCreate() {
        useBackend()
        // The sign-in state lives in objects that outlast a test. A sign-in job a previous test left
        // waiting on its main looper (which Robolectric drops between tests) stays active, and would
        // make this test's sign-in return early, so each test starts signed out with no job.
        SignInManager2::class.java.getDeclaredField("job").apply { isAccessible = true }.let {
            (it.get(null) as Job?)?.cancel()
            it.set(null, null)
        }
        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        super.onCreate()
        LoginManager.setLoginCookies("")
        SignInManager2.setAccessToken("")
        // Calls a screen started on background threads may end after the test has torn the app
        // down; Crashlytics' handler would then exit the test JVM, so such late failures are printed.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    companion object {
        /** The back-end stand-in of this test's class loader: its store shows what the app sent. */
        lateinit var backend: BackendServer

        /**
         * Robolectric loads this class once per test configuration (graphics mode, ...), and a
         * stand-in started under another one is out of this one's reach (a test of a second
         * configuration found [backend] unset), so each class loader starts its own once and each
         * test points the API hosts' proxy at it.
         */
        private fun useBackend() = synchronized(System::class.java) {
            if (!::backend.isInitialized) backend = BackendServer(0).start()
            // The imapi client takes its Authorization header from the first label of the API host
            // (ImapiAuthHeader) and sends nothing without one, which an address has not: the API
            // hosts are named (the reserved .example domain) and the stand-in is their HTTP proxy
            // (loopback addresses stay direct).
            System.setProperty("http.proxyHost", "127.0.0.1")
            System.setProperty("http.proxyPort", backend.url().substringAfterLast(':'))
            System.setProperty("backend.url", "http://imapi.backend.example")
        }
    }
}
