/*
 * Numeric EditText that draws its own row of square boxes, one per allowed digit, with each typed
 * digit centred in its box. Normal text rendering is skipped because onDraw never calls the
 * superclass. android:maxLength sets the box count; the same number caps input and decides when
 * the listener reports complete.
 */
package com.galvalio.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入框：每位数字一个方框（位数取 android:maxLength，默认 6），输满时回调 complete=true。
 */
public class MNPasswordEditText extends AppCompatEditText {
    private int maxLength;
    private int borderColor = Color.parseColor("#F0F2F7");
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnTextChangeListener onTextChangeListener;

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxLength = attrs == null ? 6 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        // This LengthFilter replaces any filters set from XML, so maxLength is the only length
        // cap.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // With the cursor hidden and long press off, no cursor or selection handles appear over
        // the boxes.
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (onTextChangeListener != null) {
            // complete is true only at exactly maxLength; deleting a digit afterwards reports
            // false again.
            onTextChangeListener.onTextChange(text.toString(), text.length() == maxLength);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float gap = 8 * density;
        // The box side is the smaller of the width left per box after 8 dp gaps and the height
        // minus one stroke width, and the row is centred. At width 360, height 60, density 2 with
        // six boxes: gap 16, side (360-80)/6 ≈ 46.7, left 0, top ≈ 6.7.
        float size = Math.min((getWidth() - gap * (maxLength - 1)) / maxLength, getHeight() - density);
        float left = (getWidth() - size * maxLength - gap * (maxLength - 1)) / 2;
        float top = (getHeight() - size) / 2;
        borderPaint.setColor(borderColor);
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        CharSequence text = getText();
        for (int i = 0; i < maxLength; i++) {
            box.set(left, top, left + size, top + size);
            canvas.drawRoundRect(box, 4 * density, 4 * density, borderPaint);
            if (text != null && i < text.length()) {
                // Subtracting half of ascent plus descent shifts the baseline so the glyph's
                // middle sits on the box centre.
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), box.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
            }
            left += size + gap;
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(String text, boolean complete);
    }
}
