/*
 * Supplies the pages of a fragment pager for the points screens. Position 0 builds an
 * AllTotalFragment, 1 an EarnTotalFragment and 2 a UsedTotalFragment, and each is created as a new
 * instance whenever the pager asks for that page.
 */
package co.zenratra.www.ui.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.zenratra.www.ui.mine.AllTotalFragment;
import co.zenratra.www.ui.mine.EarnTotalFragment;
import co.zenratra.www.ui.mine.UsedTotalFragment;

import java.util.List;

public class TotalAdapter extends FragmentStatePagerAdapter {

    /**
     * Only the size of this list is used, as the page count; a null list means no pages.
     */
    private List<String> titles;

    public TotalAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new AllTotalFragment();
        } else if (position == 1) {
            return new EarnTotalFragment();
        } else if (position == 2) {
            return new UsedTotalFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        return titles != null ? titles.size() : 0;
    }
}
