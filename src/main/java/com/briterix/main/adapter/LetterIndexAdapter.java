/*
 * Shows a fixed column of the 26 letters A to Z and reports a tapped letter, with its position, to
 * an optional OnItemClickListener. Each holder remembers the letter and position from its latest
 * bind, and its click handler reads those fields, so a recycled row reports what it currently
 * shows.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.main.R;

public class LetterIndexAdapter extends RecyclerView.Adapter<LetterIndexAdapter.LetterViewHolder> {
    private Context context;
    private String[] letters;
    private LayoutInflater inflater;
    private OnItemClickListener<String> itemClickListener;

    public LetterIndexAdapter(Context context) {
        this.context = context;
        // The item count and positions come straight from this array, so position 0 is A and
        // position 25 is Z.
        letters = new String[]{"A", "B", "C", "D", "E", "F", "G",
                "H", "I", "J", "K", "L", "M", "N",
                "O", "P", "Q", "R", "S", "T", "U",
                "V", "W", "X", "Y", "Z"
        };
        inflater = LayoutInflater.from(context);
    }

    /**
     * May be set after the adapter is attached, because the click handler reads the field at tap
     * time.
     */
    public void setOnItemClickListener(OnItemClickListener<String> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public LetterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LetterViewHolder(inflater.inflate(R.layout.item_new_contact_letter_index, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LetterViewHolder holder, int position) {
        holder.bind(letters[position], position);
    }

    @Override
    public int getItemCount() {
        return letters.length;
    }


    public class LetterViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        String letter;
        int position;

        void bind(String letter, int position) {
            this.position = position;
            this.letter = letter;
            textView.setText(letter);
        }

        public LetterViewHolder(View itemView) {
            super(itemView);
            // The inflated layout's root is cast straight to TextView, so the item layout must be
            // a single TextView.
            textView = (TextView) itemView;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are dropped while no listener is set.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(letter, position);
                    }
                }
            });
        }
    }
}
