/*
 * Base ListView adapter that inflates or reuses rows through AAViewHolder and leaves filling each
 * row to the subclass's convert method. The data list is held by reference: resetData replaces its
 * contents and addData appends to it, and both then refresh the whole list. It also keeps a
 * selected position and a per-position text map, which it only stores for callers.
 */
package com.example.laboratory.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galvalio.common.adapter.AAViewHolder;

import java.util.List;

/**
 * 万能适配器
 */
public abstract class LaboratoryCfAdapter<T> extends BaseAdapter{

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mDatas;//数据列表
    /**
     * -1 means nothing is selected; the value is only stored and returned, and getView never reads
     * it.
     */
    private int pos=-1;//当前选中的条级
    private int mlayoutId;//布局
    /**
     * Holder from the most recent getView call, returned by getHolder.
     */
    private AAViewHolder holder;//万能ViewHolder
    private boolean showFresh=false;//默认为false

    /**
     * Created lazily by addTextColor, so getTextColor needs at least one earlier addTextColor
     * call.
     */
    private SparseArray<String> arraycolor;

    /**
     * This constructor leaves showFresh at its default of false.
     */
    public LaboratoryCfAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mlayoutId = layoutId;
        mInflater = LayoutInflater.from(mContext);
        mDatas = datas;
        showFresh=showFresh;
    }

    public LaboratoryCfAdapter(Context context,int layoutId,List<T> datas,boolean showFresh){
        this.mContext=context;
        this.mlayoutId=layoutId;
        mInflater=LayoutInflater.from(context);
        mDatas=datas;
        this.showFresh=showFresh;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Reuses convertView when one is given, and passes the position and showFresh on to
        // AAViewHolder.
        holder = AAViewHolder.get(mContext, convertView, viewGroup, mlayoutId, i,showFresh);
        convert(holder, getItem(i));
        return holder.getConvertView();
    }
    public void addTextColor(int position,String text){
        if (arraycolor == null) arraycolor = new SparseArray<>();
        arraycolor.put(position, text);
    }

    public String getTextColor(int position){
       return arraycolor.get(position);
    }

    public abstract void convert(AAViewHolder holder, T item);

    public AAViewHolder getHolder() {
        return holder;
    }

    /**
     * 外部调用刷新数据
     */
    public void resetData(List<T> datas){
        // When the caller passes the adapter's own list, clearing it first would empty the data,
        // so only the refresh runs.
        if (datas != mDatas) {
            mDatas.clear();
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * 外部调用加载更多数据
     */
    public void addData(List<T> datas){
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public Context getcontext(){
        return mContext;
    }

    public List<T> getList (){
        return mDatas;
    }

    public int getSelectItem() {
        return pos;
    }

    public void setSelectItem(int position) {
        pos=position;
    }
}
