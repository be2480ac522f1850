// Stand-in for ir.hamsaa:persiandatepicker (not served here): a dialog with year, month and day pickers for a Persian date.
package ir.hamsaa.persiandatepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public class PersianDatePickerDialog {
    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private final Context context;
    private String positive = "OK", negative = "Cancel", today = "Today";
    private boolean todayVisible, cancelable = true;
    private int minYear = -1, maxYear = -1;
    private Integer actionTextColor;
    private Typeface typeface;
    private PersianCalendar initDate = new PersianCalendar();
    private Listener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) { positive = text; return this; }

    public PersianDatePickerDialog setNegativeButton(String text) { negative = text; return this; }

    public PersianDatePickerDialog setTodayButton(String text) { today = text; return this; }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) { todayVisible = visible; return this; }

    public PersianDatePickerDialog setMinYear(int year) { minYear = year; return this; }

    public PersianDatePickerDialog setMaxYear(int year) { maxYear = year; return this; }

    public PersianDatePickerDialog setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

    public PersianDatePickerDialog setInitDate(PersianCalendar date) { initDate = date; return this; }

    public PersianDatePickerDialog setActionTextColor(int color) { actionTextColor = color; return this; }

    public PersianDatePickerDialog setTypeFace(Typeface typeface) { this.typeface = typeface; return this; }

    public PersianDatePickerDialog setListener(Listener listener) { this.listener = listener; return this; }

    public void show() {
        NumberPicker year = new NumberPicker(context), month = new NumberPicker(context), day = new NumberPicker(context);
        int initYear = initDate.getPersianYear();
        year.setMinValue(minYear > 0 ? minYear : initYear - 50);
        year.setMaxValue(maxYear > 0 ? maxYear : initYear + 50);
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setDisplayedValues(MONTHS);
        day.setMinValue(1);
        NumberPicker.OnValueChangeListener fixDays = (p, o, n) -> day.setMaxValue(PersianCalendar.monthLength(year.getValue(), month.getValue()));
        year.setOnValueChangedListener(fixDays);
        month.setOnValueChangedListener(fixDays);
        select(year, month, day, initDate);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(android.view.Gravity.CENTER);
        row.addView(year);
        row.addView(month);
        row.addView(day);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(row)
                .setCancelable(cancelable)
                .setOnCancelListener(d -> listener.onDismissed())
                .setPositiveButton(positive, (d, w) -> {
                    PersianCalendar picked = new PersianCalendar();
                    picked.setPersianDate(year.getValue(), month.getValue(), day.getValue());
                    listener.onDateSelected(picked);
                })
                .setNegativeButton(negative, (d, w) -> listener.onDismissed());
        if (todayVisible) builder.setNeutralButton(today, null);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                Button button = dialog.getButton(which);
                if (button == null) continue;
                if (actionTextColor != null) button.setTextColor(actionTextColor);
                if (typeface != null) button.setTypeface(typeface);
            }
            if (todayVisible)
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> select(year, month, day, new PersianCalendar()));
        });
        dialog.show();
    }

    private static void select(NumberPicker year, NumberPicker month, NumberPicker day, PersianCalendar date) {
        year.setValue(date.getPersianYear());
        month.setValue(date.getPersianMonth());
        day.setMaxValue(PersianCalendar.monthLength(year.getValue(), month.getValue()));
        day.setValue(date.getPersianDay());
    }
}
