/*
 * Shows the raw-material warehouse list and lets the user sort, search, pin, edit, delete and copy
 * or share its rows, loading 20 items per request. Every load follows one path: a listener sets
 * the shared fields page, asc, dest, keyword and textType, then calls mPresenter.getWareList. The
 * presenter answers through getWareListSuccess or getWareListFail, which replace or extend
 * listBeans. listBeans is the same list the adapter shows. Row actions from the adapter's
 * ModifyListener go to the presenter or to other screens, and their results come back through
 * WareTopSuccess, DeleteItemSuccess and onActivityResult, which change listBeans by position.
 */
package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.adapter.WareHouseAdapter;
import co.zenratra.www.ui.home.mvp.WareHouseController;
import co.zenratra.www.ui.home.mvp.WareHousePrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.WareHouseListBean;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 原料仓库
 */
public class WareHouseActivity extends BaseMvpActivity<WareHousePrestener> implements WareHouseController.IView {

    private LinearLayout ll_top_info;
    private TextView tv_manger;
    private RelativeLayout rl_add;
    private ClassicsFooter cf_bottom;
    private RecyclerView rv_ware;
    private TextView tv_more;
    private SmartRefreshLayout srl_refresh;
    /**
     * Back-to-top button. The scroll listener shows it whenever the first visible row is past
     * position 0.
     */
    private RelativeLayout rl_record_up;
    private ImageView iv_back, iv_add;
    private TextView tv_add_ware, tv_overall;
    private RelativeLayout rl_ware_num, rl_ware_price;
    private ImageView iv_ware_up, iv_ware_down;
    private TextView tv_ware;
    private ImageView iv_price_up, iv_price_down;
    private TextView tv_price;
    private EditText et_ware_search;
    private TextView tv_to_add, tv_open, tv_num;
    private TextView tv_ware_search;
    private TextView tv_no_result_content;
    LinearLayoutManager mLinearLayoutManager;
    private LinearLayout ll_panxu;
    private RelativeLayout rl_list, rl_no_list;
    private ImageView iv_no_result;
    /**
     * Each flag holds the direction the next tap on its header will pick: 0 means the next tap
     * sorts ascending and 1 means descending. The two flags are not tied to each other.
     */
    int wareType = 0, priceType = 0;

    //20条数据为1页
    int page = 1, size = 20;
    /**
     * Sort keys sent as ascending. The sort headers leave one key in asc or dest, and "综合" and the
     * search box empty both lists, which requests the presenter's default order.
     */
    List<String> asc = new ArrayList<>();
    /**
     * Sort keys sent as descending; they are filled and cleared together with asc.
     */
    List<String> dest = new ArrayList<>();
    //搜索词
    String keyword;
    /**
     * Set to 1 only by the search box and to 0 by every other load. It is read only when page 1
     * comes back empty, to choose between the "no materials yet" text and the "no search result"
     * text.
     */
    int textType = 0;
    //首页0 搜索1
    int index;
    /**
     * Global fold state. tv_open flips it, and every page loaded afterwards copies it into the
     * fold flag of each new row, so later rows match the current setting.
     */
    int OpenOrClose = 0;
    //0 展开 1 关闭
    List<WareHouseListBean.ListBean> listBeans = new ArrayList<>();
    WareHouseAdapter adapter;
    /**
     * Set to 1 only when the entry screen returns with an add. The next successful load reads it
     * and resets it to 0.
     */
    int postType = 0;
    /**
     * Position of the row opened in the edit screen. onActivityResult writes the returned fields
     * back into this row.
     */
    int pos;
    private int popupHeight;
    private int popupWidth;

