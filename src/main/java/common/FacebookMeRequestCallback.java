package common;

import com.ebay.kr.auction.settings.SettingsView;
import com.facebook.Request;

import org.json.JSONObject;

import util.Logger;

/** The Facebook member's profile, once the settings have connected Facebook: logged. */
public class FacebookMeRequestCallback implements Request.GraphUserCallback
{
	public FacebookMeRequestCallback(SettingsView.FacebookSessionCallback callback)
	{
	}

	@Override
	public void onCompleted(JSONObject user, Exception error)
	{
		Logger.debug("SettingsView", error != null ? "Facebook profile failed: " + error : "Facebook profile: " + (user == null ? "" : user.optString("name")));
	}
}
