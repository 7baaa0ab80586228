package co.zenratra.www.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galvalio.common.bean.MangerItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter whose page count follows the titles list.
 */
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

    @Override
    public Fragment getItem(int position) {
            return null;
    }
    @Override
    public int getCount() {
        // A null titles list gives zero pages rather than an exception.
        return titles != null ? titles.size() : 0;
    }
}
