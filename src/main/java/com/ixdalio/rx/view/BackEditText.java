/*
 * Reports the back key to a listener through onKeyPreIme, which sees keys before the input method
 * handles them. The event is still passed to the superclass afterwards, so the keyboard closes as
 * usual.
 */
package com.ixdalio.rx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that tells its listener when the back key is pressed while it has the keyboard,
 * before the keyboard closes.
 */
public class BackEditText extends AppCompatEditText {

    public interface OnBackListener {
        void onBack();
    }

    private OnBackListener onBackListener;

    public BackEditText(Context context) {
        super(context);
    }

    public BackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBackListener(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP triggers the callback, so the down and up events of one press call it
        // once; with no listener set, nothing is called.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onBackListener != null) {
            onBackListener.onBack();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
