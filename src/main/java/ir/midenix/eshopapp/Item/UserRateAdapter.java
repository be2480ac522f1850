/*
 * Binds a list of ClassUserRate to rows that show the rating date and comment text, using bold and
 * regular app-wide typefaces. The list is held by reference, so rows change only after the owner
 * changes that list and notifies the adapter.
 */
package ir.midenix.eshopapp.Item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;

import java.util.List;

/***
 * آداپتر نظرات و قضاوت کاربران برای محصول
 */
    public class UserRateAdapter extends RecyclerView.Adapter<UserRateAdapter.ViewHolder> {

        private List<ClassUserRate> data;

        public UserRateAdapter(List<ClassUserRate> data) {
            // Keeps the caller's list rather than a copy, so appended entries are picked up on the
            // next notify.
            this.data = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_user_rate, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView TextView_DateRate, TextView_Comment;


            public ViewHolder(View view) {
                super(view);

                // Typefaces are set once when the holder is created, not on every bind.
                TextView_DateRate = view.findViewById(R.id.TextView_DateRate);
                TextView_DateRate.setTypeface(MainActivity.IranYekanWebBold);

                TextView_Comment = view.findViewById(R.id.TextView_Comment);
                TextView_Comment.setTypeface(MainActivity.IRANSansMobile);
            }

            public void bind(final ClassUserRate item) {

                // Text is overwritten on each bind, so a recycled holder never shows a previous
                // row's values.
                TextView_DateRate.setText(item.DateRateFa);
                TextView_Comment.setText(item.Comment);


                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });


            }
        }
    }
