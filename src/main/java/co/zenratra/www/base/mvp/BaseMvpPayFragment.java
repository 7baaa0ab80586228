/*
 * Base for pay fragments that builds a second presenter of type T through initSubInject. It
 * attaches that presenter to this fragment before super.onCreate, and detaches and clears it in
 * onDestroy.
 */
package co.zenratra.www.base.mvp;

import android.os.Bundle;

import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.base.BasePresenter;

public abstract class BaseMvpPayFragment<T extends BasePresenter> extends BaseMvpFragment {

    protected T mSubPresenter;

    protected  int CURRENT_PAY_WAY;
    protected abstract T initSubInject();
    int item;
    String prices;
    private int orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mSubPresenter = initSubInject();
        attach();
        super.onCreate(savedInstanceState);
    }

    /**
     * Overridable hook; a null sub presenter is skipped.
     */
    protected void attach() {
        if (mSubPresenter != null) {
            mSubPresenter.attachView(this);
        }
    }
    @Override
    public void onDestroy() {
        if (mSubPresenter != null) {
            mSubPresenter.detachView();
            mSubPresenter = null;
        }
        super.onDestroy();
    }

}
