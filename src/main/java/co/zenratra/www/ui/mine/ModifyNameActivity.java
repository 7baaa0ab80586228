/*
 * Edits the user's display name, starting from the "name" intent extra. A clear button is shown
 * only while the field holds text. The finish button sends the current text as "name" through the
 * presenter's SaveName, and SaveNameSuccess closes the screen.
 */
package co.zenratra.www.ui.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.ui.mine.mvp.ModifyNameController;
import co.zenratra.www.ui.mine.mvp.ModifyNamePrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.view.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyNameActivity extends BaseMvpActivity<ModifyNamePrestener> implements ModifyNameController.IView {
    ImageView iv_back;
    TextView tv_finish;
    ImageView iv_clear;
    EditText et_name;
    String name;


    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_name;
    }

    @Override
    public void initView() {
        // Null when the caller passed no extra; the field then starts empty with the clear button
        // hidden.
        name = getIntent().getStringExtra("name");
        iv_back = findViewById(R.id.iv_back);
        tv_finish = findViewById(R.id.tv_finish);
        et_name = findViewById(R.id.et_name);
        iv_clear = findViewById(R.id.iv_clear);
        if (!TextUtils.isEmpty(name)) {
            et_name.setText(name);
            // The clear button is shown by hand here because the watcher is attached only after
            // setText and does not see the initial value.
            iv_clear.setVisibility(View.VISIBLE);
        }
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The toast fires on every edit while the text is 8 characters or longer.
                if (editable.length() >= 8) {
                    ToastUtils.show(ModifyNameActivity.this, "名字字数已达上限");
                }
                if (editable.length() > 0) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text triggers the watcher, which hides the clear button again.
                et_name.setText("");
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> params = new HashMap<>();
                // The text is sent as typed, untrimmed and possibly empty.
                params.put("name", et_name.getText().toString());
                mPresenter.SaveName(params);

            }
        });

    }

    @Override
    public void loadData() {

    }

    @Override
    protected ModifyNamePrestener initInject() {
        return new ModifyNamePrestener(this);
    }

    @Override
    public void SaveNameSuccess() {
        // Closing returns to the caller; MineCenterActivity reloads the user info in onResume and
        // shows the saved name.
        finish();
    }

    @Override
    public void SaveNameFail() {

    }
}