    /**
     * Starts this screen from any context with no extras; all of its state comes from the first
     * load.
     */
    public static void startWare(Context context) {
        Intent intent = new Intent(context, WareHouseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        ll_top_info = findViewById(R.id.ll_top_info);
        tv_manger = findViewById(R.id.tv_manger);
        rl_add = findViewById(R.id.rl_add);
        cf_bottom = findViewById(R.id.cf_bottom);
        rv_ware = findViewById(R.id.rv_ware);
        tv_more = findViewById(R.id.tv_more);
        srl_refresh = findViewById(R.id.srl_refresh);
        rl_record_up = findViewById(R.id.rl_record_up);
        //其他
        iv_back = findViewById(R.id.iv_back);
        iv_add = findViewById(R.id.iv_add);
        tv_add_ware = findViewById(R.id.tv_add_ware);
        tv_overall = findViewById(R.id.tv_overall);
        rl_ware_num = findViewById(R.id.rl_ware_num);
        rl_ware_price = findViewById(R.id.rl_ware_price);
        iv_ware_up = findViewById(R.id.iv_ware_up);
        iv_ware_down = findViewById(R.id.iv_ware_down);
        tv_ware = findViewById(R.id.tv_ware);
        iv_price_up = findViewById(R.id.iv_price_up);
        iv_price_down = findViewById(R.id.iv_price_down);
        tv_price = findViewById(R.id.tv_price);
        et_ware_search = findViewById(R.id.et_ware_search);
        tv_to_add = findViewById(R.id.tv_to_add);
        tv_open = findViewById(R.id.tv_open);
        tv_num = findViewById(R.id.tv_num);
        tv_ware_search = findViewById(R.id.tv_ware_search);
        tv_no_result_content = findViewById(R.id.tv_no_result_content);
        ll_panxu = findViewById(R.id.ll_panxu);
        rl_list = findViewById(R.id.rl_list);
        rl_no_list = findViewById(R.id.rl_no_list);
        iv_no_result = findViewById(R.id.iv_no_result);
        // Without a network at start, only the no-network state is shown. The adapter and the
        // scroll, refresh and search listeners are set up in either case.
        if (!NetWorkUtils.isNetConnected()) {
            ll_panxu.setVisibility(View.GONE);
            rl_list.setVisibility(View.GONE);
            iv_no_result.setImageResource(R.drawable.icon_no_network);
            tv_no_result_content.setText("哎呀，连接不到网络了！");
            tv_to_add.setVisibility(View.GONE);
            rl_no_list.setVisibility(View.VISIBLE);
            ll_top_info.setVisibility(View.GONE);
        }
        {
            // One shared pool and a view cache of 200 keep loaded rows from being rebound while
            // they are scrolled. Nested scrolling is off so the list does not pass its scroll on
            // to a parent that supports nested scrolling.
            rv_ware.setHasFixedSize(true);
            rv_ware.setNestedScrollingEnabled(false);
            rv_ware.setItemViewCacheSize(200);
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            rv_ware.setRecycledViewPool(pool);
            mLinearLayoutManager = new LinearLayoutManager(this);
            rv_ware.setLayoutManager(mLinearLayoutManager);
            adapter = new WareHouseAdapter(R.layout.item_ware_house_two, listBeans);
            rv_ware.setAdapter(adapter);
            rv_ware.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Both scroll directions apply the same rule: the button shows when the first
                    // visible position is above 0 and hides at the top.
                    if (dy > 0) {
                        int childCount = mLinearLayoutManager.getChildCount();
                        int itemCount = mLinearLayoutManager.getItemCount();
                        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                        if (firstVisibleItem > 0) {
                            rl_record_up.setVisibility(View.VISIBLE);
                        } else {
                            rl_record_up.setVisibility(View.GONE);
                        }
                    } else {
                        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                        if (firstVisibleItem > 0) {
                            rl_record_up.setVisibility(View.VISIBLE);
                        } else {
                            rl_record_up.setVisibility(View.GONE);
                        }
                    }
                }
            });
            srl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // No page reset here. The last success already advanced page to the next one,
                    // so load-more asks for the page after the rows already shown.
                    textType = 0;
                    mPresenter.getWareList(asc, dest, page, size, keyword);
                    cf_bottom.setVisibility(View.VISIBLE);
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Refresh restarts at page 1 and clears the layout's no-more-data flag so
                    // load-more can run again after a list that had ended.
                    page = 1;
                    refreshLayout.resetNoMoreData();
                    textType = 0;
                    mPresenter.getWareList(asc, dest, page, size, keyword);
                    cf_bottom.setVisibility(View.VISIBLE);
                    // Refresh also resets the global toggle to the unfolded state. This keeps the
                    // label, the icon and OpenOrClose in step with the rows, which
                    // getWareListSuccess will mark unfolded.
                    tv_open.setText("全部展开");
                    Drawable openIcon = ContextCompat.getDrawable(WareHouseActivity.this, R.drawable.icon_manger_ware_open);
                    openIcon.setBounds(0, 0, openIcon.getMinimumWidth(), openIcon.getMinimumHeight());
                    tv_open.setCompoundDrawables(null, null, openIcon, null);
                    OpenOrClose = 0;
                }
            });
            adapter.WareCopy(new WareHouseAdapter.ModifyListener() {
                @Override
                public void onModify(int p) {
                    // The adapter passes a list position. It is stored so the edit result can be
                    // written back to the same row.
                    pos = p;
                    Intent intent = new Intent(WareHouseActivity.this, ModifyMateRialActivity.class);
                    intent.putExtra("dataBean", listBeans.get(p));
                    startActivityForResult(intent, 303);
                }

                @Override
                public void OnCopy(int Id) {
                    //拷走
                    WareHouseActivity.this.showInfoDialog(Id);
                }

                @Override
                public void OnTop(int Id, TextView tv_set) {
                    //置顶
                    Map<String, Object> map = new HashMap<>();
                    // Despite its name, Id is a list position. The row's server id goes into the
                    // request, and the action type (1 pin, 2 unpin) and the position are passed
                    // through so WareTopSuccess can find the row again.
                    map.put("rawMaterialId", listBeans.get(Id).getId());
                    map.put("top", true);
                    mPresenter.WareTop(map, 1, Id);
                }

                @Override
                public void OnUnTop(int Id, TextView tv_set) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("rawMaterialId", listBeans.get(Id).getId());
                    map.put("top", false);
                    mPresenter.WareTop(map, 2, Id);
                    //取消置顶
                }

                @Override
                public void More(TextView tv_more, int i) {
                    //删除item
                    WareHouseActivity.this.showDeleteDialog(i);
                }

                @Override
                public void Source(ImageView tv_source, int i) {
                    click1(tv_source, i);
                }
            });

            et_ware_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The clear button is shown only while the box has text.
                    if (charSequence.length() > 0) {
                        tv_ware_search.setVisibility(View.VISIBLE);
                    } else {
                        tv_ware_search.setVisibility(View.GONE);
                    }
                    keyword = charSequence.toString();
                    // Each change of the text drops any sort keys and restarts at page 1 with
                    // textType 1. One request goes out per change, including the change to empty
                    // made by the clear button.
                    asc.clear();
                    dest.clear();
                    page = 1;
                    textType = 1;
                    mPresenter.getWareList(asc, dest, page, size, keyword);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }


    }

    /**
     * Shows a small popup centred above the tapped icon that names where the row at pos came from.
     * Outside touches close it, and the content is measured by hand because the popup size is
     * WRAP_CONTENT.
     */
    public void click1(View view, int pos) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_ware_source, null);
        PopupWindow popupWindow = new PopupWindow(contentView);
        RelativeLayout rl_delete = contentView.findViewById(R.id.rl_delete);
        TextView tv_delete = contentView.findViewById(R.id.tv_delete);
        // Source codes 1 to 4 each set a label; code 4 also appends the sharer's mobile field. Any
        // other code leaves the layout's default text.
        if (listBeans.get(pos).getSource() == 1) {
            //手机输入
            tv_delete.setText("手机输入");
        } else if (listBeans.get(pos).getSource() == 2) {
            tv_delete.setText("电脑输入");
        } else if (listBeans.get(pos).getSource() == 3) {
            tv_delete.setText("电脑输入");
        } else if (listBeans.get(pos).getSource() == 4) {
            tv_delete.setText("转入（" + listBeans.get(pos).getSharerMobile() + "）");
        }
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);

        // A raw 300 has no mode bits, so it reads as an UNSPECIFIED MeasureSpec and the content is
        // measured at its natural size, which gives the offsets below.
        contentView.measure(300, 300);
        popupHeight = contentView.getMeasuredHeight();
        popupWidth = contentView.getMeasuredWidth();
        int position[] = new int[2];
        view.getLocationOnScreen(position);

        // x centres the popup on the view and y puts its bottom edge on the view's top. Example:
        // an icon at screen x 100 with width 40 and a popup 120 wide gives x = 100 + 20 - 60 = 60.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, position[0] + view.getWidth() / 2 - popupWidth / 2, position[1] - popupHeight);
    }

    @Override
    public void WareTopSuccess(int type, int pos) {
        if (type == 1) {
            listBeans.get(pos).setTop(true);
            listBeans.add(0, listBeans.get(pos));
            listBeans.remove(pos + 1);
            adapter.notifyDataSetChanged();
            ToastUtils.show(this, "置顶成功");
        } else {
            listBeans.get(pos).setTop(false);
            adapter.notifyDataSetChanged();
            textType = 0;
            ToastUtils.show(this, "取消置顶成功");
        }
    }

    @Override
    public void WareTopFail() {
        ToastUtils.show(this, "置顶失败");
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // First load: page 1 with the current sort keys and keyword, and textType 0 so an empty
        // answer shows the "no materials yet" text.
        page = 1;
        textType = 0;
        mPresenter.getWareList(asc, dest, page, size, keyword);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ware_house;
    }

    @Override
    public void setListener() {
        tv_manger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //仓库管理
                Intent intent = new Intent(WareHouseActivity.this, ManagerTwoActivity.class);
                startActivity(intent);
            }
        });
        // Emptying the box fires the text watcher, which reloads page 1 with an empty keyword and
        // no sort keys.
        tv_ware_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_ware_search.setText("");
            }
        });
        rl_record_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps to the first row without animation and hides the load-more footer that was
                // shown during loading.
                LinearLayoutManager manager = (LinearLayoutManager) rv_ware.getLayoutManager();
                manager.scrollToPositionWithOffset(0, 0);
                cf_bottom.setVisibility(View.GONE);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回键
                finish();
            }
        });
        // The three add entry points open the same entry screen with request code 203.
        // onActivityResult reloads only when it returns result code 204.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //录入
                Intent intent = new Intent(WareHouseActivity.this, MaterialInActivity.class);
                startActivityForResult(intent, 203);
            }
        });
        //录入
        rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WareHouseActivity.this, MaterialInActivity.class);
                startActivityForResult(intent, 203);
            }
        });
        tv_to_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WareHouseActivity.this, MaterialInActivity.class);
                startActivityForResult(intent, 203);
            }
        });
        //综合
        tv_overall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks "综合" as the active header and resets both sets of arrows before loading
                // with no sort keys.
                tv_overall.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_ware.setTextColor(getResources().getColor(R.color.color_222222));
                tv_price.setTextColor(getResources().getColor(R.color.color_222222));
                iv_ware_up.setImageResource(R.drawable.icon_search_up);
                iv_ware_down.setImageResource(R.drawable.icon_search_down);
                iv_price_up.setImageResource(R.drawable.icon_search_up);
                iv_price_down.setImageResource(R.drawable.icon_search_down);
                asc.clear();
                dest.clear();
                page = 1;
                // Ends any load-more still showing so the page 1 request that follows starts from
                // a settled layout.
                srl_refresh.finishLoadMore();
                textType = 0;
                mPresenter.getWareList(asc, dest, page, size, keyword);
            }
        });
        //原料
        rl_ware_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle example: the first tap sets wareType 1 and sorts create_time ascending;
                // the second tap sets it back to 0 and sorts descending. Price arrows are reset to
                // their plain icons, but priceType keeps its value.
                if (wareType == 0) {
                    wareType = 1;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    iv_price_up.setImageResource(R.drawable.icon_search_up);
                    iv_price_down.setImageResource(R.drawable.icon_search_down);
                    asc.clear();
                    asc.add("create_time");
                    dest.clear();
                } else {
                    wareType = 0;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down_select);
                    iv_price_up.setImageResource(R.drawable.icon_search_up);
                    iv_price_down.setImageResource(R.drawable.icon_search_down);
                    asc.clear();
                    dest.clear();
                    dest.add("create_time");
                }
                tv_overall.setTextColor(getResources().getColor(R.color.color_222222));
                tv_ware.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_price.setTextColor(getResources().getColor(R.color.color_222222));
                page = 1;
                srl_refresh.finishLoadMore();
                textType = 0;
                mPresenter.getWareList(asc, dest, page, size, keyword);
            }
        });
        //价格
        rl_ware_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the material header, on the price key. Its first tap sorts
                // ascending and resets the material arrows.
                if (priceType == 0) {
                    priceType = 1;
                    iv_price_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_price_down.setImageResource(R.drawable.icon_search_down);
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    asc.clear();
                    asc.add("price");
                    dest.clear();
                } else {
                    priceType = 0;
                    iv_price_up.setImageResource(R.drawable.icon_search_up);
                    iv_price_down.setImageResource(R.drawable.icon_search_down_select);
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    asc.clear();
                    dest.clear();
                    dest.add("price");
                }
                tv_overall.setTextColor(getResources().getColor(R.color.color_222222));
                tv_ware.setTextColor(getResources().getColor(R.color.color_222222));
                tv_price.setTextColor(getResources().getColor(R.color.color_3d64ff));
                page = 1;
                srl_refresh.finishLoadMore();
                textType = 0;
                mPresenter.getWareList(asc, dest, page, size, keyword);
            }
        });
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the fold flag of every row already loaded and the label and icon to match.
                // The bounds must be set by hand because setCompoundDrawables draws nothing for a
                // drawable without bounds.
                if (OpenOrClose == 0) {
                    tv_open.setText("全部收起");
                    Drawable openIcon = ContextCompat.getDrawable(WareHouseActivity.this, R.drawable.icon_manger_ware_close);
                    openIcon.setBounds(0, 0, openIcon.getMinimumWidth(), openIcon.getMinimumHeight());
                    tv_open.setCompoundDrawables(null, null, openIcon, null);
                    OpenOrClose = 1;
                    for (int i = 0; i < listBeans.size(); i++) {
                        listBeans.get(i).setFold(true);
                    }
                } else {
                    tv_open.setText("全部展开");
                    Drawable openIcon = ContextCompat.getDrawable(WareHouseActivity.this, R.drawable.icon_manger_ware_open);
                    openIcon.setBounds(0, 0, openIcon.getMinimumWidth(), openIcon.getMinimumHeight());
                    tv_open.setCompoundDrawables(null, null, openIcon, null);
                    OpenOrClose = 0;
                    for (int i = 0; i < listBeans.size(); i++) {
                        listBeans.get(i).setFold(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an add, reloads page 1 and sets postType so the success handler scrolls past the
        // pinned rows.
        if (requestCode == 203 && resultCode == 204) {
            postType = 1;
            page = 1;
            textType = 0;
            mPresenter.getWareList(asc, dest, page, size, keyword);
        } else if (requestCode == 303 && resultCode == 304) {
            // The edit screen must return a row in the "beans" extra. Only the listed fields are
            // copied into the row at pos, so fields such as the pin flag and inventory keep their
            // old values, and only that row is redrawn.
            WareHouseListBean.ListBean listBean = (WareHouseListBean.ListBean) data.getSerializableExtra("beans");
            listBeans.get(pos).setIngredientList(listBean.getIngredientList());
            listBeans.get(pos).setName(listBean.getName());
            listBeans.get(pos).setPrice(listBean.getPrice());
            listBeans.get(pos).setProducer(listBean.getProducer());
            listBeans.get(pos).setRemark(listBean.getRemark());
            listBeans.get(pos).setIngredient(listBean.getIngredient());
            listBeans.get(pos).setUpdateTime(listBean.getUpdateTime());
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    protected WareHousePrestener initInject() {
        return new WareHousePrestener(this);
    }

    /**
     * Passed as the callback of each share from the copy dialog; all four callbacks have empty
     * bodies, so share results change nothing on this screen.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    private void showInfoDialog(int Id) {
        // Fills a centred dialog with the row at position Id and passes its summary text to
        // StringUtil.copyTextStr as soon as the dialog opens. The share button builds the same
        // text again and shares it.
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View contentView = View.inflate(this, R.layout.dialog_ware_copy_info, null);
        /**
         * tv_name  tv_price   tv_ware  tv_rate  tv_address
         */
        TextView tv_copy = contentView.findViewById(R.id.tv_copy);
        LinearLayout ll_copy = contentView.findViewById(R.id.ll_copy_and_share);
        TextView name = contentView.findViewById(R.id.tv_name);
        TextView price = contentView.findViewById(R.id.tv_price);
        TextView ware = contentView.findViewById(R.id.tv_ware);
        TextView rate = contentView.findViewById(R.id.tv_rate);
        TextView address = contentView.findViewById(R.id.tv_address);
        name.setText(listBeans.get(Id).getName());
        // The per-ton suffix is added only when the price is not the "未知" marker.
        if (listBeans.get(Id).getPrice().equals("未知")) {
            price.setText(listBeans.get(Id).getPrice());
        } else {
            price.setText(listBeans.get(Id).getPrice() + "元/吨");
        }
        ware.setText(listBeans.get(Id).getInventory());
        rate.setText(listBeans.get(Id).getIngredient());
        // An empty or null producer shows a dash instead of a blank field.
        if (!TextUtils.isEmpty(listBeans.get(Id).getProducer())) {
            address.setText(listBeans.get(Id).getProducer());
        } else {
            address.setText("－");
        }
        StringUtil.copyTextStr(this, listBeans.get(Id).getName() + "\n价格：" + (listBeans.get(Id).getPrice().equals("未知") ? listBeans.get(Id).getPrice() : listBeans.get(Id).getPrice()) + "\n成分："
                + listBeans.get(Id).getIngredient() + "\n" + (TextUtils.isEmpty(listBeans.get(Id).getProducer()) ? "原料产地：-" : "原料产地：" + listBeans.get(Id).getProducer()));
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // The dialog is 85% of the screen width, for example 918 px on a 1080 px wide screen, and
        // as tall as its content.
        windowParams.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消
                dialog.dismiss();
            }
        });
        ll_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the name, price, ingredient and origin summary, passes it to copyTextStr,
                // then shares it as plain text to SHARE_MEDIA.WEIXIN through the share library,
                // with shareListener as the callback.
                String ss = listBeans.get(Id).getName() + "\n价格：" + (!listBeans.get(Id).getPrice().equals("未知") ? listBeans.get(Id).getPrice() : "未知") + "\n成分："
                        + listBeans.get(Id).getIngredient() + "\n" + (TextUtils.isEmpty(listBeans.get(Id).getProducer()) ? "原料产地：-" : "原料产地：" + listBeans.get(Id).getProducer());
                StringUtil.copyTextStr(WareHouseActivity.this, ss);
                ShareAction shareAction = new ShareAction(WareHouseActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withText(ss).setCallback(shareListener);
                shareAction.share();
                dialog.dismiss();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showItem(TextView tv_more, int i) {
        // Shows a transparent, focusable popup anchored below tv_more and moved 200 px up. Being
        // focusable, it takes key and touch focus, and an outside touch closes it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_delete, null);
        PopupWindow popupWindow = new PopupWindow(contentView);
        RelativeLayout rl_delete = contentView.findViewById(R.id.rl_delete);
        rl_delete.setAlpha(0.8f);
        rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(contentView);
        PopupWindowCompat.showAsDropDown(popupWindow, tv_more, 0, -200, 0);
    }

    //删除dialog
    private void showDeleteDialog(int Id) {
        // Asks to confirm deleting the row at position Id. Nothing is sent until the delete button
        // is tapped, and cancel only closes the dialog.
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View contentView = View.inflate(this, R.layout.dialog_ware_delete_item, null);
        /**
         * tv_cancel   tv_title   tv_name   tv_delete
         */
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView title = contentView.findViewById(R.id.tv_title);
        TextView name = contentView.findViewById(R.id.tv_name);
        TextView delete = contentView.findViewById(R.id.tv_delete);
        title.setText("确定要删除当前原料吗？");
        name.setText("原材料：" + listBeans.get(Id).getName());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消
                dialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position and the row's server id go to the presenter together.
                // DeleteItemSuccess removes by that position, so the list must not change order
                // while the dialog is open.
                dialog.dismiss();
                //删除
                mPresenter.DeleteItem(Id, listBeans.get(Id).getId());
            }
        });
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        dialog.show();
    }

    //加载数据成功
    @Override
    public void getWareListSuccess(WareHouseListBean WareHouseListBean, int pageNum) {
        // page is taken from the presenter's answer, not from the field, so page 1 branching
        // follows the page the server answered.
        page = pageNum;
        // A total of 0 hides the count label instead of showing a zero.
        if (WareHouseListBean.getTotal() != 0) {
            tv_num.setText("共" + WareHouseListBean.getTotal() + "种原料");
            tv_num.setVisibility(View.VISIBLE);
        } else {
            tv_num.setVisibility(View.GONE);
        }
        List<WareHouseListBean.ListBean> list = WareHouseListBean.getList();
        if (page == 1) {
            listBeans.clear();
            // New rows take the global fold state so they match rows already shown and the tv_open
            // label.
            if (OpenOrClose == 0) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setFold(false);
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setFold(true);
                }
            }
            listBeans.addAll(list);
            // A page 1 answer replaces the whole list and jumps to the top, so a new sort or
            // search is never shown scrolled halfway down.
            adapter.setList(listBeans);
            LinearLayoutManager manager = (LinearLayoutManager) rv_ware.getLayoutManager();
            manager.scrollToPositionWithOffset(0, 0);
            // An empty page 1 hides the sort bar, the list and the header and shows the empty
            // state, with its text chosen by textType. Load-more is turned off so pulling up
            // cannot request page 2 of nothing.
            if (listBeans.size() == 0) {
                ll_panxu.setVisibility(View.GONE);
                rl_list.setVisibility(View.GONE);
                ll_top_info.setVisibility(View.GONE);
                rl_no_list.setVisibility(View.VISIBLE);
                if (textType == 0) {
                    tv_no_result_content.setText("当前还没有任何原料！");
                } else {
                    tv_no_result_content.setText("没有搜索到相关原料！");
                }
                tv_to_add.setVisibility(View.VISIBLE);
                srl_refresh.finishRefreshWithNoMoreData();
                srl_refresh.setEnableLoadMore(false);
            } else {
                // A non-empty page 1 undoes any earlier empty or no-network state and turns
                // load-more back on.
                ll_panxu.setVisibility(View.VISIBLE);
                rl_list.setVisibility(View.VISIBLE);
                ll_top_info.setVisibility(View.VISIBLE);
                rl_no_list.setVisibility(View.GONE);
                srl_refresh.resetNoMoreData();
                srl_refresh.setEnableLoadMore(true);
            }
            if (null != srl_refresh) {
                srl_refresh.finishRefresh();
                srl_refresh.finishLoadMore();
            }
        } else {
            // A later page with no rows marks the end of the data; the rows already shown stay as
            // they are.
            if (null == list || list.size() <= 0) {
                //no more data
                srl_refresh.finishLoadMoreWithNoMoreData();
            } else {
                if (OpenOrClose == 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setFold(false);
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setFold(true);
                    }
                }
                listBeans.addAll(list);
                adapter.setList(listBeans);
                srl_refresh.setEnableLoadMore(true);
            }
            if (null != srl_refresh) {
                srl_refresh.finishLoadMore();
            }
        }
        // After an add, scrolls to the first row below the pinned ones. Example: with 2 pinned
        // rows, index becomes 2 and the list scrolls to position 2.
        if (postType == 1) {
            postType = 0;
            index = 0;
            for (int i = 0; i < listBeans.size(); i++) {
                if (listBeans.get(i).isTop()) {
                    index = index + 1;
                }
            }
            LinearLayoutManager manager = (LinearLayoutManager) rv_ware.getLayoutManager();
            manager.scrollToPositionWithOffset(index, 0);
        }
        // page always points at the next page to request. Each success sets it one past the page
        // answered, so after the first load of 20 items page is 2, and the next load-more asks for
        // page 2. Every reset sets it back to 1 before requesting.
        page = page + 1;
    }

    @Override
    public void getWareListFail() {
        // On failure both animations end with the failed flag. listBeans and page are left
        // unchanged, so the next pull retries the same page.
        srl_refresh.finishRefresh(false);
        srl_refresh.finishLoadMore(false);
    }

    @Override
    public void DeleteItemSuccess(int Id) {
        // Removes the row by position and shows the empty state if it was the last one. It then
        // requests page 1 again with the current keyword and sort keys.
        listBeans.remove(Id);
        // Only the visibility is switched here; the no-result text and the add button keep
        // whatever the last empty state or the no-network setup left.
        if (listBeans.size() == 0) {
            ll_panxu.setVisibility(View.GONE);
            rl_list.setVisibility(View.GONE);
            ll_top_info.setVisibility(View.GONE);
            rl_no_list.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        ToastUtils.show(this, "删除成功");
        // Reloads page 1 with the current keyword and sort keys so the total and positions match
        // the server. textType is not reset, so it keeps the value of the last load.
        page = 1;
        mPresenter.getWareList(asc, dest, page, size, keyword);
    }

    @Override
    public void DeleteItemFail() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, a tap outside the focused EditText hides the soft keyboard and the
        // cursor, and a tap inside shows the cursor again. The event is always passed on to super,
        // so taps still reach the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            View v = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                hideKeyboard(view.getWindowToken());
                if (v != null && v instanceof EditText) {
                    ((EditText) v).setCursorVisible(false);
                }
            } else {
                if (v != null && v instanceof EditText) {
                    ((EditText) v).setCursorVisible(true);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true when the touch lies outside the EditText's window bounds, edges included,
        // and false when nothing is focused or the focus is not an EditText. Example: a field at
        // left 40, top 200, 600 by 100: a touch at (300, 250) gives false, and one at (300, 300)
        // gives true because y is not below 300.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top)
                    || !(event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A null token means there is no focused view, so there is no keyboard to hide and the
        // call is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
