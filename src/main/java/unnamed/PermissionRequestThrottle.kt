/*
 * Limits permission requests to one per scene per day. It stores each scene's last request time in
 * PreferenceStore, using the scene string as the key. Callers check isRequestExpired before asking
 * and call recordRequestTime afterwards.
 */
package unnamed

import com.relax.game.business.api.GameBusinessSdk

object PermissionRequestThrottle {
    
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L // 一天的毫秒数
    
    /**
     * 判断是否可以再次请求权限（同一场景1天内只请求1次）
     * @param permissionScene 权限场景标识
     * @return true表示可以请求，false表示不能请求（1天内已请求过）
     */
    fun isRequestExpired(permissionScene: String): Boolean {
        val lastRequestTime = getLastRequestTime(permissionScene)
        val currentTime = System.currentTimeMillis()
        
        // A scene never recorded reads 0, so the difference is huge and the check passes. Exactly
        // 86,400,000 ms after a request, the result is still false because the comparison is
        // strict.
        return currentTime - lastRequestTime > DAY_MILLIS
    }
    
    /**
     * 记录权限请求时间
     * @param permissionScene 权限场景标识
     */
    fun recordRequestTime(permissionScene: String) {
        val sp = PreferenceStore.of(GameBusinessSdk.appContext())
        sp.putLong(permissionScene, System.currentTimeMillis())
    }
    
    /**
     * 获取上次请求权限的时间
     * @param permissionScene 权限场景标识
     * @return 上次请求的时间戳，如果没有记录则返回0
     */
    private fun getLastRequestTime(permissionScene: String): Long {
        val sp = PreferenceStore.of(GameBusinessSdk.appContext())
        return sp.getLong(permissionScene, 0)
    }

}
