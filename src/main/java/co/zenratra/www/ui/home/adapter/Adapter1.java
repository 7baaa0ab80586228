/*
 * Shows an editable list of MangerItemBean rows from R.layout.item, each with a name field, a type
 * selector and one or two value fields. onBindViewHolder fills a row from its bean and attaches
 * watchers that write every edit back into the shared list. Value edits always store the whole
 * list as JSON under "addBean" through PreferenceUtil. Name edits are stored that way only while
 * ManagerActivity.ISTRUE is 0 or 1. Add, delete, select and search clicks go to the
 * OnCLickAddDelListener; the list changes through addData, SetData, addDatas or removeData.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.ManagerActivity;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.spreference.PreferenceUtil;
import com.google.gson.Gson;

import java.util.List;

/**
 * 添加删除adapter
 */
public class Adapter1 extends RecyclerView.Adapter<Adapter1.VH> {
    Context context;
    /**
     * The constructor keeps the caller's list as it is, so the caller and this adapter work on the
     * same beans, and every watcher edits those beans in place.
     */
    List<MangerItemBean> list;
    int type = 0;

    public Adapter1(Context context, List<MangerItemBean> list) {
        this.context = context;
        this.list = list;

    }


    /**
     * Inserts data at position, which must be from 0 to the list size, and animates only that row;
     * unlike removeData it does not rebind the other rows.
     */
    public void addData(int position, MangerItemBean data) {

        list.add(position, data);
        notifyItemInserted(position);

    }

    /**
     * Replaces the bean at position by removing it and adding the new one at the same index, then
     * rebinds every row; position must already exist in the list.
     */
    public void SetData(int position, MangerItemBean data) {

        list.remove(position);

        notifyItemRemoved(position);

        list.add(position, data);
        notifyItemInserted(position);
        notifyDataSetChanged();

    }

    public void addDatass(int position, MangerItemBean data) {

        notifyItemInserted(position);

    }

    /**
     * When isDianji is 1 the list is emptied first, so position must then be 0; for example
     * addDatas(0, bean, 1) leaves a one-item list holding bean.
     */
    public void addDatas(int position, MangerItemBean data, int isDianji) {
        if (isDianji == 1) {
            list.clear();
            notifyDataSetChanged();
        }

        list.add(position, data);
        notifyItemInserted(position);

    }

