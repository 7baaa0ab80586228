/*
 * Shows the same kind of editable condition rows for the ManagerTwoActivity screen, but most
 * writes depend on the first row's bean having a name. While list.get(0).getName() is empty, name
 * and value edits leave the beans unchanged, and binding does not fill the fields. Each value
 * edit, and each name edit that passes that check, saves "isTrue" as 2 through
 * ManagerTwoActivity.sharedPreferencesUtil and stores the whole list as JSON under "addBean".
 * Passing name edits also reach the listener's EditListener. Any non-empty edit shows the row's
 * delete button. Add, delete, select and search clicks are passed on to OnCLickAddDelListener.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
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
import co.zenratra.www.ui.home.ManagerTwoActivity;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.spreference.PreferenceUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加删除adapter
 */
public class AdapterFour extends RecyclerView.Adapter<AdapterFour.VH> {

    Context context;
    /**
     * The starting empty ArrayList is replaced by the constructor argument, so the caller's list
     * is the one that gets edited.
     */
    List<MangerItemBean> list = new ArrayList<>();
    int type = 0;


    public AdapterFour(Context context, List<MangerItemBean> list) {

        this.context = context;
        this.list = list;

    }


    /**
     * Inserts data at position, which must be from 0 to the list size, and animates only that row.
     */
    public void addData(int position, MangerItemBean data) {

        list.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Replaces the bean at position in place with list.set, then rebinds every row; position must
     * be below the list size.
     */
    public void SetData(int position, MangerItemBean data) {

        list.set(position, data);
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
     * Rebinding all rows after the removal refreshes the position each row's listeners captured.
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
        View view = LayoutInflater.from(context).inflate(R.layout.item, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        // Detach the previous bind's watchers so the setText calls below do not write into the
        // bean at the old position.
        vh.et_chenfen.removeTextChangedListener(vh.nameWatcher);
        vh.et_first.removeTextChangedListener(vh.firstWatcher);
        vh.et_second.removeTextChangedListener(vh.secondWatcher);
        // The name is filled before its watcher is attached, so binding does not start a search or
        // call EditListener.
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
                // The check uses the stored name of row 0's bean, not the text typed into any
                // field. If that name is empty, nothing is written, and this row's value fields
                // are cleared instead, which runs their watchers. For example, typing into row 2
                // while row 0's bean has no name empties row 2's value fields.
                if (list != null && list.size() > 0 && !TextUtils.isEmpty(list.get(0).getName())) {
                    if (list.size() > position) {
                        // Empty text marks the bean for a search. Later non-empty text on a marked
                        // bean stores the name and calls onSearch; otherwise the name is only
                        // stored.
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
                        } else {
                            // Clearing the field also clears the stored name to an empty string.
                            list.get(position).setName(vh.et_chenfen.getText().toString());
                        }

                        // The listener gets every passing name edit with the current text, and
                        // "isTrue" is saved as 2 before the list is stored.
                        onCLickAddDelListener.EditListener(position, vh.et_chenfen.getText().toString());
                        ManagerTwoActivity.sharedPreferencesUtil.saveData("isTrue", 2);

                        PreferenceUtil.setString("addBean", new Gson().toJson(list));
                        Log.d("TAG123", new Gson().toJson(PreferenceUtil.getList("addBean",
                                CommonApplication.gContext)));
                    }


                } else {
                    vh.et_first.setText("");
                    vh.et_second.setText("");
                }
                // Any non-empty name shows delete, even on row 0, where binding may have hidden
                // it.
                if (editable.length() > 0) {
                    vh.del.setVisibility(View.VISIBLE);
                }
            }
        });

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
                // Passes only when the position is inside the list and row 0's bean has a name.
                // The type mapping is then: "0" sets min to the text and max to "100"; "1" sets
                // min to "0" and max to the text; "2" sets both to the text; "3" sets only min.
                if (list != null && list.size() > position && !TextUtils.isEmpty(list.get(0).getName())) {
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
                // "isTrue" is saved and the list is stored even when the check above skipped the
                // write, so the stored JSON can match the previous state.
                ManagerTwoActivity.sharedPreferencesUtil.saveData("isTrue", 2);
                PreferenceUtil.setString("addBean", new Gson().toJson(list));
                Log.d("TAG123", new Gson().toJson(PreferenceUtil.getList("addBean",
                        CommonApplication.gContext)));
                if (editable.length() > 0) {
                    vh.del.setVisibility(View.VISIBLE);
                }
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
                // Only type "3" uses the second field, as its max, and only under the same row-0
                // name check.
                if (list != null && list.size() > position && !TextUtils.isEmpty(list.get(0).getName())) {
                    if (list.get(position).getType().equals("3")) {
                        list.get(position).setMax(vh.et_second.getText().toString());
                    }

                }
                ManagerTwoActivity.sharedPreferencesUtil.saveData("isTrue", 2);

                PreferenceUtil.setString("addBean", new Gson().toJson(list));
                Log.d("TAG123", new Gson().toJson(PreferenceUtil.getList("addBean",
                        CommonApplication.gContext)));
                if (editable.length() > 0) {
                    vh.del.setVisibility(View.VISIBLE);
                }
            }
        });


        // The value watchers are already attached, so filling the fields below runs them and saves
        // "isTrue" again. When row 0's bean has no name, nothing here runs, and the label and
        // value fields keep what this holder showed before. Types "0" to "2" hide the dash and the
        // second field; type "3" shows both.
        if (list != null && list.size() >= position && !TextUtils.isEmpty(list.get(0).getName())) {
            if (list.get(position).getType().equals("0")) {
                vh.tv_select.setText("大于等于 ≥");
                vh.et_first.setText(list.get(position).getMin());
                vh.et_second.setVisibility(View.GONE);
                vh.tv_line.setVisibility(View.GONE);
            } else if (list.get(position).getType().equals("1")) {
                vh.tv_select.setText("小于等于 ≤");
                vh.et_first.setText(list.get(position).getMax());
                vh.et_second.setVisibility(View.GONE);
                vh.tv_line.setVisibility(View.GONE);
            } else if (list.get(position).getType().equals("2")) {
                vh.tv_select.setText("等于 =");
                vh.et_first.setText(list.get(position).getMin());
                vh.et_second.setVisibility(View.GONE);
                vh.tv_line.setVisibility(View.GONE);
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
            // Row 0 shows delete once any of its name, first or second field has text. For
            // example, an empty name and second field with "5" in the first field still give a
            // visible delete.
            if (TextUtils.isEmpty(vh.et_chenfen.getText().toString())) {
                if (TextUtils.isEmpty(vh.et_first.getText().toString())) {
                    if (TextUtils.isEmpty(vh.et_second.getText().toString())) {
                        vh.del.setVisibility(View.GONE);
                    } else {
                        vh.del.setVisibility(View.VISIBLE);

                    }
                } else {
                    vh.del.setVisibility(View.VISIBLE);

                }
            } else {
                vh.del.setVisibility(View.VISIBLE);

            }

        } else {
            // Every row after the first shows delete.
            vh.del.setVisibility(View.VISIBLE);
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
                    // it follows deletions.
                    onCLickAddDelListener.onDel(position);
                }
            }
        });

        vh.ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickAddDelListener.onSelect(position, vh.tv_select, vh.tv_line, vh.et_second,
                        vh.et_first);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Callbacks for the screen that hosts the list. EditListener gets the position and the name
     * text after each passing name edit. onSearch and onSelect are called without a null check, so
     * a listener must be set before names are edited or the selector is tapped.
     */
    public interface OnCLickAddDelListener {
        public void onAdd();

        public void onDel(int position);

        public void onSelect(int position, TextView tv_select, TextView tv_line, EditText et_second, EditText et_first);

        public void onSearch(int position, EditText et_chenfen, LinearLayout ll_all);

        public void EditListener(int position, String anme);

    }

    public void setOnCLickAddDelListener(OnCLickAddDelListener onCLickAddDelListener) {
        this.onCLickAddDelListener = onCLickAddDelListener;
    }

    public OnCLickAddDelListener onCLickAddDelListener;
}
