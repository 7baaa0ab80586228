/*
 * Drives the home screen: it looks up the views, wires their click listeners to the app's other
 * screens, and fills the views from results that the presenter delivers through the IView
 * callbacks. Each onResume asks the presenter for home data, the channel list, the unread message
 * count and the version check, and each answer arrives in its matching Success or Fail method.
 * Home data decides which top block is visible, refills the two lists behind the RecyclerViews,
 * and may start a three-step guide in which dismissing one step opens the next. The scan icon goes
 * through a permission request and the scanner activity before opening the warehouse result
 * screen. A version check that reports an outdated build shows an update dialog that downloads
 * through AppUpdater and shows throttled progress.
 */
package co.zenratra.www.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.fragment.home.adapter.HomeItemAdapter;
import co.zenratra.www.fragment.home.mvp.HomeController;
import co.zenratra.www.fragment.home.mvp.HomePresenter;
import co.zenratra.www.ui.config.FollowConfigActivity;
import co.zenratra.www.ui.data_sharing.DataSharingActivity;
import co.zenratra.www.ui.home.AllFormulaActivity;
import co.zenratra.www.ui.home.ManagerTwoActivity;
import co.zenratra.www.ui.home.MessageListActivity;
import co.zenratra.www.ui.home.ProductionListActivity;
import co.zenratra.www.ui.home.ScanResultWareActivity;
import co.zenratra.www.ui.home.WareHouseActivity;
import co.zenratra.www.ui.home.adapter.HomeMatchAdapter;

