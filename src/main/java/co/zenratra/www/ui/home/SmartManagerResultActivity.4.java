package co.zenratra.www.ui.home;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.home.mvp.SmartManagerResultController;
import co.zenratra.www.ui.home.mvp.SmartManagerResultPrestener;
import com.blankj.utilcode.util.StringUtils;
import com.galvalio.common.view.Medium_TextView;
import com.galvalio.common.widget.DragFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Result list that can be filtered by warehouse tab (ClickStatus) and sorted by type. Each tab
 * click or sort click restarts paging at page 1 and asks the presenter again for the current tab
 * and sort pair.
 */
public class SmartManagerResultActivity extends BasePhotoMVPActivity<SmartManagerResultPrestener> implements SmartManagerResultController.View {
    private ImageView iv_back;
    private TextView tv_all_cang;
    private TextView tv_cang_one;
    private TextView tv_cang_two;
    private TextView tv_cang_three;
    private TextView tv_cang_four;
    private TextView tv_cang_five;
    private RelativeLayout rl_cang_one;
    private RelativeLayout rl_record_up;
    private RelativeLayout rl_cang_two;
    private RelativeLayout rl_cang_three;
    private RelativeLayout rl_cang_four;
    private RelativeLayout rl_cang_five;
    //切换
    private RelativeLayout rl_price;
    private Medium_TextView tv_result_second;
    private TextView rtv_msg_tip_second;
    private LinearLayout ll_price;
    private RelativeLayout rl_near;
    private Medium_TextView tv_result_third;
    private TextView rtv_msg_tip_three;
    private LinearLayout ll_near;
    /*list*/
    private SmartRefreshLayout srl_layout;
    private RecyclerView rv_result;
    /**
     * Badge counts for each tab, one pair per ClickStatus value from 0 to 5. The tab handlers only
     * read them.
     */
    int minPriceCountAll, minPriceCountOne, minPriceCountTwo, minPriceCountThree, minPriceCountFour, minPriceCountFive;
    int limitIngredientCountAll, limitIngredientCountOne, limitIngredientCountTwo, limitIngredientCountThree, limitIngredientCountFour, limitIngredientCountFive;
    /**
     * page is reset to 1 whenever the tab or sort changes, and each request asks for pageSize
     * rows.
     */
    int page = 1, pageSize = 10;
    //0：全仓  1：一仓    2：二仓    3：三仓    4：四仓    5：五仓
    public int ClickStatus = 0;
    /**
     * Static, so the last chosen sort is shared by every instance of this screen in the process. A
     * new instance starts with that sort, not always 2.
     */
    public static int type = 2;//2:最低售价  3:最近送达
    /**
     * The badges show real counts only when this equals 5. Any other value makes every tab click
     * show "0" on both badges.
     */
    int dataContent;
    String token;
    private TextView tv_back;
    DragFrameLayout fl_living;


