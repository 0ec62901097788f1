/*
 * TabLayout listener that reports each tab selection to Sensors Data auto-tracking. Unselect and
 * reselect do nothing, and subclasses may override any callback.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

open class TabSelectionListener : TabLayout.OnTabSelectedListener {
    @SensorsDataInstrumented
    override fun onTabSelected(tab: TabLayout.Tab) {
        // A subclass override of onTabSelected skips this tracking call unless it calls super.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
