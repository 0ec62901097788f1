/*
 * Settings screen where each row opens a bundled HTML document in WebViewActivity, opens the
 * system page for this app, or closes the screen, and a push switch saves its state in SpUtils
 * under "push_key". The view binding is created lazily, and its first access in initViews inflates
 * the layout and installs it as the content view.
 */
package com.drabedex.master.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.drabedex.master.R
import com.drabedex.master.databinding.ActivitySettingBinding
import kotlin.LazyThreadSafetyMode
import unnamed.SpUtils
import unnamed.clickWithTrigger

class AarSettingActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the light-status-bar flag on the decor view before super.onCreate, so the status
        // bar draws dark icons over a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        super.onCreate(savedInstanceState)
        initViews()

    }

    private fun initViews() {
        binding.run {
            ivBack.clickWithTrigger {
                finish()
            }
            settingProtocol.clickWithTrigger {
                WebViewActivity.start(this@AarSettingActivity, "用户协议", "file:///android_asset/doc/智慧果农用户协议.html")
            }
            settingPolicy.clickWithTrigger {
                WebViewActivity.start(this@AarSettingActivity, "隐私政策", "file:///android_asset/doc/智慧果农隐私政策.html")
            }
            settingInfoList.clickWithTrigger {
                WebViewActivity.start(this@AarSettingActivity, "个人信息收集清单", "file:///android_asset/doc/个人信息收集清单.html")
            }
            settingSdkList.clickWithTrigger {
                WebViewActivity.start(this@AarSettingActivity, "第三方SDK清单", "file:///android_asset/doc/智慧果农第三方SDK清单.html")
            }
            settingPermissions.clickWithTrigger {
                WebViewActivity.start(this@AarSettingActivity, "权限列表", "file:///android_asset/doc/产品权限列表.html")
            }
            settingSystem.clickWithTrigger {
                // Uri.fromParts builds a "package:<packageName>" URI, which is the form the
                // app-details settings action expects.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
            // Closes this screen, then starts AarMainActivity with the boolean extra "finish" set
            // to true; how that extra is handled is up to AarMainActivity.
            tvExit.clickWithTrigger {
                finish()
                startActivity(Intent(this@AarSettingActivity, AarMainActivity::class.java).apply {
                    putExtra("finish", true)
                })
            }
            val swMaterial: SwitchMaterial = settingPush.findViewById(R.id.switch_view)
            // Shows the saved preference; if "push_key" has never been written, the switch starts
            // on because the default is true.
            swMaterial.isChecked = SpUtils.getInstance().getBoolean("push_key", true)

            // Every toggle writes the new state at once and reports the switch to the Sensors
            // analytics click tracker.
            swMaterial.setOnCheckedChangeListener { thatView, isChecked ->
                SpUtils.getInstance().putBoolean("push_key", isChecked)
                SensorsDataAutoTrackHelper.trackViewOnClick(thatView)
            }
        }
    }

    companion object {
        /**
         * 打开设置界面
         */
        fun start(context: Context) {
            // Passes no extras, because the screen reads all its state from SpUtils and resources.
            context.startActivity(Intent(context, AarSettingActivity::class.java))
        }
    }
}
