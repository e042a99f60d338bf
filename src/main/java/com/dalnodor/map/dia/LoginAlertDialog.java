/*
 * Phone and code sign-in. Send code and sign in go through the base class checks. The login reply
 * arrives as LoginMessageEvent and is finished by onSignedIn. The register link swaps this dialog
 * for the register one and keeps the same listener.
 */
package com.dalnodor.map.dia;

import android.content.Context;

import com.dalnodor.map.api.MapVRAPI;
import com.dalnodor.map.databinding.DialogA1LoginBinding;
import com.dalnodor.map.event.StreetMessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Signs in with a phone number and the code sent to it; "去注册" opens the register dialog.
 */
public class LoginAlertDialog extends AccountAlertDialog {

    public LoginAlertDialog(Context context) {
        super(context);
        DialogA1LoginBinding binding = DialogA1LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.close.setOnClickListener(v -> dismiss());
        binding.tvGetCode.setOnClickListener(v -> sendCode(binding.etPhone.getText().toString().trim()));
        binding.tvLogin.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString().trim();
            String code = binding.etVerification.getText().toString().trim();
            if (checkInput(phone, code)) {
                // Nothing is returned here. The reply is posted later and handled by onLoginEvent
                // while the dialog is registered.
                MapVRAPI.login(phone, code, new StreetMessageEvent.LoginMessageEvent());
            }
        });
        binding.tvGoRegister.setOnClickListener(v -> {
            dismiss();
            // Passing the listener on means a sign-up through the register dialog still notifies
            // whoever opened this login dialog.
            new RegisterAlertDialog(context).setLoginListener(getLoginListener()).show();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(StreetMessageEvent.LoginMessageEvent event) {
        onSignedIn(event.response);
    }
}
