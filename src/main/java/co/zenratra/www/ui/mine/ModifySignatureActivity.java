/*
 * Lets the user edit a signature. The current value arrives as the intent extra "sign" and is
 * shown in an EditText. Tapping the finish text sends the field's text to the presenter in a map
 * under the key "signature". The presenter answers through SaveSignSuccess, which closes the
 * screen, or SaveSignFail, which leaves it open. A clear icon follows the field, shown while the
 * text is non-empty.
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
import co.zenratra.www.ui.mine.mvp.ModifySignatureController;
import co.zenratra.www.ui.mine.mvp.ModifySignaturePrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.view.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifySignatureActivity extends BaseMvpActivity<ModifySignaturePrestener> implements ModifySignatureController.IView {
    EditText et_signature;
    ImageView iv_back,iv_clear;
    TextView tv_finish;
    /**
     * Value read from the intent; when it is null or empty the field starts blank and the clear
     * icon keeps the visibility set in the layout.
     */
    String sign;
    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_signature;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        sign = getIntent().getStringExtra("sign");
        et_signature = findViewById(R.id.et_signature);
        iv_back = findViewById(R.id.iv_back);
        iv_clear = findViewById(R.id.iv_clear);
        tv_finish = findViewById(R.id.tv_finish);
        // The text is set before the watcher is attached below, so the watcher does not run for it
        // and the clear icon has to be shown here directly.
        if (!TextUtils.isEmpty(sign)){
            et_signature.setText(sign);
            iv_clear.setVisibility(View.VISIBLE);
        }
        et_signature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only warns: the toast appears on every edit that leaves 16 or more
                // characters, and the text itself is not shortened here.
                if (s.length() >= 16){
                    ToastUtils.show(ModifySignatureActivity.this,"签名字数已达上限");
                }
                if (s.length() > 0){
                    iv_clear.setVisibility(View.VISIBLE);
                }else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setListener() {
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text runs afterTextChanged, which hides this icon, so no
                // visibility change is needed in this handler.
                et_signature.setText("");
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> map = new HashMap<>();
                // The current text is sent exactly as typed, including an empty string.
                map.put("signature",et_signature.getText().toString());
                mPresenter.SaveSign(map);
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    protected ModifySignaturePrestener initInject() {
        return new ModifySignaturePrestener(this);
    }

    @Override
    public void SaveSignSuccess() {
        finish();
    }

    @Override
    public void SaveSignFail() {

    }
}
