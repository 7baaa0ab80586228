/*
 * Feeds a RecyclerView with video items. setData swaps in a new list and redraws every row,
 * onCreateViewHolder inflates one item binding per holder, and onBindViewHolder sets up the player
 * with the item's URL and title and shows the title as the description. Row taps are forwarded,
 * with the position and item, to the CallBackFlag given at construction.
 */
package co.zenratra.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import co.zenratra.www.databinding.VideoItemLayoutBinding;

import com.galvalio.common.bean.VideoLearnInfoSubBean;
import com.galvalio.common.callback.CallBackFlag;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向视频列表，每页一个视频
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private Context mContext;
    private CallBackFlag callBackFlag;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setData is called.
     */
    private List<VideoLearnInfoSubBean> datas = new ArrayList<>();

    public VideoAdapter(Context context, CallBackFlag callBackFlag) {
        mContext = context;
        this.callBackFlag = callBackFlag;
    }

    public void setData(List<VideoLearnInfoSubBean> datas) {
        // Stores the caller's list itself and makes no copy; a null list would make getItemCount
        // throw.
        this.datas = datas;
        // A full refresh: every visible row is rebound, with no per-item change events.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(VideoItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoLearnInfoSubBean item = datas.get(position);
        // 走CustomJzvdStd带缓存代理的setUp
        holder.binding.jzVideo.setUp(item.getVideoUrl(), item.getTitle(), Jzvd.SCREEN_NORMAL, JZMediaSystem.class);
        holder.binding.tvDes.setText(item.getTitle());
        // The position is read when the tap happens, so it reflects moves since binding; the item
        // is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> callBackFlag.onClick(holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final VideoItemLayoutBinding binding;

        ViewHolder(VideoItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
