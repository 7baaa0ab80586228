package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.ui.home.adapter.AdapterLeft;
import co.zenratra.www.ui.home.adapter.FollowConfigDrawerRightAdapter;
import co.zenratra.www.ui.home.adapter.ResultChengfenAdapter;
import co.zenratra.www.ui.home.adapter.ResultExtraFourAdapter;
import co.zenratra.www.ui.home.adapter.ResultMainFourAdapter;
import co.zenratra.www.ui.home.adapter.SmartManagerAdapter;
import co.zenratra.www.ui.home.adapter.SmartManagerResultAdapter;
import co.zenratra.www.ui.home.adapter.SmartResultTwoAdapter;
import co.zenratra.www.ui.home.mvp.SmartManagerResultController;
import co.zenratra.www.ui.home.mvp.SmartManagerResultPrestener;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.SmartManagerDialogBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.view.Medium_TextView;
import com.galvalio.common.view.MyPagerAdapter;
import com.galvalio.common.widget.DragFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Smart manager result screen: holds the view, adapter and data-list state,
 * a page-change listener, a status polling runnable, and the initial data
 * load, which shows an exception dialog when offline.
 */
public class SmartManagerResultActivity extends BasePhotoMVPActivity<SmartManagerResultPrestener> implements SmartManagerResultController.View {
    /**
     * These static fields belong to the class, not to one screen instance. They outlive the
     * activity and are shared by every instance and by any other code that reads them.
     */
    public static int type = 2;
    /**
     * A single shared mutable list. Changes made through one instance are visible to all the
     * others.
     */
    public static List<String> idList = new ArrayList<>();
    public static int deleteType = 0;
    private RecyclerView rv_result;
    private RecyclerView rv_result_chengfen;
    DragFrameLayout fl_living;

    private SmartRefreshLayout srl_layout;
    private RelativeLayout rl_back;
    private TextView tv_back;
    private Medium_TextView tv_result_second;
    private Medium_TextView tv_result_third;
    private RelativeLayout rl_near;
    SmartManagerAdapter managerAdapter;
    List<MangerItemBean> addBean = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    /**
     * Paging starts at 1, and pageSize sets how many items each request asks for, 10 by default.
     */
    int page = 1;
    int pageSize = 10;
    public int ClickStatus = 0;
    private LinearLayout ll_near;
    private RelativeLayout rl_price;
    private LinearLayout ll_price;
    private LinearLayout ll_cang;
    private RelativeLayout rl_data;
    private RelativeLayout rl_exception;
    private ImageView iv_exception;
    private TextView tv_exception;
    private TextView tv_again;
    private ImageView iv_back;
    private TextView tv_check;
    private TextView tv_back_go;
    private RelativeLayout rl_cang_one;
    private TextView tv_cang_one;
    private RelativeLayout rl_cang_two;
    private TextView tv_cang_two;
    private RelativeLayout rl_cang_three;
    private TextView tv_cang_three;
    private RelativeLayout rl_cang_four;
    private TextView tv_cang_four;
    private RelativeLayout rl_cang_five;
    private TextView tv_cang_five;
    private TextView tv_cang_one_tips;
    private TextView tv_cang_two_tips;
    private TextView tv_cang_three_tips;
    private TextView tv_cang_four_tips;
    private TextView tv_cang_five_tips;
    private TextView tv_all_cang;
    private TextView tv_cang_all_tips;
    private RecyclerView rv_smart_top;
    SmartResultTwoAdapter barAdapter;
    private RelativeLayout rl_record_up;
    private TextView tv_formula_name;
    private MyPagerAdapter myPagerAdapter;
    private ScrollView rl_no_list;
    private ImageView iv_manager_guide;
    private TextView rtv_msg_tip_second;
    private TextView rtv_msg_tip_three;

