package com.ixrovia.testing

/** The windows open, the activity's first and the newest (a dialog's or a sheet's) last. */
fun windowRoots(): List<*> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    return global.javaClass.getDeclaredField("mRoots").apply { isAccessible = true }.get(global) as List<*>
}
