/*
 * Sells VIP products: on open it requests the product list, checks the first product and shows its
 * per-day price. A payment button creates an order for the checked product; the order reply's id
 * is then used to ask the payment status, and that second reply closes the screen when paid or
 * shows a tip otherwise. Replies come as EventBus events on the main thread, and the progress
 * dialog stays up from order creation until the status reply or an order failure.
 */
package com.dalnodor.map.act;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnodor.map.R;
import com.dalnodor.map.adapter.PayVipA1Adapter;
import com.dalnodor.map.api.MapVRAPI;
import com.dalnodor.map.databinding.ActivityA1PayVipBinding;
import com.dalnodor.map.event.StreetMessageEvent;
import com.dalnodor.net.common.vo.OrderVO;
import com.dalnodor.net.common.vo.ProductFeatureVO;
import com.dalnodor.net.common.vo.ProductVO;
import com.dalnodor.net.constants.ExpireUnitEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The VIP products (the first checked); WeChat or Alipay creates an order for the checked one
 * and asks the payment service whether it was paid.
 */
public class PayVipA1Activity extends JJBaseActivity<ActivityA1PayVipBinding> {
    private PayVipA1Adapter adapter;

    @Override
    public void initView() {
        viewBinding.ivBack.setOnClickListener(v -> finish());
        // Picking another product recomputes the shown price through showAverage.
        adapter = new PayVipA1Adapter(this).setHot(0).setOnProductItemListener(this::showAverage);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.btWechat.setOnClickListener(v -> pay("wechat"));
        viewBinding.btAliy.setOnClickListener(v -> pay("alipay"));
        // onProductList dismisses this dialog on success and failure alike.
        showDialogProgress();
        MapVRAPI.getProductList(new StreetMessageEvent.ProductListMessageEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductList(StreetMessageEvent.ProductListMessageEvent event) {
        dismissDialogProgress();
        List<ProductVO> products = event.response.getData();
        // With no products only a toast is shown and nothing is checked from this reply.
        if (products == null || products.isEmpty()) {
            Toast.makeText(this, "获取会员商品失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The first product starts checked, and its average is shown to match.
        adapter.setCheckedProduct(products.get(0)).setDatas(products);
        showAverage(products.get(0));
    }

    /**
     * The checked product's price per day of its time-limited feature, or a one-off payment.
     */
    private void showAverage(ProductVO product) {
        // The first feature with a time limit and a positive length decides the price; later ones
        // are ignored.
        for (ProductFeatureVO feature : product.getProductFeatures()) {
            if (feature.isLimitExpireTime() && feature.getExpireLength() > 0) {
                // A year counts 365 days and a month 30; any other unit counts one day each. For
                // example, a price of 99 for 1 YEAR gives 99 / 365 = 0.2712, shown as 0.27 after
                // half-up rounding to two places.
                int days = feature.getExpireLength() * (feature.getExpireUnit() == ExpireUnitEnum.YEAR ? 365
                        : feature.getExpireUnit() == ExpireUnitEnum.MONTH ? 30 : 1);
                viewBinding.tvPriceAverage.setText("低至¥" + product.getPrice().divide(BigDecimal.valueOf(days), 2, RoundingMode.HALF_UP) + "/天");
                return;
            }
        }
        // Reached when no feature has a time limit with a positive length.
        viewBinding.tvPriceAverage.setText("一次付费，终身使用");
    }

    private void pay(String payType) {
        ProductVO product = adapter.getCheckedProduct();
        // With no checked product nothing is sent and no dialog opens.
        if (product == null) {
            return;
        }
        showDialogProgress();
        MapVRAPI.createOrder(product.getId(), payType, new StreetMessageEvent.CreateOrderMessageEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCreated(StreetMessageEvent.CreateOrderMessageEvent event) {
        OrderVO order = event.response.getData();
        // A failed order ends the flow here, so the dialog is closed now instead of in
        // onPayStatus.
        if (order == null) {
            dismissDialogProgress();
            Toast.makeText(this, event.response.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress dialog stays visible while the status is asked.
        MapVRAPI.getPayStatus(order.getOrderId(), new StreetMessageEvent.PayStatusMessageEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayStatus(StreetMessageEvent.PayStatusMessageEvent event) {
        dismissDialogProgress();
        OrderVO order = event.response.getData();
        // A null order counts as unpaid, the same as an unpaid one.
        if (order != null && order.isPaid()) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // The screen stays open so the user can try paying again.
            showAlertDialog("支付未完成", "本次支付没有完成，会员状态未变更", null);
        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_a1_pay_vip;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }
}
