/*
 * Builds the app settings screen from a preference XML, hands each preference to a separate
 * click-handler object, and loads current values. Two background tasks started in onCreate fetch
 * the push flags and the marketing email and SMS flags from the server, each showing its own
 * progress dialog. Turning on the lock screen can require certification, whose result comes back
 * through onActivityResult; that method re-checks the box and reapplies the setting. A Facebook
 * session callback keeps the Facebook checkbox and the stored token in step with session state,
 * while public fields and task classes let the outside listeners update the screen.
 */
package com.ebay.kr.auction.settings;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.CommonReturnValueT;
import com.ebay.kr.auction.data.GetMemberSmsEmailYnT;
import com.ebay.kr.auction.data.PushReceiveResultT;
import com.ebay.kr.auction.data.SetMemberSmsEmailYnResultT;
import com.ebay.kr.auction.lockscreen.service.LockScreenService;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;

import util.AdultCertManager;
import shared.PageTracker;
import shared.LoginRequiredDialog;
import util.LoginManager;
import util.DisplayUtils;
import util.Logger;
import common.TrackingManager;
import util.MemberInfoProvider;
import common.MyInfoClickListener;
import common.UpdateClickListener;
import common.AutoLoginClickListener;
import common.PushClickListener;
import common.PushEventClickListener;
import common.MarketingEmailClickListener;
import common.MarketingSmsClickListener;
import common.FacebookMeRequestCallback;
import common.MakeShortcutClickListener;
import common.LockScreenClickListener;
import common.DeleteCacheClickListener;
import common.LoginStatusClickListener;

public class SettingsView extends PreferenceActivity {

	// ===========================================================
	// Instance Variables
	// ===========================================================
	private final String logTag = "SettingsView";

	/**
	 * Set to this activity in onCreate; every method that uses it relies on onCreate having run
	 * first.
	 */
	private Context context;
	private LoginRequiredDialog authHelper = null;
	private String encryptedTicket = null;

	/**
	 * Public so the listener objects created in onCreate can read and change these boxes.
	 */
	public CheckBoxPreference autoLoginCheckBox;
	public CheckBoxPreference pushCheckBox;
	public CheckBoxPreference pushEventCheckBox;
	public CheckBoxPreference facebookCheckBox;
	public CheckBoxPreference marketingEmailCheckBox;
	public CheckBoxPreference marketingSmsCheckBox;
	private CheckBoxPreference lockScreenCheckBox;
	private PreferenceScreen loginStatusPref;
	private PreferenceScreen myInfoPref;
	private PreferenceScreen updatePref;
	private PreferenceScreen makeShortcutPref;
	PreferenceScreen currentVersionPref;
	PreferenceScreen latestVersionPref;
    PreferenceScreen deleteCachePref;

	// Facebook 관련
	private boolean facebookPending;
	private String[] readPermissions = { "public_profile", "user_friends", "email" };
	private String[] publishPermissions = { "publish_actions" };

	/**
	 * Receives Facebook session state changes and updates facebookCheckBox and the stored token to
	 * match.
	 */
	private Session.StatusCallback sessionCallback = new FacebookSessionCallback();

