/*
 * General confirm dialog. A null or empty title falls back to a default, and the message and both
 * button labels are set as given. The cancel label and the close icon share one handler. The
 * listener may be null.
 */
package com.dalnodor.map.dia;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dalnodor.map.databinding.DialogA1TipsBinding;

/**
 * A message with a title and ok / cancel buttons; the listener, when given, hears which was
 * pressed. The close icon cancels too.
 */
public class TipsDialog extends Dialog {

    public TipsDialog(Context context, String title, String message, String ok, String cancel, OnClickListener listener) {
        super(context);
        DialogA1TipsBinding binding = DialogA1TipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tips.setText(TextUtils.isEmpty(title) ? "提示" : title);
        binding.text1.setText(message);
        binding.btOk.setText(ok);
        binding.tvCancel.setText(cancel);
        // Dismissal comes before the callback, so a callback that shows another dialog is not
        // covered by this one.
        binding.btOk.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onOk();
        });
        // One handler for both views means the close icon reports onCancel, just like the cancel
        // label.
        View.OnClickListener onCancel = v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        };
        binding.tvCancel.setOnClickListener(onCancel);
        binding.ivClose.setOnClickListener(onCancel);
    }

    public interface OnClickListener {
        void onOk();

        void onCancel();
    }
}
