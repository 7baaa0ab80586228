/*
 * Binds an editable list of MaterialInItemBean rows, each with a name field and a decimal content
 * field. Every edit is written straight back into the list the caller passed in. Text watchers are
 * kept on the view holder so the next bind can detach them before calling setText. Without that,
 * refilling a recycled row would push its old text into another item. Add and delete clicks go to
 * an OnCLickAddDelListener that the host sets.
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

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.MaterialInItemBean;
import com.galvalio.common.utils.OnlyOneEditText;

import java.util.List;

public class ModifyMateRial extends RecyclerView.Adapter<ModifyMateRial.VH> {
    /**
     * Receives the rows' add and delete clicks; while it is null, clicks do nothing.
     */
    public OnCLickAddDelListener onCLickAddDelListener;
    Context context;
    /**
     * Stored by reference from the constructor, so the add and remove methods and every keystroke
     * change the caller's own list.
     */
    List<MaterialInItemBean> list;
    /**
     * Number of decimal places allowed in the content field, handed to OnlyOneEditText on each
     * bind.
     */
    int digit = 3;

    public ModifyMateRial(Context context, List<MaterialInItemBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Inserts and animates only the new row; position must lie from 0 to list.size() inclusive, or
     * List.add throws.
     */
    public void addData(int position, MaterialInItemBean data) {
        list.add(position, data);
        notifyItemInserted(position);
    }
    public void addDatass (int position, MaterialInItemBean data) {
        notifyItemInserted(position);
    }
    /**
     * When countRow is 1 the list is cleared first, so the item becomes the only row and position
     * must then be 0; for example, countRow 1 with position 0 leaves the list as just data.
     */
    public void addDatas (int position, MaterialInItemBean data,int countRow) {
        if (countRow==1){
            list.clear();
            notifyDataSetChanged();
        }
        list.add(position, data);
        notifyItemInserted(position);
    }
    /**
     * After the removal a full refresh follows, so every row is rebound with its new position and
     * the button visibility for that position.
     */
    public void removeData(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_material_in, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH vh, final int position) {
        // Detach the watchers from this holder's previous bind before setText, or filling in this
        // item's text would fire watchers still tied to an earlier position and overwrite that
        // item.
        vh.et_chenfen.removeTextChangedListener(vh.nameWatcher);
        vh.et_chenfen.removeTextChangedListener(vh.nameWatcher2);
        vh.et_hanliang.removeTextChangedListener(vh.contentWatcher);
        vh.et_hanliang.removeTextChangedListener(vh.contentWatcher2);
        vh.et_chenfen.setText(list.get(position).getName());
        vh.et_hanliang.setText(list.get(position).getContent());
        // Copies the whole field text into the item at the position captured at bind time, so the
        // model follows every keystroke.
        vh.et_chenfen.addTextChangedListener(vh.nameWatcher = new TextWatcher() {
                                                 @Override
                                                 public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                 }

                                                 @Override
                                                 public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                 }

                                                 @Override
                                                 public void afterTextChanged(Editable s) {
                                                     list.get(position).setName(vh.et_chenfen.getText().toString());

                                                 }
                                             }
        );
        vh.et_hanliang.addTextChangedListener(vh.contentWatcher = new TextWatcher() {
                                                  @Override
                                                  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                  }

                                                  @Override
                                                  public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                  }

                                                  @Override
                                                  public void afterTextChanged(Editable s) {
                                                      list.get(position).setContent(vh.et_hanliang.getText().toString());

                                                  }
                                              }
        );
        // A second name watcher doing the same write, kept in its own field so the next bind can
        // also remove it.
        vh.et_chenfen.addTextChangedListener(vh.nameWatcher2 = new TextWatcher() {
                                                 @Override
                                                 public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                 }

                                                 @Override
                                                 public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                 }

                                                 @Override
                                                 public void afterTextChanged(Editable s) {
                                                     list.get(position).setName(vh.et_chenfen.getText().toString());

                                                 }
                                             }
        );
        // A decimal number keyboard.
        vh.et_hanliang.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//输入类型
        // Limits content to digit decimal places; this watcher is created on each bind and is kept
        // in no field.
        vh.et_hanliang.addTextChangedListener(new OnlyOneEditText(vh.et_hanliang).setDigits(digit));//设置小数位数
        vh.et_hanliang.addTextChangedListener(vh.contentWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setContent(vh.et_hanliang.getText().toString());
            }
        });
        // Row 0 shows neither button: delete is removed from the layout and add keeps its space
        // while hidden. Later rows show only delete.
        if (position == 0) {
            vh.del.setVisibility(View.GONE);
            vh.add.setVisibility(View.INVISIBLE);
        } else {
            vh.del.setVisibility(View.VISIBLE);
            vh.add.setVisibility(View.GONE);
        }
        // The add click passes no position to the listener.
        vh.add.setOnClickListener
                (new View.OnClickListener
                        () {
                    @Override
                    public void onClick(View v) {
                        if (null != onCLickAddDelListener) {
                            onCLickAddDelListener.onAdd();
                        }
                    }
                });

        // Sends the position captured at this bind, not the holder's current adapter position.
        vh.del.setOnClickListener
                (new View.OnClickListener
                        () {
                    @Override
                    public void onClick(View v) {
                        if (null != onCLickAddDelListener) {
                            onCLickAddDelListener.onDel(position);
                        }
                    }
                });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnCLickAddDelListener(OnCLickAddDelListener onCLickAddDelListener) {
        this.onCLickAddDelListener = onCLickAddDelListener;

    }

    //向外暴露的接口

    public interface OnCLickAddDelListener {
        /**
         * Called on an add click, with no row information.
         */
        void onAdd();

        /**
         * Called with the bind-time position of the row whose delete was clicked.
         */
        void onDel(int position);
    }

    /**
     * Caches the row's views and the watcher instances attached by the adapter, so the next bind
     * can remove those watchers.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView add, del;
        EditText et_chenfen, et_hanliang;
        TextWatcher nameWatcher, contentWatcher, nameWatcher2, contentWatcher2;

        public VH(View view) {
            super(view);
            add = view.findViewById(R.id.tv_add);
            del = view.findViewById(R.id.tv_del);
            et_chenfen = view.findViewById(R.id.et_chenfen);
            et_hanliang = view.findViewById(R.id.et_hanliang);

        }
    }
}
