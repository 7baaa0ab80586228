/*
 * Lets the user edit a list of ingredient name/content pairs in place, with two text fields per
 * row. Each bind removes the row's previous watchers, sets the text, then attaches new watchers
 * that write edits back into the list entry at this position. OnlyOneEditText limits the content
 * field to decimals with three places. The first row has no delete button, and add or delete taps
 * on other rows go to the registered OnCLickAddDelListener. The caller then changes the list
 * through addData, addDatas or removeData.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.MaterialInItemBean;
import com.galvalio.common.utils.OnlyOneEditText;

import java.util.List;

public class MaterialImAdapter extends RecyclerView.Adapter<MaterialImAdapter.VH> {
    /**
     * The constructor stores the caller's own list, so edits from the watchers and changes from
     * the add and remove methods are visible to the caller.
     */
    List<MaterialInItemBean> list;
    Context context;
    public OnCLickAddDelListener onCLickAddDelListener;

    public MaterialImAdapter(Context context, List<MaterialInItemBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Inserts into the backing list and animates one insertion; position must lie between 0 and
     * the current size.
     */
    public void addData(int position, MaterialInItemBean dataItem) {
        list.add(position, dataItem);
        //通知更新
        notifyItemInserted(position);
    }

    /**
     * Only notifies the view; dataItem must already be in the shared list at that position, or the
     * item count and the notification will disagree.
     */
    public void addDatass(int position, MaterialInItemBean dataItem) {
        //通知更新
        notifyItemInserted(position);
    }
    /**
     * With type 1 the list is emptied first, so position must then be 0; for example, addDatas(0,
     * item, 1) leaves exactly one row.
     */
    public void addDatas(int position, MaterialInItemBean dataItem,int type) {
        if(type==1){
            list.clear();
            notifyDataSetChanged();
        }
        list.add(position, dataItem);
        //通知更新
        notifyItemInserted(position);
    }

    /**
     * Clears the stored list, appends one blank name/content entry to the list passed in, and then
     * refreshes every row.
     */
    public void removeAllData(List<MaterialInItemBean> list) {
        this.list.clear();
        MaterialInItemBean listBean = new MaterialInItemBean();
        listBean.setContent("");
        listBean.setName("");
        list.add(listBean);
        notifyDataSetChanged();
    }

    /**
     * Removes the entry and then refreshes everything, which also rebinds the rows below it so
     * their captured positions move down by one.
     */
    public void removeData(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_material_in, parent, false);
        return new VH(view);
    }

    /**
     * Number of decimal places the content field accepts, passed to OnlyOneEditText.
     */
    int digit=3;

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // The old watchers are removed before setText so that filling a recycled row does not fire
        // them and write this item's text into the previously bound entry.
        holder.et_chenfen.removeTextChangedListener(holder.nameWatcher);
        holder.et_hanliang.removeTextChangedListener(holder.contentWatcher);
        holder.et_hanliang.setText(list.get(position).getContent());
        holder.et_chenfen.setText(list.get(position).getName());
        holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Writes the field's whole text into the entry at the position captured when the
                // row was bound.
                list.get(position).setName(holder.et_chenfen.getText().toString());
            }
        };
        holder.et_chenfen.addTextChangedListener(holder.nameWatcher);

        holder.et_hanliang.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //设置保留3位小数
        if (holder.digitWatcher == null) {
            // Created once per holder and kept across rebinds, unlike the name and content
            // watchers, which are replaced on every bind.
            holder.digitWatcher = new OnlyOneEditText(holder.et_hanliang).setDigits(digit);
            holder.et_hanliang.addTextChangedListener(holder.digitWatcher);
        }

        holder.contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                list.get(position).setContent(holder.et_hanliang.getText().toString());
            }
        };
        holder.et_hanliang.addTextChangedListener(holder.contentWatcher);
        // Row 0 hides delete with GONE and keeps the add button's space with INVISIBLE, so the
        // first row cannot be deleted; other rows show delete and drop add.
        if (position == 0) {
            holder.del.setVisibility(View.GONE);
            holder.add.setVisibility(View.INVISIBLE);
        } else {
            holder.del.setVisibility(View.VISIBLE);
            holder.add.setVisibility(View.GONE);
        }
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCLickAddDelListener != null) {
                    //点击成功的回调
                    onCLickAddDelListener.onAdd(position, holder.et_chenfen, holder.et_hanliang);
                }
            }
        });

        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCLickAddDelListener != null) {
                    //点击成功的回调
                    onCLickAddDelListener.onDel(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the two fields and the watchers currently attached to them, so the next bind can
     * remove those watchers.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView add, del;
        EditText et_chenfen, et_hanliang;
        TextWatcher nameWatcher, contentWatcher, digitWatcher;

        public VH(@NonNull View itemView) {
            super(itemView);
            add = itemView.findViewById(R.id.tv_add);
            del = itemView.findViewById(R.id.tv_del);
            et_chenfen = itemView.findViewById(R.id.et_chenfen);
            et_hanliang = itemView.findViewById(R.id.et_hanliang);
        }
    }

    public void setOnCLickAddDelListener(OnCLickAddDelListener onCLickAddDelListener) {
        this.onCLickAddDelListener = onCLickAddDelListener;
    }

    /**
     * onAdd receives the row position together with its name and content fields; onDel receives
     * only the position.
     */
    public interface OnCLickAddDelListener {
        void onAdd(int positon, EditText editText, EditText editText2);

        void onDel(int position);
    }
}
