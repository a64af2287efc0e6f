/*
 * Adapter base that holds a list of strings and reports item clicks by position to one
 * ItemClickListener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public ArrayList<String> list = new ArrayList<>();
    public ItemClickListener itemClickListener;

    public void initList(List<String> items) {
        // Copies the input, so later changes to the caller's list do not reach the adapter, then
        // redraws every row.
        list = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setOnBaseItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is stored as a tag at bind time so the shared onClick can read it back;
        // with no listener set, clicks do nothing.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(this, (Integer) view.getTag());
        }
    }
}
