/* Stand-in for Android-PickerView's WheelView (com.contrarywind), not served by any registry: only what this project calls. */
package com.contrarywind.listener;

/** Told of the item index a user scrolled a WheelView to. */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
