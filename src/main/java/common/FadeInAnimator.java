package common;

import android.view.View;
import android.view.animation.AlphaAnimation;

/** Fades a view in over the given time. */
public class FadeInAnimator
{
	public static void animate(View view, int durationMillis)
	{
		AlphaAnimation fade = new AlphaAnimation(0f, 1f);
		fade.setDuration(durationMillis);
		view.startAnimation(fade);
	}
}
