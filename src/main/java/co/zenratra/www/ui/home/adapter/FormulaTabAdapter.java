/*
 * Supplies the pages of a tabbed pager: position 0 creates an all-formula fragment and position 1
 * a production-list fragment.
 */
package co.zenratra.www.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.zenratra.www.ui.home.AllFormulaFragment;
import co.zenratra.www.ui.home.ProductionListFragment;

import java.util.List;

public class FormulaTabAdapter  extends FragmentStatePagerAdapter {

    // 集合对象
    private List<String> titles;

    public FormulaTabAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position beyond 1 returns null, so a title list with three entries would ask for a
        // third page and get no fragment.
        if (position==0){
            return new AllFormulaFragment();
        }else if (position==1){
            return new ProductionListFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        // A null title list gives zero pages.
        return titles == null ? 0 : titles.size();
    }
}
