/*
 * Feeds PhotoViewFragment pages to a ViewPager from a list of image URLs. Because it extends
 * FragmentStatePagerAdapter, pages far from the current one can be destroyed and saved, then
 * rebuilt through getItem.
 */
package co.zenratra.www.photo;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PhotoViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> urls;
    private boolean isSave;

    /**
     * type is a FragmentStatePagerAdapter behavior constant; the gallery passes
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed.
     */
    public PhotoViewPagerAdapter(FragmentManager fragmentManager, int type, List<String> photoList, boolean isSave) {
        super(fragmentManager, type);
        // The list is kept by reference, not copied.
        this.urls = photoList;
        this.isSave = isSave;
    }


    @Override
    public Fragment getItem(int position) {
        PhotoViewFragment photoViewFragment = null;
        for (int i = 0; i < urls.size(); i++) {
            // The fragment receives the URL at the requested position, along with the shared save
            // flag.
            photoViewFragment = PhotoViewFragment.newInstance(urls.get(position), isSave);
        }
        return photoViewFragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        // A null list yields an empty pager instead of a crash.
        if (urls == null) {
            return 0;
        } else {
            return urls.size();
        }
    }

}
