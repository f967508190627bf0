package com.ebay.kr.auction.petplus

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.petplus.activity.PetGalleryDetailActivity
import com.ebay.kr.auction.petplus.activity.PetPlusLikeActivity
import com.ebay.kr.auction.petplus.activity.PetPlusMyPageActivity
import com.ebay.kr.auction.petplus.activity.PetPlusRankActivity
import com.ebay.kr.auction.petplus.data.PetInfo
import com.ebay.kr.auction.petplus.fragment.PetFeedFragment
import com.ebay.kr.auction.petplus.fragment.PetGalleryFragment
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.MemberContextResponse
import com.ebay.kr.auction.signin.SignInManager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * The gallery tab, and the likes, ranking and pets' pages its rows and the my page open.
 * The stand-in's posts: 5001 Choco's (poodle, 2 likes), 5002 Nabi's (cat, 1), 5003 Dubu's
 * purchase card (0), 5004 the member's Bori (maltese, liked by the three others in turn).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PetGalleryTabTest {

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the awaited condition did not hold within 30 s")
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list's rows, each made and bound by the list's adapter. */
    private fun rows(list: RecyclerView): List<View> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView
        }
    }

    private fun rowTexts(list: RecyclerView) = rows(list).flatMap { texts(it) }

    @Before
    fun signInMember() {
        var signedIn = false
        SignInManager2.updateLoginInfFromLoginPage("page-access", "page-refresh") { signedIn = true }
        waitFor { signedIn && LoginManager.isLoggedIn() }
        LoginManager.setMemberContext(LoginManager.MemberContext(MemberContextResponse(site = "A", loginId = "petmember"), LoginManager.getPref()))
    }

    @After
    fun signOut() = SignInManager2.requestLogout(true)

    /** Opens the gallery link's tab and returns it once its posts are listed. */
    private fun openGallery(): Pair<PetPlusActivity, ListView> {
        // a returning member, known by the app as a pet-plus member before the gallery's header is
        // built (a first visit learns it from the pet list's answer, which may come after)
        PetManager.registerPet(PetInfo(petSeqNo = 7001, petType = 1, petName = "Bori", isMain = true))
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://petplus?type=li&no=ga").execute(caller))
        val activity = Robolectric.buildActivity(PetPlusActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        waitFor { activity.isPetPlusMember() && posts(activity).isNotEmpty() }
        assertEquals(4, activity.currentPage)
        return activity to list(activity)
    }

    private fun list(activity: PetPlusActivity): ListView = activity.supportFragmentManager.fragments
        .first { it is PetGalleryFragment }.requireView().findViewById(R.id.pet_plus_listview)

    /** The posts' rows of the gallery tab, by their content. */
    private fun posts(activity: PetPlusActivity): Map<String, View> {
        val list = activity.supportFragmentManager.fragments.firstOrNull { it is PetGalleryFragment }
            ?.view?.findViewById<ListView>(R.id.pet_plus_listview) ?: return emptyMap()
        val adapter = (list.adapter as? HeaderViewListAdapter)?.wrappedAdapter ?: return emptyMap()
        return (0 until adapter.count).map { adapter.getView(it, null, list) }
            .associateBy { it.findViewById<TextView>(R.id.pet_gallery_list_content_text).text.toString() }
    }

    /** The list's header menu's classification text, found through the list's header rows (a header
     *  is a child of the list only once the list is laid out). */
    private fun classification(activity: PetPlusActivity): TextView? {
        val list = list(activity)
        val adapter = list.adapter as? HeaderViewListAdapter ?: return null
        return (0 until adapter.headersCount).firstNotNullOfOrNull {
            adapter.getView(it, null, list).findViewById<TextView>(R.id.pet_gallery_menu_classification_text)
        }
    }

    @Test
    fun theGalleryLinkListsThePostsAndABreedNarrowsThem() {
        val (activity, _) = openGallery()
        assertTrue(posts(activity).keys.containsAll(listOf("Choco's first snow walk", "Nabi found the sunny spot", "Bori after her bath")))

        // A member's classification menu offers the stand-in's breeds; Poodle leaves Choco's post.
        waitFor { classification(activity) != null }
        classification(activity)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        waitFor { "Nabi found the sunny spot" !in posts(activity) }
        assertEquals(setOf("Choco's first snow walk"), posts(activity).keys)
        assertEquals("Poodle", classification(activity)!!.text.toString())
    }

    @Test
    fun aPostsLinkOpensThePostFromTheGalleryTab() {
        // The alarms' link of a post opens the gallery tab, which opens the post.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://petplus?type=ga&no=5002").execute(caller))
        val activity = Robolectric.buildActivity(PetPlusActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        var started: Intent? = null
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(PetGalleryDetailActivity::class.java.name, started!!.component?.className)
        assertEquals(5002L, started!!.getLongExtra(PetGalleryDetailActivity.GALLERY_ID, 0))
    }

    @Test
    fun aPostsLikersListTheirPetsNewestLikeFirst() {
        val (activity, _) = openGallery()
        posts(activity).getValue("Bori after her bath").findViewById<View>(R.id.pet_gallery_list_like_image_layout).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PetPlusLikeActivity::class.java.name, started.component?.className)

        val likes = Robolectric.buildActivity(PetPlusLikeActivity::class.java, started).setup().get()
        val list = likes.findViewById<RecyclerView>(R.id.rvGallery)
        waitFor { rowTexts(list).contains("Choco's mom") }
        val names = rowTexts(list).filter { it.endsWith("'s mom") || it.endsWith("'s dad") || it.endsWith("'s sister") }
        assertEquals(listOf("Dubu's sister", "Nabi's dad", "Choco's mom"), names)
    }

    @Test
    fun theMembersLikeOnARowCountsAndPutsItsPetFirstAmongTheLikers() {
        val (activity, _) = openGallery()
        val row = posts(activity).getValue("Choco's first snow walk")
        val before = row.findViewById<TextView>(R.id.pet_gallery_list_like_text).text.toString().toInt()
        row.findViewById<View>(R.id.pet_gallery_list_like_button).performClick()
        waitFor { row.findViewById<TextView>(R.id.pet_gallery_list_like_text).text.toString().toInt() > before }
        assertEquals(before + 1, row.findViewById<TextView>(R.id.pet_gallery_list_like_text).text.toString().toInt())

        row.findViewById<View>(R.id.pet_gallery_list_like_image_layout).performClick()
        val likes = Robolectric.buildActivity(PetPlusLikeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = likes.findViewById<RecyclerView>(R.id.rvGallery)
        waitFor { rowTexts(list).contains("Choco's mom") || rowTexts(list).contains("Nabi's dad") }
        // The member's pet, its own like the newest, comes before the others'.
        val tags = rows(list).mapNotNull { it.findViewById<View>(R.id.pet_like_item_my_tag)?.visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), tags)
    }

    @Test
    fun aFeedItemsLikersListThePetsOfItsBuyers() {
        // The dog tab, whose food this is: the tab an earlier screen chose and the main pet an
        // earlier registration saved outlive their test in PetManager.
        PetManager.setSavedIndex(1)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://petplus?type=li&no=fe").execute(caller))
        val activity = Robolectric.buildActivity(PetPlusActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        fun food(): View? {
            val list = activity.supportFragmentManager.fragments.firstOrNull { it is PetFeedFragment }
                ?.view?.findViewById<ListView>(R.id.pet_plus_listview) ?: return null
            val adapter = (list.adapter as? HeaderViewListAdapter)?.wrappedAdapter ?: return null
            return (0 until adapter.count).map { adapter.getView(it, null, list) }.firstOrNull { texts(it).contains("Grain-free dog food 2kg") && it.findViewById<View>(R.id.pet_feed_item_like_image_layout) != null }
        }
        waitFor { food() != null }
        food()!!.findViewById<View>(R.id.pet_feed_item_like_image_layout).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("P100000001", started.getStringExtra("ITEM_NO"))

        // Dubu's sister's purchase card shows the item: her pet is among its likers and buyers.
        val likes = Robolectric.buildActivity(PetPlusLikeActivity::class.java, started).setup().get()
        val list = likes.findViewById<RecyclerView>(R.id.rvGallery)
        waitFor { rowTexts(list).contains("Dubu's sister") }
        assertTrue(rowTexts(list).toString(), rowTexts(list).contains("Dubu's sister"))
    }

    @Test
    fun aWritersNameOpensItsPetsPageWithItsPosts() {
        val (activity, _) = openGallery()
        posts(activity).getValue("Nabi found the sunny spot").findViewById<View>(R.id.pet_gallery_list_name_text).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PetPlusMyPageActivity::class.java.name, started.component?.className)

        val page = Robolectric.buildActivity(PetPlusMyPageActivity::class.java, started).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rvGallery)
        waitFor { rowTexts(list).contains("Nabi found the sunny spot") }
        assertTrue(rowTexts(list).contains("Nabi found the sunny spot"))
        assertFalse(rowTexts(list).contains("Choco's first snow walk"))
    }

    @Test
    fun theRankingFromTheMembersPageListsPetsByLikesAndTheCatSectionNarrowsIt() {
        // The member's own page (no pet given) shows its main pet's place; a tap opens the ranking.
        val page = Robolectric.buildActivity(PetPlusMyPageActivity::class.java, Intent()).setup().get()
        val pageList = page.findViewById<RecyclerView>(R.id.rvGallery)
        waitFor { rows(pageList).any { it.findViewById<View>(R.id.pet_my_page_rank) != null } }
        val place = rows(pageList).first { it.findViewById<View>(R.id.pet_my_page_rank) != null }.findViewById<TextView>(R.id.pet_my_page_rank)
        val placeText = place.text.toString()
        place.performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(PetPlusRankActivity::class.java.name, started.component?.className)

        val rank = Robolectric.buildActivity(PetPlusRankActivity::class.java, started).setup().get()
        val list = rank.findViewById<RecyclerView>(R.id.rv_gallery)
        waitFor { rowTexts(list).contains("Dubu's sister") }
        // Bori's post has three likes, Choco's two, Nabi's one, Dubu's card none (the member's
        // later posts and likes of other tests only add to the member's pets).
        val ranked = rows(list).mapNotNull { it.findViewById<TextView>(R.id.pet_rank_name)?.text?.toString() }
        assertEquals(listOf("Choco's mom", "Nabi's dad", "Dubu's sister"), ranked.filter { it in setOf("Choco's mom", "Nabi's dad", "Dubu's sister") })
        val likes = rows(list).mapNotNull { it.findViewById<TextView>(R.id.pet_rank_like_text)?.text?.toString()?.toInt() }
        assertEquals(likes.sortedDescending(), likes)
        // The main pet's place on its page is the place the ranking shows for it (none unranked).
        val target = rows(list).firstOrNull { it.findViewById<View>(R.id.pet_rank_my_text) != null }
        if (placeText == "0위") assertTrue(target == null)
        else assertEquals(placeText, target!!.findViewById<TextView>(R.id.pet_rank_my_text).text.toString())

        rows(list).first { it.findViewById<View>(R.id.pet_rank_menu_cat) != null }.findViewById<View>(R.id.pet_rank_menu_cat).performClick()
        waitFor { !rowTexts(list).contains("Dubu's sister") }
        assertEquals(listOf("Nabi's dad"), rows(list).mapNotNull { it.findViewById<TextView>(R.id.pet_rank_name)?.text?.toString() })
        // The member's dog has no place among the cats.
        assertTrue(rows(list).none { it.findViewById<View>(R.id.pet_rank_my_text) != null })
    }

    @Test
    fun theMembersOwnPostIsDeletedFromItsPage() {
        // A post of the member's, saved through the stand-in as the form saves it.
        val connection = URL(System.getProperty("backend.url") + "/api/PetPlus/SetGallery").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{\"PictureUrl\":[\"http://x/img/pet_upload_9.png\"],\"Content\":\"Bori naps\",\"IsCopyPossibility\":1}".toByteArray()) }
        assertEquals(200, connection.responseCode)

        val page = Robolectric.buildActivity(PetPlusMyPageActivity::class.java, Intent()).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rvGallery)
        waitFor { rowTexts(list).contains("Bori naps") }
        val row = rows(list).first { texts(it).contains("Bori naps") }
        row.findViewById<View>(R.id.pet_gallery_list_more_image).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.pet_gallery_delete_layout).visibility)

        page.findViewById<View>(R.id.pet_gallery_delete_text).performClick()
        waitFor { !rowTexts(list).contains("Bori naps") }
        assertFalse(rowTexts(list).contains("Bori naps"))
        assertEquals(View.GONE, page.findViewById<View>(R.id.pet_gallery_delete_layout).visibility)
    }
}
