/*
 * Finds where a descendant view sits inside a ScrollView by summing y offsets up the parent chain.
 * It then compares that span with the scroll view's visible drawing rectangle.
 */
package com.vellevo.len.extensions

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView

fun ScrollView.isViewVisible(view: View): Boolean {
    val scrollBounds = Rect()
    this.getDrawingRect(scrollBounds)
    var top = 0f
    var currentView = view

    while (currentView !is ScrollView) {
        top += currentView.y
        currentView = currentView.parent as View
    }
    val bottom = top + view.height
    return scrollBounds.top < top && scrollBounds.bottom > bottom
}

fun ScrollView.scrollPosForVisible(view: View): Int {
    val scrollBounds = Rect()
    this.getDrawingRect(scrollBounds)
    var top = 0f
    var currentView = view

    while (currentView !is ScrollView) {
        top += currentView.y
        currentView = currentView.parent as View
    }

    val bottom = top + view.height
    // A positive result means the view's bottom lies below the visible area. For example, bottom
    // 900 against visible bottom 800 gives 100.
    val pos = bottom - scrollBounds.bottom
    return pos.toInt()
}
