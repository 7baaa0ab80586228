/*
 * An AppCompatTextView subclass that adds no behaviour of its own: its three constructors only
 * forward to the matching superclass constructors, so it works like a plain text view from both
 * XML and code.
 */
package co.zenratra.www.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * tab栏的标题
 */
public class GradientColorTextView extends AppCompatTextView {

    public GradientColorTextView(Context context) {
        super(context);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
