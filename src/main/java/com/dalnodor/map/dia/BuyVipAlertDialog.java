/*
 * Shows the VIP upsell text, with the reason chosen by the caller. The button closes the dialog
 * and opens the payment screen.
 */
package com.dalnodor.map.dia;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.dalnodor.map.act.PayVipA1Activity;
import com.dalnodor.map.databinding.DialogA1VipBinding;

/**
 * Asks the user to buy VIP and says why; "开通会员" opens the pay screen.
 */
public class BuyVipAlertDialog extends Dialog {

    public BuyVipAlertDialog(Context context, boolean zoomLimit) {
        super(context);
        DialogA1VipBinding binding = DialogA1VipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // true gives the map zoom limit text, and false gives the members-only text.
        binding.tvDes.setText(zoomLimit ? "普通用户只能查看到当前级别的地图，开通会员即可查看更清晰的地图" : "该功能为会员专享，开通会员即可查看全部街景");
        binding.cardGoVip.setOnClickListener(v -> {
            // Closes first so the dialog is not left over the new screen.
            dismiss();
            context.startActivity(new Intent(context, PayVipA1Activity.class));
        });
        binding.close.setOnClickListener(v -> dismiss());
    }
}
