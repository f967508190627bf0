package com.ebay.kr.auction.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import com.ebay.kr.auction.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void viewBindingFindsEachViewOfItsLayout() {
        FrameLayout parent = new FrameLayout(context);
        AppHeaderBinding4 binding = AppHeaderBinding4.inflate(inflater, parent, true);

        assertSame(parent, binding.getRoot().getParent());
        assertSame(binding.getRoot(), binding.appHeaderCloseBtn.getParent());
        assertNotSame(binding.appHeaderCloseBtn, binding.appHeaderSettingsBtn);
        assertNotSame(binding.appHeaderLeftTitle, binding.appHeaderTitleSub);
    }

    @Test
    public void viewBindingBindsAnIncludedLayoutThroughItsOwnBinding() {
        ItemOptionBinding2 binding = ItemOptionBinding2.inflate(inflater, null, false);

        assertSame(binding.iItemOption.getRoot(), binding.iItemOption.tvItemOption);
        assertEquals(R.id.iItemOption, binding.iItemOption.getRoot().getId());
    }

    @Test
    public void dataBindingMapsTaggedAndNumberedViewsAndBindsItsVariable() {
        View root = inflater.inflate(R.layout.rv_vip_item_info_delivery_popover_item, null, false);
        ContentTextBinding3 binding = new ContentTextBinding3(root, null);

        binding.setContent("content");
        binding.executePendingBindings();

        assertEquals("content", binding.tvContent.getText().toString());
        // the class looks the dot up by its literal id, which public.xml pins
        assertEquals(2131297097, binding.ivDot.getId());
    }
}
