/*
 * Connects a BannerDataHolder to ViewPager. The page count comes from the holder's list, and each
 * page view is created on demand and added to the container. The view itself is returned as the
 * page key, so destroyItem and isViewFromObject work with the same object.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * One page per item of the holder's data; each page view is made by the holder.
 */
public class BannerPagerAdapter<T> extends PagerAdapter {
    private final BannerDataHolder<T> mHolder;

    public BannerPagerAdapter(BannerDataHolder<T> holder) {
        mHolder = holder;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than an exception.
        return mHolder.getData() == null ? 0 : mHolder.getData().size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The holder's list is read again here, so a list that shrinks after the count was
        // reported can throw IndexOutOfBounds.
        View view = mHolder.createView(container.getContext(), position, mHolder.getData().get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