	/**
	 * Every result first goes to the active Facebook session so its login flow can finish. Only
	 * request code 122 is handled afterwards, matching the certification screen that
	 * applyLockScreenSetting starts.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Facebook 관련
		Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);

		// The box is checked only when the result carries MEMBER_CERTIFY_OK true and
		// AdultCertManager also reports certification; any other outcome leaves the box unchecked,
		// as applyLockScreenSetting left it.
		if (requestCode == 122) {
			if (data != null && data.getExtras() != null) {
				boolean flag = data.getBooleanExtra("MEMBER_CERTIFY_OK", false);
				if (flag) {

					if (AdultCertManager.getInstance(context).isCertified()) {

						Toast.makeText(context, "본인인증 완료", Toast.LENGTH_SHORT).show();

						// 본인인증 끝났으면, 잠금화면 체크변경하고 잠금화면 설정적용해야징
						lockScreenCheckBox.setChecked(true);
						// With the box now checked and certification present,
						// applyLockScreenSetting skips the certification branch and enables the
						// lock-screen service, unless the OS version check stops it first.
						applyLockScreenSetting();
					}
				}
			}
		}
	}

	/**
	 * The session and the saved token are cleared only when the session is not already closed; a
	 * closed session is left as it is.
	 */
	private void closeFacebookSession() {
		Session fbSession = Session.getActiveSession();
		if (fbSession.isClosed() == false) {
			fbSession.closeAndClearTokenInformation();

			AdultCertManager.getInstance(context).clearFacebookToken();
		}
	}

	/**
	 * Compares dot-separated numeric versions part by part, treating missing parts as 0. For
	 * example, "2.10" against "2.9" gives 1 because 10 > 9, and "1.0" against "1" gives 0. Each
	 * part goes through Integer.parseInt, so a non-numeric part such as "1.0b" throws
	 * NumberFormatException.
	 */
	private static int compareVersions(String a, String b) {
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		int n = Math.max(pa.length, pb.length);
		for (int i = 0; i < n; i++) {
			int x = i < pa.length ? Integer.parseInt(pa[i]) : 0;
			int y = i < pb.length ? Integer.parseInt(pb[i]) : 0;
			if (x != y) {
				return x < y ? -1 : 1;
			}
		}
		return 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;

		// Must run before the findPreference calls below, which can only find preferences this XML
		// has added.
		addPreferencesFromResource(R.xml.settings_view);

		// 로그인 매니저
		authHelper = new LoginRequiredDialog(this);

		// UI 화면별 변수 초기화
		autoLoginCheckBox = (CheckBoxPreference) findPreference("IS_CHECK_AUTOLOGIN");
		pushCheckBox = (CheckBoxPreference) findPreference("USE_PUSH");
		pushEventCheckBox = (CheckBoxPreference) findPreference("USE_PUSH_EVENT");
		facebookCheckBox = (CheckBoxPreference) findPreference("FACEBOOK_CONNECT");
		marketingEmailCheckBox = (CheckBoxPreference) findPreference("USE_MARKETING_EMAIL");
		marketingSmsCheckBox = (CheckBoxPreference) findPreference("USE_MARKETING_SMS");
		lockScreenCheckBox = (CheckBoxPreference) findPreference("USE_LOCK_SCREEN");
		loginStatusPref = (PreferenceScreen) findPreference("login_status");
		myInfoPref = (PreferenceScreen) findPreference("MY_INFO");
		updatePref = (PreferenceScreen) findPreference("update");
		makeShortcutPref = (PreferenceScreen) findPreference("MAKE_SHORTCUT");
		// Needs loginStatusPref, so it has to come after the lookups above.
		updateLoginStatusTitle();
		
		makeShortcutPref.setOnPreferenceClickListener(new MakeShortcutClickListener(this));

		// 로그인 상태 클릭시... 로그아웃 또는 로그인처리.
		loginStatusPref.setOnPreferenceClickListener(new LoginStatusClickListener(this));

		// MY_INFO 클릭 이벤트
		myInfoPref.setOnPreferenceClickListener(new MyInfoClickListener(this));

		// 업데이트 정보 보기
		updatePref.setOnPreferenceClickListener(new UpdateClickListener(this));

		autoLoginCheckBox.setOnPreferenceClickListener(new AutoLoginClickListener(this));

		// 푸시
		new PushSettingLoadTask().execute();

		// 마케팅 수신여부판단
		new MarketingSettingsLoadTask().execute();

		pushCheckBox.setOnPreferenceClickListener(new PushClickListener(this));

		pushEventCheckBox.setOnPreferenceClickListener(new PushEventClickListener(this));

		marketingEmailCheckBox.setOnPreferenceClickListener(new MarketingEmailClickListener(this));

		marketingSmsCheckBox.setOnPreferenceClickListener(new MarketingSmsClickListener(this));
		
		// 잠금화면
		if (DisplayUtils.isLockScreenEnabled(context)) {
			lockScreenCheckBox.setChecked(true);
		} else {
			lockScreenCheckBox.setChecked(false);
		}

		lockScreenCheckBox.setOnPreferenceClickListener(new LockScreenClickListener(this));

		// ============현재 버전 설정
		currentVersionPref = (android.preference.PreferenceScreen) findPreference("ps_current_version");
		currentVersionPref.setTitle("설치된버전 (" + DisplayUtils.getAppVersion(SettingsView.this) + ")");

		// ============최신 버전 설정
		latestVersionPref = (android.preference.PreferenceScreen) findPreference("ps_latest_version");
		// Falls back to the installed version when no serverVersion was saved, so both version
		// titles then show the same value.
		String serverVersion = getSharedPreferences("EncrypedTicketPreperence", Activity.MODE_PRIVATE).getString("serverVersion", DisplayUtils.getAppVersion(SettingsView.this));
		String strLatestVersion = "최신버전 (" + serverVersion + ")";
		// 설치된 버전이 더 높으면 최신 버전으로 표시한다.
		if (serverVersion != null && !serverVersion.equals("")) {
			String currentVersion = DisplayUtils.getAppVersion(SettingsView.this);

			// 버전명은 .으로 나눈 부분별로 숫자비교한다.
			if (compareVersions(currentVersion, serverVersion) > 0) {
				strLatestVersion = "최신버전 (" + currentVersion + ")";
			}
		}
		latestVersionPref.setTitle(strLatestVersion);

		// =========== 캐시 삭제
		deleteCachePref = (PreferenceScreen) findPreference("DELETE_CACHE");
		deleteCachePref.setOnPreferenceClickListener(new DeleteCacheClickListener(this));
		// ===========

		// 애널리틱스 전송
		PageTracker.track(PageTracker.Screen.setting);
	}

