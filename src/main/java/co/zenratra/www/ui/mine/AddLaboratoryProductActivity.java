/*
 * Runs a form screen that publishes a new lab-test product or edits an existing one, with a
 * description, one report image, up to five product images, an owning laboratory and a supplier
 * phone number. Picked images are uploaded one at a time: the presenter's uploadImg(index) yields
 * credentials in uploadSuccess, uploadAliOss sends tempPathList[index] on a worker thread, and a
 * product-image success asks for index + 1 until the list is done. The shared field mType tells
 * each upload callback whether the image is the report ("1") or a product image ("2"). Release
 * validates the form and calls addLaboratoryProduct with mAddType (0 publish, 1 edit). On success
 * the right drawer opens, which resets the form through the drawer listener.
 */
package co.zenratra.www.ui.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.zenratra.www.R;
import co.zenratra.www.aliyun.AliOSSCallBack;
import co.zenratra.www.aliyun.AliOSSManage;
import co.zenratra.www.aliyun.OssService;
import co.zenratra.www.databinding.ActivityAddLaboratoryProductBinding;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.mine.dialog.LaboratoryListDialog;
import co.zenratra.www.ui.mine.mvp.ReleaseLaboratoryProductController;
import co.zenratra.www.ui.mine.mvp.ReleaseLaboratoryProductPresenter;
import co.zenratra.www.ui.picture.ViewPictureActivity;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.CollectionUtils;
import com.example.laboratory.bean.EventBean;
import com.galvalio.common.adapter.ProImgAdapter;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.bean.CustomerServiceBean;
import com.galvalio.common.bean.ImgInfoBean;
import com.galvalio.common.bean.LaboratoryListBean;
import com.galvalio.common.bean.LaboratoryProductCheckBean;
import com.galvalio.common.bean.MyBuyAssayDataBean;
import com.galvalio.common.bean.ProImgInfoBean;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.callback.CustomTextWatcher;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.picture.PictureSelectorManager;
import com.galvalio.common.threadpool.CommonTaskManager;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.DialogUtils2;
import com.galvalio.common.utils.FinishActivityManager;
import com.galvalio.common.utils.KeyBoardUtil;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.SpaceItemDecoration;
import com.galvalio.common.view.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class AddLaboratoryProductActivity extends BaseMvpActivity<ReleaseLaboratoryProductPresenter> implements ReleaseLaboratoryProductController.IView, OnResultCallbackListener<LocalMedia> {

    private ActivityAddLaboratoryProductBinding binding;

    /**
     * Local file paths from the most recent picker result; the upload chain reads them by index,
     * so onResult clears and refills this list before each chain starts.
     */
    private List<String> tempPathList = new ArrayList<>();
    /**
     * Set to "1" before picking the report image and "2" before picking product images;
     * uploadAliOss branches on it, so it must be set before the picker opens.
     */
    private String mType = "0";
    private String reportImageUrl;

    /**
     * Holds the same URLs in the same order as proImgList_, wrapped for ProImgAdapter; deletes
     * remove the same index from both so they stay aligned.
     */
    private List<ProImgInfoBean> proImgList = new ArrayList<>();

    /**
     * Plain URL strings sent as the product's picture list on release.
     */
    private List<String> proImgList_ = new ArrayList<>();

    /**
     * Passed to addLaboratoryProduct: 0 when publishing a new product, 1 when editing the product
     * received in the intent.
     */
    private int mAddType = 0;

    /**
     * The laboratory currently chosen in the picker dialog, or matched from the edited product;
     * release reads its id.
     */
    private LaboratoryListBean.LaboratoryBean mLaboratoryBean;

    private Dialog loadingDialog;
    private Dialog uploadImgDialog;
    private LaboratoryListDialog laboratoryListDialog;

    private MyBuyAssayDataBean.ListBean listBean;
    private ProImgAdapter proImgAdapter;
    /**
     * Cached laboratory list; when empty, tapping the laboratory field fetches it instead of
     * opening the dialog.
     */
    private List<LaboratoryListBean.LaboratoryBean> mLaboratoryBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from view binding, so getLayoutId's 0 is not used for inflation here.
        binding = ActivityAddLaboratoryProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        // Runs after initData because it reads proImgList, which initData fills in edit mode, and
        // before setListener, whose delete and release handlers use the adapter.
        initProImgAdapter();
        setListener();
        loadData();
    }

    @Override
    protected ReleaseLaboratoryProductPresenter initInject() {
        return new ReleaseLaboratoryProductPresenter(this);
    }

    @Override
    public int getLayoutId() {
        // Unused for layout; onCreate inflates the view through the binding.
        return 0;
    }

    @Override
    public void initData() {
        // A "DATA" extra switches the screen into edit mode with that product pre-filled.
        if (getIntent() != null && getIntent().hasExtra("DATA")) {
            listBean = (MyBuyAssayDataBean.ListBean) getIntent().getSerializableExtra("DATA");
        }

        if (getIntent() != null && getIntent().hasExtra("IS_SHOW_TIP") && getIntent().getBooleanExtra("IS_SHOW_TIP", false)) {
            // Opens the left tip panel without animation; the drawer is locked closed, so it opens
            // only through calls like this.
            binding.drawer.openDrawer(binding.clLeft, false);
        }

        if (listBean != null) {
            proImgList.clear();
            proImgList_.clear();
            mAddType = 1;
            binding.includedTitle.tvTitle.setText("编辑化验产品");
            binding.tvProfile.setText(listBean.getAggregateDescribe());
            binding.ivUploadReportImg.setSelected(true);
            binding.ivDelete.setVisibility(View.VISIBLE);
            // Keeping the existing report URL lets release pass validation without uploading the
            // report again.
            reportImageUrl = listBean.getTestReport();
            BusinessUtils.setLoadImgNoDefault(this, listBean.getTestReport(), binding.ivUploadReportImg);
            binding.etPhone.setText(listBean.getMobile());
            if (listBean.getPictureList() != null && listBean.getPictureList().size() > 0) {
                CollectionUtils.forAllDo(listBean.getPictureList(), (i, item) -> {
                    proImgList_.add(item);
                    ProImgInfoBean infoBean = new ProImgInfoBean();
                    infoBean.setImgUrl(item);
                    proImgList.add(infoBean);
                });
            }
            // Fetched so getLaboratoryListSuccess can match the edited product's laboratory id and
            // fill in its name.
            mPresenter.getLaboratoryList();
        } else {
            mAddType = 0;
            binding.includedTitle.tvTitle.setText("发布化验产品");
        }
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.transparent).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        // Locking the drawer closed stops swipe gestures, so the tip and success panels appear
        // only when the code opens them.
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // This one dialog is reused for every upload and submit step; later code shows it only
        // when it is not already showing.
        loadingDialog = DialogUtils2.showLoadingDialog(AddLaboratoryProductActivity.this);
    }

    /**
     * 初始化商品适配器
     */
    private void initProImgAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(AddLaboratoryProductActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.rlProducts.setLayoutManager(layoutManager);

        HashMap<String, Integer> map = new HashMap<>();
        // Spacing of 8 on the left and right of each thumbnail, none above or below, for the
        // horizontal strip.
        map.put("right_decoration", 8);
        map.put("left_decoration", 8);
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 0);

        binding.rlProducts.addItemDecoration(new SpaceItemDecoration(map));

        // The adapter reports type 1 for tapping a thumbnail and type 2 for its delete button,
        // with position as the item index.
        CallBackFlag callBackFlag = (type, position) -> {
            if (type == 1) {
                int img_position = (int) position;
                // Preview gets every product image so the viewer can page through them, starting
                // at the tapped index.
                List<ImgInfoBean> list_img = new ArrayList<>();
                for (int i = 0; i < proImgList.size(); i++) {
                    ImgInfoBean imgInfoBean = new ImgInfoBean();
                    imgInfoBean.setPhotoPath(proImgList.get(i).getImgUrl());
                    imgInfoBean.setBitmap(null);
                    imgInfoBean.setUri(null);
                    list_img.add(imgInfoBean);
                }
                Intent intent = new Intent(AddLaboratoryProductActivity.this, ViewPictureActivity.class);
                intent.putExtra("position", img_position);
                intent.putExtra("imgs", (Serializable) list_img);
                startActivity(intent);
            } else if (type == 2) {
                int delete_position = (int) position;
                // Removing the same index from both lists keeps the display list and the submitted
                // URL list in step.
                proImgList.remove(delete_position);
                proImgList_.remove(delete_position);
                proImgAdapter.setData(proImgList);
                // Five is the cap, so the add button hides at five; for example, deleting one of
                // three images leaves two and shows the "add more" icon.
                if (proImgList.size() == 5) {
                    binding.ivUploadProImg.setVisibility(View.GONE);
                } else {
                    if (proImgList.size() == 0) {
                        binding.ivUploadProImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_add_product_bg));
                    } else {
                        binding.ivUploadProImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_add_more_product_bg));
                    }
                    binding.ivUploadProImg.setVisibility(View.VISIBLE);
                }
            }
        };

        proImgAdapter = new ProImgAdapter(AddLaboratoryProductActivity.this, true, callBackFlag);
        binding.rlProducts.setAdapter(proImgAdapter);

        // In edit mode with images, the strip is filled at once and the add button is set the same
        // way the upload path sets it.
        if (listBean != null && proImgList.size() > 0) {
            proImgAdapter.setData(proImgList);
            if (proImgList.size() == 5) {
                binding.ivUploadProImg.setVisibility(View.GONE);
            } else {
                binding.ivUploadProImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_add_more_product_bg));
                binding.ivUploadProImg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setListener() {
        binding.tvProfile.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                CustomTextWatcher.super.afterTextChanged(s);
                // Shows the trimmed length against the 1000 limit, so "ab " displays "2/1000".
                binding.tvProfileNum.setText(binding.tvProfile.getText().toString().trim().length() + "/1000");
            }
        });

        binding.ivDelete.setOnClickListener(v -> {
            // Clearing the URL makes release fail the report check until a new report is uploaded.
            reportImageUrl = "";
            binding.ivDelete.setVisibility(View.GONE);
            binding.ivUploadReportImg.setSelected(false);
            binding.ivUploadReportImg.setImageDrawable(ContextCompat.getDrawable(AddLaboratoryProductActivity.this, R.mipmap.icon_add_report_bg));
        });
        //报告单上图片点击事件
        binding.ivUploadReportImg.setOnClickListener(view -> {
            // Selected means a report image is present, so a tap previews it; otherwise the tap
            // starts picking a single report image.
            if (binding.ivUploadReportImg.isSelected()) {
                List<ImgInfoBean> list_img = new ArrayList<>();
                ImgInfoBean imgInfoBean = new ImgInfoBean();
                imgInfoBean.setPhotoPath(reportImageUrl);
                imgInfoBean.setBitmap(null);
                imgInfoBean.setUri(null);
                list_img.add(imgInfoBean);
                Intent intent = new Intent(AddLaboratoryProductActivity.this, ViewPictureActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("imgs", (Serializable) list_img);
                startActivity(intent);
            } else {
                binding.ivUploadReportImg.setImageDrawable(ContextCompat.getDrawable(AddLaboratoryProductActivity.this, R.mipmap.icon_add_report_bg));
                //报告单上图片
                mType = "1";
                checkPermission(1);
            }
        });
        //产品图片点击事件
        binding.ivUploadProImg.setOnClickListener(view -> {
            mType = "2";
            // Allows only the slots left under the five-image cap; with two images the picker may
            // return at most three.
            checkPermission(5 - proImgList.size());
        });
        //退出
        binding.includedTitle.ivBack.setOnClickListener(v -> finish());
        //添加化验室
        binding.tvAddProduct.setOnClickListener(v -> binding.llAddLaboratory.callOnClick());
        //添加化验室布局点击事件
        binding.llAddLaboratory.setOnClickListener(v -> {
            startActivity(new Intent(AddLaboratoryProductActivity.this, AddLaboratoryActivity.class));
            // Closes this form, so anything typed so far is dropped when the user goes to add a
            // laboratory.
            finish();
        });
        //所属化验室布局点击事件
        binding.etLaboratoryName.setOnClickListener(v -> {
            binding.vLabLine.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E9EAF0));
            // With nothing cached, the fetch result opens the dialog through
            // getLaboratoryListSuccess, but only when no product is being edited.
            if (mLaboratoryBeans.size() == 0) {
                mPresenter.getLaboratoryList();
            } else {
                if (laboratoryListDialog != null && laboratoryListDialog.isShowing()) {
                    return;
                }
                laboratoryListDialog = new LaboratoryListDialog(this, R.style.DialogNoTitleStyleTranslucentBgBottom);
                laboratoryListDialog.show();
                // Recomputes the selection flags so only the currently chosen laboratory, matched
                // by id, is marked in the dialog.
                CollectionUtils.forAllDo(mLaboratoryBeans, (i, item) -> {
                    item.setIsSelecte(false);
                    if (mLaboratoryBean != null && mLaboratoryBean.getId().equals(item.getId())) {
                        item.setIsSelecte(true);
                    }
                });
                laboratoryListDialog.setData(mLaboratoryBeans, laboratoryBean -> {
                    mLaboratoryBean = laboratoryBean;
                    binding.etLaboratoryName.setText(mLaboratoryBean.toString());
                });
            }
        });
        //发布成功，返回继续发布
        binding.tvContinue.setOnClickListener(v -> {
            // The form was already cleared when this success drawer opened, so closing it leaves a
            // blank form for the next product.
            if (binding.drawer.isDrawerOpen(binding.clRight)) {
                binding.drawer.closeDrawer(binding.clRight);
            }
        });
        //发布成功，返回查看
        binding.tvReturn.setOnClickListener(v -> {
            finish();
            // Also closes the released-products screen, then opens the main screen on tab index 3.
            FinishActivityManager.getManager().finishActivity(ReleasedProductActivity.class);
            MainActivity.startMain(AddLaboratoryProductActivity.this, 3, false);
        });

        binding.drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Any drawer opening resets the form; this is how a successful release clears the
                // screen, since the success handler opens the right drawer.
                resetData();
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Focusing a field clears the error highlight that a failed release left on it.
        binding.tvProfile.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.clProfile.setStrokeColor(ContextCompat.getColor(this, R.color.transparent));
            }
        });

        binding.etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.vPhoneLine.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E9EAF0));
                binding.etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            }
        });

        binding.tvRelease.setOnClickListener(v -> {
            // Clears every error highlight first, so only the field that fails this attempt stays
            // marked.
            binding.clProfile.setStrokeColor(ContextCompat.getColor(this, R.color.transparent));
            binding.vPhoneLine.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E9EAF0));
            binding.etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.vLabLine.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E9EAF0));

            String tvProfileVal = binding.tvProfile.getText().toString().trim();
            if (TextUtils.isEmpty(tvProfileVal)) {
                ToastUtils.show(this, "请输入化验产品详情");
                binding.clProfile.setStrokeColor(ContextCompat.getColor(this, R.color.textColorHint));
                return;
            }

            if (TextUtils.isEmpty(reportImageUrl)) {
                ToastUtils.show(this, "请上传化验报告单");
                binding.ivUploadReportImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_add_report_tip_bg));
                return;
            }

            // Checks the shown laboratory name rather than mLaboratoryBean; the name is set
            // together with the bean in both selection callbacks.
            if (TextUtils.isEmpty(binding.etLaboratoryName.getText())) {
                ToastUtils.show(this, "请选择所属化验室");
                binding.vLabLine.setBackgroundColor(ContextCompat.getColor(this, R.color.color_EA1515));
                return;
            }

            String phoneNumVal = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNumVal)) {
                ToastUtils.show(this, "请输入供货商手机号");
                binding.vPhoneLine.setBackgroundColor(ContextCompat.getColor(this, R.color.color_EA1515));
                return;
            }

            // Checks only the length, so ten digits fail while twelve pass this check.
            if (binding.etPhone.getText().toString().trim().length() < 11) {
                ToastUtils.show(this, "请输入正确的手机号");
                binding.etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_EA1515));
                binding.vPhoneLine.setBackgroundColor(ContextCompat.getColor(this, R.color.color_EA1515));
                return;
            }

            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }

            // Edit mode updates the received bean in place; publish mode, or the state after
            // resetData, builds a fresh one.
            if (listBean == null) {
                listBean = new MyBuyAssayDataBean.ListBean();
            }

            listBean.setAggregateDescribe(tvProfileVal);
            listBean.setLaboratoryId(mLaboratoryBean.getId());
            listBean.setOwnerMobile(phoneNumVal);
            // The list itself is passed, not a copy.
            listBean.setPictureList(proImgList_);
            listBean.setTestReport(reportImageUrl);

            mPresenter.addLaboratoryProduct(mAddType, listBean);
        });
    }

    /**
     * Puts the screen back into publish mode with an empty form and no report. listBean becomes
     * null, so the next release creates a new bean.
     */
    public void resetData() {
        mAddType = 0;
        listBean = null;
        mLaboratoryBean = null;
        binding.etLaboratoryName.setText("");
        binding.etPhone.setText("");
        binding.tvProfile.setText("");

        proImgList.clear();
        proImgList_.clear();
        proImgAdapter.setData(proImgList);
        binding.ivUploadProImg.setVisibility(View.VISIBLE);
        binding.ivUploadProImg.setImageDrawable(ContextCompat.getDrawable(AddLaboratoryProductActivity.this, R.mipmap.icon_add_product_bg));

        reportImageUrl = "";
        binding.ivDelete.setVisibility(View.GONE);
        binding.ivUploadReportImg.setSelected(false);
        binding.ivUploadReportImg.setImageDrawable(ContextCompat.getDrawable(AddLaboratoryProductActivity.this, R.mipmap.icon_add_report_bg));
    }

    /**
     * 检查权限
     */
    private void checkPermission(int maxSelectNum) {
        // Needs storage and camera access for both the camera and album pickers.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // The picker dialog opens only when all three permissions are already granted; otherwise
        // this call only asks for them, and the user must tap again.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 有权限
            showUploadImgDialog(maxSelectNum);
        } else {
            // 没有权限
            ActivityCompat.requestPermissions(this, perms, 1001);
        }
    }

    /**
     * 上传图片弹窗
     *
     * @param maxSelectNum 最大可选择图片数量
     */
    private void showUploadImgDialog(int maxSelectNum) {
        // The dialog reports type 1 for the camera and type 2 for the album; both pass this
        // activity as the result listener, so picks arrive in onResult.
        uploadImgDialog = DialogUtils2.showUploadImgDialog(this, (type, position) -> {
            if (type == 1) {
                PictureSelectorManager.getInstance().openCameraWithActivity(AddLaboratoryProductActivity.this, maxSelectNum, false, this);
            } else if (type == 2) {
                PictureSelectorManager.getInstance().openPhotoAlbumWithActivity(AddLaboratoryProductActivity.this, maxSelectNum, false, this);
            }
        });
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Cleared first so a stale path from an earlier pick can never be uploaded. This also
        // happens when the method returns early.
        tempPathList.clear();
        if (!NetWorkUtils.isNetConnected()) {
            ToastUtils.show(AddLaboratoryProductActivity.this, "网络连接错误，请稍后重试");
            return;
        }
        if (result == null || result.size() <= 0) {
            ToastUtils.show(AddLaboratoryProductActivity.this, "请选择图片然后上传");
            return;
        }
        for (int i = 0, len = result.size(); i < len; i++) {
            LocalMedia media = result.get(i);
            String path;
            // Chooses one path per item in this order: a cropped path if present, the sandbox copy
            // on Android Q, the compressed file, then the original path.
            if (media.isCut() && !TextUtils.isEmpty(result.get(i).getCutPath())) {
                //裁剪地址
                path = result.get(i).getCutPath();
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                path = media.getAndroidQToPath();
            } else if (media.isCompressed()) {
                //压缩地址
                path = result.get(i).getCompressPath();
            } else {
                //原图地址
                path = result.get(i).getPath();
            }
            tempPathList.add(path);
        }
        if (tempPathList != null && tempPathList.size() > 0) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Starts the chain at index 0; each product-image success requests the next index, and
            // the report flow uploads only one image.
            mPresenter.uploadImg(0);
        }
    }

    @Override
    public void onCancel() {

    }

    private void uploadAliOss(OssService service, int position) {
        // Each upload gets a new object key, and the public URL is built as the base URL, then the
        // feedback folder, then that key.
        String object_key = BusinessUtils.setBucketObjectKey();
        service.asyncPutImage(object_key, tempPathList.get(position), new AliOSSCallBack() {
            @Override
            public void onSuccessUpload(PutObjectResult result) {
                if (mType.equals("1")) {
                    reportImageUrl = UrlManage.getUrl() + "zenratra-app-feedback/" + object_key;
                    // Posting moves the view updates onto the main thread 200 ms later; the upload
                    // callback itself runs from the worker thread that started it.
                    binding.ivDelete.postDelayed(() -> {
                        binding.ivDelete.setVisibility(View.VISIBLE);
                        BusinessUtils.setLoadImgNoDefault(AddLaboratoryProductActivity.this, reportImageUrl, binding.ivUploadReportImg);
                        binding.ivUploadReportImg.setSelected(true);
                    }, 200);
                    loadingDialog.dismiss();
                } else if (mType.equals("2")) {
                    ProImgInfoBean infoBean = new ProImgInfoBean();
                    infoBean.setImgUrl(UrlManage.getUrl() + "zenratra-app-feedback/" + object_key);
                    proImgList.add(infoBean);
                    proImgList_.add(UrlManage.getUrl() + "zenratra-app-feedback/" + object_key);
                    // For example, with three picked images the positions 0, 1 and 2 upload in
                    // turn; after position 2, 3 < 3 is false, so the dialog closes and the strip
                    // refreshes once.
                    if (position + 1 < tempPathList.size()) {
                        // Each next image goes back through the presenter, so it gets fresh
                        // credentials before its own upload.
                        mPresenter.uploadImg(position + 1);
                    } else {
                        loadingDialog.dismiss();
                        binding.rlProducts.postDelayed(() -> {
                            proImgAdapter.setData(proImgList);
                            if (proImgList.size() == 5) {
                                binding.ivUploadProImg.setVisibility(View.GONE);
                            } else {
                                binding.ivUploadProImg.setImageDrawable(ContextCompat.getDrawable(AddLaboratoryProductActivity.this, R.mipmap.icon_add_more_product_bg));
                                binding.ivUploadProImg.setVisibility(View.VISIBLE);
                            }
                        }, 200);
                    }
                }
                Log.d("上传图片", "图片全部上传成功");
            }

            @Override
            public void onFailedUpload(String errorMsg) {
                // A failure ends the chain; any later images in tempPathList are not attempted.
                loadingDialog.dismiss();
                Log.e("上传图片", "上传图片失败");
            }

            @Override
            public void onUploadProgress(long progress) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the success drawer is open, back closes it instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.drawer.isDrawerOpen(binding.clRight)) {
            binding.drawer.closeDrawer(binding.clRight);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 点击输入框以外的区域时收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a down event can hide the keyboard. If the touch lands outside the focused text
        // field, the keyboard is hidden and focus cleared before normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取当前的焦点组件
            View v = getCurrentFocus();
            // 是否需要收起键盘
            boolean flag = isShouldHideInput(v, ev);
            if (flag) {
                InputMethodManager im = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    // 收起键盘
                    KeyBoardUtil.hiddenKeyBoard(this, v);

                    if (v != null) {
                        // 消除焦点
                        v.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other events go straight to the window and then onTouchEvent, without passing through
        // the superclass dispatch.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText counts; any other focus, or none, never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a touch on an edge counts as outside: a field at left 100
            // with width 200 has right 300, and x = 300 hides the keyboard.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void getLaboratoryListSuccess(List<LaboratoryListBean.LaboratoryBean> list) {
        // Replaces the cache with the new list, so the dialog and later lookups see only the
        // latest laboratories.
        mLaboratoryBeans.clear();
        mLaboratoryBeans.addAll(list);
        CollectionUtils.forAllDo(list, (i, o) -> {
            // In edit mode, the laboratory whose id matches the edited product's laboratory
            // becomes the selection and fills the name field.
            if (listBean != null && listBean.getLaboratory().getId().equals(o.getId())) {
                binding.etLaboratoryName.setText(o.toString());
                mLaboratoryBean = o;
                o.setIsSelecte(true);
            }
        });

        // Only in publish mode does a fetch open the picker straight away, and only if no picker
        // is already showing.
        if (listBean == null) {
            if (laboratoryListDialog != null && laboratoryListDialog.isShowing()) {
                return;
            }
            laboratoryListDialog = new LaboratoryListDialog(this, R.style.DialogNoTitleStyleTranslucentBgBottom);
            laboratoryListDialog.show();
            laboratoryListDialog.setData(mLaboratoryBeans, laboratoryBean -> {
                mLaboratoryBean = laboratoryBean;
                binding.etLaboratoryName.setText(mLaboratoryBean.toString());
            });
        }
    }

    @Override
    public void getLaboratoryListFail() {

    }

    @Override
    public void getMyLaboratoryProductListSuccess(Integer mode, MyBuyAssayDataBean myBuyAssayDataBean) {

    }

    @Override
    public void getMyLaboratoryProductListFail() {

    }

    @Override
    public void addLaboratoryProductSuccess(int mode, MyBuyAssayDataBean.ListBean bean) {
        loadingDialog.dismiss();
        // Opening this drawer fires onDrawerOpened, which resets the form for the next product.
        binding.drawer.openDrawer(binding.clRight);
        // Tells subscribers to reload their lab product lists.
        EventBus.getDefault().post(new EventBean<>("REFRESH_LABORATORY_PRO_LIST"));
    }

    @Override
    public void addLaboratoryProductFail() {
        loadingDialog.dismiss();
    }

    @Override
    public void uploadSuccess(CredentialsBean bean, int mode) {
        // With credentials, the client is built and the upload for index mode runs on the shared
        // thread pool; without them, the loading dialog closes and the chain stops.
        if (bean != null) {
            //获取到图片认证，上传图片
            CommonTaskManager.getInstance().submit(() -> uploadAliOss(AliOSSManage.getInstance().initOSS(bean.getAccessKeyId(),
                    bean.getAccessKeySecret(), bean.getSecurityToken()), mode));
        } else {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void uploadFail(int mode) {

    }

    @Override
    public void onCheckFail(Integer isPackage) {

    }

    @Override
    public void onCheckSuccess(Integer mode, LaboratoryProductCheckBean laboratoryProductCheckBean) {

    }

    @Override
    public void getCustomerServiceSuccess(CustomerServiceBean customerServiceBean) {

    }

    @Override
    protected void handleUnauthorizedEvent() {

    }

    @Override
    public void loadData() {

    }
}
