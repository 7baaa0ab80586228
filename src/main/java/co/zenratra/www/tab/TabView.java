/*
 * A fragment that builds the bottom bar with two items, keyed 1 and 2, each inflated from
 * GraphicChildViewBinding into llTabBars. A tap posts a TabEvent carrying the item's key on the
 * default EventBus and does not switch anything itself. setTabBarsSelect recolours the titles so
 * that only the matching key gets the highlight colour.
 */
package co.zenratra.www.tab;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import co.zenratra.www.R;
import co.zenratra.www.databinding.GraphicChildViewBinding;
import co.zenratra.www.databinding.MainTabViewBinding;
import co.zenratra.www.tab.event.TabEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页底部的tab栏：1 首页，2 我的；点击后通过TabEvent交给MainActivity切换
 */
public class TabView extends Fragment {
    /**
     * Keyed by the same tabKey carried in TabEvent. It is filled in onCreateView, so a
     * setTabBarsSelect call made before that has nothing to colour.
     */
    private final SparseArray<GraphicChildViewBinding> mTabBars = new SparseArray<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MainTabViewBinding binding = MainTabViewBinding.inflate(inflater, container, false);
        addTabBar(inflater, binding, 1, "首页", R.mipmap.icon_tab_home);
        addTabBar(inflater, binding, 2, "我的", R.mipmap.icon_tab_mine);
        return binding.getRoot();
    }

    private void addTabBar(LayoutInflater inflater, MainTabViewBinding binding, final int tabKey, String title, int icon) {
        // attachToParent true appends each bar to llTabBars in call order, so key 1 comes first
        // and key 2 second.
        GraphicChildViewBinding tabBar = GraphicChildViewBinding.inflate(inflater, binding.llTabBars, true);
        tabBar.img.setImageResource(icon);
        tabBar.text.setText(title);
        tabBar.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the key is sent; a subscriber has to map it to a page and call
                // setTabBarsSelect.
                EventBus.getDefault().post(new TabEvent(tabKey));
            }
        });
        mTabBars.put(tabKey, tabBar);
    }

    /**
     * 选中tabKey对应的tab
     */
    public void setTabBarsSelect(int tabKey) {
        for (int i = 0; i < mTabBars.size(); i++) {
            // Example: with tabKey 2, key 1 gets color_6E717A and key 2 gets color_3d64ff; with an
            // unknown key, both get color_6E717A.
            boolean select = mTabBars.keyAt(i) == tabKey;
            // requireContext throws IllegalStateException if the fragment is not attached when
            // this is called.
            mTabBars.valueAt(i).text.setTextColor(ContextCompat.getColor(requireContext(), select ? R.color.color_3d64ff : R.color.color_6E717A));
        }
    }
}
