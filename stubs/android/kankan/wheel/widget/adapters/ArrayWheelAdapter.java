// Stands in for android-wheel (kankan.wheel.widget), which no registry serves: only the members the app calls.
package kankan.wheel.widget.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> {
	private final T[] items;

	/**
	 * The context is ignored here; the library's adapter keeps it to build the item views.
	 */
	public ArrayWheelAdapter(Context context, T[] items) {
		this.items = items;
	}

	public CharSequence getItemText(int index) {
		return index >= 0 && index < items.length ? String.valueOf(items[index]) : null;
	}

	public int getItemsCount() {
		return items.length;
	}
}
