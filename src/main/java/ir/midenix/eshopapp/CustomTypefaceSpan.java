/*
 * Text span that swaps the paint's typeface for a given Typeface both when measuring and when
 * drawing, so line breaks are computed with the font that is drawn. If the text was bold or italic
 * and the new font lacks that style, the span fakes it with bold paint or a skew.
 */
package ir.midenix.eshopapp;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Gives a text span the app's own font, e.g. the drawer menu titles.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface type) {
        // The family name goes to TypefaceSpan, but both update methods below apply newType
        // instead.
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        // A null typeface leaves the paint unchanged.
        if (tf == null) return;
        int oldStyle = paint.getTypeface() == null ? 0 : paint.getTypeface().getStyle();
        // Keeps the styles the old typeface had and tf lacks; for example, old BOLD_ITALIC (3)
        // with tf BOLD (1) gives 3 & ~1 = 2, ITALIC, so only the skew is added.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0)
            paint.setFakeBoldText(true);
        if ((fake & Typeface.ITALIC) != 0)
            paint.setTextSkewX(-0.25f);
        paint.setTypeface(tf);
    }
}
