package com.veldara.greeting.app.dailymobileprice;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Grid cell adapter for mobi items. Each cell shows the name with the price segment in red below
 * it, plus an image.
 */
public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    /**
     * Held by reference, not copied. Changes to the caller's list reach the cells only after a
     * notify call or a new adapter.
     */
    private List<mobi> mData;

    // data is passed into the constructor
    MyRecyclerViewAdapter(Context context, List<mobi> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    // inflates the cell layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. Parent is still
        // passed so the item's layout params apply.
        View view = mInflater.inflate(R.layout.recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each cell
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getPrice() must contain a "/", or priceParts[1] throws. Only the second segment is
        // shown, e.g. "a/b/c" shows "b".
        String[] priceParts=mData.get(position).getPrice().split("/");

        String text=mData.get(position).getName()+"\n"+priceParts[1];
        // The red span covers the last priceParts[1].length() characters. Name "A1" with price
        // part "999" gives text "A1\n999", so the span runs from 3 to 6.
        Spannable sb = new SpannableString(text);
        // price part at the end of the text is shown in red
        sb.setSpan(new ForegroundColorSpan(Color.RED), text.length() - priceParts[1].length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.myTextView.setText(sb, TextView.BufferType.SPANNABLE);
        // getPath() is used as a drawable resource id.
        holder.imageView.setImageResource(mData.get(position).getPath());
    }

    // total number of cells
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView,price;
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.title);
            imageView=itemView.findViewById(R.id.image);
           price=itemView.findViewById(R.id.price);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position indexes the list this adapter was built with, so the listener must read
            // that same list.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent fragment will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
