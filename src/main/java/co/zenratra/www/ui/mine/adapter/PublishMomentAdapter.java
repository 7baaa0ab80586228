/*
 * Shows one image per string in the list, using the item_publish_moment layout. Each string is
 * passed to ImageLoaderManager as the image source.
 */
package co.zenratra.www.ui.mine.adapter;

import android.widget.ImageView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.image.ImageLoaderManager;

import java.util.List;

public class PublishMomentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PublishMomentAdapter(List<String> data) {
        super(R.layout.item_publish_moment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Null entries return before the image view is looked up, so no load is requested for
        // them.
        if (item == null) {
            return;
        }
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoaderManager.getInstance().loadImage(imageView, item);
    }
}
