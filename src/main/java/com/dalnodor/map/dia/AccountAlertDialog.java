/*
 * Base for the phone sign-in dialogs. A subclass builds the views, calls sendCode and checkInput
 * from its buttons, and starts a backend call. The reply comes back as an EventBus event and is
 * passed to onSignedIn. The dialog listens to the bus only between onStart and onStop, so replies
 * that arrive after it is hidden are dropped.
 */
package com.dalnodor.map.dia;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalnodor.map.api.MapVRAPI;
import com.dalnodor.map.event.StreetMessageEvent;
import com.dalnodor.net.ApiResponse;
import com.dalnodor.net.common.vo.LoginVO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * What the login and register dialogs share: the verification code, the input checks and the
 * handling of the sign-in reply (the login data is stored by the call itself).
 */
public abstract class AccountAlertDialog extends Dialog {
    private OnLoginListener loginListener;

    protected AccountAlertDialog(Context context) {
        super(context);
    }

    public AccountAlertDialog setLoginListener(OnLoginListener loginListener) {
        this.loginListener = loginListener;
        return this;
    }

    protected OnLoginListener getLoginListener() {
        return loginListener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus refuses a second registration of the same subscriber, so the check lets onStart
        // run again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Without this the dismissed dialog would stay registered and keep reacting to later code
        // and sign-in replies.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * An empty phone only shows a prompt and sends nothing. Otherwise the reply is posted on the
     * bus and reaches onSendCode on the main thread.
     */
    protected void sendCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        MapVRAPI.sendCode(phone, new StreetMessageEvent.SendCodeMessageEvent());
    }

    /**
     * @return true when both the phone and the code were given; otherwise the user is told
     */
    protected boolean checkInput(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendCode(StreetMessageEvent.SendCodeMessageEvent event) {
        // On failure the backend's own message is shown as it is.
        toast(event.response.isSuccess() ? "验证码已发送" : event.response.getMsg());
    }

    /**
     * A failed reply leaves the dialog open so the user can retry. On success the listener is told
     * before the dialog closes.
     */
    protected void onSignedIn(ApiResponse<LoginVO> response) {
        if (!response.isSuccess()) {
            toast(response.getMsg());
            return;
        }
        toast("登录成功");
        if (loginListener != null) {
            loginListener.onLogin();
        }
        dismiss();
    }

    protected void toast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public interface OnLoginListener {
        void onLogin();
    }
}
