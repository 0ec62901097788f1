package com.drabedex.master.entity

/**
 * One row of a page's list: the name that also names the image file, a label (no caller fills
 * it), a colour, the title, the description and the image URL.
 */
data class PageItem(
    val name: String?,
    val label: String?,
    val color: String?,
    val title: String?,
    val desc: String?,
    val image: String?
)
