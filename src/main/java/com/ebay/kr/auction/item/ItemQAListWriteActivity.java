/*
 * Lets a user write a question about one item, whose number arrives as the "ItemNo" intent extra.
 * On each resume it either shows a login-required dialog or loads the member record on a
 * background task into memberInfo, which RegisterQuestionTask later reads for the member ID.
 * onCreateDialog builds the question-type picker from questionTypes, and updateCountBadges checks
 * the type, title and body before a submit. RegisterQuestionTask takes the chosen type label as
 * its first parameter, maps it to a type code and submits it with the title and body, then
 * finishes the screen on success. Both tasks show and dismiss the same progressDialog field.
 */
package com.ebay.kr.auction.item;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.GetMyAuctionInfoByMemberIDResponseT;
import com.ebay.kr.auction.data.VIPQnAListT;
import com.ebay.kr.auction.menu.CommonMenuActivity;

import java.util.ArrayList;

import shared.HeaderView;
import o.ImageButtonClickListener;
import o.LoginDismissListener2;
import util.LoginManager;
import shared.LoginRequiredDialog;
import util.MemberInfoProvider;
import o.HeaderClickListener3;
import o.TypeItemClickListener;
import o.TypeSelectListener;

@Deprecated
public class ItemQAListWriteActivity extends CommonMenuActivity {

	private final String TAG2 = ItemQAListWriteActivity.class.getSimpleName();

	private HeaderView headerView;
	private GetMyAuctionInfoByMemberIDResponseT memberInfo = null;
	private ProgressDialog progressDialog = null;
	private LoginRequiredDialog loginPopup = null;
	/**
	 * These are the five labels shown in the type dialog. registerQuestion matches the first four
	 * by exact text to Item, Shipping, Exchange and Refund. Any other text, the fifth label
	 * included, becomes Other, so editing a label here without changing that chain sends Other.
	 */
	public String[] questionTypes = { "상품(성능/사이즈)",
			"배송", "교환", "반품/취소/환불", "기타" };
	private AsyncTask<String, Void, String> task = null;
	private String itemNo;

	private LinearLayout typeSelectLayout;
	public TextView typeText;
	private EditText titleEdit;
	private EditText contentEdit;
	private ImageButton attachButton;

	ArrayList<VIPQnAListT> vipQnaList = new ArrayList<VIPQnAListT>();

	// 다이얼로그
	private final int dialogTypeId = 1;
	/**
	 * This holds the last dialog built for id 1. onCreateDialog also returns it for any other id,
	 * and it is null until the type dialog has been built once.
	 */
	private AlertDialog typeDialog = null;
	private HeaderView.HeaderClickCallback headerClickListener = new HeaderClickListener3(
			this);

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		topLayout = (RelativeLayout) overlayView.findViewById(R.id.layout_top);
		infoLayout = (LinearLayout) overlayView.findViewById(R.id.infoLayout);
		// The question form is inflated and added to infoLayout, which is found inside
		// overlayView.
		View v = LayoutInflater.from(this)
				.inflate(R.layout.layout_question_list, null);
		infoLayout.addView(v);

		activeContext = this;

		headerView = (HeaderView) findViewById(R.id.header);
		headerView.setTitleText("상품문의하기");
		// Only the first of the four header buttons is visible, and header clicks go to
		// HeaderClickListener3.
		headerView.setHeaderButtonVisible(View.VISIBLE,
				View.GONE, View.GONE,
				View.GONE);
		headerView.setOnHeaderClickListener(headerClickListener);

