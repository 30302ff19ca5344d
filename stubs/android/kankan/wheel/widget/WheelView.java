// Stands in for android-wheel (kankan.wheel.widget), which no registry serves: only the members the app calls.
// It shows the current item's text; a tap on its upper half goes one item back, on its lower half one forward.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class WheelView extends TextView {
	private ArrayWheelAdapter<?> viewAdapter;
	private int currentItem;
	private boolean isCyclic;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
		this.viewAdapter = viewAdapter;
		showCurrentItem();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return;
		}
		int itemCount = viewAdapter.getItemsCount();
		if (index < 0 || index >= itemCount) {
			if (!isCyclic) {
				return;
			}
			index = (index % itemCount + itemCount) % itemCount;
		}
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			showCurrentItem();
			for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
				listener.onChanged(this, old, currentItem);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Unlike android-wheel, where drags and flings scroll the items, movement is ignored here:
		// only the lift counts, as one step, and a step past either end does nothing unless
		// cyclic.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			setCurrentItem(currentItem + (event.getY() < getHeight() / 2f ? -1 : 1));
		}
		return true;
	}

	private void showCurrentItem() {
		CharSequence text = viewAdapter == null ? null : viewAdapter.getItemText(currentItem);
		setText(text == null ? "" : text);
	}
}
