package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * A list whose rows are reordered by dragging: a long press picks a row, moving over other rows
 * moves it there, lifting the finger drops it. Each step goes to the drag listener, which keeps
 * the data in order and says where the row now is.
 */
public class DragListView extends ListView {

	/** The steps of a drag; positions are the list's. */
	public static class DragListener {
		/** A row is picked; returns the position it is dragged from. */
		public int onItemPicked(int position) {
			return position;
		}

		/** The dragged row is over another row; returns where the dragged row now is. */
		public int onItemMoved(int from, int to) {
			return to;
		}

		public boolean onItemDropped(int startPosition, int endPosition) {
			return true;
		}

		public void onDragStart() {
		}

		public void onDragEnd() {
		}
	}

	private DragListener dragListener;
	private boolean dragging;
	private int startPosition = INVALID_POSITION;
	private int currentPosition = INVALID_POSITION;

	public DragListView(Context context) {
		super(context);
		setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				return startDrag(position);
			}
		});
	}

	public void setDragListener(DragListener dragListener) {
		this.dragListener = dragListener;
	}

	private boolean startDrag(int position) {
		if (dragListener == null) {
			return false;
		}
		dragging = true;
		dragListener.onDragStart();
		startPosition = dragListener.onItemPicked(position);
		currentPosition = startPosition;
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!dragging) {
			return super.onTouchEvent(event);
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			int to = pointToPosition((int) event.getX(), (int) event.getY());
			if (to != INVALID_POSITION && to != currentPosition) {
				currentPosition = dragListener.onItemMoved(currentPosition, to);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			dragListener.onItemDropped(startPosition, currentPosition);
			dragListener.onDragEnd();
			break;
		default:
			break;
		}
		return true;
	}
}
