/*
 * Shows whether a WeChat account is linked and lets the user link or unlink it. loadData requests
 * the link list, and BindListSuccess then shows exactly one of tvBind and tvRelieveBind. Linking
 * sends a WeChat auth request through the shared API; onEvent takes the resulting WXEventBean from
 * EventBus on the main thread and passes its code, with phone, to ToBind. A successful link or
 * unlink reloads the list so the buttons update.
 */
package co.zenratra.www.ui.mine.safe;

import android.view.View;
import android.view.ViewGroup;

import co.zenratra.www.R;
import co.zenratra.www.databinding.ActivityAccountAboutBinding;
import co.zenratra.www.ui.mine.safe.mvp.AccountAboutPrestener;
import co.zenratra.www.ui.mine.safe.mvp.AcountAboutController;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.AccountAboutListBean;
import com.galvalio.common.bean.WXEventBean;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.view.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号关联：查看、关联（微信授权）和解除关联微信账号
 */
public class AccountAboutActivity extends BaseMvpActivity<AccountAboutPrestener> implements AcountAboutController.V {
    /**
     * 微信的社交类型，与微信登录时的 type 相同
     */
    private static final int TYPE_WEIXIN = 32;
    private ActivityAccountAboutBinding binding;
    /**
     * Read from the "phone" extra; it is null if the extra is absent and is sent to ToBind as is.
     */
    private String phone;

    @Override
    public void initView() {
        // Binds to the first child of the content frame, which is the layout from getLayoutId, so
        // this must run after that layout is set.
        binding = ActivityAccountAboutBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvBind.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // With no shared API, the tap does nothing and shows no message.
            if (CommonApplication.getApi() != null) {
                if (!CommonApplication.getApi().isWXAppInstalled()) {
                    ToastUtils.show(AccountAboutActivity.this, "您的设备未安装微信客户端");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for user-info permission, and the state value is returned
                // unchanged with the authorization response.
                req.scope = "snsapi_userinfo";
                req.state = "wx_cc";
                CommonApplication.getApi().sendReq(req);
            }
        });
        binding.tvRelieveBind.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Unlinks only the type 32 entry; the result arrives in RelieveBindSuccess or
            // RelieveBindFail.
            mPresenter.RelieveBind(TYPE_WEIXIN);
        });
    }

    /**
     * 微信授权返回的 code，用来关联
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXEventBean mInfo) {
        mPresenter.ToBind(phone, mInfo.getCode(), TYPE_WEIXIN);
    }

    @Override
    public void BindListSuccess(AccountAboutListBean bean) {
        // Defaults to unlinked: a null list, or a list with no type 32 entry, shows tvBind.
        boolean bind = false;
        if (bean.getSocialList() != null) {
            for (AccountAboutListBean.SocialListBean social : bean.getSocialList()) {
                // The loop does not stop at a match, so if several entries have type 32, the last
                // one decides.
                if (social.getType() == TYPE_WEIXIN) {
                    bind = social.isBind();
                }
            }
        }
        // Example: a single entry with type 32 and isBind true hides tvBind and shows
        // tvRelieveBind.
        binding.tvBind.setVisibility(bind ? View.GONE : View.VISIBLE);
        binding.tvRelieveBind.setVisibility(bind ? View.VISIBLE : View.GONE);
    }

    @Override
    public void BindListFail() {

    }

    @Override
    public void ToBindSuccess() {
        ToastUtils.show(this, "关联成功");
        // Reloads the list so the buttons reflect the new link state.
        mPresenter.BindList();
    }

    @Override
    public void ToBindFail(NetErrorException throwable) {

    }

    @Override
    public void RelieveBindSuccess() {
        ToastUtils.show(this, "解除关联成功");
        mPresenter.BindList();
    }

    @Override
    public void RelieveBindFail(NetErrorException throwable) {

    }

    @Override
    protected AccountAboutPrestener initInject() {
        return new AccountAboutPrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_about;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        mPresenter.BindList();
    }
}
