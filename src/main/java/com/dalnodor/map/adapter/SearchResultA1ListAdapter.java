/*
 * Lists place search results as cards showing each PoiModel's name and address beside a map-pin
 * icon. The list is filled through setList or addList, and card taps go to the OnItemClickListener
 * from the constructor. The pin is built once, on the first onCreateViewHolder, and the same
 * drawable is loaded into every row at bind time.
 */
package com.dalnodor.map.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.api.common.categories.ContextFontKt;
import com.api.common.icon.Phosphor;
import com.bumptech.glide.Glide;
import com.dalnodor.map.R;
import com.dalnodor.map.bean.PoiModel;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.utils.IconicsConvertersKt;

import java.util.ArrayList;
import java.util.List;

public class SearchResultA1ListAdapter extends RecyclerView.Adapter<SearchResultA1ListAdapter.ViewHolder> {

    private List<PoiModel> list;
    private OnItemClickListener mOnItemClickListener;
    private IconicsDrawable pho_map_pin;

    public SearchResultA1ListAdapter(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    /**
     * Keeps the caller's list object, so addList appends into it. Null leaves getItemCount at 0.
     */
    public void setList(List<PoiModel> datas) {
        this.list = datas;
        notifyDataSetChanged();
    }

    /**
     * Ignores null or empty input. Otherwise it creates the list if needed, appends the items and
     * redraws every row.
     */
    public void addList(List<PoiModel> datas) {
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
        // Built lazily here because a Context first becomes available from the parent. The null
        // check keeps one 24 dp amber pin shared by all holders instead of building one per
        // holder.
        if (pho_map_pin == null) {
            pho_map_pin = ContextFontKt.fontIcon(parent.getContext(), Phosphor.Icon2.pho_map_pin);
            IconicsConvertersKt.setSizeDp(pho_map_pin, 24);
            IconicsConvertersKt.setColorRes(pho_map_pin, R.color.color_amber_500);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_a1_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PoiModel item = list.get(position);
        holder.mTvName.setText(item.getName());
        holder.mTvAddress.setText(item.getAddress());
        // The listener goes on the card view found by cv_item and is replaced on each bind, so a
        // recycled holder reports the item it now shows.
        holder.mItemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(item);
            }
        });

        // Bind runs only on a holder that onCreateViewHolder has made, so pho_map_pin is already
        // set here. The same drawable is loaded into each row.
        Glide.with(holder.itemView.getContext()).load(pho_map_pin).into(holder.iv_map);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDistance;
        private TextView mTvName;
        private TextView mTvAddress;
        private AppCompatImageView iv_map;
        private View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDistance = itemView.findViewById(R.id.tvDistance);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvAddress = itemView.findViewById(R.id.tv_address);
            mItemView = itemView.findViewById(R.id.cv_item);
            iv_map = itemView.findViewById(R.id.iv_map);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PoiModel item);
    }
}
