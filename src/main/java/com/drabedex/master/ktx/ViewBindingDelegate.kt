/*
 * Provides ViewBinding helpers: the Fragment one hands its factory to FragmentViewBindingDelegate,
 * while the Activity one returns an unsynchronized lazy that inflates the binding on its first
 * read.
 */
package com.drabedex.master.ktx

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 在Fragment中使用ViewBinding，调用`fragmentViewBinding()`函数申明一个ViewBinding变量
 */
fun <T : ViewBinding> Fragment.fragmentViewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * 在Activity中使用ViewBinding，调用`activityViewBinding()`函数申明一个ViewBinding变量
 */
inline fun <T : ViewBinding> AppCompatActivity.activityViewBinding(crossinline bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        val binding = bindingInflater.invoke(layoutInflater)
        // Because the content view is set here, the layout is attached on the first read of the
        // property, not by onCreate itself.
        setContentView(binding.root)
        binding
    }
