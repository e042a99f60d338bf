/*
 * Logout confirmation. The cancel text and the close icon only dismiss; the confirm button clears
 * the stored login, tells the user, closes and then runs the caller's callback.
 */
package com.dalnodor.map.dia;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.dalnodor.map.databinding.DialogA1LogoutBinding;
import com.dalnodor.net.CacheUtils;

/**
 * Asks before logging out; logging out clears the stored login data.
 */
public class LogoutAlertDialog extends Dialog {

    public LogoutAlertDialog(Context context, Runnable onLoggedOut) {
        super(context);
        DialogA1LogoutBinding binding = DialogA1LogoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("确定要退出登录吗？");
        binding.close.setOnClickListener(v -> dismiss());
        binding.tvClose.setOnClickListener(v -> dismiss());
        // The callback runs last, after the login data is cleared, so it sees the logged-out
        // state. onLoggedOut is run without a null check, so it must be given.
        binding.tvLogin.setOnClickListener(v -> {
            CacheUtils.clearLogin();
            Toast.makeText(context, "已退出登录", Toast.LENGTH_SHORT).show();
            dismiss();
            onLoggedOut.run();
        });
    }
}