import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.HomeBean;
import com.galvalio.common.bean.HomeBean.FormulaBean.ContentListBean;
import com.galvalio.common.bean.HomeBean.FormulaBean.ExtraContentListBean;
import com.galvalio.common.bean.HomeBean.FormulaBean.RawMaterialListBean;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.bean.MessageCount;
import com.galvalio.common.bean.UpDataVersionBean;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.utils.guideview.Component;
import com.galvalio.common.utils.guideview.Guide;
import com.galvalio.common.utils.guideview.GuideBuilder;
import com.galvalio.common.view.zxing.activity.CaptureActivity;
import com.google.gson.Gson;
import com.king.app.dialog.AppDialog;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.AppUpdateCallback;
import com.king.app.updater.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 首页
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeController.IView {
    /**
     * Log tag used for the scan result and token refresh messages below.
     */
    public static final String TAG = "HomeFragment";

    /**
     * View references are all filled once in initView, so every listener and callback below relies
     * on initView having run first.
     */
    private LinearLayout rl_warehoust;
    private LinearLayout ll_formula;
    private LinearLayout ll_top_old;
    private LinearLayout ll_top_new;
    private LinearLayout ll_manager;
    private LinearLayout ll_product;
    private TextView tv_go_ware;
    RecyclerView rv_formula;
    RecyclerView rv_matching;
    private TextView tv_all_recorde;
    private TextView tv_home_num;
    private TextView tv_price;
    private TextView tv_create_time;
    private TextView tv_formula_name;
    private LinearLayout ll_config;
    private TextView tv_formula_computer;
    private TextView tv_already_ware;
    private TextView tv_wait_finish;
    private ScrollView sv_bg;
    private LinearLayout ll_center_view;
    private LinearLayout ll_bottom_view;
    private LinearLayout ll_share;
    private RelativeLayout rl_home_message;
    private ImageView iv_home_scan;
    private TextView tv_message_count;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * The presenter receives this fragment as its view, which is how its results reach the Success
     * and Fail callbacks below.
     */
    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void initView() {
        // Every lookup goes through getContentView(), the root view that the base class inflated
        // from getLayoutId().
        rl_warehoust = (LinearLayout) getContentView().findViewById(R.id.rl_warehoust);
        ll_formula = (LinearLayout) getContentView().findViewById(R.id.ll_formula);
        ll_top_old = (LinearLayout) getContentView().findViewById(R.id.ll_top_old);
        ll_top_new = (LinearLayout) getContentView().findViewById(R.id.ll_top_new);
        ll_manager = (LinearLayout) getContentView().findViewById(R.id.ll_manager);
        ll_product = (LinearLayout) getContentView().findViewById(R.id.ll_product);
        tv_go_ware = (TextView) getContentView().findViewById(R.id.tv_go_ware);
        tv_all_recorde = (TextView) getContentView().findViewById(R.id.tv_all_recorde);
        tv_home_num = (TextView) getContentView().findViewById(R.id.tv_home_num);
        tv_price = (TextView) getContentView().findViewById(R.id.tv_price);
        tv_create_time = (TextView) getContentView().findViewById(R.id.tv_create_time);
        tv_formula_name = (TextView) getContentView().findViewById(R.id.tv_formula_name);
        ll_config = (LinearLayout) getContentView().findViewById(R.id.ll_config);
        tv_formula_computer = (TextView) getContentView().findViewById(R.id.tv_formula_computer);
        tv_already_ware = (TextView) getContentView().findViewById(R.id.tv_already_ware);
        tv_wait_finish = (TextView) getContentView().findViewById(R.id.tv_wait_finish);
        sv_bg = (ScrollView) getContentView().findViewById(R.id.sv_bg);
        ll_center_view = (LinearLayout) getContentView().findViewById(R.id.ll_center_view);
        ll_bottom_view = (LinearLayout) getContentView().findViewById(R.id.ll_bottom_view);
        ll_share = (LinearLayout) getContentView().findViewById(R.id.ll_share);
        rl_home_message = (RelativeLayout) getContentView().findViewById(R.id.rl_home_message);
        iv_home_scan = (ImageView) getContentView().findViewById(R.id.iv_home_scan);
        tv_message_count = (TextView) getContentView().findViewById(R.id.tv_message_count);

        // The formula list scrolls vertically, and over-scroll glow is turned off.
        rv_formula = getContentView().findViewById(R.id.rv_formula);
        rv_formula.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_formula.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the itemBeans list; HomeDataSuccess later refills that list in place
        // and calls notifyDataSetChanged rather than creating a new adapter.
        itemAdapter = new HomeItemAdapter(R.layout.item_formula, itemBeans);
        rv_formula.setAdapter(itemAdapter);

        rv_matching = getContentView().findViewById(R.id.rv_matching);
        // Five columns, so ten content entries lay out as two rows of five.
        rv_matching.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        matchAdapter = new HomeMatchAdapter(getActivity(), dientBean);
        rv_matching.setAdapter(matchAdapter);
    }

    @Override
    public void initData() {

    }

    /**
     * Runs every time the fragment comes back to the foreground, so all four requests are sent
     * again. Their answers may arrive in any order, since each one is handled by its own callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.HomeData();//获取首页详情
        mPresenter.getChannelList();//从接口更新订单渠道列表
        mPresenter.MessageCount();//消息中心未读消息总数
        mPresenter.UpdataVersion();
    }

    @Override
    public void reLogin(int position) {

    }

    /**
     * The adapters are created in initView and notified in HomeDataSuccess after their lists are
     * refilled.
     */
    HomeItemAdapter itemAdapter;
    HomeMatchAdapter matchAdapter;
    /**
     * Raw materials of the formula shown on the home screen, refilled only when newUserStep is 0.
     */
    List<RawMaterialListBean> itemBeans = new ArrayList<>();
    /**
     * Content entries for the five-column grid, taken from the content list or, when that list is
     * null or empty, built from the extra content list.
     */
    List<ContentListBean> dientBean = new ArrayList<>();
    List<ExtraContentListBean> extraContentListBeans = new ArrayList<>();


    @Override
    public void loadData() {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setListener() {
        //去设置原料仓库
        tv_go_ware.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WareHouseActivity.startWare(getActivity());
            }
        });
        // Tapping the whole warehouse block opens the same screen as the tv_go_ware link above.
        rl_warehoust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WareHouseActivity.startWare(getActivity());
            }
        });
        /**
         * 首页管理系统
         */
        ll_formula.setOnClickListener(new View.OnClickListener() {//进入配方列表
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AllFormulaActivity.class);
                startActivity(intent);
            }
        });
        // Opens ManagerTwoActivity with a plain Intent; ll_manager below reaches the same activity
        // through its StartManager helper.
        tv_formula_computer.setOnClickListener(new View.OnClickListener() {//进入计算器页面
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ManagerTwoActivity.class);
                startActivity(intent);
            }
        });
        ll_manager.setOnClickListener(new View.OnClickListener() {//进入计算器页面
            @Override
            public void onClick(View v) {
                ManagerTwoActivity.StartManager(getActivity());
            }
        });
        ll_product.setOnClickListener(new View.OnClickListener() {//进入生产
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProductionListActivity.class);
                startActivity(intent);
            }
        });
        tv_all_recorde.setOnClickListener(new View.OnClickListener() {//进入配方记录
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AllFormulaActivity.class);
                startActivity(intent);
            }
        });
        ll_config.setOnClickListener(new View.OnClickListener() {//进入配置渠道页面
            @Override
            public void onClick(View v) {
                FollowConfigActivity.startFollowConfit(getActivity());
            }
        });
        // Passes index 0 to DataSharingActivity under the key "index".
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DataSharingActivity.class);
                intent.putExtra("index", 0);
                startActivity(intent);
            }
        });
        //首页消息中心
        rl_home_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MessageListActivity.class);
                startActivity(intent);
            }
        });
        //扫描条形码
        iv_home_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startQrCode();
            }
        });
    }

    /**
     * 打开扫描界面请求Camera权限
     */
    private void startQrCode() {
        // On API 23 and above, this only asks for storage and camera permissions, and the scanner
        // is opened later from onRequestPermissionsResult. Older versions grant permissions at
        // install time, so the scanner opens at once. Either way, the request code 11002 is what
        // onActivityResult matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 123);
        } else {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            startActivityForResult(intent, 11002);
        }
    }

    /**
     * Android6.0权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Arrays.stream on an int array needs API 24, so that branch is guarded here and older
        // devices use the plain loop below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<Integer> list = Arrays.asList(Arrays.stream(grantResults).boxed().toArray(Integer[]::new));//适用于版本大于等于24
            // The results are turned into JSON text, and a denied permission shows up as -1. For
            // example, results [0, 0, -1] become "[0,0,-1]", which contains "-1", so the scanner
            // does not open; [0, 0, 0] opens it.
            String res = new Gson().toJson(list);
            // The length check keeps the scanner closed when the results array is empty.
            if (grantResults.length > 0 && !res.contains("-1")) {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, 11002);
            }
        } else {
            // Starts as true only when at least one result came back, so an empty array stays
            // false. Any single non-granted entry then turns it false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, 11002);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only returns from the scanner that ended with RESULT_OK are handled; other request codes
        // and cancelled scans are ignored.
        if (requestCode == 11002 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String bar = bundle.getString("qr_scan_result");
            // The scanned text is parsed as a URI and only its code query parameter is forwarded.
            // For example, text ending in ?code=42 sends "42" as the "value" extra to
            // ScanResultWareActivity.
            Uri uri = Uri.parse(bar);
            String code_value = uri.getQueryParameter("code");
            Log.i(TAG, "扫描数据结果: " + bar + "         code值：" + code_value);
            Intent intent = new Intent(getActivity(),ScanResultWareActivity.class);
            intent.putExtra("value",code_value);
            startActivity(intent);
        }
    }

    /**
     * Bound to the main looper so the delayed guide runnable from HomeDataSuccess runs on the UI
     * thread, where views may be touched.
     */
    private final Handler guideHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onDestroy() {
        // Drops the pending guide runnable before the fragment is destroyed, so it cannot call the
        // presenter or show a guide afterwards.
        guideHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 新手引导
     */
    Guide guide;
    /**
     * The three guide steps are kept in fields because each step's buttons refer back to their own
     * Guide to dismiss or clear it after it has been created.
     */
    Guide guides, guideSS;

    /**
     * First guide step, which highlights ll_top_new. Its onDismiss opens step two, and step two's
     * onDismiss opens step three, so the steps always appear in that order.
     */
    public void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(ll_top_new) //设置目标
                .setAlpha(150)// 设置透明背景色
                .setHighTargetCorner(20)// 设置高亮布局圆角
                .setHighTargetPadding(10);//设置高亮布局边距

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Dismissing this step, for example through the next button, chains straight into
                // the second step.
                showGuideView2();
            }
        });
        builder.addComponent(new Component() {
            @Override
            public View getView(LayoutInflater inflater) {
                // Inflated with no parent because the guide places the returned view itself.
                LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.layer_frends, null);
                TextView jump = linearLayout.findViewById(R.id.tv_jump);
                TextView next = linearLayout.findViewById(R.id.tv_next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the guide field at click time; by then the field has been set from
                        // createGuide below.
                        guide.dismiss();
                    }
                });
                jump.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The skip button calls clear instead of dismiss.
                        guide.clear();
                    }
                });
                return linearLayout;
            }

            @Override
            public int getAnchor() {
                return 4;//目标下方
            }

            @Override
            public int getFitPosition() {
                return 16;
            }

            @Override
            public int getXOffset() {
                return 0;
            }

            @Override
            public int getYOffset() {
                return 10;
            }
        });
        // The guide must be stored before show, because the component's buttons use this field.
        guide = builder.createGuide();
        guide.show(getActivity());
    }

    /**
     * Second guide step, which highlights ll_center_view. It has the same layout, anchor and
     * offsets as step one and chains on to step three when dismissed.
     */
    public void showGuideView2() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(ll_center_view) //设置目标
                .setAlpha(150)// 设置透明背景色
                .setHighTargetCorner(20)// 设置高亮布局圆角
                .setHighTargetPadding(10);//设置高亮布局边距

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Opens the last step when this one is dismissed.
                showGuideView3();
            }
        });
        builder.addComponent(new Component() {
            @Override
            public View getView(LayoutInflater inflater) {
                LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.layer_second, null);
                TextView jump = linearLayout.findViewById(R.id.tv_jump);
                TextView next = linearLayout.findViewById(R.id.tv_next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the guides field, which belongs to this step only.
                        guides.dismiss();
                    }
                });
                jump.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        guides.clear();
                    }
                });
                return linearLayout;
            }

            @Override
            public int getAnchor() {
                return 4;//目标下方
            }

            @Override
            public int getFitPosition() {
                return 16;
            }

            @Override
            public int getXOffset() {
                return 0;
            }

            @Override
            public int getYOffset() {
                return 10;
            }
        });
        guides = builder.createGuide();
        guides.show(getActivity());
    }


    /**
     * Last guide step, which highlights ll_bottom_view with a fade-out exit animation. Its
     * onDismiss is empty, so the chain ends here.
     */
    public void showGuideView3() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(ll_bottom_view) //设置目标
                .setAlpha(150)// 设置透明背景色
                .setHighTargetCorner(20)// 设置高亮布局圆角
                .setHighTargetPadding(10)//设置高亮布局边距
                .setExitAnimationId(android.R.anim.fade_out);//添加自定义动画

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
            }
        });

        builder.addComponent(new Component() {
            @Override
            public View getView(LayoutInflater inflater) {
                LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.layer_lottie, null);
                TextView jump = linearLayout.findViewById(R.id.tv_jump);
                TextView next = linearLayout.findViewById(R.id.tv_next);
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the guideSS field, which belongs to this last step.
                        guideSS.dismiss();
                    }
                });
                jump.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        guideSS.clear();
                    }
                });
                return linearLayout;
            }

            @Override
            public int getAnchor() {
                return 2;//目标上方
            }

            @Override
            public int getFitPosition() {
                return 16;
            }

            @Override
            public int getXOffset() {
                return 0;
            }

            @Override
            public int getYOffset() {
                return -10;
            }
        });
        guideSS = builder.createGuide();
        guideSS.setShouldCheckLocInWindow(false);
        guideSS.show(getActivity());
    }

    /**
     * Shows the raw material count in every case, and then chooses a layout by newUserStep. Step 1
     * shows the new-user top block with the go-to-warehouse and waiting hints. Step 2 shows the
     * new-user block with the already-set hint and the formula computer link. Step 0 shows the
     * existing formula card. Any other value changes only the count.
     */
    @Override
    public void HomeDataSuccess(HomeBean homeBean) {
        tv_home_num.setText(String.valueOf(homeBean.getRawMaterialCount()));
        // Step 1: the warehouse still has to be set up, so the go-to-warehouse link is shown and
        // the computer link is hidden.
        if (homeBean.getNewUserStep() == 1) {
            ll_top_old.setVisibility(View.GONE);
            ll_top_new.setVisibility(View.VISIBLE);
            tv_already_ware.setVisibility(View.GONE);
            tv_go_ware.setVisibility(View.VISIBLE);
            tv_wait_finish.setVisibility(View.VISIBLE);
            tv_formula_computer.setVisibility(View.GONE);

        } else if (homeBean.getNewUserStep() == 2) {
            // Step 2: the warehouse is set, so the already-set hint and the formula computer link
            // replace the step 1 links.
            ll_top_old.setVisibility(View.GONE);
            ll_top_new.setVisibility(View.VISIBLE);
            tv_already_ware.setVisibility(View.VISIBLE);
            tv_go_ware.setVisibility(View.GONE);
            tv_wait_finish.setVisibility(View.GONE);
            tv_formula_computer.setVisibility(View.VISIBLE);

        } else if (homeBean.getNewUserStep() == 0) {
            // The lists are cleared first because onResume reloads the data each time; without
            // this, entries would pile up on every return to the screen.
            itemBeans.clear();
            dientBean.clear();
            ll_top_old.setVisibility(View.VISIBLE);
            ll_top_new.setVisibility(View.GONE);
            itemBeans.addAll(homeBean.getFormula().getRawMaterialList());
            // Content entries come from the content list when it has at least one item; otherwise
            // they are built from the extra content list.
            if (homeBean.getFormula().getContentList() != null && homeBean.getFormula().getContentList().size() > 0) {
                dientBean.addAll(homeBean.getFormula().getContentList());
            } else {
                for (int i = 0; i < homeBean.getFormula().getExtraContentList().size(); i++) {
                    // Each extra entry is copied into a new ContentListBean with the same name and
                    // content, so the match adapter only ever deals with one item type.
                    ContentListBean extra = new ContentListBean();
                    extra.setContent(homeBean.getFormula().getExtraContentList().get(i).getContent());
                    extra.setName(homeBean.getFormula().getExtraContentList().get(i).getName());
                    dientBean.add(extra);
                }
            }
            tv_price.setText(homeBean.getFormula().getPrice());
            // Keeps the text before the first space of the create time. For example, a value in
            // the form date, space, time shows only the date part.
            tv_create_time.setText(homeBean.getFormula().getCreateTime().substring(0, homeBean.getFormula().getCreateTime().indexOf(" ")));
            tv_formula_name.setText(homeBean.getFormula().getName());
            // Both adapters are notified only in step 0, the only case that changes their lists.
            itemAdapter.notifyDataSetChanged();
            matchAdapter.notifyDataSetChanged();
        }
        //新手引导
        if (!homeBean.isNewbieGuide()) {//显示引导页
            guideHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.PassGuide();
                    showGuideView();
                }
            }, 500);
        }
    }

    @Override
    public void HomeDataFail() {

    }

    @Override
    public void getChannelListSuccess(List<ChannelListBean> channelListBeans) {
        // Stores the latest channel list under the key "CHANNEL" for other screens to read.
        SpUtilsChannel.setDataList("CHANNEL", channelListBeans);
    }

    @Override
    public void getChannelListFail() {

    }

    @Override
    public void RefreshTokenSuccess(LoginBean bean) {
        // Saves both the new access token and the refresh token through UserManager.
        String token = bean.getAccessToken();
        UserManager.saveToken(token);
        UserManager.saveRefreshToken(bean.getRefreshToken());
        Log.i(TAG, "刷新的token");
    }

    @Override
    public void RefreshTokenFail() {

    }

    @Override
    public void MessageCountSuccess(MessageCount count) {
        // A count of zero hides the badge; otherwise the number is shown, for example 3 as "3".
        if (count.getCount() != 0) {
            tv_message_count.setVisibility(View.VISIBLE);
            tv_message_count.setText("" + count.getCount());
        } else {
            tv_message_count.setVisibility(View.GONE);
        }
    }

    @Override
    public void MessageCountFail() {

    }

    /**
     * The updater is rebuilt each time showUpDataDialog runs.
     */
    private AppUpdater mAppUpdater;
    /**
     * Last percentage drawn, so the same value is not written to the views twice.
     */
    private int lastProgress;
    /**
     * Time of the last accepted progress callback, used to allow at most one update every 200 ms.
     */
    private long lastTime;
    UpDataVersionBean bean;
    int upData = 0;//记录升级状态 0非强制升级 1强制升级

    /**
     * 检查更新回调
     */
    @Override
    public void UpDataVersrionSuccess(UpDataVersionBean updateInfo) {
        // The update info is kept in a field, and upData records whether this update is forced (1)
        // or not (0).
        bean = updateInfo;
        // Nothing is shown when the installed version is already the latest.
        if (!updateInfo.isLatest()) {
            if (updateInfo.isForceUpdate()) {
                upData = 1;
            } else {
                upData = 0;
            }
            showUpDataDialog(updateInfo);
        }
    }

    @Override
    public void UpDataVersionFail() {

    }

    /**
     * 提示更新弹框
     */
    private void showUpDataDialog(UpDataVersionBean updateInfo) {
        //局部弹框
        final Dialog dialog = new Dialog(getContext(), R.style.NormalDialogStyle);
        // Dialog layout with two button rows: ll_button holds the cancel and update buttons, and
        // ll_download holds the progress bar and its own cancel button.
        View view = View.inflate(getContext(), R.layout.dialog_version_updata, null);
        TextView versionchecklib_version_dialog_cancel = view.findViewById(R.id.versionchecklib_version_dialog_cancel);
        TextView versionchecklib_version_dialog_content = view.findViewById(R.id.tv_msg);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView versionchecklib_version_dialog_commit = view.findViewById(R.id.versionchecklib_version_dialog_commit);
        LinearLayout ll_button = view.findViewById(R.id.ll_button);//底部两个按钮
        LinearLayout ll_download = view.findViewById(R.id.ll_download);//点击更新后底部出现一个按钮
        ProgressBar progressBar = view.findViewById(R.id.id_progress);
        TextView tv_data = view.findViewById(R.id.tv_data);
        TextView cancel = view.findViewById(R.id.cancel);
        /**界面赋值 */
        versionchecklib_version_dialog_content.setText(updateInfo.getChangelog());
        // The title puts the server's version text between "V" and the rest of the heading.
        tv_title.setText("新版本V" + updateInfo.getVersion() + "更新说明");

        //是否强制更新
        if (updateInfo.isForceUpdate()) {
            versionchecklib_version_dialog_cancel.setText("退出");
        } else {
            versionchecklib_version_dialog_cancel.setText("暂不升级");
        }
        // For a forced update, this button exits the app by finishing every activity in the task
        // through finishAffinity. Otherwise it only closes the dialog.
        versionchecklib_version_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateInfo.isForceUpdate()) {
                    ActivityCompat.finishAffinity(getActivity());
                } else {
                    dialog.dismiss();
                }
            }
        });

        // The updater is built with the download URL as soon as the dialog is set up, but nothing
        // downloads until the update button is pressed.
        mAppUpdater = new AppUpdater(getContext(), updateInfo.getUrl());
        versionchecklib_version_dialog_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the download, then swaps the two-button row for the progress row.
                mAppUpdater.start();
                ll_button.setVisibility(View.GONE);
                ll_download.setVisibility(View.VISIBLE);
                // In the progress row, the cancel button is hidden for a forced update, so the
                // download cannot be stopped.
                if (updateInfo.isForceUpdate()) {
                    cancel.setVisibility(View.GONE);
                } else {
                    cancel.setVisibility(View.VISIBLE);
                }
                AppDialog.INSTANCE.dismissDialog();
            }
        });


        mAppUpdater.setUpdateCallback(new AppUpdateCallback() {

            @Override
            public void onProgress(long progress, long total, boolean isChange) {
                long time = System.currentTimeMillis();
                // Accepts a callback only when more than 200 ms have passed since the last
                // accepted one, or when the download is complete. This way the final 100% is
                // always drawn, even if it arrives within the window.
                if (lastTime + 200 < time || progress == total) {
                    lastTime = time;
                } else {
                    return;
                }

                // The percentage is rounded from the bytes received. For example, 512 of 2048
                // bytes gives 512 * 1.0 / 2048 * 100 = 25, shown as "25%" and set on the progress
                // bar.
                int currentProgress = Math.round(progress * 1.0f / total * 100);
                if (currentProgress != lastProgress) {
                    lastProgress = currentProgress;
                    String percent = lastProgress + "%";
                    LogUtils.i(String.format(Locale.getDefault(), "%s \t(%d/%d)", percent, progress, total));
                    tv_data.setText(percent);
                    progressBar.setProgress(lastProgress);
                }
            }

            @Override
            public void onFinish(File file) {

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the running download before closing the dialog.
                mAppUpdater.stop();
                dialog.dismiss();
            }
        });


        dialog.setContentView(view);
        // A tap outside never closes the dialog. The back key can close it only when the update is
        // not forced.
        dialog.setCanceledOnTouchOutside(false);
        if (updateInfo.isForceUpdate()) {
            dialog.setCancelable(false);//不能取消弹框
        } else {
            dialog.setCancelable(true);
        }

        Window mWindow = dialog.getWindow();

        WindowManager.LayoutParams params = mWindow.getAttributes();
        float screenWidth = ScreenSizeUtils.getInstance(getContext()).getScreenWidth();
        // The dialog is 85% of the screen width and as tall as its content. For example, a
        // 1080-pixel-wide screen gives 918 pixels.
        params.width = (int) (screenWidth * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        mWindow.setAttributes(params);
        dialog.show();
    }
}