    /**
     * Rebinding all rows after the removal refreshes the position each row's listeners captured;
     * for example after removing index 1 of three rows, the old third row is bound again with
     * position 1.
     */
    public void removeData(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views and the three watchers attached last, so the next bind of this holder
     * can detach them before it reuses the fields.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView add, del, tv_select;
        EditText et_first, et_second;
        TextView tv_line;
        EditText et_chenfen;
        TextWatcher nameWatcher, firstWatcher, secondWatcher;

        LinearLayout ll_select, ll_all;

        public VH(View itemView) {
            super(itemView);
            add = itemView.findViewById(R.id.tv_add);
            tv_line = itemView.findViewById(R.id.tv_line);
            et_first = itemView.findViewById(R.id.et_first);
            et_second = itemView.findViewById(R.id.et_second);
            del = itemView.findViewById(R.id.tv_del);
            ll_select = itemView.findViewById(R.id.ll_select);
            tv_select = itemView.findViewById(R.id.tv_select);
            et_chenfen = itemView.findViewById(R.id.et_chenfen);
            ll_all = itemView.findViewById(R.id.ll_all);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used, so every row uses the same layout and holder type.
        View view = LayoutInflater.from(context).inflate(R.layout.item, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        // Detach the watchers from this holder's previous bind first; otherwise the setText calls
        // below would fire them and write into the bean at the old position.
        vh.et_chenfen.removeTextChangedListener(vh.nameWatcher);
        vh.et_first.removeTextChangedListener(vh.firstWatcher);
        vh.et_second.removeTextChangedListener(vh.secondWatcher);
        // The name is filled before its new watcher is attached, so binding does not itself store
        // a name or start a search.
        vh.et_chenfen.setText(list.get(position).getName());
        vh.et_chenfen.addTextChangedListener(vh.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checks that the position captured at bind time is still inside the list before
                // the bean is touched.
                if (list != null && list.size() > 0) {
                    if (list.size() > position) {
                        // Empty text marks the bean with setDialogType(true). Later non-empty text
                        // on a marked bean stores the name and calls onSearch with this field and
                        // ll_all. On an unmarked bean the name is only stored.
                        if (editable.length() == 0) {
                            list.get(position).setDialogType(true);
                        }
                        if (editable.length() > 0) {
                            if (list.get(position).isDialogType()) {
                                vh.et_chenfen.requestFocus();
                                vh.et_chenfen.setFocusable(true);
                                vh.et_chenfen.setFocusableInTouchMode(true);
                                list.get(position).setName(vh.et_chenfen.getText().toString());
                                onCLickAddDelListener.onSearch(position, vh.et_chenfen, vh.ll_all);
                            } else {
                                list.get(position).setName(vh.et_chenfen.getText().toString());
                            }

                        }

                        // Name edits are stored only while ManagerActivity.ISTRUE is 0 or 1. The
                        // whole list is serialized, not just this row, and is then read back and
                        // logged.
                        if (ManagerActivity.ISTRUE == 0 || ManagerActivity.ISTRUE == 1) {

                            PreferenceUtil.setString("addBean", new Gson().toJson(list));
                            Log.d("TAG123", new Gson().toJson(PreferenceUtil.getList("addBean",
                                    CommonApplication.gContext)));

                        }

                    }


                }
            }
        });

        // A focused value field shows no hint, and an unfocused one shows "0".
        vh.et_first.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vh.et_first.setHint("");


                } else {
                    vh.et_first.setHint("0");

                }
            }
        });
        vh.et_second.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vh.et_second.setHint("");

                } else {
                    vh.et_second.setHint("0");

                }
            }
        });

        vh.et_first.addTextChangedListener(vh.firstWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (list != null) {
                    if (list.size() > position) {
                        // Maps the first field onto min and max by the bean's type. Type "0" sets
                        // min to the text and max to "100". Type "1" sets min to "0" and max to
                        // the text. Type "2" sets both to the text. Type "3" sets only min and
                        // leaves max to the second field. For example, typing 20 with type "1"
                        // stores min "0" and max "20".
                        if (list.get(position).getType().equals("0")) {
                            list.get(position).setMin(vh.et_first.getText().toString());
                            list.get(position).setMax("100");
                        } else if (list.get(position).getType().equals("1")) {
                            list.get(position).setMin("0");
                            list.get(position).setMax(vh.et_first.getText().toString());
                        } else if (list.get(position).getType().equals("2")) {
                            //等于 =
                            list.get(position).setMin(vh.et_first.getText().toString());
                            list.get(position).setMax(vh.et_first.getText().toString());


                        } else if (list.get(position).getType().equals("3")) {
                            list.get(position).setMin(vh.et_first.getText().toString());
                        }

                    }
                }
                // Unlike name edits, first-field edits store the list whatever
                // ManagerActivity.ISTRUE is.
                PreferenceUtil.setString("addBean", new Gson().toJson(list));
                Log.d("TAG123", new Gson().toJson(PreferenceUtil.getList("addBean",
                        CommonApplication.gContext)));
            }
        });

        vh.et_second.addTextChangedListener(vh.secondWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (list != null) {
                    if (list.size() > position) {
                        // The second field holds max, and only for type "3".
                        if (list.get(position).getType().equals("3")) {
                            list.get(position).setMax(vh.et_second.getText().toString());
                        }
                    }
                }
                PreferenceUtil.setString("addBean", new Gson().toJson(list));
                Log.d("TAG123", new Gson().toJson(PreferenceUtil.getList("addBean",
                        CommonApplication.gContext)));
            }
        });


        // The value watchers are already attached at this point, so the setText calls below run
        // them and store the list again. Type "1" fills the first field from max because its
        // watcher writes that field into max. Type "3" makes the dash and the second field
        // visible.
        if (list != null && list.size() >= position) {
            if (list.get(position).getType().equals("0")) {
                vh.tv_select.setText("大于等于 ≥");
                vh.et_first.setText(list.get(position).getMin());
                vh.et_second.setVisibility(View.GONE);
            } else if (list.get(position).getType().equals("1")) {
                vh.tv_select.setText("小于等于 ≤");
                vh.et_first.setText(list.get(position).getMax());
                vh.et_second.setVisibility(View.GONE);
            } else if (list.get(position).getType().equals("2")) {
                vh.tv_select.setText("等于 =");
                vh.et_first.setText(list.get(position).getMin());
                vh.et_second.setVisibility(View.GONE);
            } else if (list.get(position).getType().equals("3")) {
                vh.tv_select.setText("区间值 \"－\"");
                vh.et_first.setText(list.get(position).getMin());
                vh.et_second.setText(list.get(position).getMax());
                vh.tv_line.setVisibility(View.VISIBLE);
                vh.et_second.setVisibility(View.VISIBLE);

            }
        }


        //删除 当为第一一条的时候不显示
        if (position == 0) {
            vh.del.setVisibility(View.GONE);
            vh.add.setVisibility(View.GONE);

        } else {
            vh.del.setVisibility(View.VISIBLE);
            // The add button stays hidden on every row, so only delete can be shown.
            vh.add.setVisibility(View.GONE);
        }

        vh.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCLickAddDelListener != null) {
                    onCLickAddDelListener.onAdd();
                }
            }
        });

        vh.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCLickAddDelListener != null) {
                    // position is the one captured at this bind; removeData rebinds all rows, so
                    // the captured value follows deletions.
                    onCLickAddDelListener.onDel(position);
                }
            }
        });

        vh.ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position together with the row's label, dash and both value fields to
                // the listener.
                onCLickAddDelListener.onSelect(position, vh.tv_select, vh.tv_line, vh.et_second, vh.et_first);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Callbacks for the screen that hosts the list. onSearch and onSelect are called without a
     * null check, so a listener must be set before names are edited or the selector is tapped.
     */
    public interface OnCLickAddDelListener {
        public void onAdd();

        public void onDel(int position);

        public void onSelect(int position, TextView tv_select, TextView tv_line, EditText et_second, EditText et_first);

        public void onSearch(int position, EditText et_chenfen, LinearLayout ll_all);

    }

    public void setOnCLickAddDelListener(OnCLickAddDelListener onCLickAddDelListener) {
        this.onCLickAddDelListener = onCLickAddDelListener;
    }

    public OnCLickAddDelListener onCLickAddDelListener;
}
