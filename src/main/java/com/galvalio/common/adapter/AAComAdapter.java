/*
 * Generic ListView adapter: subclasses implement convert to fill one row, and getView gets an
 * AAViewHolder for the layout given at construction and returns that holder's root view. The
 * adapter works on the list passed in, not a copy, so resetData and addData change the caller's
 * list too. It also stores a selection index and a per-view-id string map but never applies either
 * itself.
 */
package com.galvalio.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView万能适配器
 */
public abstract class AAComAdapter<T> extends BaseAdapter {
    private SparseArray<String> arraycolor;
    protected LayoutInflater mInflater;
    protected Context mContext;
    protected List<T> mDatas;
    /**
     * -1 means no row is selected; the adapter only stores this value, so convert implementations
     * must read getSelectItem themselves.
     */
    private int pos = -1;

    private int mlayoutId;

    /**
     * Holds the most recently bound row and is overwritten by every getView call; getHolder
     * returns it.
     */
    private AAViewHolder holder;

    /**
     * 为 true 时每次都新建 holder，不复用 convertView
     */
    private boolean showFresh = false;

    /**
     * This constructor leaves showFresh at its default of false, so recycled row views are reused.
     */
    public AAComAdapter(Context context, int layoutId, List<T> data) {
        this.mContext = context;
        this.mlayoutId = layoutId;
        mInflater = LayoutInflater.from(mContext);
        this.mDatas = data;
        showFresh = showFresh;
    }

    public AAComAdapter(Context context, int layoutId, List<T> data, boolean showFresh) {
        this.mContext = context;
        this.mlayoutId = layoutId;
        mInflater = LayoutInflater.from(mContext);
        this.mDatas = data;
        this.showFresh = showFresh;

    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    public List<T> getList() {
        return mDatas;
    }

    public int getSelectItem() {
        return pos;
    }

    public void setSelectItem(int pos) {
        this.pos = pos;
    }

    /**
     * 取得数据模型的下标
     */
    public int getItemPosition(T obj) {
        if (obj != null && !mDatas.isEmpty()) {
            // indexOf matches by equals and also returns -1 when the item is absent.
            return mDatas.indexOf(obj);
        } else
            return -1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever rows are inserted or removed above.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        holder = AAViewHolder.get(mContext, convertView, parent, mlayoutId, position, showFresh);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(AAViewHolder holder, T t);

    public void addTextColor(int viewId, String value) {
        if (arraycolor == null) {
            arraycolor = new SparseArray<String>();
        }
        arraycolor.put(viewId, value);
    }

    public String getTextColor(int viewId) {
        if (arraycolor == null) {
            return null;
        }
        return arraycolor.get(viewId);
    }

    public AAViewHolder getHolder() {
        return holder;
    }

    public Context getcontext() {
        return mContext;
    }

    /**
     * 重置全部数据
     */
    public void resetData(List<T> datas) {
        // Passing getList() itself keeps its rows and only redraws.
        if (datas != mDatas) {
            mDatas.clear();
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * 动态的增加数据
     */
    public void addData(List<T> list) {
        mDatas.addAll(list);
        //更新数据源，必须调用notifyDataSetChanged()，否则数据无法更新
        notifyDataSetChanged();
    }

}
