// Stands in for contrarywind WheelView's OnItemSelectedListener: told which item a wheel stopped on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
