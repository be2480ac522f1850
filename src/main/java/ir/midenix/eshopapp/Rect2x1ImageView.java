/*
 * Image view that keeps a 2:1 width-to-height ratio. It lets ImageView measure normally, then
 * replaces the height with half the measured width.
 */
package ir.midenix.eshopapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Rect2x1ImageView extends ImageView {

    public Rect2x1ImageView(Context context) {
        super(context);
    }

    public Rect2x1ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Rect2x1ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Rectangle 2x1
        int width = getMeasuredWidth();
        // Integer division rounds down, so a width of 301 gives a height of 150. The parent's
        // height spec is ignored.
        setMeasuredDimension(width, width / 2);
    }
}
