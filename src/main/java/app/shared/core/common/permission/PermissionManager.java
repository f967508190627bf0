package app.shared.core.common.permission;

import android.content.Context;

import com.ebay.kr.mage.base.BaseApplication;

/** Holds the application's context that the permission checks are made in; init before checking. */
public final class PermissionManager
{
	private static final PermissionManager INSTANCE = new PermissionManager();

	private Context context;

	private PermissionManager()
	{
	}

	public static PermissionManager getInstance()
	{
		return INSTANCE;
	}

	public void init()
	{
		context = BaseApplication.getInstance().getApplicationContext();
	}

	Context getContext()
	{
		return context;
	}
}
