package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller whose every scroll lasts the duration set here, whatever the caller asks for.
 */
public class DurationScroller extends Scroller {
    private int mDuration;

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is ignored; until setScrollDuration is called, mDuration is 0.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
