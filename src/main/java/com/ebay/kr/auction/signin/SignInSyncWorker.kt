package com.ebay.kr.auction.signin

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.common.auction.login.LoginManager
import app.core.common.auction.login.SignInSyncException
import app.core.common.platform.log.ErrorReporter

class SignInSyncWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    companion object SignInSyncWorkerCompanion {
        private const val TAG = "com.ebay.kr.auction.signinsyncworker"
    }

    override suspend fun doWork(): Result {
        if(LoginManager.isLoggedIn())
        {
            try {
                if (LoginManager.syncSignIn().isBlank()) {
                    ErrorReporter.report(SignInSyncException())
                    return Result.retry() //login fail case
                }
            } catch (e: Exception) {
                ErrorReporter.report(e)
                return Result.retry()
            }
        }

        return Result.success()
    }
}
