/*
 * Lists scenic spots as picture cards, each with a title, a poster image built from a configured
 * URL prefix and a crown badge for VIP spots when payment is required. setTwoLines fixes the
 * single or two-line layout before rows are created. onCreateViewHolder also rebuilds the crown
 * icon that onBindViewHolder later loads into the badge. Data arrives through setList or addList,
 * and taps go to the OnItemClickListener.
 */
package com.dalnodor.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.api.common.categories.ContextFontKt;
import com.api.common.icon.AntDesign;
import com.bumptech.glide.Glide;
import com.dalnodor.map.R;
import com.dalnodor.map.utils.GlideUtil;
import com.dalnodor.net.CacheUtils;
import com.dalnodor.net.common.vo.ScenicSpotVO;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.utils.IconicsConvertersKt;

import java.util.ArrayList;
import java.util.List;

public class PanoramaA1ListAdapter extends RecyclerView.Adapter<PanoramaA1ListAdapter.ViewHolder> {

    private List<ScenicSpotVO> list;
    private String imageBaseUrl;
    private boolean needPay;
    private String defaultUrl = "https://images.example/mapvr/";
    private boolean isTwoLines = false;
    private OnItemClickListener mOnItemClickListener;
    private IconicsDrawable ant_crown_outline;

    public PanoramaA1ListAdapter(OnItemClickListener l) {
        this.mOnItemClickListener = l;
        // The prefix is read once per adapter, so a config change after construction does not
        // change the image URLs built in onBindViewHolder.
        this.imageBaseUrl = CacheUtils.getConfig("mapvr_image_url_prefix", defaultUrl);
        this.needPay = CacheUtils.isNeedPay();
    }

    /**
     * Returns this for chaining. It only changes which layout later onCreateViewHolder calls
     * inflate, so it must be set before the RecyclerView creates its holders to affect them.
     */
    public PanoramaA1ListAdapter setTwoLines(boolean twoLines) {
        isTwoLines = twoLines;
        return this;
    }

    public void setList(List<ScenicSpotVO> datas) {
        this.list = datas;
        notifyDataSetChanged();
    }

    /**
     * Ignores null or empty input. Otherwise it appends into the existing list, creating one if
     * none was set, and redraws all rows.
     */
    public void addList(List<ScenicSpotVO> datas) {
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
        // The crown is rebuilt at 16 dp in amber each time a holder is created and kept in one
        // field shared by all rows, so every bind loads whichever instance was made last.
        ant_crown_outline = ContextFontKt.fontIcon(parent.getContext(), AntDesign.Icon.ant_crown_outline);
        IconicsConvertersKt.setSizeDp(ant_crown_outline, 16);
        IconicsConvertersKt.setColorRes(ant_crown_outline, R.color.color_amber_500);
        View view = null;
        // No viewType is used, so all holders share one layout, chosen here by isTwoLines.
        if (!isTwoLines) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_street, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_street2, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Context context = holder.ivVip.getContext();

        ScenicSpotVO item = list.get(position);
        // 不需要支付，隐藏所有vip图标
        if (!CacheUtils.isNeedPay()) {
            holder.ivVip.setVisibility(View.GONE);
        } else {
            // Both branches set visibility because holders are recycled. A badge shown for a VIP
            // spot must be hidden again when the holder is reused for a free one.
            if (item.isVip()) {
                holder.ivVip.setVisibility(View.VISIBLE);
                Glide.with(context).load(ant_crown_outline).into(holder.ivVip);
            }else{
                holder.ivVip.setVisibility(View.GONE);
            }
        }

        holder.mTvName.setText(item.getTitle());
        // The poster is appended straight to the prefix with no separator added, so a prefix P/
        // and a poster a.jpg load P/a.jpg.
        GlideUtil.loadItem(holder.mIvIcon.getContext(), imageBaseUrl + item.getPoster(), holder.mIvIcon);
        holder.mContentLayout.setOnClickListener(v -> {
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
        private TextView mTvName;
        private ImageView mIvIcon;
        private CardView mContentLayout;
        private AppCompatImageView ivVip;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mContentLayout = itemView.findViewById(R.id.item_layout);
            ivVip = itemView.findViewById(R.id.iv_vip);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ScenicSpotVO item);
    }
}
