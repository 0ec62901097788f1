package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Supplied by the banner's user: the items to show, and the page view for each of them.
 */
public interface BannerDataHolder<T> {
    /**
     * May return null; BannerPagerAdapter then reports zero pages.
     */
    List<T> getData();

    View createView(Context context, int position, T item);
}
