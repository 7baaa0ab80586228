/*
 * Runs the data sharing screen: a two-page pager of a receiving-record fragment and a review
 * fragment under a sliding tab bar, plus counters and dialogs for sharing raw materials and
 * formulas. The presenter made in initInject drives the UI through its callbacks: WebIndexSuccess
 * fills the two counts on every resume, ShareCountSuccess sets the pending-review badge,
 * ShareDescribeSuccess opens the explanation dialog and ShareAllSuccess opens a QR-code dialog. A
 * share-all click sets dataType before calling ShareAll, and ShareAllSuccess reads it to pick the
 * raw-material or formula QR dialog. Each QR dialog stores its save area in ll_save, which the
 * save buttons and onRequestPermissionsResult turn into an image. Pull-to-refresh forwards to the
 * ListRefreshListener registered through OnListener and reloads the share count.
 */
package co.zenratra.www.ui.data_sharing;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.R;
import co.zenratra.www.ui.data_sharing.mvp.DataSharingController;
import co.zenratra.www.ui.data_sharing.mvp.DataSharingPresenter;

import com.bumptech.glide.Glide;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.ShareAllBean;
import com.galvalio.common.bean.ShareCountBean;
import com.galvalio.common.bean.ShareDescribeBean;
import com.galvalio.common.bean.WebIndexBean;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.tablayout.SlidingTabLayout;
import com.galvalio.common.tablayout.listener.OnTabSelectListener;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.SaveImageUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.utils.ViewFindUtils;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the presenter's view and as a tab-select listener; both of its own tab callbacks are
 * empty.
 */
public class DataSharingActivity extends BaseMvpActivity<DataSharingPresenter> implements DataSharingController.IView, OnTabSelectListener{
    /**
     * Tab titles. Their order and count (two) must match mFragments, because MyPagerAdapter takes
     * its page count and titles from this array and its pages from mFragments at the same
     * position.
     */
    private final String[] mTitles = {
            "接收记录", "待我审核"
    };
    /**
     * Which share-all request is in flight: 1 for raw materials, 2 for formulas. It is set just
     * before ShareAll so that ShareAllSuccess can choose the matching QR dialog, and it is 0 until
     * the first share-all click.
     */
    int dataType;
    private MyPagerAdapter mAdapter;
    private ImageView back;
    private ImageView iv_question_share;
    /**
     * Save area of the most recently built QR dialog. Each scan dialog overwrites it, so both the
     * direct save and the save after a permission result capture the last dialog built.
     */
    LinearLayout ll_save;
    private LinearLayout ll_share_ware, ll_share_formula;
    private TextView tv_share_record, tv_share_ware, tv_share_formula;
    /**
     * index is the page selected first, read from the intent extra "index" (0 when absent).
     * wareCount and FormulaCount hold the last counts from WebIndexSuccess, are 0 until the first
     * response, and are what the share picker dialogs display.
     */
    int index,wareCount,FormulaCount;
    /**
     * Receiver of pull-to-refresh callbacks. Only one is kept, so a later OnListener call replaces
     * the earlier one.
     */
    ListRefreshListener listRefreshListener;
    private SmartRefreshLayout srl_layout;
    /**
     * Pager pages in tab order: the receiving-record fragment at position 0 and the review
     * fragment at position 1.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private SlidingTabLayout stl_share;
    /**
     * Latest pending-review count from ShareCountSuccess. Being static, it can be read without a
     * reference to the activity, and it keeps its last value across instances of this activity.
     */
    public static int ShareCount;

