/*
 * Receives push-service callbacks and turns incoming push messages into system notifications. On
 * registration the new id is stored, the device and its push and event preferences are reported to
 * the server through blocking AsyncTasks, and a one-time receive-status alert may be shown.
 * Unregistration clears the id. onMessage broadcasts the payload and takes a wake lock. Only while
 * a stored ticket is unexpired and push is enabled does it pass the intent to
 * showPushNotification, which switches on the "type" extra to choose the deep link, the opt-in
 * flag that gates it and the notification style. The lock is released either when the ticket check
 * fails or at the end of showPushNotification.
 */
package com.ebay.kr.auction;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.ebay.kr.auction.common.AlertNoticeActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.CommonReturnValueT;
import com.ebay.kr.auction.data.PushInfoResponseT;
import com.ebay.kr.auction.data.PushReceiveResultT;
import com.google.android.gcm.GCMBaseIntentService;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;

import util.AdultCertManager;
import util.BadgeManager;
import util.BitmapLoader;
import util.DisplayUtils;
import util.LoginManager;
import util.Logger;
import util.MemberInfoProvider;
import util.PushConstants;
import common.TrackingManager;
import util.WakeLockHelper;

/**
 * The GCM base service calls onRegistered, onUnregistered, onMessage and onError. Each private
 * AsyncTask subclass below wraps one MemberInfoProvider server call, and is started with
 * execute().get() where the caller needs the reply before it can continue.
 */
public class GCMIntentService extends GCMBaseIntentService
{
	private final String tag = "GCMIntentService";
	
	// 주문내역 코드
	private final String myOrderCodes[] = 
		{"14","45","46","47","50","51","52","54","55","56","57","58","59","60","61",
		"62","63","64","82","101","102","103","105","106","107","108","237","253","254"};

	// 상품문의 코드
	private final String myQnaCodes[] = 
		{"89", "256"};

	// B+ 푸시 코드
	private final String babyPlusCodes[] = {"259", "655", "656"};

	/**
	 * Public no-argument constructor used when the framework instantiates the service. It fixes
	 * the sender id to PushConstants.SENDER_ID, the same single id that getSenderIds returns.
	 */
	public GCMIntentService()
	{
		this(PushConstants.SENDER_ID);
	}
	
	public GCMIntentService(String senderId)
	{
		super(senderId);
	}
 
	/**
	 * Only logs and broadcasts a fixed error text under the "message" extra on
	 * PushConstants.ACTION. errorId is not forwarded, so listeners cannot tell one error kind from
	 * another.
	 */
	@Override
	protected void onError(Context context, String errorId)
	{
		Logger.log(tag,"onError()");

		Intent mIntent = new Intent(PushConstants.ACTION); 
	    mIntent.putExtra("message", "에러 발생");
	    context.sendBroadcast(mIntent);
	}

	/**
	 * Returns a one-element array, so registration targets the same sender as the no-argument
	 * constructor.
	 */
	@Override
	protected String[] getSenderIds(Context context) 
	{
		String [] senderIds = {PushConstants.SENDER_ID};
		return senderIds;	
	}

