// Stand-in for ir.hamsaa:persiandatepicker (not served here): the callback of PersianDatePickerDialog.
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public interface Listener {
    void onDateSelected(PersianCalendar persianCalendar);

    void onDismissed();
}
