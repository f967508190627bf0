/*
 * Restarts the lock-screen service in response to a restart alarm, a package replacement or device
 * boot, but only while the lock screen is enabled. A restart alarm starts the service only when it
 * is not already running. Package replacement and boot send the start command regardless of
 * whether it is running. Package add and remove actions are received and ignored, as is any other
 * action.
 */
package com.ebay.kr.auction.lockscreen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ebay.kr.auction.lockscreen.service.LockScreenService;

import util.DisplayUtils;
import util.Logger;

/**
 * 알람매니저, 패키지 변경, 부팅 완료 시 잠금화면 서비스를 다시 시작하는 리시버
 */
public class LockScreenRestartReceiver extends BroadcastReceiver
{
    private final String TAG = LockScreenRestartReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Logger.i(TAG, "AlarmManager Active: com.ebay.kr.auction.lockscreen.ACTION_RESTART_SERVICE, Action: " + intent.getAction() + ", Use LockScreen: " + DisplayUtils.isLockScreenEnabled(context));
        if (DisplayUtils.isLockScreenEnabled(context))
        {
            if (intent.getAction().equals("com.ebay.kr.auction.lockscreen.ACTION_RESTART_SERVICE"))
            {
                // 서비스가 실행 중이 아닐 때만 서비스를 재시작 한다.
                if (DisplayUtils.isServiceRunning(context, LockScreenService.class.getName()))
                {

                    Logger.i(TAG, "AlarmManager Active: LockScreenService is alive");
                }
                else
                {

                    LockScreenService.dispatch(context, "com.ebay.kr.auction.lockscreen.START");
                }
            }
            else if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED) || intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED))
            {
                // 별도 처리 없음
            }
            else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED))
            {
                // Unlike the alarm path, this sends the start command without checking whether the
                // service is already running.
                LockScreenService.dispatch(context, "com.ebay.kr.auction.lockscreen.START");
            }
            else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED))
            {
                LockScreenService.dispatch(context, "com.ebay.kr.auction.lockscreen.START");
            }
        }
    }
}
