/*
 * First-run terms dialog. Two links open the agreement screens without closing it. Agree and
 * decline each close it and then run the matching callback.
 */
package com.dalnodor.map.dia;

import android.app.Activity;
import android.app.Dialog;

import com.dalnodor.map.act.ProtocolA1Activity;
import com.dalnodor.map.databinding.DialogA1PrivacyPolicyBinding;

/**
 * The first-run terms: the links open the user agreement and the privacy policy; agreeing and
 * declining are handed to the caller.
 */
public class PrivacyPolicyDialog extends Dialog {

    public PrivacyPolicyDialog(Activity activity, Runnable onAgree, Runnable onDecline) {
        super(activity);
        DialogA1PrivacyPolicyBinding binding = DialogA1PrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back and outside taps cannot close it, so the user must choose agree or decline.
        setCancelable(false);
        binding.tvUserAgreement.setOnClickListener(v -> ProtocolA1Activity.startIntent(activity, ProtocolA1Activity.USER_AGREEMENT));
        binding.tvPrivacy.setOnClickListener(v -> ProtocolA1Activity.startIntent(activity, ProtocolA1Activity.PROTOCOL));
        // The dialog is dismissed before the callback, so a callback that closes or replaces the
        // screen does not leave it showing.
        binding.btOpen.setOnClickListener(v -> {
            dismiss();
            onAgree.run();
        });
        binding.btClose.setOnClickListener(v -> {
            dismiss();
            onDecline.run();
        });
    }
}
