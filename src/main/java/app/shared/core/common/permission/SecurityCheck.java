package app.shared.core.common.permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Which of the asked permissions the app does not hold yet. */
public final class SecurityCheck
{
	private SecurityCheck()
	{
	}

	/** The permissions not granted, in the order asked; empty when all are held. */
	public static String[] getDeniedPermissions(String[] permissions)
	{
		List<String> denied = new ArrayList<String>();
		for (String permission : permissions)
		{
			if (ContextCompat.checkSelfPermission(PermissionManager.getInstance().getContext(), permission) != PackageManager.PERMISSION_GRANTED)
			{
				denied.add(permission);
			}
		}
		return denied.toArray(new String[0]);
	}
}
