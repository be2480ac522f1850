/*
 * Builds the list of quarter-hour delivery slots that remain in today's working hours, and lets
 * the user pick a delivery time and a Persian-calendar date. The results go into the static
 * DeliveryDate and DeliveryTime fields. Init parses the end times of two work segments from
 * MainActivity.Configiguration.TimeWork and fills DataListTime for the segment the current time
 * falls in. It then shows either the slot picker or a free TimePicker. SetToday preselects today's
 * date, the date dialog can overwrite it, and GetTime copies the chosen time when OK is pressed.
 */
package ir.midenix.eshopapp.OrderItem;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ir.midenix.eshopapp.App;
import ir.midenix.eshopapp.ClassDeliveryTime;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.MyNumberPicker;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;
import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.ArrayList;

public class OrderDeliveryDateTimeActivity extends AppCompatActivity {

    /**
     * Static, so the chosen date and time outlive this activity and stay readable after finish.
     * SetToday resets DeliveryDate each time the screen is created.
     */
    public static String DeliveryDate = "";
    public static String DeliveryTime = "";

    /**
     * Slot labels in display order; the numberPicker value i selects DataListTime.get(i), so list
     * and picker must stay in step.
     */
    private ArrayList<String> DataListTime = new ArrayList<>();
    private NumberPicker numberPicker;
    private TimePicker timePicker;
    private Button Button_Choose_Date;
    private TextView TextView_SumOrder;
    private TextView TextView_SumOrder_Title;
    private TextView TextView_DeliveryDateTime_Title;
    private TextView TextView_DeliveryTime;
    private PersianDatePickerDialog picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.content_delivery_datetime_activity);
            Tools.ForceRTLIfSupported(this);
            Permission();
            Init();
            // Reached only if Init did not throw, so a screen that failed during setup is not
            // registered with App.
            App.AddForm(this);
        } catch (Exception ex) {
            // Any setup failure, such as a malformed TimeWork field or a missing view, ends here
            // as a toast, and the screen stays partly initialised.
            ShowToast("Error: " + ex.getMessage());
        }
    }

    private void Init() {
        String[] separated = MainActivity.Configiguration.TimeWork.split("\\|");
        if (separated.length != 0) {
            // Fields 1 and 3 of the '|'-separated TimeWork value are read as "H:M" end times of
            // the first and second segment; fewer than four fields or a non-numeric part throws
            // and is caught in onCreate.
            int HourTo1 = Integer.parseInt(separated[1].split("\\:")[0]);
            int MinuteTo1 = Integer.parseInt(separated[1].split("\\:")[1]);
            int HourTo2 = Integer.parseInt(separated[3].split("\\:")[0]);
            int MinuteTo2 = Integer.parseInt(separated[3].split("\\:")[1]);


            // The end time is packed as hour*100+minute (11:45 becomes 1145) for comparison with
            // Tools.getCurrentHourMinute(); an end hour of 0 disables that segment.
            if (HourTo1 != 0 && (HourTo1 * 100 + MinuteTo1) > Tools.getCurrentHourMinute()) //ساعت پایان اول بزرگتر از ساعت جاری سیستم است
            {
                // Only the quarters of the current hour still ahead are added: at minute 20, :15
                // is skipped and :30 and :45 are added. Hours are formatted without zero padding,
                // so 9 o'clock gives "9:15".
                if (Tools.getCurrentMinute() < 15)
                    DataListTime.add(String.format("%s:15", Tools.getCurrentHour()));

                if (Tools.getCurrentMinute() < 30)
                    DataListTime.add(String.format("%s:30", Tools.getCurrentHour()));

                if (Tools.getCurrentMinute() < 45)
                    DataListTime.add(String.format("%s:45", Tools.getCurrentHour()));

                // MinuteTo1 decides which quarters are added for the last hour only. Example: at
                // 10:20 with segment 1 at 12:00, the list is 10:30, 10:45, then 11:00, 11:15,
                // 11:30, 11:45 and 12:00.
                for (int i = Tools.getCurrentHour() + 1; i <= HourTo1; i++) {
                    DataListTime.add(String.format("%s:00", i));

                    if (i < HourTo1 || MinuteTo1 >= 15)
                        DataListTime.add(String.format("%s:15", i));

                    if (i < HourTo1 || MinuteTo1 >= 30)
                        DataListTime.add(String.format("%s:30", i));

                    if (i < HourTo1 || MinuteTo1 >= 45)
                        DataListTime.add(String.format("%s:45", i));
                }
            } else if (HourTo2 != 0 && (HourTo1 * 100 + MinuteTo1) < Tools.getCurrentHourMinute() && (HourTo2 * 100 + MinuteTo2) > Tools.getCurrentHourMinute())  //ساعت جاری سیستم بین بازه دوم می باشد
            {
                if (Tools.getCurrentMinute() < 15)
                    DataListTime.add(String.format("%s:15", Tools.getCurrentHour()));

                if (Tools.getCurrentMinute() < 30)
                    DataListTime.add(String.format("%s:30", Tools.getCurrentHour()));

                if (Tools.getCurrentMinute() < 45)
                    DataListTime.add(String.format("%s:45", Tools.getCurrentHour()));

                // Same filling rule as the first segment, bounded by HourTo2 and MinuteTo2.
                for (int i = Tools.getCurrentHour() + 1; i <= HourTo2; i++) {
                    DataListTime.add(String.format("%s:00", i));

                    if (i < HourTo2 || MinuteTo2 >= 15)
                        DataListTime.add(String.format("%s:15", i));

                    if (i < HourTo2 || MinuteTo2 >= 30)
                        DataListTime.add(String.format("%s:30", i));

                    if (i < HourTo2 || MinuteTo2 >= 45)
                        DataListTime.add(String.format("%s:45", i));
                }
            }

            // With more than three slots, the first two are dropped so the earliest offer is
            // further from now. In the 10:20 example the list then starts at 11:00; a list of
            // three or fewer is kept whole.
            if (DataListTime.size() > 3) {
                DataListTime.remove(0);
                DataListTime.remove(0);
            }

            // Outside working hours the list is empty and the time picker is used instead
            if (DataListTime.size() > 0) {
                // numberPicker stays null when no slot was built, which is why GetTime checks it
                // before reading.
                numberPicker = (MyNumberPicker) findViewById(R.id.number_picker);
                numberPicker.setMinValue(0);
                numberPicker.setMaxValue(DataListTime.size() - 1);
                numberPicker.setDisplayedValues(DataListTime.toArray(new String[0]));
                // No wrapping, so the wheel stops at the first and last slot instead of cycling
                // from the last back to the first.
                numberPicker.setWrapSelectorWheel(false);
            }
        }

        ((TextView) findViewById(R.id.TextView_Title)).setTypeface(MainActivity.IRANSansMobile);
        TextView_DeliveryDateTime_Title = findViewById(R.id.TextView_DeliveryDateTime_Title);
        TextView_DeliveryDateTime_Title.setTypeface(MainActivity.IRANSansMobile);
        ((TextView) findViewById(R.id.TextView_Popup_DeliveryDateTime_Title)).setTypeface(MainActivity.IRANSansMobile);
        timePicker = findViewById(R.id.TimePicker);
        // The free TimePicker appears only when time choice is enabled and there are no slots,
        // that is, outside the working segments.
        timePicker.setVisibility(((MainActivity.AllowAddTimeOrder) && (DataListTime.size() == 0)) ? View.VISIBLE : View.GONE);

        TextView_DeliveryTime = findViewById(R.id.TextView_DeliveryTime);
        TextView_DeliveryTime.setTypeface(MainActivity.IRANSansMobile);

        Button btn = findViewById(R.id.Button_DeliveryDateTime);
        btn.setTypeface(MainActivity.IRANSansMobile);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ShopPopupDeliveryTime();
            }
        });

        btn = findViewById(R.id.Button_OK);
        btn.setTypeface(MainActivity.IRANSansMobile);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GetTime();
                finish();
            }
        });

        ((ImageView) findViewById(R.id.ImageView_back)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        Button_Choose_Date = findViewById(R.id.Button_Choose_Date);
        Button_Choose_Date.setTypeface(MainActivity.IRANSansMobile);
        Button_Choose_Date.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ShowDatePicker(Button_Choose_Date);
            }
        });
        // Hidden when date choice is disabled, but SetToday still fills DeliveryDate with today's
        // date.
        Button_Choose_Date.setVisibility(MainActivity.AllowAddDateOrder ? View.VISIBLE : View.GONE);

        TextView_SumOrder = findViewById(R.id.TextView_SumOrder);
        TextView_SumOrder.setTypeface(MainActivity.IranYekanWebBold);
        TextView_SumOrder_Title = findViewById(R.id.TextView_SumOrder_Title);
        TextView_SumOrder_Title.setTypeface(MainActivity.IRANSansMobile);

        // The heading matches the enabled choices; with both disabled no branch runs and the
        // layout's own text stays.
        if (MainActivity.AllowAddDateOrder && MainActivity.AllowAddTimeOrder) {
            TextView_DeliveryDateTime_Title.setText(getString(R.string.delivery_datetime_description));
        } else if (!MainActivity.AllowAddTimeOrder && MainActivity.AllowAddDateOrder) {
            TextView_DeliveryDateTime_Title.setText(getString(R.string.delivery_date_description));
        } else if (MainActivity.AllowAddTimeOrder && !MainActivity.AllowAddDateOrder) {
            TextView_DeliveryDateTime_Title.setText(getString(R.string.delivery_time_description));
        }
        CalcSumOrder();
        // Must run after Button_Choose_Date is assigned above, because it writes today's date into
        // that button.
        SetToday();
    }

    private void SetToday() {
        try {
            PersianCalendar today_date = new PersianCalendar();

            int monthNum = today_date.getPersianMonth();
            int dayOfMonthNum = today_date.getPersianDay();
            // Month and day are zero-padded to two digits, so month 3 and day 7 end in "/03/07";
            // the year is written as returned.
            DeliveryDate = today_date.getPersianYear() + "/" + (monthNum < 10 ? "0" + String.valueOf(monthNum) : String.valueOf(monthNum)) + "/" + (dayOfMonthNum < 10 ? "0" + String.valueOf(dayOfMonthNum) : String.valueOf(dayOfMonthNum));
            Button_Choose_Date.setText(DeliveryDate);
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void ShowDatePicker(Button button) {
        try {
            PersianCalendar initDate = new PersianCalendar();

            // A new dialog is built on each tap, starting at today's date; the picked date
            // replaces DeliveryDate and the button text.
            picker = new PersianDatePickerDialog(this)
                    .setPositiveButtonString("تایید")
                    .setNegativeButton("انصراف")
                    .setTodayButton("امروز")
                    .setTodayButtonVisible(true)
                    .setMinYear(-1)
                    .setMaxYear(-1)
                    .setCancelable(true)
                    .setInitDate(initDate)
                    .setActionTextColor(Color.GRAY)
                    .setTypeFace(MainActivity.IRANSansMobile)
                    .setListener(new Listener() {
                        @Override
                        public void onDateSelected(PersianCalendar persianCalendar) {
                            int monthNum = persianCalendar.getPersianMonth();
                            int dayOfMonthNum = persianCalendar.getPersianDay();
                            // Same year/MM/dd layout as SetToday, so both paths produce
                            // DeliveryDate in one format.
                            DeliveryDate = persianCalendar.getPersianYear() + "/" + (monthNum < 10 ? "0" + String.valueOf(monthNum) : String.valueOf(monthNum)) + "/" + (dayOfMonthNum < 10 ? "0" + String.valueOf(dayOfMonthNum) : String.valueOf(dayOfMonthNum));
                            button.setText(DeliveryDate);
                        }

                        @Override
                        public void onDismissed() {

                        }
                    });
            picker.show();
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The visible TimePicker wins and gives zero-padded "HH:mm", for example 9 and 5 give "09:05".
     * Otherwise the slot label is copied as shown, unpadded, such as "9:15". With neither,
     * DeliveryTime keeps its previous value.
     */
    private void GetTime() {
        if (timePicker.getVisibility() == View.VISIBLE) {
            int hour = timePicker.getHour();
            int minute = timePicker.getMinute();
            String hourStr = hour <= 9 ? "0" + String.valueOf(hour) : String.valueOf(hour);
            String minuteStr = minute <= 9 ? "0" + String.valueOf(minute) : String.valueOf(minute);
            DeliveryTime = String.format("%s:%s", hourStr, minuteStr);
        } else if (numberPicker != null) {
            DeliveryTime = DataListTime.get(numberPicker.getValue());
        }
    }

    /**
     * The popup choice is shown in the label and set on the slot picker, from which GetTime takes
     * DeliveryTime.
     */
    private void ShopPopupDeliveryTime() {
        PopupChoseDeliveryTime popup = new PopupChoseDeliveryTime(this);
        popup.SetPopupListiner(new PopupChoseDeliveryTime.OnSelectedListener() {
            @Override
            public void onSelected(ClassDeliveryTime item) {
                TextView_DeliveryTime.setText(item.DeliveryTime);
                numberPicker.setValue(DataListTime.indexOf(item.DeliveryTime));
            }
        });
        popup.Show();
    }

    private void GoToOrderDeliveryAddress() {
        // Stores the selected time before leaving, so the next screen can read DeliveryTime.
        GetTime();
        Intent intent = null;
        intent = new Intent(getApplicationContext(), OrderDeliveryAddressActivity.class);
        startActivity(intent);
    }

    /**
     * Shows the order total from Tools.GetSumPrice(); a failure is reported as a toast instead of
     * leaving the label silently stale.
     */
    private void CalcSumOrder() {
        try {
            TextView_SumOrder.setText(Tools.DoubleToString(Tools.GetSumPrice()));
        } catch (Exception ex) {
            ShowToast("Error: " + ex.getMessage());
        }
    }

    public void Permission() {
        // permitAll removes StrictMode checks such as disk and network access for the calling
        // thread; onCreate runs it before Init.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    private void ShowToast(final String Message) {
        // Posting to the UI thread lets this be called from any thread.
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(OrderDeliveryDateTimeActivity.this, Message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
