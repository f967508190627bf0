package common;

import android.content.Context;

import com.ebay.kr.auction.signin.SignInManager2;

/** Signs in again with the kept sign-in (the sign-in's auto login). */
public class AutoLoginTask
{
	public AutoLoginTask(Context context)
	{
	}

	public void start()
	{
		SignInManager2.INSTANCE.requestAutoLogin(null);
	}
}
