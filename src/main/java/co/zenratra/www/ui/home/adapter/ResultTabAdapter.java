/*
 * Supplies the result pager with one fragment per title. Each fragment is built with the same
 * type, item list, formula name and tab strip, plus the channel list read from SpUtilsChannel
 * under "CHANNEL". Because getItem passes tabLayout as it stands, the field must be set before the
 * pager first asks for a page, or the fragments receive null. As a FragmentStatePagerAdapter, it
 * may destroy pages that leave the pager's range and rebuild them through getItem, which reads the
 * channel list again each time.
 */
package co.zenratra.www.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.zenratra.www.ui.home.BestMatchingFragment;
import co.zenratra.www.ui.home.BestPriceFragment;
import co.zenratra.www.ui.home.CloseToContentFragment;
import co.zenratra.www.ui.home.RecommendResultFragment;

import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ResultTabAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    List<MangerItemBean> itemBeans = new ArrayList<>();
    String tyo;
    String FormulaName;
    public ResultTabAdapter(FragmentManager fm, List<String> titles, String type, List<MangerItemBean> itemBeans, String FormulaName) {
        super(fm);
        this.titles = titles;
        this.tyo = type;
        this.itemBeans = itemBeans;
        this.FormulaName = FormulaName;
    }

    /** The strip whose tabs show each page's result count; the activity hands it over. */
    public SlidingTabLayout tabLayout;

    /** The pages in the order of the titles: 综合推荐, 价格较低, 接近含量, 配比均匀. */
    @Override
    public Fragment getItem(int position) {
        List<ChannelListBean> channel = SpUtilsChannel.getDataList("CHANNEL");
        if (position == 0) {
            return new RecommendResultFragment(tyo, itemBeans, FormulaName, tabLayout, channel);
        } else if (position == 1) {
            return new BestPriceFragment(tyo, itemBeans, FormulaName, tabLayout, channel);
        } else if (position == 2) {
            return new CloseToContentFragment(tyo, itemBeans, FormulaName, tabLayout, channel);
        }
        // Any position other than 0, 1 or 2 falls through to BestMatchingFragment, so with more
        // than four titles each extra page is also one of these.
        return new BestMatchingFragment(tyo, itemBeans, FormulaName, tabLayout, channel);
    }
    @Override
    public int getCount() {
        // The page count follows the title list, and a null list gives zero pages.
        return titles != null ? titles.size() : 0;
    }
}
