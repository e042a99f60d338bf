package com.api.common.categories

import androidx.appcompat.app.AppCompatActivity

/** Shows the action bar's up arrow; the activity handles android.R.id.home. */
fun AppCompatActivity.showBack() {
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
}
