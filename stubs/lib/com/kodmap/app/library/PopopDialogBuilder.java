// Stand-in for com.kodmap:image-popup (not served here): builds a full-screen Dialog that pages through images with Glide.
package com.kodmap.app.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.kodmap.app.library.model.BaseItem;

import java.util.List;

public class PopopDialogBuilder {
    private final Context context;
    private List<BaseItem> list;
    private int index, headerColor, dialogColor, closeDrawable;
    private boolean thumbSlider;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public PopopDialogBuilder(Context context) {
        this.context = context;
    }

    public PopopDialogBuilder setList(List<BaseItem> list, int startIndex) {
        this.list = list;
        index = startIndex;
        return this;
    }

    public PopopDialogBuilder setHeaderBackgroundColor(int colorRes) { headerColor = colorRes; return this; }

    public PopopDialogBuilder setDialogBackgroundColor(int colorRes) { dialogColor = colorRes; return this; }

    public PopopDialogBuilder setCloseDrawable(int drawableRes) { closeDrawable = drawableRes; return this; }

    public PopopDialogBuilder showThumbSlider(boolean show) { thumbSlider = show; return this; }

    public PopopDialogBuilder setSliderImageScaleType(ImageView.ScaleType scaleType) { this.scaleType = scaleType; return this; }

    /**
     * The flag is ignored in this stub, which shows plain ImageViews that cannot zoom, whereas the
     * library's builder uses it to turn image zoom on or off.
     */
    public PopopDialogBuilder setIsZoomable(boolean zoomable) { return this; }

    public Dialog build() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        if (headerColor != 0) header.setBackgroundColor(ContextCompat.getColor(context, headerColor));
        ImageButton close = button(closeDrawable, size);
        close.setOnClickListener(v -> dialog.dismiss());
        TextView counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        counter.setGravity(Gravity.CENTER);
        ImageButton previous = button(android.R.drawable.ic_media_previous, size);
        ImageButton next = button(android.R.drawable.ic_media_next, size);
        header.addView(close);
        header.addView(counter, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(previous);
        header.addView(next);

        ImageView image = new ImageView(context);
        image.setScaleType(scaleType);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (dialogColor != 0) root.setBackgroundColor(ContextCompat.getColor(context, dialogColor));
        root.addView(header);
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        int[] current = {Math.max(0, Math.min(index, list.size() - 1))};
        Runnable showCurrent = () -> {
            counter.setText((current[0] + 1) + " / " + list.size());
            Glide.with(context).load(list.get(current[0]).getImageUrl()).into(image);
        };
        previous.setOnClickListener(v -> {
            current[0] = (current[0] + list.size() - 1) % list.size();
            showCurrent.run();
        });
        next.setOnClickListener(v -> {
            current[0] = (current[0] + 1) % list.size();
            showCurrent.run();
        });
        if (list.size() < 2) {
            previous.setVisibility(View.GONE);
            next.setVisibility(View.GONE);
        } else image.setOnClickListener(v -> next.performClick());

        if (thumbSlider) {
            LinearLayout thumbs = new LinearLayout(context);
            for (int i = 0; i < list.size(); i++) {
                ImageView thumb = new ImageView(context);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumb.setPadding(4, 4, 4, 4);
                int position = i;
                thumb.setOnClickListener(v -> {
                    current[0] = position;
                    showCurrent.run();
                });
                Glide.with(context).load(list.get(i).getImageUrl()).into(thumb);
                thumbs.addView(thumb, new LinearLayout.LayoutParams(size * 3 / 2, size * 3 / 2));
            }
            HorizontalScrollView slider = new HorizontalScrollView(context);
            slider.addView(thumbs);
            root.addView(slider);
        }

        if (!list.isEmpty()) showCurrent.run();
        dialog.setContentView(root);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    private ImageButton button(int drawableRes, int size) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(drawableRes);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setMinimumWidth(size);
        button.setMinimumHeight(size);
        return button;
    }
}