	/**
	 * Saves the Facebook session into the state bundle so it can be restored when the activity is
	 * recreated.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		Session session = Session.getActiveSession();
		Session.saveSession(session, outState);
	}

	/**
	 * Auto-login appears on only when DisplayUtils returns a non-null, non-empty encrypted ticket,
	 * and the ticket is also kept in encryptedTicket.
	 */
	public void updateAutoLoginCheckBox() {
		getSharedPreferences("EncrypedTicketPreperence", Activity.MODE_PRIVATE);
		encryptedTicket = DisplayUtils.getEncryptedTicket(context);
		if (encryptedTicket == null || encryptedTicket.equals(""))
			autoLoginCheckBox.setChecked(false);
		else
			autoLoginCheckBox.setChecked(true);
	}

	/**
	 * Shows the logout title while logged in, because tapping the item then logs out, and the
	 * login title otherwise.
	 */
	public void updateLoginStatusTitle() {
		if (LoginManager.getInstance().isLoggedIn()) {
			loginStatusPref.setTitle(R.string.settings_logout);
		} else {
			loginStatusPref.setTitle(R.string.settings_login);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// 로그인 처리된 여부가 반영되어야 되므로, 여기서 호출한다.
		updateAutoLoginCheckBox();

		// -------------------------------------------
		// ::::::::::::::::: 트래킹
		TrackingManager.getInstance().trackPage("/setting");
		TrackingManager.getInstance().trackPageView("/page/settingview", true);
		// -------------------------------------------
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void logout() {
		Logger.debug(logTag, "// -------  doLogout ");

		// All logout work is done by DisplayUtils; this screen's titles and checkboxes are not
		// refreshed here.
		DisplayUtils.logout(this);

	}

	/**
	 * 서버에 회원 관련 요청(값 4개)을 보내기 위한 Task
	 */
	public class CommonRequestTask extends AsyncTask<Void, Void, CommonReturnValueT> {
		String valueOne = null;
		String valueTwo = null;
		String valueThree = null;
		String valueFour = null;

		public CommonRequestTask(String valueOne, String valueTwo, String valueThree, String valueFour) {
			this.valueOne = valueOne;
			this.valueTwo = valueTwo;
			this.valueThree = valueThree;
			this.valueFour = valueFour;
		}

		/**
		 * Runs on a worker thread and passes the four values, in constructor order, to
		 * setPushSettings. No onPostExecute is defined, so the screen does not change when the
		 * task finishes.
		 */
		@Override
		protected CommonReturnValueT doInBackground(Void... params) {
			return request();
		}

		protected CommonReturnValueT request(Void... params) {
			return MemberInfoProvider.getInstance(SettingsView.this).setPushSettings(valueOne, valueTwo, valueThree, valueFour);
		}
	}

	/**
	 * 서버에서 푸시 리시빙 정보를 가져오기 위한 Task
	 */
	private class PushSettingLoadTask extends AsyncTask<Void, Void, PushReceiveResultT> {

		private ProgressDialog progressDialog = null;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// onPreExecute runs once per task instance, so the dialog is always null here and the
			// show branch creates an indeterminate dialog.
			if (progressDialog == null) {
				progressDialog = ProgressDialog.show(SettingsView.this, "", "로딩 중...", true);
			} else {
				progressDialog.show();
			}

		}

		@Override
		protected PushReceiveResultT doInBackground(Void... params) {
			return fetch();
		}

		@Override
		protected void onPostExecute(PushReceiveResultT resultT) {
			applyResult(resultT);
		}

		protected PushReceiveResultT fetch(Void... params) {
			return MemberInfoProvider.getInstance(SettingsView.this).getPushReceiveResult();
		}

		/**
		 * Called from onPostExecute, so it calls super.onPostExecute itself. It dismisses the
		 * dialog and ignores any exception from that, then sets each push box from IsReceived and
		 * IsEventReceived; a null result shows an error toast and unchecks both boxes.
		 */
		protected void applyResult(PushReceiveResultT result) {
			super.onPostExecute(result);

			try {
				progressDialog.dismiss();
			} catch (Exception e) {

			}

			if (result != null) {
				if (result.IsReceived) {
					pushCheckBox.setChecked(true);
				} else {
					pushCheckBox.setChecked(false);
				}

				if (result.IsEventReceived) {
					pushEventCheckBox.setChecked(true);
				} else {
					pushEventCheckBox.setChecked(false);
				}
			} else {
				Toast.makeText(SettingsView.this, "(19) 오류가 발생했습니다. 다시 시도해주세요", Toast.LENGTH_SHORT).show();
				pushCheckBox.setChecked(false);
				pushEventCheckBox.setChecked(false);
			}
		}
	}

	/**
	 * 서버에 회원 관련 요청(값 6개)을 보내기 위한 Task
	 */
	public class ExtendedRequestTask extends AsyncTask<Void, Void, CommonReturnValueT> {
		String valueOne = null;
		String valueTwo = null;
		String valueThree = null;
		String valueFour = null;
		String valueFive = null;
		String valueSix = null;

		public ExtendedRequestTask(String valueOne, String valueTwo, String valueThree, String valueFour, String valueFive, String valueSix) {
			this.valueOne = valueOne;
			this.valueTwo = valueTwo;
			this.valueThree = valueThree;
			this.valueFour = valueFour;
			this.valueFive = valueFive;
			this.valueSix = valueSix;
		}

		/**
		 * Sends the six values, in constructor order, to registerMobile on a worker thread; like
		 * CommonRequestTask, it changes nothing on screen when it finishes.
		 */
		@Override
		protected CommonReturnValueT doInBackground(Void... params) {
			return request();
		}

		protected CommonReturnValueT request(Void... params) {
			return MemberInfoProvider.getInstance(SettingsView.this).registerMobile(valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix);
		}
	}

	/**
	 * 서버에 SMS와 이메일 수신여부를 저장하기 위한 Task
	 */
	public class SetSmsEmailYnTask extends AsyncTask<Void, Void, SetMemberSmsEmailYnResultT> {
		String emailYn = null;
		String smsYn = null;

		public SetSmsEmailYnTask(String emailYn, String smsYn) {
			this.emailYn = emailYn;
			this.smsYn = smsYn;
		}

		@Override
		protected SetMemberSmsEmailYnResultT doInBackground(Void... params) {
			// Sends emailYn first and smsYn second to setMemberSmsEmailYn on a worker thread; no
			// result handling is defined here.
			return request();
		}

		protected SetMemberSmsEmailYnResultT request(Void... params) {
			return MemberInfoProvider.getInstance(SettingsView.this).setMemberSmsEmailYn(emailYn, smsYn);
		}
	}

	/**
	 * 서버에서 SMS와 이메일 수신여부를 정보를 가져오기 위한 Task
	 */
	private class MarketingSettingsLoadTask extends AsyncTask<Void, Void, GetMemberSmsEmailYnT> {

		private ProgressDialog progressDialog = null;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if (progressDialog == null) {
				progressDialog = ProgressDialog.show(SettingsView.this, "", "로딩 중...", true);
			} else {
				progressDialog.show();
			}

		}

		@Override
		protected GetMemberSmsEmailYnT doInBackground(Void... params) {
			return fetch();
		}

		@Override
		protected void onPostExecute(GetMemberSmsEmailYnT result) {
			applyResult(result);
		}

		protected GetMemberSmsEmailYnT fetch(Void... params) {
			return MemberInfoProvider.getInstance(SettingsView.this).getMemberSmsEmailYn();
		}

		/**
		 * Mirrors the push task: it dismisses the dialog, then checks each box only when its flag
		 * equals Y ignoring case, so "y" and "Y" check it and "N" or any other text unchecks it. A
		 * null result unchecks both boxes after a toast.
		 */
		protected void applyResult(GetMemberSmsEmailYnT result) {
			super.onPostExecute(result);

			try {
				progressDialog.dismiss();
			} catch (Exception e) {

			}

			if (result != null) {
				if (result.getEmailYn().toUpperCase().equals("Y")) {
					marketingEmailCheckBox.setChecked(true);
				} else {
					marketingEmailCheckBox.setChecked(false);
				}

				if (result.getSmsYn().toUpperCase().equals("Y")) {
					marketingSmsCheckBox.setChecked(true);
				} else {
					marketingSmsCheckBox.setChecked(false);
				}
			} else {
				Toast.makeText(SettingsView.this, "마케팅 수신여부 정보를 가져오지 못했습니다.", Toast.LENGTH_SHORT).show();
				marketingEmailCheckBox.setChecked(false);
				marketingSmsCheckBox.setChecked(false);
			}
		}
	}

