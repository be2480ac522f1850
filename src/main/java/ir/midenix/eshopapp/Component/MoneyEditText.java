/*
 * EditText for numeric amounts, configured by XML attributes. The constructor reads the decimals,
 * maximum and minimum, derives the keyboard type from them, and installs a filter that checks each
 * edit. The filter builds the text as it would look after the edit. It rejects the whole edit by
 * returning "" when the text has too many decimals, does not parse, is above Max, or is negative
 * and below Min; returning null keeps the edit unchanged.
 */
package ir.midenix.eshopapp.Component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import ir.midenix.eshopapp.R;

/**
 * Numeric field declared in XML: METdecimals digits after the point at most, values up to METmax,
 * no sign when METmin is not negative.
 */
public class MoneyEditText extends AppCompatEditText {
    private int Decimals;
    private float Max, Min;

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MoneyEditText);
        // Defaults: 2 decimals, no practical upper bound (Float.MAX_VALUE), and a minimum of 0.
        Decimals = a.getInt(R.styleable.MoneyEditText_METdecimals, 2);
        Max = a.getFloat(R.styleable.MoneyEditText_METmax, Float.MAX_VALUE);
        Min = a.getFloat(R.styleable.MoneyEditText_METmin, 0);
        a.recycle();

        int type = InputType.TYPE_CLASS_NUMBER;
        // The decimal-point key is offered only when Decimals is above 0.
        if (Decimals > 0) type |= InputType.TYPE_NUMBER_FLAG_DECIMAL;
        if (Min < 0) type |= InputType.TYPE_NUMBER_FLAG_SIGNED;
        setInputType(type);
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Candidate text is the kept prefix, then the inserted characters, then the kept
                // suffix; for example, dest "12.3" with "4" typed at the end gives "12.34".
                String text = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
                // An empty field, a lone "-" and a lone "." cannot be parsed yet, so they are
                // allowed as steps toward a number.
                if (text.isEmpty() || text.equals("-") || text.equals(".")) return null;
                int point = text.indexOf('.');
                // Counts the digits after the point: with Decimals 2, "12.345" gives 6 - 2 - 1 = 3
                // > 2, so the edit is rejected.
                if (point >= 0 && text.length() - point - 1 > Decimals) return "";
                try {
                    double value = Double.parseDouble(text);
                    // Min is enforced only for negative values, so with Min 5 the entry "3" is
                    // accepted; with Min -10, "-11" is rejected because it is both below -10 and
                    // below 0.
                    return value > Max || (value < Min && value < 0) ? "" : null;
                } catch (NumberFormatException e) {
                    // Also rejects text Double.parseDouble refuses, such as "1.2.", which passes
                    // the decimals check.
                    return "";
                }
            }
        }});
    }
}
