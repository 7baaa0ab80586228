/*
 * Dialog-fragment base that pairs a PhotoPresenter, created in initPresenter, with a second
 * presenter from the subclass. The subclass presenter is created and attached in onCreate before
 * the parent's onCreate runs. It is detached and cleared in onDestroy before the parent's
 * onDestroy. The four lifecycle hooks are empty for subclasses to fill in.
 */
package co.zenratra.www.base;

import android.os.Bundle;

import co.zenratra.www.base.mvp.PhotoController;
import co.zenratra.www.base.mvp.PhotoPresenter;

import com.galvalio.common.base.BaseMvpDialogFragment;
import com.galvalio.common.base.BasePresenter;

import javax.inject.Inject;

public abstract class BasePhotoMVPDialogFragment<T extends BasePresenter> extends BaseMvpDialogFragment<PhotoPresenter>
		implements PhotoController.IView {

	@Inject
	protected T mSubPresenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		mSubPresenter = initSubInject();
		attach();
		super.onCreate(savedInstanceState);
	}
	protected void attach() {
		if(null != mSubPresenter)
			mSubPresenter.attachView(this);
	}

	protected abstract T initSubInject();

	@Override
	public void onDestroy() {
		if(null != mSubPresenter){
			mSubPresenter.detachView();
			// Clearing the field means a repeated onDestroy call skips the detach step.
			mSubPresenter = null;
		}
		super.onDestroy();
	}

	@Override
	public PhotoPresenter initPresenter() {
		return new PhotoPresenter(this);
	}

	@Override
	public void initView() {

	}

	@Override
	public void initData() {

	}

	@Override
	public void setListener() {

	}

	@Override
	public void loadData() {

	}
}
