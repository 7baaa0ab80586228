/*
 * Dialog that applies the given theme and layout when constructed and stays open when the user
 * touches outside it.
 */
package co.zenratra.www.ui.mine;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class  BaseDialog extends Dialog {

    private int layoutRes;

    public BaseDialog(@NonNull Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
        layoutRes=layoutResId;
        setCanceledOnTouchOutside(false);


    }

}
