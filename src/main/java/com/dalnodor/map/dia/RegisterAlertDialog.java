/*
 * Phone sign-up dialog. It offers links to the two agreement screens, uses the base class code
 * sending and input checks, and sends the register request only when the terms box is ticked. The
 * register reply comes back as RegisterMessageEvent and is finished like a login by onSignedIn.
 */
package com.dalnodor.map.dia;

import android.content.Context;

import com.dalnodor.map.act.ProtocolA1Activity;
import com.dalnodor.map.api.MapVRAPI;
import com.dalnodor.map.databinding.DialogA1RegisterBinding;
import com.dalnodor.map.event.StreetMessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Signs up with a phone number and the code sent to it, once the terms are ticked.
 */
public class RegisterAlertDialog extends AccountAlertDialog {

    public RegisterAlertDialog(Context context) {
        super(context);
        DialogA1RegisterBinding binding = DialogA1RegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.close.setOnClickListener(v -> dismiss());
        binding.tvAgreement.setOnClickListener(v -> ProtocolA1Activity.startIntent(context, ProtocolA1Activity.USER_AGREEMENT));
        binding.tvPrivacy.setOnClickListener(v -> ProtocolA1Activity.startIntent(context, ProtocolA1Activity.PROTOCOL));
        binding.tvGetCode.setOnClickListener(v -> sendCode(binding.etPhone.getText().toString().trim()));
        binding.tvLogin.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString().trim();
            String code = binding.etVerification.getText().toString().trim();
            // The terms box is checked first, so an unticked box shows only the agreement prompt,
            // even when the phone or code is empty.
            if (!binding.checkbox.isChecked()) {
                toast("请先阅读并同意用户协议和隐私政策");
            } else if (checkInput(phone, code)) {
                // The reply goes to onRegisterEvent, not to a login subscriber. That works because
                // each reply type has its own event class.
                MapVRAPI.register(phone, code, new StreetMessageEvent.RegisterMessageEvent());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterEvent(StreetMessageEvent.RegisterMessageEvent event) {
        // A successful sign-up closes the dialog and notifies the listener exactly as a login
        // does.
        onSignedIn(event.response);
    }
}
