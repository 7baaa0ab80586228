/*
 * Static helpers for screens: display metric reads, Glide image loading, index-row validation and
 * cleanup, queries over address, industry and unit lists, and intents for dialing, sharing and
 * opening WeChat. Most methods either count over the caller's list or build a new one, but
 * getSectionData, getAddressList and getHyList also change the beans they return. INDEX_TYPES is
 * the single table behind both index-type conversions, so its order fixes the numeric codes that
 * checkIndexData tests.
 */
package com.galvalio.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.ChemistryInfoBean;
import com.galvalio.common.bean.IndustryNameBean;
import com.galvalio.common.bean.IngredientListBean;
import com.galvalio.common.bean.ProImgInfoBean;
import com.galvalio.common.bean.UnitInfoBean;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.view.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 业务相关的公共方法：尺寸换算、图片加载、指标类型、地址与行业筛选、单位、分享等
 */
public class BusinessUtils {
    /**
     * 指标类型 0 大于等于、1 小于等于、2 等于、3 区间，与选择列表中的文字一致
     */
    private static final String[] INDEX_TYPES = {"大于等于 ≥", "小于等于 ≤", "等于 =", "区间 “-”"};

    public static int dp2px(Context context, float dp) {
        // Rounds as AppUtils.dp2px does: 16 dp at density 2.75 is 44.0, plus 0.5 truncates to 44
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimen; if it is not found the identifier is 0
        // and the result is 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 时间戳（毫秒）按格式转文字
     */
    public static String getTimeStampToStr(long timeStamp, String pattern) {
        return DateTimeUtils.getDateTime(timeStamp, pattern);
    }

    /**
     * 文字加粗或取消加粗
     */
    public static void setTxtFold(TextView textView, boolean isFold) {
        textView.setTypeface(isFold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * 每行 rowCount 个格子时，补满最后一行还差几个格子；正好排满时返回 -1
     */
    public static int getRemainderAbout(int size, int rowCount) {
        // 7 items in rows of 3 leave remainder 1, so 2 blanks are needed; 6 items or 0 items give
        // -1. A rowCount of 0 throws ArithmeticException.
        int remainder = size % rowCount;
        return remainder == 0 ? -1 : rowCount - remainder;
    }

    /**
     * 在列表末尾补 counts 个空的成分，用于补满网格
     */
    public static List<IngredientListBean> replenishElementList(List<IngredientListBean> list, int counts) {
        // Copies the input so the caller's list is not extended; each blank has an empty name and
        // content.
        List<IngredientListBean> result = new ArrayList<>(list);
        for (int i = 0; i < counts; i++) {
            IngredientListBean bean = new IngredientListBean();
            bean.setName("");
            bean.setContent("");
            result.add(bean);
        }
        return result;
    }

    public static void setLoadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片：model 可为网络地址、本地路径、Uri 或 Bitmap
     */
    public static void setLoadImgNoDefault(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * 按 size×size 像素加载缩略图
     */
    public static void setLoadImgNoDefault(Context context, String url, ImageView imageView, int size) {
        // override(size) asks Glide for size × size pixels instead of the view's measured size.
        Glide.with(context).load(url).override(size).into(imageView);
    }

    public static void setLoadImgNoDefault_(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /**
     * 加载网络图片为 Bitmap，加载成功后在主线程回调 (1, bitmap)
     */
    public static void returnBitMap(Context context, String url, CallBackFlag callBack) {
        // Only a successful load calls back; onLoadCleared does nothing, so releasing the bitmap
        // does not notify the caller.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callBack.onClick(1, resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * OSS 上传的文件路径
     */
    public static String setBucketObjectKey() {
        return "image/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
    }

    /**
     * 还能上传几张图片：最多 maxCounts 张，减去已有图片的张数
     */
    public static int getNeedUploadImgCounts(int maxCounts, List<ProImgInfoBean> imgList) {
        int counts = 0;
        // Only entries with a non-empty image URL count, so placeholder rows use none of the
        // limit: 9 allowed with 3 filled gives 6, and more filled than allowed gives 0.
        for (ProImgInfoBean bean : imgList) {
            if (StringUtil.isNotEmpty(bean.getImgUrl())) {
                counts++;
            }
        }
        return Math.max(maxCounts - counts, 0);
    }

    /**
     * 去掉小数末尾多余的 0 和小数点，如 1.50 得 1.5，2.00 得 2
     */
    public static String subZeroAndDot(String value) {
        // An index greater than 0 skips integers such as "100", whose zeros must stay, and text
        // that starts with the dot.
        if (value != null && value.indexOf(".") > 0) {
            // The reluctant 0+? still has to reach the end, so every trailing zero goes: "10.0"
            // becomes "10." and then "10".
            value = value.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return value;
    }

    /**
     * 配比文字（可带 %）转为整数百分比文字，空值为 "0"
     */
    public static String getRatio(String matching) {
        if (TextUtils.isEmpty(matching)) {
            return "0";
        }
        // Rounds to a whole percent, half up: "12.5%" gives "13"; non-numeric text throws
        // NumberFormatException.
        return new BigDecimal(matching.replace("%", "").trim()).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String getIndexTypeStr(int type) {
        // Out-of-range codes give an empty string, which getIndexTypeInt maps back to -1.
        return type >= 0 && type < INDEX_TYPES.length ? INDEX_TYPES[type] : "";
    }

    public static int getIndexTypeInt(String typeStr) {
        for (int i = 0; i < INDEX_TYPES.length; i++) {
            // Matches the full display text exactly, so getIndexTypeInt(getIndexTypeStr(i))
            // returns i for 0 to 3.
            if (INDEX_TYPES[i].equals(typeStr)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 一行指标是否填写过：有名称或有非 0 的数值
     */
    private static boolean isIndexTouched(ChemistryInfoBean bean) {
        return !TextUtils.isEmpty(bean.getName()) || isValueSet(bean.getMin()) || isValueSet(bean.getMax());
    }

    private static boolean isValueSet(BigDecimal value) {
        // compareTo ignores scale, so 0.00 counts as unset just like null; a zero entered by the
        // user is treated as missing.
        return value != null && value.compareTo(BigDecimal.ZERO) != 0;
    }

    /**
     * 指标是否未填完整：填写过的行须有名称，并填有其类型用到的数值（小于等于用 max，区间用 min 和 max，其余用 min）。
     * required 为 "1" 时至少要有一行指标
     *
     * @return true 有未填完整的指标
     */
    public static boolean checkIndexData(List<ChemistryInfoBean> list, String required) {
        boolean hasIndex = false;
        for (ChemistryInfoBean bean : list) {
            // Blank rows are skipped entirely, so a list of only blank rows passes unless required
            // is "1".
            if (!isIndexTouched(bean)) {
                continue;
            }
            boolean complete = !TextUtils.isEmpty(bean.getName());
            // For example a named type 3 row with min 5 and max 0 is incomplete, since zero counts
            // as unset, and the method returns true at once.
            if (bean.getType() == 1) {
                complete &= isValueSet(bean.getMax());
            } else if (bean.getType() == 3) {
                complete &= isValueSet(bean.getMin()) && isValueSet(bean.getMax());
            } else {
                complete &= isValueSet(bean.getMin());
            }
            if (!complete) {
                return true;
            }
            hasIndex = true;
        }
        // Reached only when every filled row is complete; it then reports a problem just when
        // indexes are required and none were filled.
        return "1".equals(required) && !hasIndex;
    }

    /**
     * 提交用的指标：去掉未填写的行，区间按从小到大排列
     */
    public static List<ChemistryInfoBean> getSectionData(List<ChemistryInfoBean> list) {
        List<ChemistryInfoBean> result = new ArrayList<>();
        for (ChemistryInfoBean bean : list) {
            if (!isIndexTouched(bean)) {
                continue;
            }
            // Swaps the bean's own fields, so the caller's objects change too: min 8 and max 3
            // become min 3 and max 8. The result holds the same objects as the input.
            if (bean.getType() == 3 && bean.getMin().compareTo(bean.getMax()) > 0) {
                BigDecimal min = bean.getMax();
                bean.setMax(bean.getMin());
                bean.setMin(min);
            }
            result.add(bean);
        }
        return result;
    }

    /**
     * 固定电话，如 010-12345678、0571 1234567
     */
    public static boolean isFixTelephone(String phone) {
        // matches needs the whole string to fit: a leading 0, 2 or 3 more area digits, an optional
        // dash or space, then 7 or 8 digits.
        return phone != null && phone.matches("0\\d{2,3}[- ]?\\d{7,8}");
    }

    public static boolean isPhoneNumber(String phone) {
        return StringUtil.isMobileNum(phone);
    }

    /**
     * 输入框内容是否可以上下滚动
     */
    public static boolean canVerticalScroll(EditText editText) {
        Layout layout = editText.getLayout();
        if (layout == null) {
            return false;
        }
        int scrollY = editText.getScrollY();
        // Text layout height minus the visible text area; a positive value means the text is
        // taller than the box.
        int scrollDifference = layout.getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollDifference <= 0) {
            return false;
        }
        // With a 500 px layout and 300 px visible the difference is 200, so at scrollY 0 the check
        // 0 < 199 reports the box as scrollable.
        return scrollY > 0 || scrollY < scrollDifference - 1;
    }

    /**
     * 复制到剪贴板
     */
    public static boolean copyInfo(Context context, String content) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns false only when the clipboard service is unavailable.
        if (manager == null) {
            return false;
        }
        manager.setPrimaryClip(ClipData.newPlainText("content", content));
        return true;
    }

    /**
     * 打开拨号界面
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but places no call; NEW_TASK
        // allows a non-Activity context.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 分享到微信好友：内容为调用方生成的卡片图片（type、id 指明卡片所示的供应、采购、视频或化验产品），标题为文字
     */
    public static void shareToWechat(Context context, int type, String id, String title, Bitmap bitmap) {
        // The context must be an Activity because of the cast; the title travels as text beside
        // the image.
        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN)
                .withText(title)
                .withMedia(new UMImage(context, bitmap))
                .share();
    }

    /**
     * 打开微信（直播在微信小程序中）；未安装微信时提示
     */
    public static void skipToWxSmallPro(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Resolving first avoids starting an intent that no installed app handles; a toast is
        // shown instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.show(context, "请先安装微信");
        }
    }

    public static List<String> getAddressName(List<AddressInfoBean> list) {
        List<String> names = new ArrayList<>();
        // A null list yields an empty list rather than null.
        if (list != null) {
            for (AddressInfoBean bean : list) {
                names.add(bean.getName());
            }
        }
        return names;
    }

    /**
     * 显示出来的地址个数
     */
    public static int getAddressShowCounts(List<AddressInfoBean> list) {
        int counts = 0;
        for (AddressInfoBean bean : list) {
            if (bean.isShow()) {
                counts++;
            }
        }
        return counts;
    }

    public static int getHyShowCounts(List<IndustryNameBean> list) {
        int counts = 0;
        for (IndustryNameBean bean : list) {
            if (bean.isShow()) {
                counts++;
            }
        }
        return counts;
    }

    /**
     * 展开全部地址：去掉“更多”（id 为 -1），其余全部显示
     */
    public static List<AddressInfoBean> getAddressList(List<AddressInfoBean> list) {
        List<AddressInfoBean> result = new ArrayList<>();
        for (AddressInfoBean bean : list) {
            if (!"-1".equals(bean.getId())) {
                // Marks the input beans themselves as shown, so the caller's list sees the change;
                // the result is a new list of the same objects.
                bean.setShow(true);
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * 展开全部行业：去掉“更多”（名称为空），其余全部显示
     */
    public static List<IndustryNameBean> getHyList(List<IndustryNameBean> list) {
        List<IndustryNameBean> result = new ArrayList<>();
        for (IndustryNameBean bean : list) {
            // Only names equal to the empty string are dropped, so a null name is kept; as with
            // addresses, the beans change in place.
            if (!"".equals(bean.getName())) {
                bean.setShow(true);
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * 选中的单位，没有选中时返回 null
     */
    public static UnitInfoBean isSelectUnit(List<UnitInfoBean> list) {
        for (UnitInfoBean bean : list) {
            // Returns the first selected unit; any later selected ones are ignored.
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 自定义（可删除）的单位个数
     */
    public static int getCustomUnitCounts(List<UnitInfoBean> list) {
        int counts = 0;
        for (UnitInfoBean bean : list) {
            if (bean.isDeletable()) {
                counts++;
            }
        }
        return counts;
    }

    public static boolean isExistUnitName(List<UnitInfoBean> list, String name) {
        for (UnitInfoBean bean : list) {
            // Exact, case-sensitive match on the unit name.
            if (name.equals(bean.getName())) {
                return true;
            }
        }
        return false;
    }
}
