/*
 * Declares a DiscreteScrollView subclass that passes the given attributes and a zero default style
 * attribute to its parent.
 */
package com.pelnemex.super16.widget

import android.content.Context
import android.util.AttributeSet
import com.pelnemex.super16.widget.discretescrollview.DiscreteScrollView

class CustomDiscreteScrollView(context: Context, attrs: AttributeSet?): DiscreteScrollView(context, attrs, 0)
