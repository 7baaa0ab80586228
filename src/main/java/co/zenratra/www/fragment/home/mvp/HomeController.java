/*
 * Declares the contract between the home screen and its presenter: P lists the requests a view can
 * start, and IView lists the callbacks the presenter reports back, one success and one failure
 * method for each request but PassGuide. PassGuide has no callback pair, so a view learns nothing
 * of its outcome. HomePresenter implements P against these signatures, so both sides must change
 * together.
 */
package co.zenratra.www.fragment.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.HomeBean;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.bean.MessageCount;
import com.galvalio.common.bean.UpDataVersionBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;

public interface HomeController {

    interface IView extends ApiBaseView {
        /**
         * 获取首页数据
         * @param bean
         */
        void HomeDataSuccess(HomeBean bean);
        /**
         * 获取首页数据失败
         */
        void HomeDataFail();
        /**
         * 获取积分渠道
         * @param list
         */

        void getChannelListSuccess(List<ChannelListBean> list);

        /**
         * 获取积分渠道失败
         */
        void getChannelListFail();
        /**
         * 刷新token
         */

        void RefreshTokenSuccess(LoginBean bean);

        /**
         * 刷新token失败
         */
        void RefreshTokenFail();

        /**
         * 获取未读消息数量
         */

        void MessageCountSuccess(MessageCount count);

        /**
         * 获取未读消息数量失败
         */
        void MessageCountFail();


        /**
         * 获取版本号成功
         */
        void UpDataVersrionSuccess(UpDataVersionBean bean);

        /**
         *获取版本号失败
         */
        void UpDataVersionFail();

   }

    /**
     * Each method starts one asynchronous request and returns at once; the result reaches the view
     * later through the matching IView callback, so the view must not expect data on return.
     */
    interface P extends BasePresenter<IView> {
        void HomeData();

        void getChannelList();

        void RefreshToken(String token);

        void PassGuide();

        void MessageCount();

        void UpdataVersion();

    }

}
