/*
 * Shows the feedback image grid, where each string in the list is either an image URL or an empty
 * placeholder that acts as an "add" slot. The host supplies the list through setData and registers
 * an OnFunctionClickListener. A tap on a placeholder reports onAddPhotoClick, and a tap on an
 * image row's close view reports onDeletePhotoClick, each with the bound position. The adapter
 * never edits the list itself, so adding or removing entries is left to the host.
 */
package co.zenratra.www.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.image.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈图片列表
 */

public class FeedbackImgAdapter extends RecyclerView.Adapter<FeedbackImgAdapter.ViewHolder> {
    private Context mContext;

    /**
     * Holds the caller's list itself, not a copy; it may become null through setData, which
     * getItemCount tolerates.
     */
    private List<String> mImageUrlItems = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public FeedbackImgAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }


    /**
     * Replaces the list reference and redraws every row; passing null shows no rows.
     */
    public void setData(List<String> imgList) {
        mImageUrlItems = imgList;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.feedback_image_item, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String imgUrl = mImageUrlItems.get(position);
        // Both null and "" count as the add placeholder, because TextUtils.isEmpty treats them
        // alike.
        if (TextUtils.isEmpty(imgUrl)) {

            // Clears any picture left over from a recycled holder that last showed an image.
            holder.mImageView.setImageBitmap(null);
            holder.mLayout.setVisibility(View.VISIBLE);
            holder.mCloseIv.setVisibility(View.GONE);

            holder.mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnFunctionClickListener != null) {
                        //调用添加图片
                        mOnFunctionClickListener.onAddPhotoClick(position);
                    }
                }
            });
        } else {
            ImageLoaderManager.getInstance().loadImage(holder.mImageView, imgUrl);
            holder.mLayout.setVisibility(View.GONE);
            holder.mCloseIv.setVisibility(View.VISIBLE);
            // The container's add listener is removed so that a recycled former placeholder no
            // longer triggers an add when it shows an image.
            holder.mContainer.setOnClickListener(null);

            holder.mCloseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnFunctionClickListener != null) {
                        //删除图片
                        mOnFunctionClickListener.onDeletePhotoClick(position);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mImageUrlItems == null ? 0 : mImageUrlItems.size();
    }

    /**
     * Looks up the item's child views once per inflated layout; the holder is also stored as the
     * item view's tag.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout mContainer;
        private ImageView mImageView, mPlusImageView;
        public View mLayout;
        public View mCloseIv;

        public ViewHolder(View itemView) {
            super(itemView);

            mContainer = itemView.findViewById(R.id.complaintFl);
            mImageView = itemView.findViewById(R.id.complainImageIv);
            mPlusImageView = itemView.findViewById(R.id.plusIv);
            mLayout = itemView.findViewById(R.id.plusLl);
            mCloseIv = itemView.findViewById(R.id.closeIv);
            itemView.setTag(this);
        }
    }


    /**
     * Stays null until setOnFunctionClickListener runs; both click handlers check for null, so
     * taps made before then do nothing.
     */
    private OnFunctionClickListener mOnFunctionClickListener;

    public interface OnFunctionClickListener {
        void onAddPhotoClick(int position);

        void onDeletePhotoClick(int position);
    }

    public void setOnFunctionClickListener(OnFunctionClickListener onFunctionClickListener) {
        this.mOnFunctionClickListener = onFunctionClickListener;
    }

}
