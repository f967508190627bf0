/*
 * Plays a single video in a web-view player. onCreate inflates the layout, finds the player view
 * and hands the launching intent to loadVideo. loadVideo finishes the activity with a toast when
 * no video ID is given. Otherwise it configures PlayerVars, initializes the player with a
 * YoutubePlayerCallback, shows an indeterminate progress dialog and posts a LoadingTimeoutRunnable
 * for 30 seconds later. onDestroy stops and destroys the web view.
 */
package com.ebay.kr.auction.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.ebay.kr.auction.R;

import support.LoadingTimeoutRunnable;
import support.PlayerVars;
import support.YoutubePlayerCallback;
import support.YoutubePlayerWebView;

/**
 * 실제 영상 재생을 담담하는 Activity.
 *
 *
 */
public class YoutubePlayerWebViewActivity extends Activity {

    private YoutubePlayerWebView webView;
    public ProgressDialog progressDialog;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        // The stored context is the activity itself, and it is used for the toast and the progress
        // dialog.
        context = YoutubePlayerWebViewActivity.this;
        webView = (YoutubePlayerWebView) findViewById(R.id.webView);
        // loadVideo runs last because it needs webView to have been found first.
        loadVideo(getIntent());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading is stopped before destroy so the web view ends its work and then releases its
        // resources; the reference is then dropped.
        webView.stopLoading();
        webView.destroy();
        webView = null;
    }

    /**
     * 인텐트로 전달된 유튜브 영상 ID로 플레이어를 초기화하고 로딩 다이얼로그를 띄운다.
     *
     * @param intent 영상 ID(YOUTUBE_VIDEO_ID)가 담긴 인텐트
     */
    private void loadVideo(Intent intent) {
        // A null intent, or a missing or empty YOUTUBE_VIDEO_ID extra, counts as invalid input.
        if (intent == null || TextUtils.isEmpty(intent.getStringExtra("YOUTUBE_VIDEO_ID"))) {
            Toast.makeText(context, "유효하지 않은 입력소스 입니다.", Toast.LENGTH_SHORT).show();
            finish();
            // The return keeps the player from being set up on an activity that is already
            // finishing.
            return;
        }
        String youtubeVideoId = intent.getStringExtra("YOUTUBE_VIDEO_ID");
        webView.setAutoPlayerHeight(this);
        webView.setBackgroundColor(Color.BLACK);
        PlayerVars playerVars = new PlayerVars();
        playerVars.setAutoHide(2);
        playerVars.setControls(1);
        playerVars.setShowInfo(1);
        // The callback and the timeout runnable both receive this activity.
        webView.initialize(youtubeVideoId, playerVars, new YoutubePlayerCallback(this));
        // The dialog opens after initialize and uses indeterminate mode, since no progress value
        // is known.
        progressDialog = ProgressDialog.show(context, "", "로딩중입니다. 잠시만 기다려 주세요.", true);

        // The Handler is created on the main thread, so the runnable runs there after 30000 ms,
        // which is 30 seconds.
        new Handler().postDelayed(new LoadingTimeoutRunnable(this), 30000);
    }
}
