package com.ebay.kr.auction.petplus

import android.app.Activity
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.ExecutorActivityPetPlus
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PetPlusLinkTest {

    @Test
    fun galleryAndShortcutLinksCarryTheirTargetAndExcludedTypesAreNotPetPlusLinks() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

        // a gallery post link opens the gallery tab with the post to show (its id as text)
        assertTrue(ExecutorFactory.create(caller, "auction://petplus?type=ga&no=123").execute(caller))
        val gallery = shadowOf(caller).nextStartedActivity
        assertEquals(PetPlusActivity::class.java.name, gallery.component!!.className)
        assertEquals(4, gallery.getIntExtra("PET_INDEX", -1))
        assertTrue(gallery.getBooleanExtra("PET_GALLERY_DETAIL", false))
        assertEquals("123", gallery.getStringExtra("PET_GALLERY_ID"))

        // the home-screen shortcut (type 2) opens pet plus marked as started from the shortcut
        assertTrue(ExecutorFactory.create(caller, "auction://startbyshortcut?code=0&type=2").execute(caller))
        assertTrue(shadowOf(caller).nextStartedActivity.getBooleanExtra("bFromShortcut", false))

        // the pu and sh types, and shortcuts of other types, are not pet-plus links
        assertFalse(ExecutorActivityPetPlus.isHandle(Uri.parse("auction://petplus?type=PU"), "auction", "petplus"))
        assertFalse(ExecutorActivityPetPlus.isHandle(Uri.parse("auction://startbyshortcut?code=0&type=1"), "auction", "startbyshortcut"))
        assertTrue(ExecutorActivityPetPlus.isHandle(Uri.parse("auction://petplus?type=li&no=sn"), "auction", "petplus"))
    }
}
