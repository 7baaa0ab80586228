/*
 * Requests the video list from the repository and passes the outcome to the view: onNext hands the
 * data to getVideoListSuccess, and onError calls getVideoListFail after the base subscriber's own
 * handling.
 */
package co.zenratra.www.ui.video.videolist;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.VideoLearnListBean;

public class VideoListPresenter extends BaseMvpPresenter<VideoListController.IView> implements VideoListController.P {
    public VideoListPresenter(VideoListController.IView view) {
        super(view);
        // mRepository is taken from the shared dataManager during construction, and getVideoList
        // depends on it being set here.
        mRepository = dataManager.repository;
    }

    @Override
    public void getVideoList() {
        addSubscribe(mRepository.getVideoList(), new MySubscriber<VideoLearnListBean>() {
            @Override
            public void onNext(VideoLearnListBean data) {
                super.onNext(data);
                bView.getVideoListSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getVideoListFail();
            }
        });
    }
}
