package com.ebay.kr.auction.smiledelivery.option.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import com.ebay.kr.auction.smiledelivery.option.OptionResultListener
import com.ebay.kr.auction.smiledelivery.option.data.OptionItemData
import com.ebay.kr.auction.smiledelivery.option.data.SimpleCartOptionData
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The quick cart-option layer, shown as its own code shows it (newInstance, then show), with
 * an item's options from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleCartOptionLayerFragmentTest {

    @After
    fun signOut() {
        LoginManager.setLoginCookies("")
        SignInManager2.setAccessToken("")
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun show(itemNo: String, listener: OptionResultListener<AddCartResponseVM>? = null): Pair<AppCompatActivity, SimpleCartOptionLayerFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val layer = SimpleCartOptionLayerFragment.newInstance(OptionItemData(itemNo, 1, "Canvas running shoes", null, null, "Stride"), null, null, null)
        listener?.let { layer.setRootOnResultListener(it) }
        layer.show(activity.supportFragmentManager, "option")
        shadowOf(Looper.getMainLooper()).idle()
        return activity to layer
    }

    /** The options shown, laid out tall enough for all of them. */
    private fun options(layer: SimpleCartOptionLayerFragment): List<TextView> {
        val list = layer.requireView().findViewById<RecyclerView>(R.id.rv_option_layer_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1200)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_option_item_name) }
    }

    private fun option(layer: SimpleCartOptionLayerFragment, text: String) = options(layer).first { it.text == text }

    private fun count(layer: SimpleCartOptionLayerFragment) = layer.requireView().findViewById<TextView>(R.id.tv_cart_count).text.toString()

    private fun click(layer: SimpleCartOptionLayerFragment, id: Int) {
        layer.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anOptionChosenGoesInTheCartInAQuantityItsStockAllows() {
        var added: AddCartResponseVM? = null
        val (activity, layer) = show("A100000001", object : OptionResultListener<AddCartResponseVM> {
            override fun onSuccess(result: AddCartResponseVM) { added = result }
            override fun onFailure() = Unit
        })
        waitFor { layer.requireView().findViewById<View>(R.id.rv_option_layer_list).visibility == View.VISIBLE }
        assertEquals("Canvas running shoes", layer.requireView().findViewById<TextView>(R.id.tv_item_name).text.toString())
        assertEquals(listOf("240", "250", "260 (+2,000원)"), options(layer).map { it.text.toString() })
        // the size with none left can't be chosen
        assertFalse(option(layer, "250").isEnabled)

        // nothing chosen: the quantity stays and nothing is added
        click(layer, R.id.btn_cart_plus)
        assertEquals("1", count(layer))
        click(layer, R.id.btn_add_cart)
        assertEquals("옵션을 선택해 주세요.", ShadowToast.getTextOfLatestToast())

        option(layer, "240").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(option(layer, "240").isSelected)
        repeat(5) { click(layer, R.id.btn_cart_plus) }
        // size 240 has five left
        assertEquals("5", count(layer))
        assertEquals("재고가 5개 남았습니다.", ShadowToast.getTextOfLatestToast())

        // signed out, the cart button opens the sign-in
        click(layer, R.id.btn_add_cart)
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertNull(added)

        LoginManager.setLoginCookies("signed-in")
        SignInManager2.setAccessToken("token")
        click(layer, R.id.btn_add_cart)
        waitFor { added != null }
        assertTrue(added!!.alertMessage, added!!.isSuccess)
        // the layer slides down and closes
        waitFor { !layer.isAdded }
        assertFalse(layer.isAdded)
    }

    @Test
    fun aRecreatedScreenShowsTheLayerWithItsItemAndOptionsStillChoosable() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        SimpleCartOptionLayerFragment.newInstance(OptionItemData("A100000001", 1, "Canvas running shoes", null, null, "Stride"), null, null, null)
            .show(controller.get().supportFragmentManager, "option")
        shadowOf(Looper.getMainLooper()).idle()
        val shown = controller.get().supportFragmentManager.findFragmentByTag("option") as SimpleCartOptionLayerFragment
        waitFor { shown.requireView().findViewById<View>(R.id.rv_option_layer_list).visibility == View.VISIBLE }

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val layer = controller.get().supportFragmentManager.findFragmentByTag("option") as SimpleCartOptionLayerFragment
        assertEquals("Canvas running shoes", layer.requireView().findViewById<TextView>(R.id.tv_item_name).text.toString())
        option(layer, "240").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        click(layer, R.id.btn_cart_plus)
        assertEquals("2", count(layer))
    }

    @Test
    fun choosingAnotherFirstLevelDropsTheSecondLevelsChoice() {
        val (_, layer) = show("A100000001")
        waitFor { layer.requireView().findViewById<View>(R.id.rv_option_layer_list).visibility == View.VISIBLE }
        val stock = { no: Long, colour: String, size: String -> SimpleCartOptionData.Stock(no, listOf(colour, size), 0L, 3) }
        SimpleCartOptionLayerFragment.onOptionDataLoaded(layer, SimpleCartOptionData("A100000001", 1, listOf("Colour", "Size"),
            listOf(stock(1L, "Black", "S"), stock(2L, "Black", "M"), stock(3L, "White", "L"))))

        // the second level shows once the first is chosen, with the sizes of that colour
        assertEquals(listOf("Black", "White"), options(layer).map { it.text.toString() })
        option(layer, "Black").performClick()
        assertEquals(listOf("Black", "White", "S", "M"), options(layer).map { it.text.toString() })
        option(layer, "M").performClick()
        click(layer, R.id.btn_cart_plus)
        assertEquals("2", count(layer))

        // another colour: its sizes, none chosen, and the quantity back at one
        option(layer, "White").performClick()
        assertEquals(listOf("Black", "White", "L"), options(layer).map { it.text.toString() })
        assertEquals("1", count(layer))
        click(layer, R.id.btn_add_cart)
        assertEquals("옵션을 선택해 주세요.", ShadowToast.getTextOfLatestToast())
    }
}
