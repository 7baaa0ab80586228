/*
 * Android screen for platform messages on top of a base MVP activity: it supplies its layout,
 * creates a presenter tied to itself, finds the back button in initView and wires it in
 * setListener, so initView must run before setListener.
 */
package co.zenratra.www.ui.home;

import android.view.View;
import android.widget.ImageView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.mvp.PlatFormMessageController;
import co.zenratra.www.ui.home.mvp.PlatFormMessagePrestener;

import com.galvalio.common.base.BaseMvpActivity;

/**
 * description： 平台信息
 */
public class PlatFormMessageActivity extends BaseMvpActivity<PlatFormMessagePrestener> implements PlatFormMessageController.IView {
    /**
     * Back button view, null until initView assigns it.
     */
    private ImageView iv_back;

    @Override
    public void initView() {
          iv_back = findViewById(R.id.iv_back);
    }

    @Override
    public void setListener() {
        // Needs initView to have run already, otherwise iv_back is null and this throws
        // NullPointerException.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//关闭当前平台消息Activity
            }
        });
    }

    @Override
    protected PlatFormMessagePrestener initInject() {
        // Hands this activity to the presenter as its view.
        return new PlatFormMessagePrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plat_form_message;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }
}
