/*
 * Displays purchasable products as equal-width cards showing a price, a feature summary and a hot
 * badge, and tracks which product the user has selected. Selection is held both in checkedProduct
 * and in each ProductVO's checked flag. A tap clears every flag, marks the tapped product, tells
 * the OnProductItemListener and redraws all cards so that each card's selected state follows its
 * flag. setDatas, setHot and setCheckedProduct configure the adapter and return it for chaining.
 */
package com.dalnodor.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.api.common.categories.NumbertsKt;
import com.blankj.utilcode.util.ScreenUtils;
import com.dalnodor.map.R;
import com.dalnodor.net.Linq;
import com.dalnodor.net.common.vo.ProductVO;

import java.util.List;

public class PayVipA1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ProductVO> datas;
    private int itemWidth;
    private Context context;
    //当前选中商品
    private ProductVO checkedProduct;
    /**
     * As an int field this defaults to 0, so the first card shows the hot badge unless setHot
     * picks another position.
     */
    private int hotPosition;
    private OnProductItemListener onProductItemListener;

    public PayVipA1Adapter setOnProductItemListener(OnProductItemListener onProductItemListener) {
        this.onProductItemListener = onProductItemListener;
        return this;
    }

    public PayVipA1Adapter(Context context) {
        this.context = context;
        // Card width is a third of the screen width minus NumbertsKt.dp(20, context). With a
        // screen width of 1080 and that call returning 60, each card is 360 - 60 = 300 wide.
        itemWidth = ScreenUtils.getScreenWidth() / 3 - NumbertsKt.dp(20, context);
    }

    public ProductVO getCheckedProduct() {
        return checkedProduct;
    }

    /**
     * Sets the flag only on the given product and neither clears other products' flags nor
     * redraws. Call it before setDatas, or refresh afterwards, for the card to show as selected.
     */
    public PayVipA1Adapter setCheckedProduct(ProductVO checkedProduct) {
        this.checkedProduct = checkedProduct;
        if (checkedProduct != null) checkedProduct.setChecked(true);
        return this;
    }

    public PayVipA1Adapter setHot(int position) {
        this.hotPosition = position;
        return this;
    }

    public PayVipA1Adapter setDatas(List<ProductVO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
        return this;
    }

    public List<ProductVO> getDatas() {
        return this.datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_a1_pay_vip, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Layout params are rebuilt on each bind because the margins depend on position. End cards
        // get dp(8) on their outer side and dp(4) inside, so two neighbours sit dp(4) + dp(4)
        // apart, which matches the edges. A lone card gets dp(8) on both sides.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            layoutParams.leftMargin = NumbertsKt.dp(8, context);
        } else {
            layoutParams.leftMargin = NumbertsKt.dp(4, context);
        }
        if (position == getItemCount() - 1) {
            layoutParams.rightMargin = NumbertsKt.dp(8, context);
        } else {
            layoutParams.rightMargin = NumbertsKt.dp(4, context);
        }
        layoutParams.topMargin = NumbertsKt.dp(1, context);
        layoutParams.bottomMargin = NumbertsKt.dp(1, context);
        viewHolder.itemCareView.setLayoutParams(layoutParams);

        ProductVO item = datas.get(position);
        viewHolder.currentPriceTextView.setText("" + item.getPrice());
        // INVISIBLE rather than GONE keeps the badge's space, so cards line up whether or not they
        // are hot.
        viewHolder.ivHot.setVisibility(hotPosition == position ? View.VISIBLE : View.INVISIBLE);
        viewHolder.featuresTextView.setText(getProductFeatureStr(item));
        // Selection is drawn from the product's own checked flag, not from checkedProduct, which
        // is why onClick updates the flags.
        viewHolder.ll_product_wrapper.setSelected(item.isChecked());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Builds one line per product feature and joins the lines with newlines. Each line holds the
     * amount description if the amount is limited, then the expire length and the unit description
     * if time is limited, or a fixed lifetime label when neither limit applies. Parts are joined
     * with no separator, so amount text A with length 30 and unit text D gives A30D.
     */
    private String getProductFeatureStr(ProductVO item) {
        return Linq.of(item.getProductFeatures())
                .map(productFeatureVO -> {
                    StringBuilder sb = new StringBuilder();
                    if (productFeatureVO.isLimitAmount()) {
                        sb.append(productFeatureVO.getAmountDesc());
                    }
                    if (productFeatureVO.isLimitExpireTime()) {
                        sb.append(productFeatureVO.getExpireLength()+ productFeatureVO.getExpireUnit().getDesc());
                    }
                    if (!productFeatureVO.isLimitAmount() && !productFeatureVO.isLimitExpireTime()) {
                        sb.append("终身");
                    }
                    return sb.toString();
                })
                .join("\n");
    }

    /**
     * Declared non-static so that clicks can reach datas, checkedProduct and the listener of the
     * enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CardView itemCareView;
        private TextView currentPriceTextView;
        private TextView tvPriceSign;
        private TextView featuresTextView;
        private ImageView ivHot;
        private ConstraintLayout ll_product_wrapper;

        public ViewHolder(View itemView) {
            super(itemView);
            itemCareView = itemView.findViewById(R.id.itemCareView);
            ll_product_wrapper = itemView.findViewById(R.id.ll_product_wrapper);
            ivHot = itemView.findViewById(R.id.ivHot);
            featuresTextView = itemView.findViewById(R.id.tv_product_features);
            currentPriceTextView = itemView.findViewById(R.id.tv_current_price);
            tvPriceSign = itemView.findViewById(R.id.tvPriceSign);
            // The click handler is attached only if the inflated view has none already, so a
            // listener set by the layout is kept.
            if (!itemView.hasOnClickListeners()) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // A negative position means the holder is not tied to a current item, for example
            // during a pending layout pass, so the tap is dropped before datas is indexed.
            if (getAdapterPosition() < 0) return;
            clearChecked();
            checkedProduct = datas.get(getAdapterPosition());
            checkedProduct.setChecked(true);
            if (onProductItemListener != null) {
                onProductItemListener.onItem(checkedProduct);
            }
            // A full redraw is needed because the previously selected card, at a position not
            // tracked here, must lose its selected state too.
            notifyDataSetChanged();
        }
    }

    /**
     * Tolerates null datas. Clearing every flag before a tap marks one product keeps at most one
     * product checked.
     */
    private void clearChecked() {
        if (datas != null) {
            for (ProductVO data : datas) {
                data.setChecked(false);
            }
        }
    }

    public interface OnProductItemListener {
        void onItem(ProductVO product);
    }
}
