/*
 * Shows ten fixed text labels in a vertical RecyclerView using FindNewsAdapter. The labels are
 * built in initView, with each label's index appended. loadData, initData, setListener and reLogin
 * are empty, so the presenter never supplies or changes what the list shows.
 */
package co.zenratra.www.fragment.find;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.fragment.find.adapter.FindNewsAdapter;
import co.zenratra.www.fragment.find.mvp.FindController;
import co.zenratra.www.fragment.find.mvp.FindPresenter;

import com.galvalio.common.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseMvpFragment<FindPresenter> implements FindController.IView {
    public static final String TAG = "FindFragment";
    FindNewsAdapter adapter;
    List<String> list = new ArrayList<>();
    private RecyclerView rv_news;

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        // Clearing first keeps the list at ten entries if initView runs again on this instance;
        // without it, another ten would be appended.
        list.clear();
        for (int i = 0; i < 10; i++) {
            list.add("百度新闻"+i);
        }

        // If the content view has no rv_news, findViewById returns null and setLayoutManager on
        // the next line throws.
        rv_news = getContentView().findViewById(R.id.rv_news);
        rv_news.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FindNewsAdapter(R.layout.item_find_news, list);
        rv_news.setAdapter(adapter);
    }

    @Override
    public void reLogin(int pCode) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public FindPresenter initPresenter() {
        // The presenter receives this fragment as its IView.
        return new FindPresenter(this);
    }
}