    @Override
    public void setListener() {
        // Opens the main screen and closes this one, so Back from there does not return here.
        fl_living.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(SmartManagerResultActivity.this, MainActivity.class);
                startActivity(in);
                finish();
            }
        });
        // Opens ManagerTwoActivity and closes this screen, unlike iv_back, which only closes it.
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(SmartManagerResultActivity.this, ManagerTwoActivity.class);
                startActivity(in);
                finish();
            }
        });
        // Only closes this screen, returning to whatever is below it in the back stack.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Scrolls straight back to the first row without animation. The cast requires the list to
        // keep a LinearLayoutManager, otherwise the click throws ClassCastException.
        rl_record_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LinearLayoutManager) rv_result.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
        });
        tv_all_cang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickStatus = 0;
                tv_all_cang.setTextColor(getResources().getColor(R.color.white));
                tv_cang_one.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_two.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_three.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_four.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_five.setTextColor(getResources().getColor(R.color.color_6E717A));

                // Every tab handler sets all six backgrounds and colours, so exactly one tab looks
                // selected. Adding a tab means updating every handler.
                tv_all_cang.setBackgroundResource(R.drawable.shape_four_manger_select);
                rl_cang_one.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_two.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_three.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_four.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_five.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                // Highlight and ClickStatus have already changed by this point. With an empty
                // token the new tab is shown as selected, but no request is sent and the badges
                // keep their old text.
                if (StringUtils.isEmpty(token)) {
                    return;
                }
                // Reset before the request so the new filter starts from the first page, not from
                // the page reached under the previous tab.
                page = 1;
                // Receives the counts that belong to this tab, here the all-warehouse pair.
                checkData(minPriceCountAll, limitIngredientCountAll);
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                // Jumps back to the top so the old scroll position is not kept over the new
                // filter.
                rv_result.scrollToPosition(0);
                // Badges are filled from the counts already held in the fields when this line
                // runs.
                if (dataContent == 5) {
                    // Counts above 99 are capped: 100 shows "99+", while 99 shows "99".
                    if (minPriceCountAll > 99) {
                        rtv_msg_tip_second.setText("99+");
                    } else {
                        rtv_msg_tip_second.setText(String.valueOf(minPriceCountAll));
                    }
                    if (limitIngredientCountAll > 99) {
                        rtv_msg_tip_three.setText("99+");
                    } else {
                        rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountAll));
                    }
                } else {
                    rtv_msg_tip_second.setText("0");
                    rtv_msg_tip_three.setText("0");
                }
            }
        });
        // Same sequence as the all-warehouse tab for warehouse 1: highlight, token check, page
        // reset, request, then badges from the One counts.
        rl_cang_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickStatus = 1;
                tv_all_cang.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_one.setTextColor(getResources().getColor(R.color.white));
                tv_cang_two.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_three.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_four.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_five.setTextColor(getResources().getColor(R.color.color_6E717A));

                tv_all_cang.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_one.setBackgroundResource(R.drawable.shape_four_manger_select);
                rl_cang_two.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_three.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_four.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_five.setBackgroundResource(R.drawable.shape_four_manger_unselect);

                if (StringUtils.isEmpty(token)) {
                    return;
                }
                page = 1;
                checkData(minPriceCountOne, limitIngredientCountOne);
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                if (dataContent == 5) {
                    if (minPriceCountOne > 99) {
                        rtv_msg_tip_second.setText("99+");
                    } else {
                        rtv_msg_tip_second.setText(String.valueOf(minPriceCountOne));
                    }

                    if (limitIngredientCountOne > 99) {
                        rtv_msg_tip_three.setText("99+");
                    } else {
                        rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountOne));
                    }
                } else {
                    rtv_msg_tip_second.setText("0");
                    rtv_msg_tip_three.setText("0");
                }
            }
        });
        // Same sequence for warehouse 2, using the Two counts.
        rl_cang_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickStatus = 2;
                tv_all_cang.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_one.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_two.setTextColor(getResources().getColor(R.color.white));
                tv_cang_three.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_four.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_five.setTextColor(getResources().getColor(R.color.color_6E717A));

                tv_all_cang.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_one.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_two.setBackgroundResource(R.drawable.shape_four_manger_select);
                rl_cang_three.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_four.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_five.setBackgroundResource(R.drawable.shape_four_manger_unselect);

                if (StringUtils.isEmpty(token)) {
                    return;
                }
                page = 1;

                checkData(minPriceCountTwo, limitIngredientCountTwo);
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                if (dataContent == 5) {
                    if (minPriceCountTwo > 99) {
                        rtv_msg_tip_second.setText("99+");
                    } else {
                        rtv_msg_tip_second.setText(String.valueOf(minPriceCountTwo));
                    }

                    if (limitIngredientCountTwo > 99) {
                        rtv_msg_tip_three.setText("99+");
                    } else {
                        rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountTwo));
                    }
                } else {
                    rtv_msg_tip_second.setText("0");
                    rtv_msg_tip_three.setText("0");
                }
            }
        });
        // Same sequence for warehouse 3, using the Three counts.
        rl_cang_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickStatus = 3;
                tv_all_cang.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_one.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_two.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_three.setTextColor(getResources().getColor(R.color.white));
                tv_cang_four.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_five.setTextColor(getResources().getColor(R.color.color_6E717A));

                tv_all_cang.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_one.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_two.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_three.setBackgroundResource(R.drawable.shape_four_manger_select);
                rl_cang_four.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_five.setBackgroundResource(R.drawable.shape_four_manger_unselect);

                if (StringUtils.isEmpty(token)) {
                    return;
                }
                page = 1;
                checkData(minPriceCountThree, limitIngredientCountThree);
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                if (dataContent == 5) {
                    if (minPriceCountThree > 99) {
                        rtv_msg_tip_second.setText("99+");
                    } else {
                        rtv_msg_tip_second.setText(String.valueOf(minPriceCountThree));
                    }
                    if (limitIngredientCountThree > 99) {
                        rtv_msg_tip_three.setText("99+");
                    } else {
                        rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountThree));
                    }
                } else {
                    rtv_msg_tip_second.setText("0");
                    rtv_msg_tip_three.setText("0");
                }

            }
        });
        // Same sequence for warehouse 4, using the Four counts.
        rl_cang_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickStatus = 4;
                tv_all_cang.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_one.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_two.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_three.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_four.setTextColor(getResources().getColor(R.color.white));
                tv_cang_five.setTextColor(getResources().getColor(R.color.color_6E717A));

                tv_all_cang.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_one.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_two.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_three.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_four.setBackgroundResource(R.drawable.shape_four_manger_select);
                rl_cang_five.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                if (StringUtils.isEmpty(token)) {
                    return;
                }
                page = 1;

                checkData(minPriceCountFour, limitIngredientCountFour);
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                if (dataContent == 5) {
                    if (minPriceCountFour > 99) {
                        rtv_msg_tip_second.setText("99+");
                    } else {
                        rtv_msg_tip_second.setText(String.valueOf(minPriceCountFour));
                    }
                    if (limitIngredientCountFour > 99) {
                        rtv_msg_tip_three.setText("99+");
                    } else {
                        rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountFour));
                    }
                } else {
                    rtv_msg_tip_second.setText("0");
                    rtv_msg_tip_three.setText("0");
                }

            }
        });
        // Same sequence for warehouse 5, using the Five counts.
        rl_cang_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickStatus = 5;
                tv_all_cang.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_one.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_two.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_three.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_four.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_five.setTextColor(getResources().getColor(R.color.white));

                tv_all_cang.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_one.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_two.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_three.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_four.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_five.setBackgroundResource(R.drawable.shape_four_manger_select);
                if (StringUtils.isEmpty(token)) {
                    return;
                }
                page = 1;

                checkData(minPriceCountFive, limitIngredientCountFive);
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                if (dataContent == 5) {
                    if (minPriceCountFive > 99) {
                        rtv_msg_tip_second.setText("99+");
                    } else {
                        rtv_msg_tip_second.setText(String.valueOf(minPriceCountFive));
                    }
                    if (limitIngredientCountFive > 99) {
                        rtv_msg_tip_three.setText("99+");
                    } else {
                        rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountFive));
                    }
                } else {
                    rtv_msg_tip_second.setText("0");
                    rtv_msg_tip_three.setText("0");
                }

            }
        });

        // Switches the sort to lowest price (2) and keeps the current warehouse tab. The badge
        // numbers are not recomputed here.
        ll_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the refresh layout's no-more-data state, so load-more works again for the
                // new sort after the previous list reached its end.
                srl_layout.resetNoMoreData();
                type = 2;
                // The active sort gets 16dip medium blue text with a white badge. The other sort
                // drops to 15dip regular dark text with a blue badge. ll_near applies the mirror
                // image of this.
                tv_result_second.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_result_second.setMedium(true);
                tv_result_second.setTextColor(getResources().getColor(R.color.color_3d64ff));
                rl_price.setBackgroundResource(R.drawable.icon_four_manger_tips);
                rtv_msg_tip_second.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.white));
                tv_result_third.setTextColor(getResources().getColor(R.color.color_222222));
                tv_result_third.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_result_third.setMedium(false);
                rl_near.setBackgroundResource(R.drawable.icon_manger_near);
                rtv_msg_tip_three.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.color_3d64ff));

                // As with the tabs, the styling has already changed when an empty token stops the
                // request.
                if (StringUtils.isEmpty(token)) {
                    return;
                }
                page = 1;
                // ClickStatus is passed unchanged, so the list stays on the selected warehouse
                // under the new sort.
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
            }
        });
        // Switches the sort to nearest delivery (3). Otherwise it follows the same steps as
        // ll_price with the two styles swapped.
        ll_near.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                srl_layout.resetNoMoreData();
                type = 3;
                tv_result_second.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_result_second.setTextColor(getResources().getColor(R.color.color_222222));
                tv_result_second.setMedium(false);
                rl_price.setBackgroundResource(R.drawable.icon_manger_near);
                rtv_msg_tip_second.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.color_3d64ff));
                tv_result_third.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_result_third.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_result_third.setMedium(true);
                rl_near.setBackgroundResource(R.drawable.icon_four_manger_tips);
                rtv_msg_tip_three.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.white));
                if (StringUtils.isEmpty(token)) {
                    return;
                }
                page = 1;
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
            }
        });
    }
}
