/*
 * Declares the contract between the video detail screen and its presenter. Presenter lists the
 * requests the screen can make, and IView lists the success and fail callbacks the answers come
 * back to. VideoDetailPresenter passes the loadFlag given to getVideoList back unchanged in
 * getVideoListSuccess, so the view can tell a first load from a refresh.
 */
package co.zenratra.www.ui.video.videodetail;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.VideoDetailBean;
import com.galvalio.common.bean.VideoLearnInfoSubBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;

public class VideoDetailController {

    public interface IView extends ApiBaseView {

        void getVideoListSuccess(List<VideoLearnInfoSubBean> datas, int loadFlag);//获取视频列表成功

        void getVideoListFail();//获取视频列表失败

        void getVideoDetailSuccess(VideoDetailBean data);//获取视频详情成功

        void getVideoDetailFail();//获取视频详情失败

        void likeSuccess(Object object);//点赞成功

        void likeFail();//点赞失败

        void cancelLikeSuccess(Object object);//取消点赞成功

        void cancelLikeFail();//取消点赞失败
    }

    interface Presenter extends BasePresenter<IView> {

        void getVideoList(int loadFlag);//获取视频列表

        void getVideoDetail(String videoId);//获取视频详情

        void like(String learningId);//点赞

        void cancelLike(String learningId);//取消点赞

        /**
         * Has no matching IView callback, so its outcome never reaches the view.
         */
        void onBrowse_videos(String videoId);//视频曝光位置
    }
}
