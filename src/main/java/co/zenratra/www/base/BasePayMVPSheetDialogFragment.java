/*
 * Base sheet dialog fragment that, besides its parent's presenter, runs a second presenter
 * supplied by the subclass. onCreate creates it through initSubInject and attaches it before the
 * parent's onCreate runs. onDestroy detaches and clears it before the parent tears down.
 */
package co.zenratra.www.base;

import android.os.Bundle;

import com.galvalio.common.base.BaseMvpSheetDialogFragment;
import com.galvalio.common.base.BasePresenter;

import javax.inject.Inject;

public abstract class BasePayMVPSheetDialogFragment<T extends BasePresenter> extends BaseMvpSheetDialogFragment {
    String prices;
    int item;

    protected int CURRENT_PAY_WAY;
    @Inject
    protected T mSubPresenter;
    private int orderId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        mSubPresenter = initSubInject();
        attach();
        super.onCreate(savedInstanceState);
    }

    protected void attach() {
        // initSubInject may return null; attach and onDestroy then skip the presenter.
        if (null != mSubPresenter)
            mSubPresenter.attachView(this);
    }

    protected abstract T initSubInject();

    @Override
    public void onDestroy() {
        if (null != mSubPresenter) {
            mSubPresenter.detachView();
            this.mSubPresenter = null;
        }
        super.onDestroy();
    }
}
