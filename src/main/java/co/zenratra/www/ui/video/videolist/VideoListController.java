/*
 * Contract between the video list screen and its presenter: one request method, answered by either
 * a success callback carrying the data or a bare failure callback.
 */
package co.zenratra.www.ui.video.videolist;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.VideoLearnListBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class VideoListController {

    interface P extends BasePresenter<IView> {
        void getVideoList();
    }

    public interface IView extends ApiBaseView {
        void getVideoListSuccess(VideoLearnListBean bean);

        void getVideoListFail();

    }
}
