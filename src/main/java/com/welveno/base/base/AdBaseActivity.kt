package com.welveno.base.base

import android.app.Activity

/**
 * Base of the app's screens; VM and VB are the screen's view model and view binding types.
 */
abstract class AdBaseActivity<VM, VB> : Activity()
