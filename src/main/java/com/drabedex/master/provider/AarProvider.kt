/*
 * Runs app-wide startup from a ContentProvider, which the system creates during process start
 * before Application.onCreate. onCreate passes the Application to AppInitializer.init, and every
 * data operation returns null, an empty string or zero without doing anything.
 */
package com.drabedex.master.provider

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import unnamed.AppInitializer

/**
 * 借助ContentProvider在应用进程启动时完成初始化
 */
class AarProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // The Application is taken from the provider's context, which the system has attached by
        // the time onCreate runs.
        AppInitializer.init(context?.applicationContext as Application)
        return false
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return ""
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
