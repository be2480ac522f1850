/*
 * Makes an image view square: it measures like a normal ImageView, then sets its height equal to
 * the measured width.
 */
package ir.midenix.eshopapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView
{
    public SquareImageView(Context context)
    {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attr)
    {
        super(context, attr);
    }

    public SquareImageView(Context context, AttributeSet attr, int defStyle)
    {
        super(context, attr, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The height spec is ignored here, so a view measured 300 px wide ends up 300 by 300.
        setMeasuredDimension(width, width);
    }
}
