package common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The lock screen's card stack: shows one card of its adapter at a time; a horizontal fling
 * flips to the next card (leftwards) or the previous one, going round at the ends.
 */
public class CardPagerView extends FrameLayout
{
	public enum ScrollState
	{
		IDLE, DRAGGING
	}

	public interface FlipListener
	{
		void onFlip(int position);
	}

	public interface TouchDownListener
	{
		void onTouchDown();
	}

	private final FrameLayout container;
	private final GestureDetector detector;
	private PagerAdapter adapter;
	private FlipListener flipListener;
	private TouchDownListener touchDownListener;
	private View front;
	private int currentItem;
	private ScrollState scrollState = ScrollState.IDLE;

	public CardPagerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		container = new FrameLayout(context);
		addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
		{
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
			{
				if (Math.abs(velocityX) <= Math.abs(velocityY) || adapter == null || adapter.getCount() < 2)
				{
					return false;
				}
				int count = adapter.getCount();
				int next = velocityX < 0 ? (currentItem + 1) % count : (currentItem + count - 1) % count;
				setCurrentItemWithFrontCacheView(next, true);
				if (flipListener != null)
				{
					flipListener.onFlip(next);
				}
				return true;
			}
		});
	}

	public ViewGroup getContainer()
	{
		return container;
	}

	public void setAdapter(PagerAdapter adapter)
	{
		this.adapter = adapter;
		front = null;
	}

	public void setCardViewCallbackFlipListener(FlipListener listener)
	{
		flipListener = listener;
	}

	public void setCardViewTouchDownCallBackListener(TouchDownListener listener)
	{
		touchDownListener = listener;
	}

	/** Shows the card at this index in place of the one shown. */
	public void setCurrentItemWithFrontCacheView(int index, boolean smoothScroll)
	{
		if (adapter == null || index < 0 || index >= adapter.getCount())
		{
			return;
		}
		if (front != null)
		{
			adapter.destroyItem(container, currentItem, front);
		}
		currentItem = index;
		front = (View) adapter.instantiateItem(container, index);
	}

	public int getCurrentItem()
	{
		return currentItem;
	}

	public ScrollState getScrollState()
	{
		return scrollState;
	}

	/** Ends a touch in progress; the card shown stays. */
	public void release()
	{
		scrollState = ScrollState.IDLE;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			scrollState = ScrollState.DRAGGING;
			if (touchDownListener != null)
			{
				touchDownListener.onTouchDown();
			}
		}
		boolean flipped = detector.onTouchEvent(event);
		if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)
		{
			scrollState = ScrollState.IDLE;
		}
		return super.dispatchTouchEvent(event) || flipped || event.getActionMasked() == MotionEvent.ACTION_DOWN;
	}
}
