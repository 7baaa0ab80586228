/*
 * Exercises the video tutorial screens, the news list and three image viewers. The video tests
 * open the list, enter a video's detail screen, then like, share and comment through dialogs,
 * checking each change against the counts on screen and the server's Video store. The comment
 * helper types into whichever comment input opened last, and the reply test relies on a reply
 * dialog abandoned with the back key leaving no parent behind. The viewer test writes two PNG
 * files to the cache directory and passes their paths to each viewer by intent extras, then swipe
 * waits for both pages to load their images before turning to the second. The image helper
 * searches a page's view tree for the ImageView that swipe checks.
 */
package co.zenratra.www;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.fragment.find.FindFragment;
import co.zenratra.www.photo.PhotoViewActivity;
import co.zenratra.www.ui.home.ImageViewBigActivity;
import co.zenratra.www.ui.home.image.BigImgPreviewActivity;
import co.zenratra.www.ui.picture.ViewPictureActivity;
import co.zenratra.www.ui.video.videodetail.VideoDetailActivity;
import co.zenratra.www.ui.video.videolist.VideoListActivity;
import co.zenratra.www.web.PubWebActivity;

import cn.jzvd.Jzvd;

import com.galvalio.common.bean.ImgInfoBean;
import com.umeng.socialize.ShareAction;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;
import server.Video;

/** Video tutorials (covers, likes, comments, sharing), the news list and the image viewers, started by Android. */
public class VideoJobTest extends AppTest {

