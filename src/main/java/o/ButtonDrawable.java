package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The voice button's ring while listening: a circle whose radius follows the voice level (0 to
 * 10000).
 */
public class ButtonDrawable extends Drawable
{
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ButtonDrawable(Context context)
	{
		paint.setColor(Color.parseColor("#5581E8"));
		paint.setAlpha(96);
	}

	@Override
	protected boolean onLevelChange(int level)
	{
		invalidateSelf();
		return true;
	}

	@Override
	public void draw(Canvas canvas)
	{
		float half = Math.min(getBounds().width(), getBounds().height()) / 2f;
		canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), half * (0.6f + 0.4f * getLevel() / 10000f), paint);
	}

	@Override
	public void setAlpha(int alpha)
	{
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter)
	{
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity()
	{
		return PixelFormat.TRANSLUCENT;
	}
}