		// 상품정보 전역변수에 담아놓기
		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			// itemNo stays null when the intent has no extras or no ItemNo entry.
			// updateCountBadges then returns false without showing any toast.
			itemNo = bundle.getString("ItemNo");
		}

		typeSelectLayout = (LinearLayout) findViewById(R.id.questionTypeSelector);
		typeSelectLayout.setOnClickListener(new TypeSelectListener(this));

		typeText = (TextView) findViewById(R.id.typeText);
		titleEdit = (EditText) findViewById(R.id.titleEdit);
		contentEdit = (EditText) findViewById(R.id.contentEdit);
		attachButton = (ImageButton) findViewById(R.id.attachButton);
		attachButton.setOnClickListener(new ImageButtonClickListener(this));

	}

	@Override
	public void onResume() {

		super.onResume();

		loginPopup = new LoginRequiredDialog(this);

		// A new login dialog is built on every resume. A logged-in user with a valid ticket starts
		// the member load. With an invalid ticket nothing is loaded and memberInfo keeps its old
		// value, which is null on the first resume, so registerQuestion would return Network
		// Error.
		if (true == LoginManager.getInstance().isLoggedIn()) {

			boolean cookieAvable = MemberInfoProvider.isTicketValid();

			if (true == cookieAvable) {
				// From Honeycomb on, plain execute runs tasks one at a time on a serial executor,
				// so the thread pool is chosen explicitly there.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					new LoadMemberInfoTask().executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR, "");
				} else {
					new LoadMemberInfoTask().execute("");
				}
			}
		} else {
			loginPopup.setOnDismissListener(new LoginDismissListener2(this));
			loginPopup.show();
		}

	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// Back closes the screen on key release and returns false without passing the event to the
		// superclass.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			finish();
			return false;
		}

		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		// Id 1 builds a non-cancelable list of questionTypes whose item clicks go to
		// TypeItemClickListener, and keeps the dialog in typeDialog.
		switch (id) {
		case dialogTypeId:
			typeDialog = new AlertDialog.Builder(this)
					.setTitle("문의유형 선택").setItems(questionTypes,
							new TypeItemClickListener(this))
					.setCancelable(false).create();
			return typeDialog;
		default:
			break;
		}

		return typeDialog;

	}
	/**
	 * The form is checked in the order type, title, body, and the first gap shows its toast and
	 * returns false. For example, a typed title with an empty body shows the body message. Only
	 * when all three pass does itemNo decide the result: true if it is set, false with no toast if
	 * it is not.
	 */
	public boolean updateCountBadges() {

		// The type counts as unchosen while typeText still shows the placeholder label.
		if ("선택하세요".equals(typeText.getText())) {
			Toast.makeText(this, "문의 유형을 선택해주세요.", Toast.LENGTH_SHORT).show();
			return false;
		} else if (titleEdit.length() <= 0) {

			Toast.makeText(this, "제목을 입력해주세요.", Toast.LENGTH_SHORT).show();

			return false;
		} else if (contentEdit.length() <= 0) {

			Toast.makeText(this, "내용을 입력해주세요.", Toast.LENGTH_SHORT).show();

			return false;
		}

		return itemNo != null ? true : false;
	}

	/**
	 * The member record is loaded off the main thread. The result is an empty string on success
	 * and "Network Error" when the provider returns null.
	 */
	public class LoadMemberInfoTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			return loadMemberInfo(params);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = ProgressDialog.show(ItemQAListWriteActivity.this, "",
					"로딩중...", true);
		}

		@Override
		protected void onPostExecute(String result) {
			showLoadResult(result);
		}

		protected String loadMemberInfo(String... params) {
			GetMyAuctionInfoByMemberIDResponseT memberInfoT = MemberInfoProvider
					.getInstance(getApplicationContext()).getMyAuctionInfo();

			if (memberInfoT == null) {
				return "Network Error";
			}

			// This field is written from the background thread, and registerQuestion reads
			// MemberID from it.
			memberInfo = memberInfoT;

			return "";
		}

		protected void showLoadResult(String result) {
			super.onPostExecute(result);
			// A failed dismiss is printed rather than thrown, so the network toast still appears.
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result.equals("Network Error")) {
				Toast.makeText(ItemQAListWriteActivity.this,
						"(6-19) 인터넷 연결 상태를 확인해주세요", Toast.LENGTH_SHORT)
						.show();

				return;
			}
		}
	}
	/**
	 * The task returns "Network Error" when memberInfo is null or when submitQuestion returns -1.
	 * Otherwise it returns the result code as text.
	 */
	public class RegisterQuestionTask extends AsyncTask<String, Void, String> {

		boolean done = false;
		int resultCode = -1;

		@Override
		protected String doInBackground(String... params) {
			return registerQuestion(params);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			try {
				// The progress dialog is stored in the shared progressDialog field, replacing any
				// earlier task's reference. If showing it fails, the error is printed and the task
				// still runs.
				progressDialog = ProgressDialog.show(ItemQAListWriteActivity.this, "",
						"로딩중...", true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void onPostExecute(String result) {
			showRegisterResult(result);
		}

		protected String registerQuestion(String... params) {

			String type = "";

			if ("상품(성능/사이즈)".equals(params[0])) {
				type = "Item";
			} else if ("배송".equals(params[0])) {
				type = "Shipping";
			} else if ("교환".equals(params[0])) {
				type = "Exchange";
			} else if ("반품/취소/환불".equals(params[0])) {
				type = "Refund";
			} else {
				type = "Other";
			}

			// The type is mapped first, and a missing member record stops the task before
			// submitQuestion is called.
			if (memberInfo == null) {
				return "Network Error";
			}

			resultCode = MemberInfoProvider.getInstance(getApplicationContext()).submitQuestion(
					memberInfo.MemberID, itemNo,
					titleEdit.getText().toString(),
					contentEdit.getText().toString(), type);

			// Only -1 is treated as failure, and any other code counts as success in
			// showRegisterResult. For example, a code of 0 becomes "0", shows the success toast
			// and finishes the activity.
			if (resultCode == -1) {
				return "Network Error";
			}

			return String.valueOf(resultCode);
		}

		protected void showRegisterResult(String result) {
			super.onPostExecute(result);
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (result.equals("Network Error")) {
				Toast.makeText(ItemQAListWriteActivity.this, "상품문의가 등록되지 않았습니다.",
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(ItemQAListWriteActivity.this, "상품문의가 등록되었습니다", Toast.LENGTH_SHORT)
						.show();
				finish();
			}
		}
	}
}