	/**
	 * Runs in three stages whose order matters. The new id is saved to PushConstants and
	 * AdultCertManager first, because both server tasks below read PushConstants.registrationId.
	 * Then the device is registered, and then the push and event preferences are sent. Every
	 * server call here uses execute().get(), so each one finishes before the next starts.
	 */
	@Override
	protected void onRegistered(Context context, String registrationId)
	{
		Logger.log(tag,"onRegistered() 구글 서버 등록 성공 registrationId : " + registrationId);

		PushConstants.registrationId = registrationId;
		
		Logger.log(tag,"Auction Server Push 토큰 서버 등록!");
		AdultCertManager.getInstance(context).setRegistrationId(PushConstants.registrationId);
		
		// Stays null when the task is interrupted or throws; the branch below reports that case as
		// a registration failure.
		CommonReturnValueT result = null;

		try
		{
			// Sends the device id, brand plus model joined by a space, and two DisplayUtils flags
			// with the token. get() blocks until the server answers.
			result = new RegisterMobileTask
				("Android", PushConstants.registrationId, DisplayUtils.getDeviceId(getApplicationContext()
					,true), Build.BRAND + " " + Build.MODEL,DisplayUtils.getFlag(0),DisplayUtils.getOptionFlag(1)).execute().get();
		} catch (InterruptedException e)
		{
			e.printStackTrace();
		} catch (ExecutionException e)
		{
			e.printStackTrace();
		}
		
		// Three outcomes: null means no reply was produced; Result false logs the server's
		// FalseMessage; true logs success with the device details.
		if(result != null)
		{
			if(!result.Result)
				Logger.log( result.FalseMessage );
			else
				Logger.log("SetPushServiceMobileInfo 성공 " + DisplayUtils.getDeviceId(getApplicationContext(),true) + " " + Build.BRAND + " " + Build.MODEL);
		}
		else
		{
			Logger.log("SetPushServiceMobileInfo 등록 실패 " + DisplayUtils.getDeviceId(getApplicationContext(),true) + " " + Build.BRAND + " " + Build.MODEL);
		}

		/*
		 * 최초 실행인 경우, 현재 설정값으로 push 설정을 서버에 등록한다.
		 */
		if(AuctionApplication.isFirstLaunch)
		{
			Logger.log("[최초 자동 로그인 설정 이다]");
		
			boolean PushFlag = false;
			boolean EventFlag = false;
			
			CommonReturnValueT r = null;
			try
			{
				PushFlag = AdultCertManager.getInstance(context).isPushEnabled();
				EventFlag = AdultCertManager.getInstance(context).isEventEnabled();
				// The stored booleans are sent as the strings "true" or "false" under a fixed app
				// name. The reply is kept in r so success can be judged below.
				r = new PushSettingTask("AuctionApp", String.valueOf(PushFlag), String.valueOf(EventFlag), PushConstants.registrationId).execute().get();
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			} catch (ExecutionException e)
			{
				e.printStackTrace();
			}
			
			// Only a missing reply counts as failure here. A reply with Result false is logged but
			// leaves the local settings unchanged.
			if(r != null)
			{
				Logger.log("[성공 - 1]");				
				
				if(r.Result)
				{
					Logger.log("[성공 - 2]");					
				}
				else
				{
					Logger.log("[실패 - 2]");
				}
			}
			else
			{
				Logger.log("[실패 - 1]");
				// With no reply at all, auto-login, push and event are all switched off locally,
				// so the stored settings fall back to off when the server did not confirm them.
				AdultCertManager.getInstance(context).setAutoLoginEnabled(false);
				AdultCertManager.getInstance(context).setPushEnabled(false);
				AdultCertManager.getInstance(context).setEventEnabled(false);				
			}					
		}
		else
		{
			/* 
			 * 설정에서 변경한 후(로그인) 토큰 갱신된 경우라면 
			 */
			
			Logger.log("[설정에서 변경했다]");

			// On later registrations the server is resynced with the current stored choices. The
			// two branches differ only in the push value; the event flag is sent as read here, and
			// the replies are not inspected.
			boolean EventFlag = AdultCertManager.getInstance(context).isEventEnabled();
			
			if(AdultCertManager.getInstance(context).isPushEnabled())
			{
				Logger.log(tag,"Auction Server Push O , 이벤트푸쉬 : " + String.valueOf(EventFlag) );
				try
				{
					new PushSettingTask("AuctionApp", "true", String.valueOf(EventFlag), PushConstants.registrationId).execute().get();
				} catch (InterruptedException e)
				{
					e.printStackTrace();
				} catch (ExecutionException e)
				{
					e.printStackTrace();
				}
			}
			else
			{
				Logger.log(tag,"Auction Server Push X , 이벤트푸쉬 : " + String.valueOf(EventFlag) );
				try
				{
					new PushSettingTask("AuctionApp", "false", String.valueOf(EventFlag), PushConstants.registrationId).execute().get();
				} catch (InterruptedException e)
				{
					e.printStackTrace();
				} catch (ExecutionException e)
				{
					e.printStackTrace();
				}
			}
		}
		
		/**
		 * 푸쉬 수신상태 확인 후 결과 알림 표시
		 */
		if(AuctionApplication.getInstance().getDataManager().getCache().get("ALERT_PUSH_RECEIVED") != null && (Boolean)AuctionApplication.getInstance().getDataManager().getCache().get("ALERT_PUSH_RECEIVED"))
		{
			// The flag is removed before the task starts, so the receive-status alert is shown at
			// most once per time the flag is set, even if registration fires again.
			AuctionApplication.getInstance().getDataManager().getCache().remove("ALERT_PUSH_RECEIVED");
			
			// From Honeycomb on, plain execute() queues tasks on a single serial executor, so the
			// thread pool keeps this task from waiting behind others. Unlike the tasks above, this
			// one is not waited on; its result is handled in onPostExecute.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
    		{
				new ReceiveStatusTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    		}
			else
			{
				new ReceiveStatusTask().execute();
			}
		}
	}

	@Override
	protected void onUnregistered(Context context, String registrationId)
	{
		Logger.log(tag,"onUnregistered() 해제 성공 registrationId : " + registrationId);
		
		// Broadcasts the unregistration, then empties the id in both PushConstants and
		// AdultCertManager, so later reads see no token.
		Intent mIntent = new Intent(PushConstants.ACTION); 
        mIntent.putExtra("message", "등록 해제");
        context.sendBroadcast(mIntent);

        PushConstants.registrationId = "";
        AdultCertManager.getInstance(context).setRegistrationId("");
		
		// 강제 토큰 갱신이 필요한 경우 토큰을 다시 받는다
		if(AuctionApplication.getConfig().forceTokenRefresh)
		{
			Logger.log("[강제 토큰 갱신] - 2");
			// Called only after both stored ids have been emptied, and only when the config's
			// forceTokenRefresh is set.
			DisplayUtils.refreshToken(context);			
		}
	}

