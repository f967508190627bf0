/*
 * Runs a foreground service that keeps lock-screen broadcast handling alive and tries to restart
 * itself when the system kills it. onCreate posts the ongoing notification, then registers the
 * broadcast receiver, the call-state listener and an hourly restart alarm. dispatch is the entry
 * point other code uses: it records an enabled flag in DisplayUtils, then starts or stops the
 * service. onDestroy and onTaskRemoved read that flag to decide whether the restart alarm is
 * cancelled or rescheduled. Every alarm targets the same PendingIntent (LockScreenRestartReceiver,
 * the restart action, request code 0), so one cancel clears whichever schedule is active.
 */
package com.ebay.kr.auction.lockscreen.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import androidx.core.app.NotificationCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.lockscreen.receiver.LockScreenReceiver;
import com.ebay.kr.auction.lockscreen.receiver.LockScreenRestartReceiver;

import o.CallStateListener;
import util.DisplayUtils;
import util.Logger;
import o.AdPointSettings;
import o.ServiceStartTask;
import o.TimeUtil;

/**
 * 잠금화면 관련 정보를 보여주는 Service.
 *
 * <pre>
 * 서비스가 시작되면 포그라운드로 전환한다.
 * </pre>
 */
public class LockScreenService extends Service {
	/**
	 * Fixed id shared by both startForeground calls, so the empty and the full notification occupy
	 * the same slot.
	 */
	private final String logTag = LockScreenService.class.getSimpleName();
	private final int notificationId = 5001;
	private BroadcastReceiver receiver;
	/**
	 * Registered for call-state changes in registerScreenReceiver and detached in
	 * unregisterScreenReceiver.
	 */
	PhoneStateListener phoneListener = new CallStateListener(this);

