/*
 * Checks the points account reached from the Mine tab. Two share rewards are credited through the
 * repository before any screen opens. The test then follows the balance from Mine into
 * TotalActivity and its rules screen. Each share adds 5, so the balance and today's gain both read
 * 10, and the all and earned tabs list both entries newest first with the balance after each,
 * while the used tab shows its empty view. The page and entries helpers find a tab's fragment by
 * its type and flatten its rows into one string, so a whole list is compared in a single equality.
 */
package co.zenratra.www;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.mine.AllTotalFragment;
import co.zenratra.www.ui.mine.EarnTotalFragment;
import co.zenratra.www.ui.mine.TotalActivity;
import co.zenratra.www.ui.mine.TotalExpalinActivity;
import co.zenratra.www.ui.mine.UsedTotalFragment;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.di.http.repository.ManageRepository;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Server;

/** The points account, from Mine. */
public class PointsJobTest extends AppTest {

    @Test
    public void twoSharesShowAsBalanceTodaysGainAndEarnedEntries() {
        signIn("13800000018");
        ManageRepository repository = CommonApplication.getDataManager().repository;
        // blockingFirst waits for each score call to return, so both credits exist before
        // MainActivity loads; weChat then wxCircle leaves balances 5 and then 10.
        repository.getScore("weChat").blockingFirst();
        repository.getScore("wxCircle").blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.getSupportFragmentManager().findFragmentById(R.id.fgTab).getView()).getChildAt(1).performClick();
        // tv_jifen is null until the Mine view is inflated, hence the null check before its text
        // is read.
        await(() -> main.findViewById(R.id.tv_jifen) != null && "10".equals(text(main, R.id.tv_jifen)));
        main.findViewById(R.id.tv_jifen).performClick();
        TotalActivity points = next(main, TotalActivity.class);
        await(() -> "10".equals(text(points, R.id.tv_total)));
        assertEquals("今日新增：10", text(points, R.id.tv_today_total));
        await(() -> entries(points, AllTotalFragment.class).equals("[分享到朋友圈 +5 积分余额：10, 分享到微信 +5 积分余额：5]"));
        await(() -> entries(points, EarnTotalFragment.class).equals("[分享到朋友圈 +5 积分余额：10, 分享到微信 +5 积分余额：5]"));
        View used = page(points, UsedTotalFragment.class);
        await(() -> used.findViewById(R.id.ll_no_souce).getVisibility() == View.VISIBLE);

        points.findViewById(R.id.tv_total_explain).performClick();
        TotalExpalinActivity rules = next(points, TotalExpalinActivity.class);
        RecyclerView explained = rules.findViewById(R.id.iv_total);
        // The expected row count comes from the server's points describe array, so the check
        // follows the server data instead of a fixed number.
        int operators = Server.data().getAsJsonObject("points").getAsJsonArray("describe").size();
        await(() -> explained.getAdapter().getItemCount() == operators);
        assertEquals("如何获得积分", ((TextView) row(explained, 0).findViewById(R.id.tv_explain_title)).getText().toString());
    }

    /**
     * Returns the view of the first attached fragment of the given type, or fails with the type's
     * name when there is none.
     */
    private static View page(TotalActivity points, Class<? extends Fragment> type) {
        for (Fragment f : points.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** The entries a tab lists: channel, amount and the balance after. */
    private static String entries(TotalActivity points, Class<? extends Fragment> type) {
        // Each tab's list has the id rv_all_total, so only the given fragment's own view is
        // searched. With two rows the result reads [a, b], the comma added only before the second
        // and later rows.
        RecyclerView list = page(points, type).findViewById(R.id.rv_all_total);
        StringBuilder shown = new StringBuilder("[");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            shown.append(i > 0 ? ", " : "").append(((TextView) row.findViewById(R.id.tv_channelName)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.tv_integral)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.tv_total_surplus)).getText());
        }
        return shown.append(']').toString();
    }
}