	@Override
	protected void onMessage(Context context, Intent intent)
	{
		Logger.log(tag,"onMessage()");
        
        // A message without extras is ignored, and no wake lock is taken. Otherwise the lock is
        // held across the notification path, which can block on network calls. It is released here
        // only when the notification is skipped; otherwise showPushNotification releases it when
        // it finishes.
        Bundle extras = intent.getExtras();
        if (extras != null)
        {
        	WakeLockHelper.acquire(context);
        	
        	Intent pushintent = new Intent(PushConstants.ACTION);
        	// The whole extras bundle is broadcast before any setting or ticket check, so
        	// registered receivers get every message even when no notification is shown.
        	pushintent.putExtra("message", extras);
        	context.sendBroadcast(pushintent);
        	
        	// TICKET_EXPIRE_TIME is compared with epoch milliseconds. A missing value reads as 0,
        	// and the current time is never below 0, so the notification is skipped. Example: an
        	// expiry 1000 ms ahead of now passes; an expiry already past fails.
        	long ticketTime = getSharedPreferences("EncrypedTicketPreperence", 0).getLong("TICKET_EXPIRE_TIME", 0);
    		if(System.currentTimeMillis() < ticketTime && AdultCertManager.getInstance(context).isPushEnabled())
    		{
    			// The session token is handed to both MemberInfoProvider and LoginManager before
    			// showPushNotification runs. Its event-info lookup goes through the same
    			// MemberInfoProvider.
    			String sessionToken = DisplayUtils.getSessionToken(context);
    	        MemberInfoProvider.getInstance(context).setSessionKey(sessionToken);
    	        LoginManager.getInstance().setSession("", sessionToken);
    	        
    	        showPushNotification(context, intent);
    		}
    		else
    		{
    			WakeLockHelper.release();
    		}
        }
	}
	
