package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * Main-thread timer: after start(), calls the listener once every interval until its callbacks
 * and messages are removed.
 */
public class BannerTimerHandler extends Handler {
    private final OnTimerListener mListener;
    private final long mInterval;

    public interface OnTimerListener {
        void handleCallBack();
    }

    public BannerTimerHandler(OnTimerListener listener, long interval) {
        // Bound to the main looper, so the listener runs on the main thread whichever thread
        // builds this.
        super(Looper.getMainLooper());
        mListener = listener;
        mInterval = interval;
    }

    public void start() {
        sendEmptyMessageDelayed(0, mInterval);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        mListener.handleCallBack();
        // Reschedules itself; calling start() twice queues two chains and doubles the rate.
        sendEmptyMessageDelayed(0, mInterval);
    }
}
