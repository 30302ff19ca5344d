// Stands in for android-wheel (kankan.wheel.widget), which no registry serves: only the members the app calls.
package kankan.wheel.widget;

public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
