/*
 * Dialog that lists today's remaining delivery times in 15-minute steps and reports the tapped
 * one. The constructor builds the dialog and calls Init, which fills the list once through
 * GetListTime from the shared TimeWork setting and the current clock. SetPopupListiner should be
 * called before the user taps for the choice to be reported, and Show displays the dialog. A tap
 * calls the listener, if one is set, and then closes the dialog.
 */
package ir.midenix.eshopapp.OrderItem;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.ClassDeliveryTime;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists today's delivery slots, built from Configiguration.TimeWork as
 * OrderDeliveryDateTimeActivity builds its picker, and reports the tapped one.
 */
public class PopupChoseDeliveryTime {
    private View view;
    private Activity activity;
    private Dialog alert;

    public interface OnSelectedListener {
        void onSelected(ClassDeliveryTime item);
    }

    /**
     * Starts null; a tap with no listener set still closes the dialog.
     */
    private OnSelectedListener listener;

    public PopupChoseDeliveryTime(Activity activity) {
        this.activity = activity;
        alert = new Dialog(activity);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = activity.getLayoutInflater().inflate(R.layout.popup_chose_delivery_time, null);
        Tools.ForceRTLIfSupported(view);
        alert.setContentView(view);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCancelable(true);
        // Init runs here, so the time list is computed once at construction; a popup shown much
        // later still lists the times from that moment.
        Init();
    }

    private void Init() {
        TextView TextView_DeliveryTime = (TextView) view.findViewById(R.id.TextView_DeliveryTime);
        TextView_DeliveryTime.setTypeface(MainActivity.IRANSansMobile);

        RecyclerView RecyclerView_DeliveryTime = (RecyclerView) view.findViewById(R.id.RecyclerView_DeliveryTime);
        RecyclerView_DeliveryTime.setLayoutManager(new GridLayoutManager(activity, 1));
        RecyclerView_DeliveryTime.setAdapter(new DeliveryTimeAdapter(GetListTime(), new DeliveryTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ClassDeliveryTime item) {
                if (listener != null)
                    listener.onSelected(item);
                // Dismissed after the callback, so the listener runs while the dialog is still
                // open.
                alert.dismiss();
            }
        }));
    }

    /**
     * Same slots as OrderDeliveryDateTimeActivity.Init: quarters from now to the end of the
     * current TimeWork range (segment 1, else segment 3), the first two dropped when more than
     * three. A malformed TimeWork gives no slots.
     */
    private List<ClassDeliveryTime> GetListTime() {
        List<ClassDeliveryTime> list = new ArrayList<>();
        try {
            // TimeWork is split on '|'; only entries 1 and 3 are read, each as "hour:minute". For
            // example "8:00|13:30|16:00|21:00" gives end times 13:30 and 21:00. Fewer than four
            // entries or a bad number throws before any slot is added, so the catch returns an
            // empty list.
            String[] separated = MainActivity.Configiguration.TimeWork.split("\\|");
            int HourTo1 = Integer.parseInt(separated[1].split("\\:")[0]);
            int MinuteTo1 = Integer.parseInt(separated[1].split("\\:")[1]);
            int HourTo2 = Integer.parseInt(separated[3].split("\\:")[0]);
            int MinuteTo2 = Integer.parseInt(separated[3].split("\\:")[1]);
            // Now is compared with end times written as hour*100+minute, so 13:30 is 1330.
            int Now = Tools.getCurrentHourMinute(), HourTo = 0, MinuteTo = 0;
            // The first end time is used while it is still ahead. The second is used only once the
            // first has passed and the second is still ahead. If neither holds, HourTo stays 0.
            if (HourTo1 != 0 && (HourTo1 * 100 + MinuteTo1) > Now) {
                HourTo = HourTo1;
                MinuteTo = MinuteTo1;
            } else if (HourTo2 != 0 && (HourTo1 * 100 + MinuteTo1) < Now && (HourTo2 * 100 + MinuteTo2) > Now) {
                HourTo = HourTo2;
                MinuteTo = MinuteTo2;
            }
            // HourTo 0 means no usable end time, and the list stays empty. An end time whose hour
            // is 0 is also treated as unusable by the checks above.
            if (HourTo != 0) {
                // Adds the quarters still ahead in the current hour. At 10:20 that is 10:30 and
                // 10:45; at 10:50 it is none.
                for (int m = 15; m <= 45; m += 15)
                    if (Tools.getCurrentMinute() < m)
                        AddTime(list, Tools.getCurrentHour(), m);
                // Adds every full hour up to HourTo with its quarters, but in the last hour only
                // the quarters up to MinuteTo. With end 13:30 the last hour gives 13:00, 13:15 and
                // 13:30.
                for (int i = Tools.getCurrentHour() + 1; i <= HourTo; i++) {
                    AddTime(list, i, 0);
                    for (int m = 15; m <= 45; m += 15)
                        if (i < HourTo || m <= MinuteTo)
                            AddTime(list, i, m);
                }
            }
            // Drops the two earliest times when more than three exist. At 10:20 with end 13:30 the
            // list 10:30, 10:45, 11:00 … 13:30 then starts at 11:00.
            if (list.size() > 3) {
                list.remove(0);
                list.remove(0);
            }
        } catch (Exception ex) {
        }
        return list;
    }

    private void AddTime(List<ClassDeliveryTime> list, int Hour, int Minute) {
        ClassDeliveryTime item = new ClassDeliveryTime();
        // The hour is not padded and minute 0 is written as "00", so the times look like "9:00" or
        // "11:15".
        item.DeliveryTime = Hour + ":" + (Minute == 0 ? "00" : String.valueOf(Minute));
        // Minutes from now until the time; at 10:20, the time 11:00 gives 40. When the result is 0
        // or less, TimeRemain is left untouched.
        int Remain = Hour * 60 + Minute - (Tools.getCurrentHour() * 60 + Tools.getCurrentMinute());
        if (Remain > 0)
            item.TimeRemain = Remain + " دقیقه دیگر";
        list.add(item);
    }

    public void SetPopupListiner(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void Show() {
        alert.show();
    }

    static class DeliveryTimeAdapter extends RecyclerView.Adapter<DeliveryTimeAdapter.ViewHolder> {
        private List<ClassDeliveryTime> data;
        private final OnItemClickListener listener;

        DeliveryTimeAdapter(List<ClassDeliveryTime> data, OnItemClickListener listener) {
            this.data = data;
            this.listener = listener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_delivery_time, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final ClassDeliveryTime item = data.get(position);
            holder.TextView_TimeDelivery.setText(item.DeliveryTime);
            holder.TextView_TimeRemain.setText(item.TimeRemain);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is always the one Init passes in, which forwards the tap and
                    // closes the dialog.
                    listener.onItemClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        interface OnItemClickListener {
            void onItemClick(ClassDeliveryTime item);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView TextView_TimeDelivery, TextView_TimeRemain;

            ViewHolder(View itemView) {
                super(itemView);
                TextView_TimeDelivery = itemView.findViewById(R.id.TextView_TimeDelivery);
                TextView_TimeDelivery.setTypeface(MainActivity.IranYekanWebBold);
                TextView_TimeRemain = itemView.findViewById(R.id.TextView_TimeRemain);
                TextView_TimeRemain.setTypeface(MainActivity.IRANSansMobile);
            }
        }
    }
}
