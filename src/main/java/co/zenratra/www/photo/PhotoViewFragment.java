/*
 * Displays one image inside a PhotoView for a single gallery page. newInstance stores the URL and
 * the save flag in the fragment arguments, and initData reads them back. initView looks up the
 * PhotoView from the content view, and loadData hands that view and the URL to ImageLoaderManager.
 * loadData therefore needs initView and initData to have run first.
 */
package co.zenratra.www.photo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import co.zenratra.www.R;

import com.galvalio.common.base.BaseFragment;
import com.galvalio.common.image.ImageLoaderManager;
import com.galvalio.common.manager.EventBusManager;
import com.galvalio.common.widget.dialog.SaveImgDialog;
import com.luck.picture.lib.photoview.PhotoView;

public class PhotoViewFragment extends BaseFragment {

    private PhotoView mPhoto;
    private String mPhotoUrl;
    private long inSaveActTime;
    private boolean mIsCanSave;
    private View mView;
    private boolean isClickSave;
    private SaveImgDialog mSaveImgDialog;
    private Bitmap mWaterBitmap;
    private LinearLayout mContainer;


    @Override
    public void initData() {
        // Arguments are null only when the fragment was built without newInstance; mPhotoUrl then
        // stays null.
        if (getArguments() != null) {
            mPhotoUrl = getArguments().getString("PHOTO_URL");
            mIsCanSave = getArguments().getBoolean("IS_CAN_SAVE", false);
        }
    }


    @Override
    public void setListener() {
    }

    @Override
    public void initView() {
        mView = getContentView();
        mPhoto = mView.findViewById(R.id.pv_photo);
        mContainer = mView.findViewById(R.id.container);
    }


    @Override
    public void loadData() {
        // The loader places the image at mPhotoUrl into the PhotoView.
        ImageLoaderManager.getInstance().loadImage(mPhoto, mPhotoUrl);

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unRegisterEventBus(this);
    }

    /**
     * 创建Fragment实例
     */
    public static PhotoViewFragment newInstance(String photoUrl, boolean isCanSave) {
        // The arguments Bundle survives when the FragmentManager re-creates the fragment, which
        // constructor parameters would not.
        PhotoViewFragment photoViewFragment = new PhotoViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PHOTO_URL", photoUrl);
        bundle.putBoolean("IS_CAN_SAVE", isCanSave);
        photoViewFragment.setArguments(bundle);
        return photoViewFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_view;
    }

    @Override
    public void reLogin(int there_place) {

    }

}