    @Test
    public void watchLikeAndComment() throws Exception {
        signIn("13800000241");
        VideoListActivity feed = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        AbsListView groups = feed.findViewById(R.id.lv_data);
        // The feed lists two groups; the first holds the video checked below.
        await(() -> groups.getCount() == 2);
        AbsListView videos = item(groups, 0).findViewById(R.id.clv_main_data);
        assertEquals("如何录入原料 02:15", text(item(videos, 0), R.id.tv_title) + " " + text(item(videos, 0), R.id.tv_video_time));
        ImageView cover = item(videos, 0).findViewById(R.id.siv_video);
        // The cover loads in the background, so its drawable is awaited.
        await(() -> cover.getDrawable() != null);
        shadowOf(videos).performItemClick(0);
        VideoDetailActivity detail = next(feed, VideoDetailActivity.class);
        Jzvd player = row(detail.<RecyclerView>findViewById(R.id.rv_video), 0).findViewById(R.id.jz_video);
        // The player's URL is built from the server base plus the video's path.
        assertEquals(Server.base() + "app/live-guide/video/101.mp4", player.jzDataSource.getCurrentUrl());
        await(() -> "0".equals(text(detail, R.id.tv_like_counts)));

        // The first like tap raises the count from 0 to 1.
        tap(detail, R.id.ll_like);
        await(() -> "1".equals(text(detail, R.id.tv_like_counts)));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        int before = ShareAction.SHARED.size();
        tap(detail, R.id.ll_share);
        await(() -> ShareAction.SHARED.size() > before);
        ShareAction shared = ShareAction.SHARED.get(before);
        // The shared image is scaled to 160 pixels wide.
        assertEquals("WEIXIN 如何录入原料 160", shared.getPlatform() + " " + shared.getText() + " " + shared.getImage().asBitmap().getWidth());

        tap(detail, R.id.ll_write_comment);
        comment("讲得很清楚");
        await(() -> "1".equals(text(detail, R.id.tv_comment_counts)));
        // The comment list dialog is found by the write bar it contains, since other dialogs are
        // shown too.
        Dialog comments = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.ll_write_com) != null).findFirst().get();
        AbsListView list = comments.findViewById(R.id.lv_data);
        await(() -> list.getCount() == 1);
        // The dialog title carries the count after a tab, so one comment reads 评论\t1.
        assertEquals("讲得很清楚 评论\t1", text(item(list, 0), R.id.tv_content) + " " + text(comments.getWindow().getDecorView(), R.id.tv_title));
        // Tapping a comment opens its actions dialog, from which delete is chosen.
        item(list, 0).findViewById(R.id.tv_content).performClick();
        dialog(R.id.tv_delete);
        await(() -> "0".equals(text(detail, R.id.tv_comment_counts)));
        assertEquals("评论删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting removes the comment from the server store as well as the screen.
        assertEquals(0, Video.store().comments.size());

        // A second like tap undoes the like, bringing the count back to 0.
        tap(detail, R.id.ll_like);
        await(() -> "0".equals(text(detail, R.id.tv_like_counts)));
        assertEquals("取消点赞成功", ShadowToast.getTextOfLatestToast());
    }

    /** A reply input closed with the back key leaves the next comment from the write bar a top-level one. */
    @Test
    public void aCommentAfterAnAbandonedReplyIsTopLevel() {
        signIn("13800000242");
        VideoListActivity feed = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        AbsListView groups = feed.findViewById(R.id.lv_data);
        await(() -> groups.getCount() == 2);
        shadowOf(item(groups, 0).<AbsListView>findViewById(R.id.clv_main_data)).performItemClick(0);
        VideoDetailActivity detail = next(feed, VideoDetailActivity.class);
        await(() -> "0".equals(text(detail, R.id.tv_like_counts)));
        tap(detail, R.id.ll_write_comment);
        comment("讲得很清楚");
        await(() -> "1".equals(text(detail, R.id.tv_comment_counts)));
        Dialog comments = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.ll_write_com) != null).findFirst().get();
        AbsListView list = comments.findViewById(R.id.lv_data);
        await(() -> list.getCount() == 1);

        item(list, 0).findViewById(R.id.tv_content).performClick();
        // Choosing reply opens an input whose hint begins with 回复, addressed to that comment.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reply).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        assertEquals(true, ((TextView) reply.findViewById(R.id.et_comment)).getHint().toString().startsWith("回复"));
        // Closing the reply with the back key must drop its target comment.
        reply.onBackPressed();
        comments.findViewById(R.id.ll_write_com).performClick();
        comment("还想看配方");
        await(() -> Video.store().comments.size() == 2);
        // Parent 0 marks a top-level comment rather than a reply.
        assertEquals(0, Video.store().comments.get(1).parent);
    }

    /** Types the comment into the input that opened last and sends it. */
    private static void comment(String content) {
        // The input must be the showing, latest dialog before typing, since another dialog without
        // et_comment may still be the latest.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_comment) != null);
        Dialog write = ShadowDialog.getLatestDialog();
        type(write.getWindow().getDecorView(), R.id.et_comment, content);
        write.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void newsOpensAPageAndViewersPageThroughTwoImages() throws Exception {
        // The news list is shown in a FindFragment hosted outside the main screen.
        Host host = Host.of(new FindFragment());
        row(host.<RecyclerView>findViewById(R.id.rv_news), 0).findViewById(R.id.rl_item).performClick();
        PubWebActivity web = next(host, PubWebActivity.class);
        LinearLayout page = web.findViewById(R.id.web_activity_ll);
        // The web page's view is the last child of the page layout, so the loaded URL is read from
        // it.
        assertEquals("发现 https://www.baidu.com/", text(web, R.id.tv_rich_title) + " "
                + shadowOf((WebView) page.getChildAt(page.getChildCount() - 1)).getLastLoadedUrl());

        // Both files are real PNGs, so each viewer has actual images to decode.
        ArrayList<String> images = new ArrayList<>(Arrays.asList(png("a.png"), png("b.png")));
        Activity photos = Robolectric.buildActivity(PhotoViewActivity.class, new Intent().putStringArrayListExtra("PHOTO_URL", images)).setup().get();
        swipe(photos, R.id.photo_view_pager, R.id.tv_photo_title);
        // ViewPictureActivity takes ImgInfoBean objects, so each path is wrapped with
        // setPhotoPath.
        ArrayList<ImgInfoBean> beans = new ArrayList<>();
        for (String path : images) {
            beans.add(new ImgInfoBean());
            beans.get(beans.size() - 1).setPhotoPath(path);
        }
        swipe(Robolectric.buildActivity(ViewPictureActivity.class, new Intent().putExtra("imgs", beans)).setup().get(), R.id.vp_photo, R.id.tv_title);
        // This viewer shows no page title, so 0 skips the title check.
        swipe(Robolectric.buildActivity(BigImgPreviewActivity.class, new Intent().putStringArrayListExtra("imgs", images)).setup().get(), R.id.viewpager, 0);

        // Started with no images, this viewer's loading dialog must still close.
        Robolectric.buildActivity(ImageViewBigActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
    }

    /** Waits for both pages to show their image, then turns to the second (the title counts it). */
    private static void swipe(Activity viewer, int pager, int title) {
        ViewPager pages = viewer.findViewById(pager);
        // Both pages must be created and hold a drawable before the swipe, or the check could run
        // before loading ends.
        await(() -> pages.getChildCount() == 2 && image(pages.getChildAt(0)).getDrawable() != null
                && image(pages.getChildAt(1)).getDrawable() != null);
        pages.setCurrentItem(1);
        // A title of 0 means the viewer has no title view.
        if (title != 0) {
            assertEquals("2/2", ((TextView) viewer.findViewById(title)).getText().toString());
        }
        assertEquals(1, pages.getCurrentItem());
    }

    /**
     * Depth-first search for the first ImageView in the tree, itself included; returns null when
     * none exists.
     */
    private static ImageView image(View v) {
        if (v instanceof ImageView) {
            return (ImageView) v;
        }
        // A view that is not a ViewGroup fails the loop condition at once, so only groups are
        // searched.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ImageView found = image(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A small picture file, as the phone's album holds. */
    private static String png(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A blank 40×30 RGB image gives each viewer a small valid file to load.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }
}
