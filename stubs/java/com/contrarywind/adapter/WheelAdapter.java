/* Stand-in for Android-PickerView's WheelView (com.contrarywind), not served by any registry: only what this project calls. */
package com.contrarywind.adapter;

/** The items a WheelView shows. */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
