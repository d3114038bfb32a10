/*
 * Stand-in for the slidedatetimepicker library's listener (the library is not served; see the
 * README).
 */
package com.github.jjobes.slidedatetimepicker;

import java.util.Date;

public abstract class SlideDateTimeListener {

    public abstract void onDateTimeSet(Date date);

    public void onDateTimeCancel() {
    }
}