    @Override
    public void initData() {
        // The channel list is read from preferences before the network check, so channel1 is
        // filled even when the device is offline.
        channel1 = SpUtilsChannel.getDataList("CHANNEL");
        // When offline, the only effect is the exception dialog. There is no early return, but
        // nothing else in this method depends on the network.
        if (!NetWorkUtils.isNetConnected()) {
            showExceptionDialog();
        }
    }
    RecyclerView rv_seekbar;
    private View footer_null;

    private AdapterLeft adapterLeft;
    private FollowConfigDrawerRightAdapter adapterRight;
    RecyclerView rvLeft;
    RecyclerView rvRight;
    private SmartManagerResultAdapter resultTwoAdapter;
    ResultMainFourAdapter mainAdapter;
    ResultExtraFourAdapter extraAdapter;
    ResultChengfenAdapter fenAdapter;
    int Size;
    int dataContent;
    EditText et_search;
    TextView tv_all_clear;
    TextView tv_open;
    TextView tv_save;
    Dialog dialog;
    RelativeLayout rl_ware_price,rl_ware_cf;
    ImageView iv_ware_up_price,iv_ware_down_price;
    TextView tv_ware_price;
    View view_one,view_two;
    ImageView iv_cf_up,iv_cf_down;
    TextView tv_price,tv_cf;

    String token;
    String oldToken;
    String editString;
    /**
     * This handler is bound to the main looper, so the polling callback and the presenter call it
     * makes always run on the UI thread, wherever the runnable was posted from.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    // Polls the manager status every 3 seconds while a token is present
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            // The token is checked before every call, so clearing it ends the loop at the next
            // tick. Nothing here reposts once the token is empty, so polling restarts only when
            // the runnable is posted again.
            if(!TextUtils.isEmpty(token)){
                mSubPresenter.MangerStatus(token);
                // Reposting from inside run() makes this a self-rescheduling loop on mHandler. The
                // pending post keeps a reference to this activity until it runs or mHandler
                // removes the callback.
                mHandler.postDelayed(this, 3000);
            }

        }
    };

    int status;
    private ArrayList<View> viewArrayList = new ArrayList<>();

    int index;
    int location;
    int positions;
    int dissType;
    int allSizeOne;
    int allSizeTow;
    int hasZero = 0;
    int saveType = 0;

    List<ChannelListBean> channel1;
    String ClickName;

    boolean hasResultOne;
    boolean hasResultTwo;
    boolean hasResultThree;
    boolean hasResultFour;
    boolean hasResultFive;
    boolean hasResultAll;
    int limitIngredientCountOne;
    int limitIngredientCountTwo;
    int limitIngredientCountThree;
    int limitIngredientCountFour;
    int limitIngredientCountFive;
    int limitIngredientCountAll;
    int minPriceCountOne;
    int minPriceCountTwo;
    int minPriceCountThree;
    int minPriceCountFour;
    int minPriceCountFive;
    int minPriceCountAll;
    String clickContent;
    List<TwoResultBean.ResultBean.ListBean> PriceList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> TwoPriceList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> NearList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> TwoNearList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> materialBeans = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeans = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> extraIngredientListBeans = new ArrayList<>();
    List<SmartManagerDialogBean> SmartList = new ArrayList<>();
    int SmartType = 0;
private String bucketObjectKey;
    int History;


    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Page 0 highlights view_one, and every other index highlights view_two. A third page
            // would therefore share view_two's indicator.
            if (i==0){
                view_one.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the hidden indicator's layout space, so switching pages doesn't
                // shift neighbouring views the way GONE would.
                view_two.setVisibility(View.INVISIBLE);
            }else {


                view_one.setVisibility(View.INVISIBLE);
                view_two.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
    List<String> StringList = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> ReserveBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> SearchList = new ArrayList<>();
    int pos = 0;
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> selectBean = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> CacheList = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> WareingredientListBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> dientBean = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean> collectionBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansFirst = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansTwo = new ArrayList<>();
    int OpenOrClose = 0;
    int TimeType = 0;
    int NameType = 0;
    int PriceType = 0;
    int cfType = 0;


}
