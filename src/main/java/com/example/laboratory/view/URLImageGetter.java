/*
 * Supplies images for Html parsing: each img source gets an empty placeholder drawable at once
 * while Glide loads the bitmap. When the bitmap arrives, it is scaled to the TextView's content
 * width and put inside the placeholder. The text is then set again so that the new bounds are laid
 * out.
 */
package com.example.laboratory.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class URLImageGetter implements Html.ImageGetter {
    TextView tv_image;
    Context c;
    /**
     * Holds every pending Glide target; the list is also stored as the TextView's tag so it can be
     * reached from the view.
     */
    private List<CustomTarget> targets = new ArrayList<>();

    public URLImageGetter(TextView t, Context c) {
        this.tv_image = t;
        this.c = c;
        tv_image.setTag(null);
        tv_image.setTag(targets);
    }

    @SuppressLint("CheckResult")
    @Override
    public Drawable getDrawable(String source) {
        final URLDrawable urlDrawable = new URLDrawable();
        CustomTarget target = new CustomTarget<Bitmap>() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable drawable = new BitmapDrawable(resource);
                final int width = resource.getWidth();
                final int height = resource.getHeight();
                // scale the image to the text view's content width, keeping its aspect ratio
                int contentWidth = tv_image.getMeasuredWidth() - tv_image.getPaddingStart() - tv_image.getPaddingEnd();
                float s = (float) (contentWidth * 0.1);
                float m_w = (float) ((width * 0.1));
                // rate equals contentWidth / width because the 0.1 factors cancel: a content width
                // of 1000 and a 500x300 bitmap give rate 2.0 and bounds of 1000x600.
                float rate = s / m_w;
                int targetHeight = (int) (height * rate);
                drawable.setBounds(0, 0, contentWidth, targetHeight);
                urlDrawable.setDrawable(drawable);
                urlDrawable.setBounds(0, 0, contentWidth, targetHeight);
                tv_image.invalidate();
                // Setting the same text again makes the TextView lay out the span with the
                // placeholder's new bounds; invalidate alone only redraws.
                tv_image.setText(tv_image.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };
        targets.add(target);
        Glide.with(c).asBitmap().load(source).into(target);
        return urlDrawable;
    }

    /**
     * Placeholder that draws nothing until setDrawable is called and then hands drawing to the
     * wrapped drawable.
     */
    public static class URLDrawable extends BitmapDrawable {
        private Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
