/*
 * Builds a dialog with no title that shows one place's image, title and address, with a view
 * button and a cancel button. The constructor inflates the layout, puts it in the dialog and fills
 * it through Init, so the popup is complete before Show is called. A caller can register a
 * callback through OnClickView. The view button reads that callback only when it is clicked, so
 * the callback may be set any time before then.
 */
package ir.midenix.eshopapp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ir.midenix.eshopapp.Main.ClassViewPlace;

public class ShowPopupPlaceInfo
{
    private Activity activity;
    private View view;
    private Dialog alert;

    /**
     * Stays null until OnClickView is called; the view button checks it, so without a listener it
     * only closes the popup.
     */
    private OnClickViewClickListener _OnClickViewClickListener = null;

    public ShowPopupPlaceInfo(Activity activity, ClassViewPlace _ClassViewPlace)
    {
        this.activity = activity;

        alert = new Dialog(activity);

        // Must come before setContentView, since Android rejects window features requested after
        // content has been added.
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = activity.getLayoutInflater();
        //     ایجاد یک نمونه از ابجکت لی اوت برای دسترسی به تعهدهای لی اوت مثل ایجاد ابجکت، تنظیمات و ...
        view = inflater.inflate(R.layout.layout_popup_info_place, null);
//        بصورت دستی راست چین میکنیم صحنه را
        Tools.ForceRTLIfSupported(view);

        alert.setContentView(view);

        // A transparent window background means only the inflated layout's own background is drawn
        // around the content.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key can also close the popup, and that path does not run the view callback.
        alert.setCancelable(true);

        Init(_ClassViewPlace);
    }
    public void OnClickView(OnClickViewClickListener listener)
    {
        _OnClickViewClickListener = listener;
    }
    public interface OnClickViewClickListener
    {
        void onClick();
    }
    private void Init(ClassViewPlace ps)
    {

        ImageView Place = (ImageView) view.findViewById(R.id.ImageView_Place);

        // The image is 90 percent of the screen width and half that tall; on a 1000 px wide screen
        // it becomes 900 by 450.
        Place.setLayoutParams(new LinearLayout.LayoutParams((int)(MainActivity.ScreenWidth*0.9),(int)((MainActivity.ScreenWidth*0.9)*0.5)));

        // بارگزاری تصویر در ویجت تصویر
        try {
            // Without a path the view keeps the image the layout gives it; otherwise the relative
            // path is appended to the base URL.
            if (ps.ImagePathName != null)
                Glide.with(activity).load(MainActivity.BaseURL + ps.ImagePathName).into(Place);
        }catch (Exception e)
        {
            Place.setImageResource(R.drawable.product);
        }

        TextView TextView_Title = (TextView) view.findViewById(R.id.TextView_Title);
        TextView_Title.setTypeface(MainActivity.IRANSansMobile);
        TextView_Title.setText(ps.Title);

        TextView TextView_Address = (TextView) view.findViewById(R.id.TextView_Address);
        TextView_Address.setTypeface(MainActivity.IRANSansMobile);
        TextView_Address.setText(ps.Address);


        Button Button_View=(Button)view.findViewById(R.id.Button_View);
        Button_View.setTypeface(MainActivity.IRANSansMobile);
        Button_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the caller acts while the dialog is still
                // open.
                if (_OnClickViewClickListener != null) {
                    _OnClickViewClickListener.onClick();
                }
                alert.dismiss();
            }
        });

        Button Button_Cancel=(Button)view.findViewById(R.id.Button_Cancel);
        Button_Cancel.setTypeface(MainActivity.IRANSansMobile);
        Button_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

    }


    public void Show()
    {
        alert.show();
    }
}
