/*
 * Shows countries in a RecyclerView, one row per CountryVO with its short name, a scenic count
 * badge and an icon loaded through GlideUtil. Callers fill the rows through setList or addList,
 * and each of these redraws every row. Row taps go back to the OnItemClickListener passed to the
 * constructor.
 */
package com.dalnodor.map.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnodor.map.R;
import com.dalnodor.map.utils.GlideUtil;
import com.dalnodor.net.CacheUtils;
import com.dalnodor.net.common.vo.CountryVO;

import java.util.ArrayList;
import java.util.List;

public class CountryA1ListAdapter extends RecyclerView.Adapter<CountryA1ListAdapter.ViewHolder> {

    private List<CountryVO> list;
    private String imageBaseUrl;
    private boolean needPay;
    private String defaultUrl = "https://images.example/mapvr/";
    private OnItemClickListener mOnItemClickListener;

    public CountryA1ListAdapter(OnItemClickListener l) {
        this.mOnItemClickListener = l;
        // The prefix is read once here from CacheUtils under this key, with defaultUrl passed as
        // the fallback value.
        this.imageBaseUrl = CacheUtils.getConfig("mapvr_image_url_prefix", defaultUrl);
        this.needPay = CacheUtils.isNeedPay();
    }

    /**
     * Keeps the caller's list object itself, so later addList calls append into that same list.
     * Passing null empties the view, because getItemCount then reports 0.
     */
    public void setList(List<CountryVO> datas) {
        this.list = datas;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input is ignored and nothing is redrawn. Otherwise the items are appended, and
     * the backing list is created first if setList was never called or was given null.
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
                .inflate(R.layout.item_a1_country, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CountryVO item = list.get(position);
        holder.mTvName.setText(item.getShortName());

        // Visibility is set in both directions on every bind because holders are recycled. A row
        // hidden for a country with zero spots must show its badge again when reused for a country
        // with some.
        holder.mTVCount.setVisibility(item.getScenicCount() == 0 ? View.GONE : View.VISIBLE);
        holder.mTVCount.setText("" + item.getScenicCount());
        GlideUtil.loadItem(holder.mIvIcon.getContext(), item.getPicimage(), holder.mIvIcon);
        // The listener is replaced on each bind so that it captures the item this holder now
        // shows. A null listener makes taps do nothing.
        holder.mContentLayout.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(item);
            }
        });
        holder.mContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private ImageView mIvIcon;
        private View mContentLayout;
        private TextView mTVCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTVCount = itemView.findViewById(R.id.mTVCount);
            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mContentLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CountryVO item);
    }
}
