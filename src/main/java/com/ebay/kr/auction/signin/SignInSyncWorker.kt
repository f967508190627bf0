/*
 * Schedules, as unique periodic work, a job that refreshes the sign-in session while the user is
 * logged in. enqueue and cancel refer to the same unique name, so there is at most one schedule to
 * start or stop. Each run asks LoginManager to sync; a blank result or an exception is reported
 * and the run retries.
 */
package com.ebay.kr.auction.signin

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.core.common.auction.login.SignInSyncException
import app.core.common.platform.log.ErrorReporter
import java.util.concurrent.TimeUnit

class SignInSyncWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    companion object SignInSyncWorkerCompanion {
        private const val TAG = "com.ebay.kr.auction.signinsyncworker"

        /**
         * Keeps the login cookies fresh while signed in: one run an hour, the cookies' lifetime.
         */
        fun enqueue(context: Context) {
            // KEEP leaves an existing schedule as it is, so repeated calls do not reset the hourly
            // timer.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                TAG,
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<SignInSyncWorker>(1, TimeUnit.HOURS).build()
            )
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(TAG)
        }
    }

    override suspend fun doWork(): Result {
        // When the user is logged out, the run succeeds without syncing and the schedule stays in
        // place until cancel is called.
        if(LoginManager.isLoggedIn())
        {
            try {
                // A blank sync result counts as a failure, is reported as SignInSyncException, and
                // WorkManager retries the run.
                if (LoginManager.syncSignIn().isBlank()) {
                    ErrorReporter.report(SignInSyncException())
                    return Result.retry() //login fail case
                }
            } catch (e: Exception) {
                // Any other exception is reported and retried the same way, not allowed to fail
                // the work.
                ErrorReporter.report(e)
                return Result.retry()
            }
        }

        return Result.success()
    }
}
