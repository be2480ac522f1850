/*
 * Puts the app font on the text field that NumberPicker adds to itself as a child view, by hooking
 * addView. Every other child keeps its own typeface.
 */
package ir.midenix.eshopapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * NumberPicker declared in XML whose text uses the app font.
 */
public class MyNumberPicker extends NumberPicker {

    public MyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Until MainActivity has loaded the font, the field keeps its default typeface.
        if (child instanceof EditText && MainActivity.IRANSansMobile != null)
            ((EditText) child).setTypeface(MainActivity.IRANSansMobile);
    }
}
