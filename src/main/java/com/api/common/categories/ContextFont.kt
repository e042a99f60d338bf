/*
 * Wraps an Iconics icon in a drawable tied to this context, usable wherever a Drawable is
 * accepted.
 */
package com.api.common.categories

import android.content.Context
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon

fun Context.fontIcon(icon: IIcon): IconicsDrawable = IconicsDrawable(this, icon)
