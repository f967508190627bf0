/*
 * Invoking calls onResume on the weakly held listener if it is still reachable; item must be set
 * first.
 */
package com.ebay.kr.mage.lifecycle

import java.lang.ref.WeakReference

internal class ResumeAction internal constructor() : () -> Unit {
    lateinit var item: WeakReference<LifecycleListener>
    override fun invoke(){
        item.get()?.onResume()
    }
}
