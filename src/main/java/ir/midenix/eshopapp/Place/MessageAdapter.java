/*
 * Shows a list of ClassMessage objects as rows inflated from layout_user_message, one row per list
 * element. The ViewHolder looks up the row's views once and applies the shared IRANSansMobile
 * typeface to both texts. onBindViewHolder passes the element at each position to ViewHolder.bind,
 * which fills the texts and shows or hides the two message panels and the picture depending on
 * which fields are empty.
 */
package ir.midenix.eshopapp.Place;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.SquareImageView;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    /**
     * Kept by reference as passed to the constructor; getItemCount and onBindViewHolder both read
     * this same list.
     */
    private List<ClassMessage> data;

    public MessageAdapter(List<ClassMessage> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageAdapter.ViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Finds the row's views once when the holder is created, so bind only has to set values on
     * them for each message.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout RelativeLayout_Answer, RelativeLayout_Their;
        private SquareImageView SquareImageView;
        private TextView TextView_Description;
        private TextView TextView_Answer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            RelativeLayout_Answer = (RelativeLayout) itemView.findViewById(R.id.RelativeLayout_Answer);
            RelativeLayout_Their = (RelativeLayout) itemView.findViewById(R.id.RelativeLayout_Their);

            SquareImageView = (SquareImageView) itemView.findViewById(R.id.SquareImageView);

            TextView_Description = (TextView) itemView.findViewById(R.id.TextView_Description);
            TextView_Description.setTypeface(MainActivity.IRANSansMobile);

            TextView_Answer = (TextView) itemView.findViewById(R.id.TextView_Answer);
            TextView_Answer.setTypeface(MainActivity.IRANSansMobile);
        }

        public void bind(ClassMessage item) {
            TextView_Description.setText(item.Description);
            TextView_Answer.setText(item.Answer);

            // Each panel is hidden when its text is empty, so Description, Answer and
            // PictureAttachment must all be non-null or length() throws a NullPointerException;
            // for example Description "Hi" with an empty Answer shows only the
            // RelativeLayout_Their panel.
            RelativeLayout_Answer.setVisibility(item.Answer.length() == 0 ? View.GONE : View.VISIBLE);
            RelativeLayout_Their.setVisibility(item.Description.length() == 0 ? View.GONE : View.VISIBLE);

            SquareImageView.setVisibility(item.PictureAttachment.length() == 0 ? View.GONE : View.VISIBLE);

            // An empty attachment skips the load, since the image is already GONE; otherwise the
            // path is appended to MainActivity.BaseURL, and if starting the load throws, the
            // product drawable is shown instead.
            try {
                if (item.PictureAttachment.length() != 0)
                    Glide.with(itemView.getContext()).load(MainActivity.BaseURL + item.PictureAttachment).into(SquareImageView);
            } catch (Exception e) {
                SquareImageView.setImageResource(R.drawable.product);
            }

            SquareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }
}
