package com.api.common.categories

import android.content.Context

/** dp to px, rounded. */
fun Int.dp(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()
