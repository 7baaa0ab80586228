/*
 * Turns each screen request into a repository call registered with addSubscribe, and sends the
 * outcome to the matching IView method. onNext goes to the success callback and onError to the
 * fail callback, each after MySubscriber's own handling has run through super. All calls go
 * through the mRepository field set in the constructor.
 */
package co.zenratra.www.ui.video.videodetail;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.VideoDetailBean;
import com.galvalio.common.bean.VideoLearnInfoSubBean;

import java.util.List;

public class VideoDetailPresenter extends BaseMvpPresenter<VideoDetailController.IView> implements VideoDetailController.Presenter{


    public VideoDetailPresenter(VideoDetailController.IView view) {
        super(view);
        // Runs after super(view), so it relies on the base constructor having made dataManager
        // available; every request in this class uses the repository taken here.
        mRepository = dataManager.repository;

    }

    /**
     * 获取视频列表
     */
    @Override
    public void getVideoList(int loadFlag) {

        // The repository call takes no argument, so loadFlag is only captured by the subscriber
        // and handed back to tell the view whether to reset its adapter.
        addSubscribe(mRepository.getVideoList1(), new MySubscriber<List<VideoLearnInfoSubBean>>(){
            @Override
            public void onNext(List<VideoLearnInfoSubBean> t) {
                super.onNext(t);
                bView.getVideoListSuccess(t, loadFlag);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getVideoListFail();
            }

        });
    }

    /**
     * 获取视频详情
     *
     * @param videoId
     */
    @Override
    public void getVideoDetail(String videoId) {
        // Sends the id the view passes in, which is the currently shown video's id.
        addSubscribe(mRepository.getVideoDetail(videoId), new MySubscriber<VideoDetailBean>(){
            @Override
            public void onNext(VideoDetailBean t) {
                super.onNext(t);
                bView.getVideoDetailSuccess(t);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getVideoDetailFail();
            }

        });
    }

    /**
     * 点赞
     *
     * @param learningId
     */
    @Override
    public void like(String learningId) {
        // A success reaches the view as likeSuccess, which reloads the list.
        addSubscribe(mRepository.like(learningId), new MySubscriber<Object>(){
            @Override
            public void onNext(Object t) {
                super.onNext(t);
                bView.likeSuccess(t);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.likeFail();
            }

        });
    }

    /**
     * 取消点赞
     *
     * @param learningId
     */
    @Override
    public void cancelLike(String learningId) {
        // A success reaches the view as cancelLikeSuccess, which also reloads the list.
        addSubscribe(mRepository.cancelLike(learningId), new MySubscriber<Object>(){
            @Override
            public void onNext(Object t) {
                super.onNext(t);
                bView.cancelLikeSuccess(t);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.cancelLikeFail();
            }

        });
    }

    /**
     * 视频曝光位置
     *
     * @param learningId
     */
    @Override
    public void onBrowse_videos(String learningId) {
        // Neither the result nor an error is forwarded to the view; only MySubscriber's own
        // handling runs.
        addSubscribe(mRepository.onBrowse_videos(learningId), new MySubscriber<Object>(){
            @Override
            public void onNext(Object t) {
                super.onNext(t);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }
}
