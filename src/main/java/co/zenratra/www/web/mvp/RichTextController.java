/*
 * Contract between a presenter that requests rich text by an integer type and a view that receives
 * either the AgreementInfo result or an error message.
 */
package co.zenratra.www.web.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.AgreementInfo;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public interface RichTextController {
    interface P extends BasePresenter<IView> {
        void getRichText(int type);
    }

    interface IView extends ApiBaseView{
        void initRichTextInfo(AgreementInfo info);
        void initRichTextInfoError(String p);
    }
}