    /**
     * Registers the single receiver used by the pull-to-refresh handler set up in initView.
     */
    public void OnListener(ListRefreshListener listRefreshListener) {
        this.listRefreshListener = listRefreshListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_sharing;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Views are looked up before initFragment runs, because initFragment binds stl_share to
        // the pager; index is read before it too, since initFragment selects that page.
        back = findViewById(R.id.iv_back);
        srl_layout = findViewById(R.id.srl_layout);
        // With load-more turned off, only the pull-down gesture reaches onRefresh.
        srl_layout.setEnableLoadMore(false);
        ll_share_ware = findViewById(R.id.ll_share_ware);
        ll_share_formula = findViewById(R.id.ll_share_formula);
        stl_share = findViewById(R.id.stl_share);
        iv_question_share = findViewById(R.id.iv_question_share);
        tv_share_record = findViewById(R.id.tv_share_record);
        tv_share_ware = findViewById(R.id.tv_share_ware);
        tv_share_formula = findViewById(R.id.tv_share_formula);
        index = getIntent().getIntExtra("index", 0);
        initFragment();
        srl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is finished at once rather than after the reloads. The registered
                // listener then gets OnOtherRefresh before OnRefreshListener, and ShareCount
                // updates the review badge through ShareCountSuccess.
                refreshLayout.finishRefresh();
                listRefreshListener.OnOtherRefresh();
                listRefreshListener.OnRefreshListener();
                mPresenter.ShareCount();
            }
        });
    }

    private void initFragment() {
        // Attaches the adapter and selects the start page before mFragments is filled; the adapter
        // reads mFragments only through getItem.
        ViewPager vp = ViewFindUtils.find(getWindow().getDecorView(), R.id.vp);
        vp.setAdapter(mAdapter = new MyPagerAdapter(getSupportFragmentManager()));
        stl_share.setViewPager(vp);
        stl_share.setOnTabSelectListener(this);
        vp.setCurrentItem(index);

        ReceivingRecordFragment receivingRecordFragment = new ReceivingRecordFragment();
        // The review fragment is given the tab bar itself in its constructor.
        WhenReviewFragment whenReviewFragment = new WhenReviewFragment(stl_share);
        mFragments.add(receivingRecordFragment);
        mFragments.add(whenReviewFragment);
        // This listener is set after the activity's own; like the activity's methods, it does
        // nothing on select or reselect.
        stl_share.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // First load of the pending-review badge; each pull-to-refresh repeats the request.
        mPresenter.ShareCount();
    }

    /**
     * Serves the fixed pages: the count and titles come from mTitles, and the fragments come from
     * mFragments at the same position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // mTitles is a final array with two entries, so this returns 2.
            return mTitles == null ? 0 : mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }

    @Override
    public void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so the raw-material and formula counts are reloaded
        // after the partial-share or record screens close.
        mPresenter.WebIndex();
    }

    @Override
    public void setListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen.
                finish();
            }
        });
        iv_question_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explanation text comes back through ShareDescribeSuccess, which opens
                // showExplainDialog with it.
                mPresenter.ShareDescribe();
            }
        });
        tv_share_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DataSharingActivity.this, ShareRecordActivity.class);
                startActivity(intent);
            }
        });
        ll_share_ware.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the raw-material picker with the count from the last WebIndexSuccess.
                ShareWareDialog();
            }
        });
        ll_share_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the formula picker with the count from the last WebIndexSuccess.
                ShareFormulaDialog();
            }
        });
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * 说明弹框
     */
    private void showExplainDialog(String value) {
        // Shows value in a centred dialog that touches outside it do not close. The width is 85%
        // of the screen width, truncated to an int: on a 1080 px wide screen, 1080 × 0.85 = 918
        // px. The height wraps the text.
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_when_review_explain, null);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_content.setText(value);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * 共享原料
     */
    private void ShareWareDialog() {
        // Raw-material picker. The dialog is passed to ShareAll so that ShareAllSuccess can
        // dismiss it; ShareAllFail is empty here, so after a failed request the picker stays open.
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_share_dialog, null);
        TextView tv_ware_count = view.findViewById(R.id.tv_ware_count);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_share_ware_all = view.findViewById(R.id.tv_share_ware_all);
        TextView tv_share_ware_portion = view.findViewById(R.id.tv_share_ware_portion);
        // Shows wareCount, which is 0 if WebIndexSuccess has not yet arrived.
        tv_ware_count.setText(String.valueOf(wareCount));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_share_ware_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before the request, since ShareAllSuccess reads it to open the
                // raw-material QR dialog. The body asks for all raw materials (dataType 1) with a
                // default validity of 1 day.
                dataType = 1;
                Map<String, Object> allMap = new HashMap<>();
                allMap.put("all", true);
                allMap.put("dataType", 1);
                allMap.put("defaultValidityDays", 1);
                mPresenter.ShareAll(allMap, dialog);
            }
        });
        tv_share_ware_portion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Partial sharing is chosen on a separate screen; the picker closes as that screen
                // opens.
                Intent intent = new Intent(DataSharingActivity.this, ShareWarePortionActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * 共享原料二维码弹框
     */
    private void shareWareScanDialog(ShareAllBean bean) {
        // Shows the result of a raw-material share-all: the name, the item count, the link and its
        // QR code, with controls to copy the link, save the card as an image and change the link's
        // validity.
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_share_ware_scan, null);
        // Overwrites the shared save target, so both the save button and a later permission result
        // save this dialog's area.
        ll_save = view.findViewById(R.id.ll_save);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_ware_name = view.findViewById(R.id.tv_ware_name);
        TextView tv_ware_num = view.findViewById(R.id.tv_ware_num);
        RadioButton rb_one = view.findViewById(R.id.rb_one);
        RadioButton rb_second = view.findViewById(R.id.rb_second);
        RadioButton rb_three = view.findViewById(R.id.rb_three);
        TextView tv_ware_url = view.findViewById(R.id.tv_ware_url);
        TextView tv_ware_copy = view.findViewById(R.id.tv_ware_copy);
        ImageView iv_ware_sacn = view.findViewById(R.id.iv_ware_sacn);
        tv_ware_name.setText(bean.getName());
        tv_ware_num.setText(String.valueOf(bean.getDataCount()));
        tv_ware_url.setText(bean.getUrl());
        // The QR image is fetched by appending the share id to the base from UrlManage. For
        // example, id 42 loads base + "app/share/qr-code?id=42".
        Glide.with(this).load(UrlManage.getUrl()+"app/share/qr-code?id="+bean.getId()).into(iv_ware_sacn);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 23, and from Q where the album takes the image with no storage
                // permission, the image is saved at once. Otherwise it is saved from
                // onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // The grant check there requires every requested permission to be granted.
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(DataSharingActivity.this, mPermissionList, 123);
                } else {
                    SaveImageUtils.getBitmapByView(ll_save);
                }

            }
        });
        tv_ware_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the share link, the same text shown in tv_ware_url, and confirms with a
                // toast.
                StringUtil.copyTextStr(DataSharingActivity.this, bean.getUrl());
                ToastUtils.show(DataSharingActivity.this,"复制成功");
            }
        });
        // The three radio buttons set this share id's validity to 1, 3 or 7 days through
        // ModifyDate; the dialog stays open afterwards.
        rb_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> allMap = new HashMap<>();
                allMap.put("id", bean.getId());
                allMap.put("validityDays", 1);
                mPresenter.ModifyDate(allMap);
            }
        });
        rb_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> allMap = new HashMap<>();
                allMap.put("id", bean.getId());
                allMap.put("validityDays", 3);
                mPresenter.ModifyDate(allMap);
            }
        });
        rb_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> allMap = new HashMap<>();
                allMap.put("id", bean.getId());
                allMap.put("validityDays", 7);
                mPresenter.ModifyDate(allMap);

            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * 共享配方
     */
    private void ShareFormulaDialog() {
        // Formula picker, built like ShareWareDialog but showing FormulaCount and leading to the
        // formula screens.
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_share_formula, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_share_formula_all = view.findViewById(R.id.tv_share_formula_all);
        TextView tv_share_formula_portion = view.findViewById(R.id.tv_share_formula_portion);
        TextView tv_formula_count = view.findViewById(R.id.tv_formula_count);
        // Shows FormulaCount, which is 0 until WebIndexSuccess has arrived.
        tv_formula_count.setText(String.valueOf(FormulaCount));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_share_formula_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value 2 makes ShareAllSuccess open the formula QR dialog. The request asks
                // for all formulas, with a default validity of 1 day.
                dataType = 2;
                Map<String, Object> allMap = new HashMap<>();
                allMap.put("all", true);
                allMap.put("dataType", 2);
                allMap.put("defaultValidityDays", 1);
                mPresenter.ShareAll(allMap, dialog);
            }
        });
        tv_share_formula_portion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 共享配方部分
                Intent intent = new Intent(DataSharingActivity.this, ShareFormulaPortionActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * 共享配方二维码弹框
     */
    private void ShareFormulaScanDialog(ShareAllBean bean) {
        // Formula version of shareWareScanDialog, with the same QR URL, copy, save and validity
        // handling, driven by the same ShareAllBean fields.
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_share_formula_scan, null);
        // Overwrites the shared save target so that saving captures this formula card.
        ll_save = view.findViewById(R.id.ll_save);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);
        TextView tv_formula_name = view.findViewById(R.id.tv_formula_name);
        TextView tv_formula_count = view.findViewById(R.id.tv_formula_count);
        RadioButton rb_one = view.findViewById(R.id.rb_one);
        RadioButton rb_second = view.findViewById(R.id.rb_second);
        RadioButton rb_three = view.findViewById(R.id.rb_three);
        TextView tv_formula_url = view.findViewById(R.id.tv_formula_url);
        TextView tv_formula_copy = view.findViewById(R.id.tv_formula_copy);
        ImageView iv_formula_scan = view.findViewById(R.id.iv_formula_scan);
        tv_formula_name.setText(bean.getName());
        tv_formula_count.setText(String.valueOf(bean.getDataCount()));
        tv_formula_url.setText(bean.getUrl());
        // Same QR endpoint as for raw materials, keyed only by the share id.
        Glide.with(this).load(UrlManage.getUrl()+"app/share/qr-code?id="+bean.getId()).into(iv_formula_scan);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the raw-material save: a runtime request only from M up to below Q;
                // otherwise ll_save is saved at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(DataSharingActivity.this, mPermissionList, 123);
                } else {
                    SaveImageUtils.getBitmapByView(ll_save);
                }
            }
        });
        tv_formula_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the formula share link and confirms with a toast.
                StringUtil.copyTextStr(DataSharingActivity.this, bean.getUrl());
                ToastUtils.show(DataSharingActivity.this,"复制成功");

            }
        });
        // As in the raw-material dialog, the three options send validity 1, 3 or 7 days for this
        // share id.
        rb_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> allMap = new HashMap<>();
                allMap.put("id", bean.getId());
                allMap.put("validityDays", 1);
                mPresenter.ModifyDate(allMap);
            }
        });
        rb_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> allMap = new HashMap<>();
                allMap.put("id", bean.getId());
                allMap.put("validityDays", 3);
                mPresenter.ModifyDate(allMap);
            }
        });
        rb_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> allMap = new HashMap<>();
                allMap.put("id", bean.getId());
                allMap.put("validityDays", 7);
                mPresenter.ModifyDate(allMap);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The parent handler runs first, then the save decision below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request is made only from M, below Q (see the save buttons).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String results = new Gson().toJson(grantResults);
            // A denied permission is reported as -1. For example, [0,0,-1] becomes "[0,0,-1]",
            // which contains "-1", so nothing is saved. An empty result array, from an interrupted
            // request, saves nothing either. requestCode is not checked, so any permission result
            // reaching this method is handled the same way.
            if (grantResults.length > 0 && !results.contains("-1")) {
                // Saves whichever QR dialog last assigned ll_save.
                SaveImageUtils.getBitmapByView(ll_save);
            }
        }
    }

    @Override
    protected DataSharingPresenter initInject() {
        // The presenter gets this activity as its view, so every presenter callback below runs
        // against this instance.
        return new DataSharingPresenter(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void ShareAllFail() {

    }

    @Override
    public void ShareAllSuccess(ShareAllBean bean, Dialog dialog) {
        // The picker closes first, so even when the double-click check returns early, no picker is
        // left open.
        dialog.dismiss();
        // Any value other than 1, including 0, takes the formula branch. When
        // NoDoubleClickUtils.isDoubleClick() returns true, no QR dialog opens for this response.
        if (dataType == 1) {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            shareWareScanDialog(bean);
        } else {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
        ShareFormulaScanDialog(bean);
        }
    }

    @Override
    public void ShareDescribeFail() {

    }

    @Override
    public void ShareDescribeSuccess(ShareDescribeBean bean) {
        // The bean's value becomes the body text of the explanation dialog.
        showExplainDialog(bean.getValue());
    }

    @Override
    public void WebIndexFail() {

    }

    @Override
    public void WebIndexSuccess(WebIndexBean bean) {
        // The stored counts feed the picker dialogs, and the two text views show the same numbers
        // on the main screen.
        wareCount = bean.getRawMaterialCount();
        FormulaCount = bean.getFormulaCount();
        tv_share_ware.setText(String.valueOf(bean.getRawMaterialCount()));
        tv_share_formula.setText(String.valueOf(bean.getFormulaCount()));
    }

    @Override
    public void ShareCountFail() {

    }

    @Override
    public void ShareCountSuccess(ShareCountBean bean) {
        // The pending count is kept in the static ShareCount and also passed to the tab bar's
        // showMsg, after which setMsgMargin is applied.
        ShareCount = bean.getAwaitApproveCount();
        stl_share.showMsg(1,1,bean.getAwaitApproveCount());
        stl_share.setMsgMargin(4,0,10);
    }

    /**
     * Implemented by whoever calls OnListener. Each pull-to-refresh calls both methods,
     * OnOtherRefresh first.
     */
    public interface ListRefreshListener {
        void OnRefreshListener();
        void OnOtherRefresh();
    }
}