	/**
	 * Reads the payload extras, updates the launcher badge, then takes exactly one branch on type;
	 * a missing type counts as "P", and any other unknown value shows nothing. Each branch builds
	 * a deep-link intent, picks Notification.Builder at API 16 and above or
	 * DisplayUtils.buildLegacyNotification below, and posts under a string-resource id. A new
	 * notification therefore replaces the previous one with that id: Y uses notification_babyplus,
	 * P uses notification_common, and E, R, B and T share notification_message.
	 */
	private void showPushNotification(Context context, Intent intent)
	{
        // TYPE : Y(B+) / E(이벤트) / P(일반) / R(예약주문) / B / T
        
        String title = intent.getStringExtra("title");
        String msg = intent.getStringExtra("msg");
        String eventNo = intent.getStringExtra("no");
        String type = intent.getStringExtra("type");
        String imageUrl = intent.getStringExtra("image_url");
        String designatedCode = intent.getStringExtra("code");
        String badge = intent.getStringExtra("badge");

		String richUrl = intent.getStringExtra("uri");
		
        if(type == null)
        	type = "P";    	
        
    	Logger.log("onMessage(), title : " + title + " msg : " + msg + " eventNo : " + eventNo + " imageURL : " + imageUrl + "badge : " + badge);
    	
    	// -1 이면 안 온경우.
    	int iBadgeCount = -1;
    	
        // badge is trimmed and then parsed; an empty value or a parse failure leaves -1. Example:
        // " 5 " becomes 5 and sets the count to 5, while "x" stays -1.
        try
		{
        	if(!TextUtils.isEmpty(badge))
        		iBadgeCount = Integer.valueOf( badge.trim() );
		} catch (Exception e1)
		{
			e1.printStackTrace();
		}
    	
		// Without a usable count the badge is cleared, except for type E, whose count is set later
		// from the server's UnReadCount when its notification is built.
		if(iBadgeCount < 0)
		{
	    	if(!TextUtils.equals(type, "E"))
	    	{
	        	BadgeManager.getInstance(context).clearCount();
	    	}		
		}
    	else
    	{
    		BadgeManager.getInstance(context).setCount(iBadgeCount);
    	}
    	
    	// Y messages open a fixed URL through the babypush deep link and are gated by the event
    	// setting, not the push setting. msg is the only payload text used; the title comes from a
    	// string resource.
    	if ("Y".equals(type))	// B+ 푸시 메시지
    	{
    		Logger.log(type + " 메시지");

    		String returnUrl = UrlDefined.BABYPLUS_URL;
    		
			if (AdultCertManager.getInstance(context).isEventEnabled()) 
			{
				Logger.log("이벤트 받기로 설정되어있다!!!! --- 노티");
				if(returnUrl != null)
				{
					// 16 is the Jelly Bean API level, the same cut-off the other branches test
					// through VERSION_CODES.JELLY_BEAN.
					if (Integer.parseInt(Build.VERSION.SDK) >= 16) 
					{
						String ns = Context.NOTIFICATION_SERVICE;	
				        NotificationManager nm = (NotificationManager)context.getSystemService(ns);
				        
		    			Intent intnt = new Intent(android.content.Intent.ACTION_VIEW,        
				                Uri.parse("auction://babypush?returnurl=" + returnUrl));
				        
				        //알림터치시 인텐트 전달 실행 PendingIntent 객체.
				        PendingIntent pending= PendingIntent.getActivity(context, 0,intnt,
				                Intent.FLAG_ACTIVITY_NEW_TASK );
				        
				        Notification n  = new Notification.Builder(context)
		                .setContentTitle(context.getString(R.string.notification_babyplus))
		                .setContentText(msg)
		                .setSmallIcon(R.drawable.icon)
		                .setContentIntent(pending)
		                .setTicker(context.getString(R.string.notification_babyplus))
		                .setAutoCancel(true)
		                .build();
				        
		                // Sound, vibration and lights use the system defaults. These bits are ORed
		                // onto the built notification because the Builder chain above does not set
		                // them.
		                n.defaults |= Notification.DEFAULT_SOUND;
		                n.defaults |= Notification.DEFAULT_VIBRATE;
		                n.defaults |= Notification.DEFAULT_LIGHTS;
		                
				        nm.notify(R.string.notification_babyplus, n);
					}
					else
					{
						NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);    
						
						Intent intnt = new Intent(android.content.Intent.ACTION_VIEW,        
				                Uri.parse("auction://babypush?returnurl=" + returnUrl));
						
						PendingIntent pending= PendingIntent.getActivity(context, 0, intnt, 0);
						
						Notification n2 = DisplayUtils.buildLegacyNotification(context, null, context.getString(R.string.notification_babyplus), msg.toString(), pending);
						
						n2.defaults |= Notification.DEFAULT_SOUND;
						n2.defaults |= Notification.DEFAULT_VIBRATE;
						n2.defaults |= Notification.DEFAULT_LIGHTS;
						// On the legacy path auto-cancel is set as a flag; on the Builder path it
						// comes from setAutoCancel.
						n2.flags |= Notification.FLAG_AUTO_CANCEL;
						
						notificationManager.notify(R.string.notification_babyplus, n2);
					}
				}
			}
    	}
    	else if ("E".equals(type))	// 일반이벤트인 경우
    	{
    		Logger.log(type + " 메시지");
        	
    		// Needs an event number that is neither empty nor "0"; otherwise the only result is a
    		// log line.
    		if (!"".equals(eventNo) && eventNo != null && !"0".equals(eventNo))
    		{
        		Logger.log("이벤트 번호가 있다.");
    			
    			PushInfoResponseT pushInfo = null;
    						
    			try
    			{
    				// The event info is fetched synchronously before the event setting is checked,
    				// so the server call happens even when event notifications are off. An
    				// interrupted or failed fetch leaves pushInfo null.
    				pushInfo = new PushInfoTask(eventNo).execute().get();
    			}
    			catch (InterruptedException e)
    			{
    				e.printStackTrace();
    			}
    			catch (ExecutionException e)
    			{
    				e.printStackTrace();
    			}
    			
    			if (AdultCertManager.getInstance(context).isEventEnabled()) 
    			{
    				Logger.log("이벤트 받기로 설정되어있다!!!! --- 노티");
    				// All four must be present. A missing link URL, or an empty title or message,
    				// drops the notification without any other signal.
    				if(pushInfo != null && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(msg) && !TextUtils.isEmpty(pushInfo.EventLinkUrl))
    				{
    					Logger.log(pushInfo.EventLinkUrl);

						// The server's UnReadCount overrides the badge set from the payload: 0 or
						// more sets it, and -1 or lower clears it.
						if(pushInfo.UnReadCount > -1)
							BadgeManager.getInstance(context).setCount(pushInfo.UnReadCount);
						else
							BadgeManager.getInstance(context).clearCount();
						
						// readseqno in the deep link carries the server's SeqNo as text. The ""
						// default remains only if that conversion throws.
						String seqNo = "";
						
						try
						{
							if(!TextUtils.isEmpty( String.valueOf(pushInfo.SeqNo) ))
								seqNo = String.valueOf(pushInfo.SeqNo);
						} catch (Exception e1)
						{
							e1.printStackTrace();
						}
						
		                NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		                Notification n = null;

		        		String returnUrl = pushInfo.EventLinkUrl;
		            	
        				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) 
        				{
    						// The link carries the event URL unencoded, together with the event
    						// number and the read sequence. Example: eventno 42 and SeqNo 7 end
    						// the link with &eventno=42&readseqno=7.
    						Intent intnt = new Intent(android.content.Intent.ACTION_VIEW,        
    				                Uri.parse("auction://eventpush?returnurl=" + returnUrl + "&eventno=" + eventNo + "&readseqno=" + seqNo));
    				        
    				        //알림터치시 인텐트 전달 실행 PendingIntent 객체.
    				        PendingIntent pending= PendingIntent.getActivity(context, 0,intnt,
    				                Intent.FLAG_ACTIVITY_NEW_TASK );
    				        
	    					// A non-empty image_url selects the big-picture layout; null or ""
	    					// falls back to the plain text layout. The R, B and T branches repeat
	    					// the same choice.
	    					if(imageUrl != null)
	    					{
	    						if(!imageUrl.equals(""))
	    							n = buildPictureNotification(context, title, msg, imageUrl, pending);
	    						else
	    							n = buildNotification(context, title, msg, pending);
	    					}
	    					else
	    						n = buildNotification(context, title, msg, pending);
	    			        n.defaults |= Notification.DEFAULT_SOUND;
	    			        n.defaults |= Notification.DEFAULT_VIBRATE;
	    			        n.defaults |= Notification.DEFAULT_LIGHTS;
	    			        n.flags |= Notification.FLAG_AUTO_CANCEL;	// 눌렀을때 자동으로 사라지도록
	    			        
	    			        nm.notify(R.string.notification_message, n);
						} 
        				else 
						{
	    					Intent intnt = new Intent(android.content.Intent.ACTION_VIEW,        
					                Uri.parse("auction://eventpush?returnurl=" + returnUrl + "&eventno=" + eventNo + "&readseqno=" + seqNo));
							
							PendingIntent pending= PendingIntent.getActivity(context, 0, intnt, 0);
							
							Notification n2 = DisplayUtils.buildLegacyNotification(context, null, title, msg.toString(), pending);

							n2.defaults |= Notification.DEFAULT_SOUND;
							n2.defaults |= Notification.DEFAULT_VIBRATE;
							n2.defaults |= Notification.DEFAULT_LIGHTS;
							n2.flags |= Notification.FLAG_AUTO_CANCEL;
							
							nm.notify(R.string.notification_message, n2);
                		} 
                    	
    				}	 						
    			}
    				
    		}
			else
			{
				Logger.log("이벤트 번호가 없다!!!!");
			}
    	}
    	else if("P".equals(type))	// 일반 푸시 메시지
    	{
    		Logger.log("일반 푸쉬 메시지!!!!");

			// P is gated by the push setting. An empty title is replaced with the common
			// notification title before the code lookup.
			if (AdultCertManager.getInstance(context).isPushEnabled()) 
    		{
				int apiLevel = Integer.parseInt(Build.VERSION.SDK);
				
				if(TextUtils.isEmpty(title))
					title = context.getString(R.string.notification_common);
				
				// DIRECT_URL ends up as a query of the form direct=<page>&title=<label>, appended
				// to the pushmessage deep link. It stays empty when no list below matches.
				String DIRECT_URL = "";

				if(designatedCode != null && !TextUtils.isEmpty(designatedCode))
				{
					try
					{
						// The three lists are scanned in order, and each scan stops at its first
						// hit. No code appears in more than one list, so at most one assignment
						// happens. Example: code "89" is not in the order list, matches the
						// inquiry list and points to MYAUCTION_WEB_MYQNALIST.
						int codeIdx = 0;
						
						// 주문내역
						for (codeIdx = 0; codeIdx < myOrderCodes.length; codeIdx++)
						{
							if(designatedCode.equals(myOrderCodes[codeIdx]))
							{
								DIRECT_URL = "direct=" + UrlDefined.MYAUCTION_WEB_MYORDERLIST;
								DIRECT_URL += "&title=전체주문내역";
								break;
							}
						}
						
						// 상품문의
						for (codeIdx = 0; codeIdx < myQnaCodes.length; codeIdx++)
						{
							if(designatedCode.equals(myQnaCodes[codeIdx]))
							{
								DIRECT_URL = "direct=" + UrlDefined.MYAUCTION_WEB_MYQNALIST;
								DIRECT_URL += "&title=상품문의";
								break;
							}
						}

						// B+ 코드
						for (codeIdx = 0; codeIdx < babyPlusCodes.length; codeIdx++)
						{
							// Each of the three codes gets its own page constant and title label;
							// 259 and 656 share the same label text.
							if(designatedCode.equals(babyPlusCodes[codeIdx]))
							{
								// 떨구기전 타이틀 정해주도록 한다.
								
								if(designatedCode.equals("259"))
								{
									if(TextUtils.isEmpty(title))
										title = context.getString(R.string.bb_push_ready_baby);
									
									DIRECT_URL = "direct=" + UrlDefined.BABYPLUS_PUSH_259;
									DIRECT_URL += "&title=Baby+ 미리준비 알리미";									
								}
								else if(designatedCode.equals("656"))
								{
									if(TextUtils.isEmpty(title))
										title = context.getString(R.string.bb_push_ready_baby);
									
									DIRECT_URL = "direct=" + UrlDefined.BABYPLUS_PUSH_656;
									DIRECT_URL += "&title=Baby+ 미리준비 알리미";
									
								}
								else if(designatedCode.equals("655"))
								{
									if(TextUtils.isEmpty(title))
										title = context.getString(R.string.bb_push_recommand);
									
									DIRECT_URL = "direct=" + UrlDefined.BABYPLUS_PUSH_655;
									DIRECT_URL += "&title=Baby+ 시기별 추천상품";
								}
								
								break;
							}
						}
					} catch (Exception e2)
					{
						e2.printStackTrace();
					}
				}
				
				
				// Fallback: a missing code or an unmatched code opens the general push message
				// page. Example: code "999" leaves DIRECT_URL empty and lands here.
				if(designatedCode == null || TextUtils.isEmpty(designatedCode) || DIRECT_URL == null || TextUtils.isEmpty(DIRECT_URL))
				{
					DIRECT_URL = "direct=" + UrlDefined.MYAUCTION_WEB_PUSHMESSAGE_HTTP;
					DIRECT_URL += "&title=메시지";
				}
				
				Logger.log("CODE=" + designatedCode + " DIRECT_URL=" + DIRECT_URL);
				

				// apiLevel was parsed once above from the SDK string and is compared here against
				// the Jelly Bean constant.
				if (apiLevel >= Build.VERSION_CODES.JELLY_BEAN) 
				{
					String ns = Context.NOTIFICATION_SERVICE;	
			        NotificationManager nm = (NotificationManager)context.getSystemService(ns);
			        
	    			Intent intnt = new Intent(android.content.Intent.ACTION_VIEW,        
			                Uri.parse("auction://pushmessage?" + DIRECT_URL));
			        
			        //알림터치시 인텐트 전달 실행 PendingIntent 객체.
			        PendingIntent pending= PendingIntent.getActivity(context, 0,intnt,
			                Intent.FLAG_ACTIVITY_NEW_TASK );
			        
			        Notification n  = new Notification.Builder(context)
	                .setContentTitle(title)
	                .setContentText(msg)
	                .setSmallIcon(R.drawable.icon)
	                .setContentIntent(pending)
	                .setTicker(msg)
	                .setAutoCancel(true)
	                .build();
			        
	                n.defaults |= Notification.DEFAULT_SOUND;
	                n.defaults |= Notification.DEFAULT_VIBRATE;
	                n.defaults |= Notification.DEFAULT_LIGHTS;
	                
			        nm.notify(R.string.notification_common, n);
	               
                } 
				else 
				{
					NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);    
					
					Intent intnt = new Intent(android.content.Intent.ACTION_VIEW,        
			                Uri.parse("auction://pushmessage?" + DIRECT_URL));
					
					PendingIntent pending= PendingIntent.getActivity(context, 0, intnt, 0);
					
					
					Notification n2 = DisplayUtils.buildLegacyNotification(context, null, title, msg.toString(), pending);
					
					n2.defaults |= Notification.DEFAULT_SOUND;
					n2.defaults |= Notification.DEFAULT_VIBRATE;
					n2.defaults |= Notification.DEFAULT_LIGHTS;
					n2.flags |= Notification.FLAG_AUTO_CANCEL;
					notificationManager.notify(R.string.notification_common, n2);
                }
    		}
    	}
		else if("R".equals(type))	// 예약주문 메시지
		{
			Logger.log(type + " 메시지");
			
			// R requires a non-empty number other than "0" and is not gated by the push or event
			// setting. The tracking event is recorded before title and msg are checked, so it is
			// logged even when no notification follows.
			if (eventNo != null && !TextUtils.isEmpty(eventNo) && !"0".equals(eventNo) )
			{
				Logger.log("no 번호가 있다. : " + eventNo);
				// CguId in the tracking JSON stays empty when none is stored.
				String cguid = "";

				if(!TextUtils.isEmpty(AdultCertManager.getInstance(context).getCguId()))
					cguid = AdultCertManager.getInstance(context).getCguId();
				
				// 수신로그
				TrackingManager.getInstance().trackEvent("/remoteorder", "click", "", "", 
						"{\"CguId\":\"" + cguid + "\",\"SRC\":\"GetPush\",\"From\":\"AndroidApp\",\"EnSeq\":\"" + eventNo + "\"}");
				
				// 대상 URL은 두 번 인코딩해서 전달한다
				String encoded_TargetUrl = "";
				
				try
				{
					// eventNo is encoded first so it cannot break the query. The whole URL is then
					// encoded twice, which turns "&" into "%26" and then "%2526"; one decoding
					// pass on the deep-link query still leaves a single-encoded URL in targeturl.
					// If encoding throws, targeturl stays empty.
					String Source_TargetUrl = "http://mobile.shop.example/bridge/remoteorder/go?no=" + URLEncoder.encode(eventNo, "UTF-8");
					Source_TargetUrl += "&from=push";
					
					encoded_TargetUrl = URLEncoder.encode(Source_TargetUrl,"UTF-8");	
					encoded_TargetUrl = URLEncoder.encode(encoded_TargetUrl,"UTF-8");	
				} catch (Exception e)
				{
					e.printStackTrace();
				}

				// Both title and msg must be present; this branch has no fallback title.
				if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(msg))
    			{
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) 
					{
						String ns = Context.NOTIFICATION_SERVICE;	
				        NotificationManager nm = (NotificationManager)context.getSystemService(ns);
				        
		    			Intent intnt = new Intent(android.content.Intent.ACTION_VIEW,        
				                Uri.parse("auction://remoteorder?targeturl=" + encoded_TargetUrl));
				        
				        //알림터치시 인텐트 전달 실행 PendingIntent 객체.
				        PendingIntent pending= PendingIntent.getActivity(context, 0,intnt,
				                Intent.FLAG_ACTIVITY_NEW_TASK );
				        
				        
						Notification n = null;
				        
						if(imageUrl != null)
						{
							if(!imageUrl.equals(""))
								n = buildPictureNotification(context, title, msg, imageUrl, pending);
							else
								n = buildNotification(context, title, msg, pending);
						}
						else
							n = buildNotification(context, title, msg, pending);
						
				        n.defaults |= Notification.DEFAULT_SOUND;
				        n.defaults |= Notification.DEFAULT_VIBRATE;
				        n.defaults |= Notification.DEFAULT_LIGHTS;
				        n.flags |= Notification.FLAG_AUTO_CANCEL;	// 눌렀을때 자동으로 사라지도록
				        
				        nm.notify(R.string.notification_message, n);
					}
					else 
					{
						NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);    
						
    					Intent intnt = new Intent(android.content.Intent.ACTION_VIEW,        
				                Uri.parse("auction://remoteorder?targeturl=" + encoded_TargetUrl));
    					
						PendingIntent pending= PendingIntent.getActivity(context, 0, intnt, 0);
						
						Notification n2 = DisplayUtils.buildLegacyNotification(context, null, title, msg.toString(), pending);
						
						n2.defaults |= Notification.DEFAULT_SOUND;
						n2.defaults |= Notification.DEFAULT_VIBRATE;
						n2.defaults |= Notification.DEFAULT_LIGHTS;
						n2.flags |= Notification.FLAG_AUTO_CANCEL;
						notificationManager.notify(R.string.notification_message, n2);
					}
    			}
			}
			else
			{
				Logger.log("no가 없다!!!!");
			}
		}
    	else if ("B".equals(type))	// B타입 메시지
    	{
    		Logger.log(type + " 메시지");

			// B is gated by the event setting and uses the uri extra unchanged as the view target.
			// Without a uri nothing is posted, but the empty-title fallback has already been
			// applied.
			if (AdultCertManager.getInstance(context).isEventEnabled()) 
			{
				if(TextUtils.isEmpty(title))
					title = context.getString(R.string.notification_common);
				

				if(richUrl != null && !TextUtils.isEmpty(richUrl) && richUrl != null && !TextUtils.isEmpty(richUrl))
    			{
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) 
					{
						String ns = Context.NOTIFICATION_SERVICE;	
				        NotificationManager nm = (NotificationManager)context.getSystemService(ns);
				        
	    				Intent intnt = new Intent(android.content.Intent.ACTION_VIEW,        
				                Uri.parse(richUrl));
				        
				        PendingIntent pending= PendingIntent.getActivity(context, 0,intnt,
				                Intent.FLAG_ACTIVITY_NEW_TASK );
				        
				        Notification n = null;
				        
						if(imageUrl != null)
						{
							if(!imageUrl.equals(""))
								n = buildPictureNotification(context, title, msg, imageUrl, pending);
							else
								n = buildNotification(context, title, msg, pending);
						}
						else
							n = buildNotification(context, title, msg, pending);
						
				        n.defaults |= Notification.DEFAULT_SOUND;
				        n.defaults |= Notification.DEFAULT_VIBRATE;
				        n.defaults |= Notification.DEFAULT_LIGHTS;	                
				        n.flags |= Notification.FLAG_AUTO_CANCEL;
				        
				        nm.notify(R.string.notification_message, n);
					} 
					else
					{
						NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);    
						
    					Intent intnt = new Intent(android.content.Intent.ACTION_VIEW,        
				                Uri.parse(richUrl));
						
						PendingIntent pending= PendingIntent.getActivity(context, 0, intnt, 0);
						
						Notification n2 = DisplayUtils.buildLegacyNotification(context, null, title, msg.toString(), pending);
						
						n2.defaults |= Notification.DEFAULT_SOUND;
						n2.defaults |= Notification.DEFAULT_VIBRATE;
						n2.defaults |= Notification.DEFAULT_LIGHTS;
						n2.flags |= Notification.FLAG_AUTO_CANCEL;

						notificationManager.notify(R.string.notification_message, n2);
					}
    			}
			} 
    	}
		else if ("T".equals(type))	// RT 메시지
		{
			Logger.log("RT 푸쉬 메시지!!!!");
			
			if (AdultCertManager.getInstance(context).isPushEnabled()) 
			{
				if(TextUtils.isEmpty(title))
					title = context.getString(R.string.notification_common);
				
				
				if(richUrl != null && !TextUtils.isEmpty(richUrl))
				{
					String Source_TargetUrl = "";
					try
					{
						Source_TargetUrl = URLDecoder.decode(richUrl, "UTF-8");
					} catch (UnsupportedEncodingException e)
					{
						e.printStackTrace();
					}	
					

					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) 
					{
						String ns = Context.NOTIFICATION_SERVICE;	
				        NotificationManager nm = (NotificationManager)context.getSystemService(ns);
				        
	    				Intent intnt = new Intent(android.content.Intent.ACTION_VIEW,        
				                Uri.parse(Source_TargetUrl));
				        
				        PendingIntent pending= PendingIntent.getActivity(context, 0,intnt,
				                Intent.FLAG_ACTIVITY_NEW_TASK );
				        
				        Notification n = null;

						if(imageUrl != null)
						{
							if(!imageUrl.equals(""))
								n = buildPictureNotification(context, title, msg, imageUrl, pending);
							else
								n = buildNotification(context, title, msg, pending);
						}
						else
							n = buildNotification(context, title, msg, pending);
						
				        n.defaults |= Notification.DEFAULT_SOUND;
				        n.defaults |= Notification.DEFAULT_VIBRATE;
				        n.defaults |= Notification.DEFAULT_LIGHTS;	                
				        n.flags |= Notification.FLAG_AUTO_CANCEL;
				        
				        nm.notify(R.string.notification_message, n);
					} 
					else
					{
						NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);    
						
    					Intent intnt = new Intent(android.content.Intent.ACTION_VIEW,        
				                Uri.parse(Source_TargetUrl));
						
						PendingIntent pending= PendingIntent.getActivity(context, 0, intnt, 0);
						
						Notification n2 = DisplayUtils.buildLegacyNotification(context, null, title, msg.toString(), pending);
						
						n2.defaults |= Notification.DEFAULT_SOUND;
						n2.defaults |= Notification.DEFAULT_VIBRATE;
						n2.defaults |= Notification.DEFAULT_LIGHTS;
						n2.flags |= Notification.FLAG_AUTO_CANCEL;

						notificationManager.notify(R.string.notification_message, n2);
					}
				}
			} 
		}

    	// Pairs with the acquire in onMessage. It is reached after every branch, including unknown
    	// types and branches that posted nothing.
    	WakeLockHelper.release();
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private Notification buildPictureNotification(Context context,
									String title, String msg, String url, PendingIntent pending)
	{
		Bitmap picture = BitmapLoader.loadBitmap(context, url);
		
		Notification.Builder builder = new Notification.Builder(context)
				.setSmallIcon(R.drawable.icon)
				.setContentTitle(title)
				.setContentText("두 손가락을 이용해 아래로 당겨주세요▼")
				.setPriority(Notification.PRIORITY_MAX)
				.setContentIntent(pending);

		Notification notification =
				new Notification.BigPictureStyle(builder)
						.bigPicture(picture).setBigContentTitle(title).setSummaryText(msg)
						.build();
		
		return notification;
	}
	
	/**
	 * Sets neither defaults nor auto-cancel; every caller ORs in sound, vibration, lights and
	 * FLAG_AUTO_CANCEL after building.
	 */
	private Notification buildNotification(Context context, String title
								, String msg, PendingIntent pending) 
	{
		return new Notification.Builder(context)
				.setSmallIcon(R.drawable.icon)
				.setContentTitle(title)
				.setContentText(msg)
				.setContentIntent(pending)
		        .setTicker(msg)
				.build();
	}
	
	/**
	 * Looks up an event's push info by number on a background thread. showPushNotification waits
	 * for it with get(), and a null result drops the E notification.
	 */
	private class PushInfoTask extends AsyncTask<Void, Void, PushInfoResponseT>
	{
		String eventNo;
		
		public PushInfoTask(String eventNo)
		{
			this.eventNo = eventNo;
		}
		
		@Override
		protected PushInfoResponseT doInBackground(Void... params)
		{
			return loadPushInfo(params);
		}
		
		protected PushInfoResponseT loadPushInfo(Void... params)
		{
			MemberInfoProvider provider = MemberInfoProvider.getInstance(getApplicationContext());
			return provider.getPushInfo(eventNo);
		}
	}
	
	
	/**
	 * Carries the six registration values into doInBackground, which forwards them unchanged to
	 * MemberInfoProvider.registerMobile. onRegistered blocks on its result.
	 */
	private class RegisterMobileTask extends AsyncTask<Void, Void, CommonReturnValueT>
	{
		String osType;
		String registrationId;
		String deviceId;
		String deviceModel;
		
		String pushFlagA;
		String pushFlagB;
		
		public RegisterMobileTask(String osType, String registrationId, String deviceId, String deviceModel,String pushFlagA,String pushFlagB)
		{
			this.osType = osType;
			this.registrationId = registrationId;
			this.deviceId = deviceId;
			this.deviceModel = deviceModel;

			this.pushFlagA = pushFlagA;
			this.pushFlagB = pushFlagB;
		}
		
		@Override
		protected CommonReturnValueT doInBackground(Void... params)
		{
			return registerMobileInfo(params);
		}
		
		protected CommonReturnValueT registerMobileInfo(Void... params)
		{
			MemberInfoProvider provider = MemberInfoProvider.getInstance(getApplicationContext());
			return provider.registerMobile(osType, registrationId
					, deviceId, deviceModel, pushFlagA, pushFlagB);
		}
	}

	
	
	/**
	 * Fetches the receive status in the background and shows the alert from onPostExecute on the
	 * main thread; nothing waits on this task.
	 */
	private class ReceiveStatusTask extends AsyncTask<Void, Void, PushReceiveResultT>
	{
		@Override
		protected PushReceiveResultT doInBackground(Void... params)
		{
			return loadReceiveResult(params);
		}
		
		@Override
		protected void onPostExecute(PushReceiveResultT result)
		{	
			showReceiveAlert(result);
		}
		
		protected PushReceiveResultT loadReceiveResult(Void... params)
		{
			MemberInfoProvider provider = MemberInfoProvider.getInstance(getApplicationContext());
			return provider.getPushReceiveResult();
		}
		
		/**
		 * Maps the two receive flags to an alert. Both true gives the normal-registration text and
		 * both false gives the failure text. A mixed pair leaves the title empty and returns with
		 * no alert, and a null result shows nothing either. The body embeds the current local time
		 * in a year-month-day hour-minute pattern.
		 */
		protected void showReceiveAlert(PushReceiveResultT result)
		{
		
			if(result != null)
			{
				try
				{

					String today = "";
					SimpleDateFormat formatter = new SimpleDateFormat ( "yyyy년 MM월 dd일 HH시 mm분");
					Date currentTime = new Date ( );
					today = formatter.format(currentTime);
					
					String AlertTitle = "";
					String AlertBody = "";
	
					if(result.IsReceived && result.IsEventReceived)
					{
						AlertTitle = getApplicationContext().getString(R.string.reg_push_normal);
						AlertBody = getApplicationContext().getString(R.string.alertcontent_reg_normal,today);						
					}
					else if(!result.IsReceived && !result.IsEventReceived)
					{
						AlertTitle = getApplicationContext().getString(R.string.reg_push_result);
						AlertBody = getApplicationContext().getString(R.string.alertcontent_reg_fail,today);
					}
					
					if(TextUtils.isEmpty(AlertTitle))
						return;
					
					Intent alertintent = new Intent(getApplicationContext(), AlertNoticeActivity.class);
					alertintent.putExtra("TITLE", AlertTitle);
					alertintent.putExtra("BODY", AlertBody);
					// NEW_TASK is required because the activity is started from a service context
					// rather than from an activity.
					alertintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(alertintent);				
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Sends the app name, push flag, event flag and token, all as strings, to
	 * MemberInfoProvider.setPushSettings. The flags are the texts "true" or "false" built by the
	 * callers in onRegistered.
	 */
	private class PushSettingTask extends AsyncTask<Void, Void, CommonReturnValueT>
	{
		String appName;
		String pushEnabled;
		String eventEnabled;
		String registrationIdValue;
		
		public PushSettingTask(String appName, String pushEnabled, String eventEnabled, String registrationIdValue)
		{
			this.appName = appName;
			this.pushEnabled = pushEnabled;
			this.eventEnabled = eventEnabled;
			this.registrationIdValue = registrationIdValue;
		}
		
		@Override
		protected CommonReturnValueT doInBackground(Void... params)
		{
			return sendPushSetting(params);
		}
		
		protected CommonReturnValueT sendPushSetting(Void... params)
		{
			MemberInfoProvider provider = MemberInfoProvider.getInstance(getApplicationContext());
			return provider.setPushSettings(appName, pushEnabled, eventEnabled, registrationIdValue);
		}
	}
}