	@Override
	public void onCreate() {
		super.onCreate();
		showForegroundNotice();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Logger.log(logTag, "LOCK SCREEN SERVICE onStartCommand");
		super.onStartCommand(intent, flags, startId);
		// START_STICKY asks the system to recreate the service after it is killed, and the intent
		// may then be null; it is not read here.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		stopForeground(true);
		unregisterScreenReceiver();

		// While the feature is still enabled, the hourly alarm is deliberately left running so it
		// can start the service again.
		if (!DisplayUtils.isServiceEnabled(getApplicationContext())) {
			scheduleAlarm(false);
		}
		Logger.log(logTag, "onDestroy");
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		Logger.log(logTag, "onTaskRemoved");

		// Stopping by the STOP action string, with the package set so the implicit intent resolves
		// only inside this app.
		getApplicationContext().stopService(new Intent("com.ebay.kr.auction.lockscreen.STOP").setPackage(getPackageName()));

		// Persistent 기능 on일때만
		if (DisplayUtils.isServiceEnabled(getApplicationContext())) {
			Intent ir = new Intent(this, LockScreenRestartReceiver.class);
			ir.setAction("com.ebay.kr.auction.lockscreen.ACTION_RESTART_SERVICE");
			PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), 0, ir, 0);
			AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			// Cancels the hourly schedule first so the 3-second restart schedule below replaces it
			// rather than running alongside it.
			am.cancel(pi);
			// The first restart broadcast fires 1 s after now, then repeats every 3000 ms until a
			// cancel with the same PendingIntent.
			am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000, 3000, pi);
			Logger.log(logTag, "onTaskRemoved: Reset AlarmManager Repeat 3s");
		}

		// Ends the whole app process after the restart alarm is set, leaving the alarm as the only
		// path back.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void dispatch(Context context, String action) {
		Intent intent = new Intent(action);
		intent.setPackage(context.getPackageName());

		// Any action other than STOP counts as a start request, and the enabled flag is written
		// before the start or stop call is issued.
		if (!action.equals("com.ebay.kr.auction.lockscreen.STOP")) {
			DisplayUtils.setServiceEnabled(context, true);
			context.startService(intent);
		} else {
			// Stopping also resets the stored ad-point settings before the flag is cleared.
			AdPointSettings.getInstance(context).reset();
			DisplayUtils.setServiceEnabled(context, false);
			context.stopService(intent);
		}
	}

	/**
	 * Runs only from onCreate, so the receiver, the listener and the alarm are all set up once per
	 * service instance.
	 */
	private void showForegroundNotice() {
		// 알림을 누르면 랜딩할 페이지를 지정
		Intent moveIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("auction://dailybenefit?reset=true&time=" + TimeUtil.currentTime()));
		PendingIntent pintent = PendingIntent.getActivity(getApplicationContext(), 0, moveIntent, 0);
		Notification notification = new NotificationCompat.Builder(getApplicationContext())
				.setContentTitle("옥션 포인트") // 노티피케이션의 제목부분
				.setContentText("옥션 매일 매일 포인트") // 노티피케이션의 세부적인 정보
				.setSmallIcon(R.drawable.icon) // 항상 설정 해주어야함(없으면 작동하지 않음)
				.setShowWhen(false) // 시간 표시 제거
				.setContentIntent(pintent) // 클릭하면 랜딩될 Activity를 지정
				.setPriority(Notification.PRIORITY_MIN) // 최소 우선순위로 표시
				.build();

		// SDK 18 미만 버전은 빈 Notification 으로 포그라운드 실행
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			// Below API 18 an empty Notification is passed, so the service still runs in the
			// foreground but no visible content is supplied.
			this.startForeground(notificationId, new Notification());
		} else {
			this.startForeground(notificationId, notification);
			// The Handler binds to the calling thread's looper, so ServiceStartTask runs after
			// onCreate returns.
			new Handler().post(new ServiceStartTask(this));
		}

		registerScreenReceiver();
		scheduleAlarm(true);
		Logger.log(logTag, "LOCK SCREEN SERVICE CREATED");
	}

	private void registerScreenReceiver() {
		// The null check prevents a second registration of the same receiver;
		// unregisterScreenReceiver resets the field so registration can happen again.
		if (receiver == null) {
			IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_SCREEN_ON);
			filter.addAction(Intent.ACTION_SCREEN_OFF);
			filter.addAction(Intent.ACTION_USER_PRESENT);
			filter.addAction("com.ebay.kr.auction.lockscreen.ACTION_CALLING_ON");
			filter.addAction("com.ebay.kr.auction.lockscreen.ACTION_CALLING_OFF");
			filter.addAction("com.ebay.kr.auction.lockscreen.ACTION_NOTIFY_LOCK_SCREEN");
			filter.addAction("com.ebay.kr.auction.lockscreen.ACTION_NOTIFY_UNLOCK");
			filter.addAction("com.ebay.kr.auction.lockscreen.ACTION_LOCK_SCREEN_RELEASE");
			filter.addAction("com.ebay.kr.auction.lockscreen.ACTION_LOCK_SCREEN_DATA_UPDATE");
			filter.addAction("com.ebay.kr.auction.lockscreen.ACTION_LOCK_SCREEN_TRACKING");
			filter.setPriority(1);
			receiver = new LockScreenReceiver();
			registerReceiver(receiver, filter);

			// 서비스 실행시에 data broadcast.
			Intent intent = new Intent("com.ebay.kr.auction.lockscreen.ACTION_LOCK_SCREEN_DATA_UPDATE");
			// Sent right after registering, so the new receiver gets an initial data-update action
			// when the service starts.
			getApplicationContext().sendBroadcast(intent);
		}

		// The call-state listener is attached on every call, outside the receiver guard.
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		if (tm != null) {
			tm.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
		}
	}

	private void unregisterScreenReceiver() {
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		if (tm != null) {
			tm.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
		}
		// Cleared even when it was already null, so the next registerScreenReceiver always builds
		// a fresh receiver.
		receiver = null;
	}

	/**
	 * Passing true schedules a repeating wakeup alarm; passing false cancels whichever schedule
	 * uses this PendingIntent, including the 3-second one from onTaskRemoved.
	 */
	public void scheduleAlarm(boolean isOn) {
		Intent ir = new Intent(this, LockScreenRestartReceiver.class);
		ir.setAction("com.ebay.kr.auction.lockscreen.ACTION_RESTART_SERVICE");
		PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), 0, ir, 0);
		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

		if (isOn) {
			// 3600000 ms is one hour, with the first broadcast 1 s from now.
			am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000, 3600000L, pi);
		} else {
			am.cancel(pi);
		}
	}
}
