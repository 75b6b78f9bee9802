/*
 * Checks how DataBindingUtil and DataBinderMapperImpl turn inflated layouts into bindings. The
 * city-choose layout inflated normally yields its generated Impl, with fields bound to the same
 * views. A root tagged for another layout, or not tagged, is rejected, and a plain item layout
 * gives no binding at all.
 */
package com.tz.carpenjoylife;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.tz.carpenjoylife.databinding.ActivityCityChooseBinding;
import com.tz.carpenjoylife.databinding.ActivityCityChooseBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DataBinderMapperImpl's rules, as the screens reach them through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
public class BindingRulesTest {

    @Test
    public void onlyARootTaggedForItsOwnLayoutBinds() {
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getContext());
        ActivityCityChooseBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_city_choose, null, false);
        assertTrue(binding instanceof ActivityCityChooseBindingImpl);
        // assertSame proves that searchCity is the very view that findViewById returns from the
        // root.
        assertSame(binding.getRoot().findViewById(R.id.search_city), binding.searchCity);

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = inflater.inflate(R.layout.activity_city_choose, null, false);
        // The plain LayoutInflater leaves the root unbound, so its tag can be set by hand. A tag
        // for a different layout must make getDataBinder throw IllegalArgumentException naming the
        // layout asked for.
        view.setTag("layout/activity_check_order_0");
        try {
            mapper.getDataBinder(null, view, R.layout.activity_city_choose);
            fail("a root tagged for another layout must not bind");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("activity_city_choose"));
        }
        // With the tag cleared, only some RuntimeException with a message is required, not its
        // exact type.
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.activity_city_choose);
            fail("an untagged root must not bind");
        } catch (RuntimeException expected) {
            assertNotNull(expected.getMessage());
        }

        // an item layout is not a data-binding layout: no binding, no error
        assertNull(DataBindingUtil.inflate(inflater, R.layout.item_city_adapter, new FrameLayout(BaseApplication.getContext()), false));
    }
}
