/*
 * Shows hot countries as a plain list of names, one TextView per CountryVO. The list is filled
 * through setList or addList, and a tap on a name is reported to the OnItemClickListener from the
 * constructor.
 */
package com.dalnodor.map.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnodor.map.R;
import com.dalnodor.net.common.vo.CountryVO;

import java.util.ArrayList;
import java.util.List;

public class HotCountryA1ListAdapter extends RecyclerView.Adapter<HotCountryA1ListAdapter.ViewHolder> {

    private List<CountryVO> list;
    private OnItemClickListener mOnItemClickListener;

    public HotCountryA1ListAdapter(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    /**
     * Stores the given list object itself, so addList later appends into it. Null makes
     * getItemCount report 0.
     */
    public void setList(List<CountryVO> datas) {
        this.list = datas;
        notifyDataSetChanged();
    }

    /**
     * Does nothing for null or empty input. Otherwise it creates the backing list if none exists,
     * appends the items and redraws every row.
     */
    public void addList(List<CountryVO> datas) {
        if (datas != null && !datas.isEmpty()) {
            if (list == null) {
                this.list = new ArrayList<>();
            }
            this.list.addAll(datas);
            notifyDataSetChanged();
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_a1_hot_country, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CountryVO item = list.get(position);
        // Unlike the country list, this row shows the full name from getName. Only the name text
        // takes taps, not the whole item, and its listener is rebound each time so recycled
        // holders report their current item.
        holder.tvName.setText(item.getName());
        holder.tvName.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CountryVO item);
    }
}
