/*
 * Empty view model for screens that need no state of their own.
 */
package com.api.common.ui.activity

import androidx.lifecycle.ViewModel

class CommonViewModel : ViewModel()