	/**
	 * 잠금화면 체크박스 상태에 따라 잠금화면 설정을 적용한다.
	 * 
	 */
	public void applyLockScreenSetting() {

		// Below Android 3.1 the feature is forced off in both the checkbox and the stored setting,
		// and the method stops here.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {

			lockScreenCheckBox.setChecked(false);

			DisplayUtils.setLockScreenEnabled(context, false);

			Toast.makeText(context, "죄송합니다. 본 서비스는 안드로이드 OS 3.1 이상에서만 지원됩니다.", Toast.LENGTH_SHORT).show();

			return;
		}

		// Reads the box as already changed by the click. Turning the lock screen on needs
		// certification only when AdultCertManager reports none and
		// DisplayUtils.needsCertification also asks for it.
		if (lockScreenCheckBox.isChecked()) {

			// 장금화면 처리하려면.. 추가로 본인인증 받아야한다.

			boolean needAuth = false;
			if (!AdultCertManager.getInstance(context).isCertified()) {
				needAuth = DisplayUtils.needsCertification(context, false);
			}

			if (needAuth) {

				// Stays unchecked until certification succeeds; onActivityResult checks it again
				// when request code 122 returns with success.
				lockScreenCheckBox.setChecked(false);

				// 안되는게 맞다면,... 본인인증으로 가보자..
				DisplayUtils.startCertActivity(context, 122);

			} else {

				TrackingManager.getInstance().trackEvent("/daily_corner", "click", "1AD5", "cashlock_agree", "{\"agree\":\"y\"}");

				DisplayUtils.setLockScreenEnabled(context, true);

				// The service is started with the START action only after the enabled flag is
				// stored, matching the STOP path below.
				LockScreenService.dispatch(context, "com.ebay.kr.auction.lockscreen.START");
			}
		} else {
			TrackingManager.getInstance().trackEvent("/daily_corner", "click", "1AD5", "cashlock_agree", "{\"agree\":\"n\"}");

			DisplayUtils.setLockScreenEnabled(context, false);

			// 잠금화면을 꺼버리려면, action을 STOP로 보내면 된다.
			LockScreenService.dispatch(context, "com.ebay.kr.auction.lockscreen.STOP");
		}
	}

	// ======페이스북====== 로그인
	public class FacebookSessionCallback implements Session.StatusCallback {
		/**
		 * Private, so only SettingsView can create it, through the sessionCallback field.
		 */
		private FacebookSessionCallback() {
		}

		@Override
		public void call(Session session, SessionState state, Exception exception) {
			// Every exception, whatever its type, unchecks the box, closes the session and clears
			// the saved token, and resets facebookPending.
			if (exception != null) {
				if (exception instanceof FacebookOperationCanceledException) {
					facebookCheckBox.setChecked(false);
					closeFacebookSession();
					facebookPending = false;
				} else if (exception instanceof FacebookAuthorizationException) {
					facebookCheckBox.setChecked(false);
					closeFacebookSession();
					facebookPending = false;
				} else {
					facebookCheckBox.setChecked(false);
					closeFacebookSession();
					facebookPending = false;
				}
			} else {
				// An open or token-refreshed session saves the token and its expiry in epoch
				// milliseconds, then runs a Graph "me" request asynchronously with
				// FacebookMeRequestCallback. States not handled below, such as OPENING, change
				// nothing.
				if (state == SessionState.OPENED || state == SessionState.OPENED_TOKEN_UPDATED) {
					facebookCheckBox.setChecked(true);

					AdultCertManager.getInstance(context).saveFacebookToken(session.getAccessToken(), String.valueOf(session.getExpirationDate().getTime()));
					Logger.info(logTag, "페이스북 토큰 및 만료일 기억");

					facebookPending = false;

					Request req = Request.newMeRequest(session, new FacebookMeRequestCallback(this));

					Request.executeBatchAsync(req);

				} else if (state == SessionState.CLOSED) {
					// A plain close clears only the stored token; the checkbox is not changed in
					// this branch.
					Toast.makeText(context, "Facebook 연동을 해제합니다.", Toast.LENGTH_SHORT).show();

					// 세션이 종료가 되면.. 토큰값 및 만료일 삭제시켜주기
					AdultCertManager.getInstance(context).clearFacebookToken();

				} else if (state == SessionState.CLOSED_LOGIN_FAILED) {
					// A failed login clears the token but also leaves the checkbox untouched,
					// unlike the exception path above.
					Toast.makeText(context, "Facebook 인증에 실패했습니다.", Toast.LENGTH_SHORT).show();

					// 토큰 및 만료일 삭제
					AdultCertManager.getInstance(context).clearFacebookToken();

					Logger.debug(logTag, "Facebook 인증실패");
				}
			}
		}
	}

}
