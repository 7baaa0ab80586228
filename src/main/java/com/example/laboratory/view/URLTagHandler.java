/*
 * Turns each img element in Html-parsed text into a tappable image. The handler attaches a
 * ClickableImage span over the image character and records its URL in a shared list. Tapping posts
 * an ImageBean holding the tapped index and that list on the default EventBus.
 */
package com.example.laboratory.view;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.galvalio.common.bean.ImageBean;
import com.galvalio.common.bean.ImgInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.xml.sax.XMLReader;

public class URLTagHandler implements Html.TagHandler {

    private Context mContext;
    private List<ImgInfoBean> imags = new ArrayList<>();
    private int imagPostion = 0;

    public URLTagHandler(Context context) {
        this.mContext = context.getApplicationContext();
        imags.clear();
        imagPostion=0;
    }


    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // The opening flag is not checked, so every call for an img tag adds a span and a list
        // entry; the code expects an ImageSpan already covering the last character of output, and
        // the first match supplies the URL.
        if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
            int len = output.length();
            ImageSpan[] images = output.getSpans(len - 1, len, ImageSpan.class);
            String imgURL = images[0].getSource();
            output.setSpan(new ClickableImage(mContext, imgURL,imagPostion), len - 1, len, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);

            ImgInfoBean bean = new ImgInfoBean();
            bean.setPhotoPath(imgURL);
            bean.setBitmap(null);
            bean.setUri(null);
            imags.add(bean);
            // Positions are handed out in document order, so the third image gets index 2.
            imagPostion++;
        }
    }

    /**
     * Spans share the outer list by reference, so at click time it holds every image recorded so
     * far.
     */
    private class ClickableImage extends ClickableSpan {
        private Context context;
        private String url;
        private ImageBean imageBean;
        private int mPostion;

        public ClickableImage(Context context, String url, int mPostion) {
            this.context = context;
            this.url = url;
            this.mPostion=mPostion;
        }

        @Override
        public void onClick(View widget) {
            imageBean = new ImageBean(mPostion,imags);
            EventBus.getDefault().post(imageBean);
        }
    }
}
