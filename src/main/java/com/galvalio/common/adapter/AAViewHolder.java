/*
 * Row holder used by AAComAdapter. It inflates a row layout once, stores itself as the root view's
 * tag, and caches child views by id on first lookup so later binds skip findViewById. The static
 * get either builds a new holder or recovers the one tagged on a recycled view, and every typed
 * getter and chained setter goes through getView.
 */
package com.galvalio.common.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalio.common.view.CustomListView;
import com.google.android.material.imageview.ShapeableImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * ListView万能适配器
 */
public class AAViewHolder {

    /**
     * Maps view id to child view; entries are filled on first lookup and kept for the holder's
     * lifetime.
     */
    private SparseArray<View> mViews;

    private View mConvertView;

    /**
     * Position of the row this holder currently shows, updated when a recycled holder is reused.
     */
    private int mPosition;

    public AAViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        // Passing false for attachToRoot lets the ListView add the row itself while still applying
        // the parent's layout params.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get reads this tag back later to reuse the holder for a recycled view.
        mConvertView.setTag(this);
    }

    /**
     * 拿到一个ViewHolder对象
     * 实例化holder
     */
    public static AAViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position, boolean showFresh) {
        // showFresh forces a new inflation even when a view is offered for reuse, so cached child
        // state never carries over.
        if ((convertView == null) || showFresh) {
            return new AAViewHolder(context, parent, layoutId, position);
        } else {
            // Every convertView passed in must have been created by this class, because only those
            // views carry the holder tag.
            AAViewHolder holder = (AAViewHolder) convertView.getTag();
            holder.mPosition = position;
            return holder;
        }
    }

    /**
     * 通过viewID去获取控件
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view;
        view = mViews.get(viewId);
        if (view == null) {
            // The id must exist in the inflated layout, because otherwise findViewById returns
            // null and the next line throws.
            view = mConvertView.findViewById(viewId);
            // Visibility is forced only on the first lookup in each holder, so a child hidden
            // later stays hidden when the row is recycled.
            view.setVisibility(View.VISIBLE);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the caller's declared type must match the real widget class, or a
        // ClassCastException occurs at the call site.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getPosition() {
        return mPosition;
    }

    public AAViewHolder setText(int viewId, String value) {
        TextView text = getView(viewId);
        text.setText(value);
        return this;
    }

    public TextView getTextView(int viewId, String value) {
        TextView text = getView(viewId);
        text.setText(value);
        return text;
    }

    public TextView getTV(int viewId) {
        return getView(viewId);
    }

    public EditText getEditText(int viewId) {
        return getView(viewId);
    }

    public RecyclerView getRecyclerView(int viewId) {
        return getView(viewId);
    }

    public HorizontalScrollView getHorizontalScrollView(int viewId) {
        return getView(viewId);
    }

    public GifImageView getGifImageView(int viewId) {
        return getView(viewId);
    }

    public LinearLayout getLine(int viewId) {
        return getView(viewId);
    }

    public ProgressBar getProgressBar(int viewId) {
        return getView(viewId);
    }

    public CustomListView getCustomListView(int viewId) {
        return getView(viewId);
    }

    public GridView getGV(int viewId) {
        return getView(viewId);
    }

    public ListView getLV(int viewId) {
        return getView(viewId);
    }

    public RelativeLayout getRela(int viewId) {
        return getView(viewId);
    }

    public RadioGroup getRad(int viewId) {
        return getView(viewId);
    }

    public AAViewHolder setRating(int viewId, float value) {
        RatingBar bar = getView(viewId);
        bar.setRating(value);
        return this;
    }

    public ImageView getImage(int viewId) {
        return getView(viewId);
    }

    public ShapeableImageView getShapeableImageView(int viewId) {
        return getView(viewId);
    }

    public AAViewHolder setImage(int viewId, int resId) {
        ImageView image = getView(viewId);
        // Sets the drawable as the background, not the image source, so it fills the view bounds
        // and any src is drawn on top.
        image.setBackgroundResource(resId);
        return this;
    }

    public AAViewHolder setImagebmap(int viewId, Bitmap bmap) {
        ImageView image = getView(viewId);
        image.setImageBitmap(bmap);
        return this;
    }

    public Button getBtn(int viewId) {
        return getView(viewId);
    }

    public CheckBox getBox(int viewId) {
        return getView(viewId);
    }

    public AAViewHolder setTextHtml(int viewId, String value) {
        TextView text = getView(viewId);
        text.setText(Html.fromHtml(value));
        return this;
    }

    public AAViewHolder setSelectButton(int viewId, String value, boolean select) {
        TextView text = getView(viewId);
        text.setText(value);
        // The selected state lets state-list drawables or colors in the layout show the chosen
        // look.
        text.setSelected(select);
        return this;
    }

    public AAViewHolder setTextColor(int viewId, int value) {
        TextView text = getView(viewId);
        text.setTextColor(value);
        return this;
    }

}
